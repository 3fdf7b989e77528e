/*
 * Keeps a static, process-wide list of activities that callers add and remove themselves, and uses
 * it to check for or finish activities by instance or by simple class name. Name matching uses
 * getClass().getSimpleName(), so classes with the same simple name in different packages all
 * match.
 */
package com.ys7.enterprise.core.application;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LifecycleList {
    /**
     * Duplicates are allowed: put adds the activity again on each call, and remove drops only the
     * first matching entry.
     */
    private static List<Activity> LIST = new ArrayList<>();

    public static void put(Activity activity) {
        LIST.add(activity);
    }

    public static void remove(Activity activity) {
        LIST.remove(activity);
    }

    public static boolean activityExist(Activity activity) {
        return LIST.indexOf(activity) != -1;
    }

    public static boolean activityExist(String activity) {
        boolean isExist = false;
        for (Activity ac : LIST) {
            if (TextUtils.equals(activity, ac.getClass().getSimpleName())) {
                isExist = true;
                break;
            }
        }

        return isExist;
    }

    public static void killOther(Activity activity) {
        for (Activity ac : LIST) {
            if (ac != activity) {
                ac.finish();
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the registry.
     */
    public static List<Activity> getLIST() {
        return LIST;
    }

    public static void killOther(String activity) {
        for (Activity ac : LIST) {
            if (!TextUtils.equals(activity, ac.getClass().getSimpleName())) {
                ac.finish();
            }
        }
    }

    public static void kill(String activity) {
        for (Activity ac : LIST) {
            if (TextUtils.equals(activity, ac.getClass().getSimpleName())) {
                ac.finish();
            }
        }
    }
}
