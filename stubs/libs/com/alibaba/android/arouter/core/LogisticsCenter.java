// Stand-in for ARouter's LogisticsCenter (com.alibaba.android.arouter): route table read from the manifest's activities' @Route.
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public class LogisticsCenter {
    private static final String TAG = "ARouter";
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static Context context;

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
        routes.clear();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            // Only manifest activities with @Route become routes, read by reflection; ARouter
            // itself loads routes from classes generated at build time.
            for (ActivityInfo activity : info.activities) {
                try {
                    Class<?> cls = Class.forName(activity.name, false, LogisticsCenter.class.getClassLoader());
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) {
                        routes.put(route.path(), cls);
                    }
                } catch (Throwable e) {
                    Log.w(TAG, "cannot load activity " + activity.name, e);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot list activities", e);
        }
    }

    public static Context getContext() {
        return context;
    }

    /** Sets the postcard's destination to the activity class routed at its path (null when unknown). */
    public static synchronized void completion(Postcard postcard) {
        Class<?> cls = routes.get(postcard.getPath());
        // An unknown path only logs here and leaves a null destination; ARouter instead throws
        // NoRouteFoundException.
        if (cls == null) {
            Log.w(TAG, "no route for path " + postcard.getPath());
        }
        postcard.setDestination(cls);
    }

    public static synchronized void clear() {
        routes.clear();
    }
}
