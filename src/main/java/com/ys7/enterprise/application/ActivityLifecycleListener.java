package com.ys7.enterprise.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ys7.enterprise.core.application.LifecycleList;

/**
 * Keeps LifecycleList in step with the activities of the app: each one is put when created and
 * removed when destroyed.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleList.put(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleList.remove(activity);
    }
}
