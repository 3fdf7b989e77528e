/*
 * Routes an incoming link URI from the intent's data and then finishes at once. Logged in with no
 * MainTabActivity running, it opens MainTabActivity with the URI; logged in with other activities
 * alive, it hands the intent to SchemaUtil.handleJoinLink with the topmost other activity, or
 * falls back to MainTabActivity; logged out, LoginActivity gets the URI.
 */
package com.ys7.enterprise.ui;

import android.app.Activity;

import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.util.SchemaUtil;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.ui.base.YsBaseActivity;

/**
 * <pre>
 * desc   : 代理对于scheme的处理
 *
 * </pre>
 */
public class ProxyActivity extends YsBaseActivity{
    @Override
    protected int provideLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showWaitingDialog();
        //app进程不存在活动Activity
        if (!MainTabActivity.isRunning && EzmSDK.isLogin()) {
            MainTabActivity.start(this, getIntent().getData());
        } else {//app进程存在活动Activity
            if (EzmSDK.isLogin()) {//账号在线
                Activity startActivity = null;
                // Walks the list from its end, so the last entry that is not this activity is
                // chosen.
                for (int i = LifecycleList.getLIST().size() - 1; i >= 0; i--) {
                    startActivity = (Activity) LifecycleList.getLIST().get(i);
                    if (startActivity != this) {
                        SchemaUtil.handleJoinLink(getIntent(), startActivity);
                        break;
                    }
                }
                // startActivity is null or this when no other activity is in the lifecycle list.
                if (startActivity == null || startActivity == this) {
                    MainTabActivity.start(this, getIntent().getData());
                }
            } else {//账号掉线
                LoginActivity.startWithUri(this, getIntent().getData());
            }
        }
        finish();
    }
}
