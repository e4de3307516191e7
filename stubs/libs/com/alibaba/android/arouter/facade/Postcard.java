// Stand-in for ARouter's Postcard (com.alibaba.android.arouter): a route path, its extras and the resolved activity class.
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Holds only path, extras and destination; ARouter's Postcard also carries group, flags and more.
 */
public final class Postcard {
    private final String path;
    private Bundle extras = new Bundle();
    private Class<?> destination;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
