// Stand-in for ARouter (com.alibaba.android.arouter): routes by @Route paths found among the manifest's activities.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;

public final class ARouter {
    private static final ARouter instance = new ARouter();

    private ARouter() {
    }

    public static void init(Application application) {
        LogisticsCenter.init(application);
    }

    public static ARouter getInstance() {
        return instance;
    }

    /** No field of the app carries @Autowired, so there is nothing to fill. */
    public void inject(Object thiz) {
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts the routed activity with the postcard's extras, from the top activity if there is one. */
    public Object navigation(Postcard postcard) {
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        if (destination == null) {
            return null;
        }
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : LogisticsCenter.getContext();
        if (context == null) {
            Log.w("ARouter", "not initialised, cannot open " + postcard.getPath());
            return null;
        }
        Intent intent = new Intent(context, destination);
        intent.putExtras(postcard.getExtras());
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return null;
    }

    public void destroy() {
        LogisticsCenter.clear();
    }
}
