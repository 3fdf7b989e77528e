/*
 * Screen that finishes itself as soon as its data is initialised, started either from a caller's
 * context or from the context stored by EzmSDK.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.ButterKnife;

import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.ui.base.YsBaseActivity;

public class AirActivity extends YsBaseActivity {

    /**
     * 启动
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AirActivity.class);
        context.startActivity(intent);
    }

    /**
     * 使用SDK的Context以新任务启动
     */
    public static void launchFromApplication() {
        // Without a stored SDK context there is nothing to start from, so the launch is silently
        // skipped.
        if(EzmSDK.getContext() == null) {
            return;
        }
        Intent intent = new Intent(EzmSDK.getContext(), AirActivity.class);
        // A new task flag is required when an activity is started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EzmSDK.getContext().startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base onResume, so TOP_ACTIVITY ends up null while this screen is in
        // front.
        TOP_ACTIVITY = null;
    }


}
