/*
 * Entry screen for signed-out users, offering login or registration, joining as a visitor, and
 * server settings. Once the view is attached it asks LifecycleList to act on every activity except
 * this one, and each time it resumes it clears the visitor flag. In debug mode a token field lets
 * the login button start the SDK with that token and open the main tab screen directly. It also
 * listens on the event bus for MtLanActionEvent and passes each one to LanActionUtil.
 */
package com.ys7.enterprise.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.R;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.VisitorLoginActivity;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.util.LanActionUtil;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.event.MtLanActionEvent;
import com.ys7.ezm.ui.HostSetsActivity;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartActivity extends YsBaseActivity {

    @BindView(R.id.btnSets)
    MtTextView btnSets;
    @BindView(R.id.etToken)
    EditText etToken;

    public static void start(Context context) {
        Intent starter = new Intent(context, StartActivity.class);
        context.startActivity(starter);
    }

    /**
     * Uses the application context, which has no task of its own, so NEW_TASK is required for the
     * start to succeed.
     */
    public static void startNewTask() {
        Intent intent = new Intent(EzmSDK.getContext(), StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EzmSDK.getContext().startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_launcher;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Posting defers the call until after initData returns and the view is queued on the UI
        // thread, so it runs once this activity is in place.
        btnSets.post(new Runnable() {
            @Override
            public void run() {
                LifecycleList.killOther(StartActivity.class.getSimpleName());
            }
        });

        // The token field shows only in debug mode, and onClick reads it only while it is visible,
        // so release builds always take the normal login path.
        if (MtSets.isDebugMode()) {
            etToken.setVisibility(View.VISIBLE);
        } else {
            etToken.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting this on every resume means coming back here never leaves a visitor session
        // marked as active.
        MtSets.setVisitorLogin(false);
    }

    @OnClick({R.id.btnSets, R.id.btnLoginReg, R.id.btnJoin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLoginReg:
                // A non-empty token in the visible debug field skips LoginActivity entirely.
                if (etToken.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etToken.getText().toString().trim())) {
                    try {
                        EzmSDK.with(etToken.getText().toString().trim()).startVcsServer();
                        Intent intent = new Intent();
                        intent.setPackage(getPackageName());
                        // The implicit action is limited to this app's package so no other app can
                        // answer it.
                        intent.setAction("com.ys7.ezm.ui.MainTabActivity");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning here, even after an exception, keeps the debug path from also
                    // opening LoginActivity.
                    return;
                }
                LoginActivity.start(this);
                break;
            case R.id.btnJoin:
                VisitorLoginActivity.start(this);
                break;
            case R.id.btnSets:
                HostSetsActivity.start(this);
                break;

            default:break;
        }
    }

    /**
     * Delivered on the main thread because registerEventBus returns true; the handler may touch UI
     * through this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtLanActionEvent event) {
        LanActionUtil.handleLanAction(this, event);
    }

}
