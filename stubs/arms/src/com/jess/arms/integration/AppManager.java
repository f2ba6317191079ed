// Stand-in for MVPArms (com.jess.arms), not served: the application and the stack of live activities,
// kept by the framework's activity lifecycle callbacks.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivityList = new ArrayList<>();
    /** Also read as a field by Kotlin callers (getmApplication() gives Kotlin no property). */
    public Application mApplication;
    private Activity mCurrentActivity;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
    }

    public Application getmApplication() {
        return mApplication;
    }

    /** The resumed activity; null once it has stopped. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        mCurrentActivity = activity;
    }

    /** The activity started last that is still alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    @Nullable
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity a : mActivityList) if (a.getClass() == activityClass) return a;
        return null;
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        return findActivity(activityClass) != null;
    }

    /** Finishes every activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> keep = Arrays.asList(excludeActivityClasses);
        for (Activity a : new ArrayList<>(mActivityList)) {
            if (keep.contains(a.getClass())) continue;
            mActivityList.remove(a);
            a.finish();
        }
    }

    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
