/*
 * Starts an activity for a result and hands the result code and data to a callback instead of the
 * host's own onActivityResult, by routing the request through a headless fragment attached to the
 * host. init picks the support-library fragment for a FragmentActivity or the platform fragment
 * for a plain Activity. Each path reuses a fragment already added under TAG, or adds one and
 * commits it at once. startActivityForResult then forwards the intent and callback to whichever
 * fragment was set.
 */
package com.pellalio.vcs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    /**
     * Java picks this more specific overload for a FragmentActivity, so such a host always gets
     * the support-library fragment even though it is also an Activity.
     */
    public static ActivityLauncher init(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    public static ActivityLauncher init(Activity activity) {
        return new ActivityLauncher(activity);
    }

    private Context mContext;
    private RouterFragment mRouterFragment;
    private RouterFragmentApp mRouterFragmentApp;

    private ActivityLauncher(FragmentActivity activity) {
        mContext = activity;
        mRouterFragment = getRouterFragment(activity);
    }

    private ActivityLauncher(Activity activity) {
        mContext = activity;
        mRouterFragmentApp = getRouterFragment(activity);
    }

    private RouterFragment getRouterFragment(FragmentActivity act) {
        RouterFragment resValue = findRouterFragment(act);
        boolean isNewInstance = (resValue == null);
        if (isNewInstance) {
            resValue = RouterFragment.newInstance();
            final FragmentManager fm = act.getSupportFragmentManager();
            // commitAllowingStateLoss lets the add go through after the host has saved its state.
            // executePendingTransactions runs it now, so a later findRouterFragment on the same
            // activity sees this fragment instead of adding a second one.
            fm.beginTransaction().add(resValue, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return resValue;
    }

    private RouterFragmentApp getRouterFragment(Activity act) {
        RouterFragmentApp resValue = findRouterFragment(act);
        boolean isNewInstance = (resValue == null);
        if (isNewInstance) {
            resValue = RouterFragmentApp.newInstance();
            android.app.FragmentManager fm = act.getFragmentManager();
            fm.beginTransaction().add(resValue, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return resValue;
    }

    private RouterFragment findRouterFragment(FragmentActivity act) {
        return (RouterFragment) act.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private RouterFragmentApp findRouterFragment(Activity act) {
        return (RouterFragmentApp) act.getFragmentManager().findFragmentByTag(TAG);
    }

    public void startActivityForResult(Class<?> clazz, Callback callback) {
        Intent intent = new Intent(mContext, clazz);
        startActivityForResult(intent, callback);
    }

    /**
     * Each constructor sets only one of the two fields; the support-library fragment is checked
     * first.
     */
    public void startActivityForResult(Intent intent, Callback callback) {
        if (mRouterFragment != null){
            mRouterFragment.startActivityForResult(intent, callback);
        }else if(mRouterFragmentApp != null){
            mRouterFragmentApp.startActivityForResult(intent, callback);
        }else{
            throw new RuntimeException("please do init first!");
        }

    }

    /**
     * Only the result code and data arrive here; the request code stays inside the router
     * fragment.
     */
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
