package com.ixvera.base.baseapp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Stack;

/** Stack of the live activities, newest on top. */
public class AppManager {
    /** The one instance, under each name its callers use: appManager, instance, getAppManager(), getInstance(). */
    public static final AppManager appManager = new AppManager();
    public static final AppManager instance = appManager;
    private final Stack<AppCompatActivity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return appManager;
    }

    public static AppManager getInstance() {
        return appManager;
    }

    public void addActivity(AppCompatActivity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(AppCompatActivity activity) {
        activityStack.remove(activity);
    }

    /** The activity on top, or null when none is open. */
    public AppCompatActivity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (AppCompatActivity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activityStack.clear();
    }
}
