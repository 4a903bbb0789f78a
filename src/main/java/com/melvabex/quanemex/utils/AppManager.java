package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局 Activity 管理：screens register in onCreate and leave in onDestroy, so the app can ask which
 * screens are open, reach the top one, and finish them all (kick-out, logout, exit).
 */
public class AppManager {

    private static final List<Activity> activityStack = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently added screen still registered, or null when none is.
     */
    public static synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    public static synchronized boolean hasActivity() {
        return !activityStack.isEmpty();
    }

    public static synchronized boolean hasActivity(Class<?> cls) {
        return getActivity(cls) != null;
    }

    /**
     * The most recent registered screen of exactly this class, or null.
     */
    public static synchronized Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public static synchronized void finishAllActivity() {
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：finishes every screen, then ends the process.
     */
    public static void AppExit(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
