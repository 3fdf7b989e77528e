/*
 * Close listener for HangOnService that first unbinds the hang-on service and then reopens the
 * call screen, as long as the CallInActivity can still be reached through its weak reference. Once
 * the activity has been collected, it does nothing.
 */
package com.ys7.ezm.service;

import com.ys7.ezm.ui.CallInActivity;

import java.lang.ref.WeakReference;

public class HangOnCloseListener implements HangOnService.OnCloseListener {

    private WeakReference<CallInActivity> activityRef;

    public HangOnCloseListener(CallInActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onClose() {
        CallInActivity activity = activityRef.get();
        if (activity == null) return;

        // 解绑
        activity.unbindHangOnService();
        // 开启通话界面
        CallInActivity.start(activity);
    }
}
