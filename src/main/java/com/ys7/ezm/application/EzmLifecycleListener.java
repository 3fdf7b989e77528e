/*
 * Tracks whether the app has any started activity and which activity classes exist, and reports
 * foreground/background switches to EzmSDK.
 */
package com.ys7.ezm.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * 应用生命周期监听器
 */
public class EzmLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities; zero or below means the app is in the background.
     */
    private int refCount = 0;
    /**
     * Starts true so the first onActivityStarted reports a switch to foreground.
     */
    private boolean onBackground = true;

    /**
     * Holds simple class names, so two live instances of one class share a single entry, and
     * destroying either one removes it.
     */
    private Set<String> activities = new HashSet<>();

    public boolean isOnBackground() {
        return onBackground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only a change of state notifies EzmSDK: starting A then B gives counts 1 and 2, so
        // foreground is reported once; stopping both brings the count back to 0 and reports
        // background once.
        refCount++;
        boolean b = refCount <= 0;
        if (onBackground != b) {
            onBackground = b;
            EzmSDK.onBackground(onBackground);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        refCount--;
        boolean b = refCount <= 0;
        if (onBackground != b) {
            onBackground = b;
            EzmSDK.onBackground(onBackground);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity.getClass().getSimpleName());
    }

    public boolean isActivityRunning(String name) {
        return activities.contains(name);
    }

}
