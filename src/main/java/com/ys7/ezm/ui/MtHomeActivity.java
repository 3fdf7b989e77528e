/*
 * Hosts the meeting home page: it puts MtHomeFragment into flContainer with the two show flags
 * copied from the launching intent. When a new intent reaches the running activity, it shows a
 * kick-out or meeting-end dialog depending on the extras. Each dialog reference is cleared when
 * that dialog is dismissed or confirmed, so the next notification can show a new one.
 */
package com.ys7.ezm.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.fragment.MtHomeFragment;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MeetingEndDialog;

/**
 * 会议首页
 */
public class MtHomeActivity extends YsBaseActivity {
    @BindView(R2.id.flContainer)
    FrameLayout flContainer;
    private MtHomeFragment homeFragment;
    private EZDialog kickOutDialog;
    private MeetingEndDialog meetingEndDialog;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_home_page;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Both flags default to false and are only passed on to the fragment through its
        // arguments.
        boolean showHomeBack = getIntent().getBooleanExtra("EXTRA_SHOW_HOME_BACK", false);
        boolean showHomeScan = getIntent().getBooleanExtra("EXTRA_SHOW_HOME_SCAN", false);
        homeFragment = new MtHomeFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("EXTRA_SHOW_HOME_BACK", showHomeBack);
        arguments.putBoolean("EXTRA_SHOW_HOME_SCAN", showHomeScan);
        homeFragment.setArguments(arguments);
        showFragment(R.id.flContainer, homeFragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 接收到踢出通知详情页弹窗
        if (intent.getBooleanExtra("EXTRA_KICK_OUT", false)) {
            showKickOutDialog();
        } else if (intent.getBooleanExtra("EXTRA_MEETING_END", false)) {
            // The same dialog is reused while it is pending; confirming clears the reference, so a
            // later event builds a new one.
            if (meetingEndDialog == null) {
                meetingEndDialog = new MeetingEndDialog(this, new MeetingEndDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        meetingEndDialog = null;
                    }
                });
            }
            if (meetingEndDialog != null && !meetingEndDialog.isShowing()) {
                meetingEndDialog.show();
            }

        }

    }

    private void showKickOutDialog() {
        // A new dialog is built only when none is showing. It is made non-cancelable through
        // setCancelable2(false), so only its button closes it, and its dismiss listener clears the
        // reference.
        if (kickOutDialog == null || !kickOutDialog.isShowing()) {
            kickOutDialog = new EZDialog.Builder(this).setMessage(R.string.ys_mt_room_kick_out_msg).setPositiveButton(R.string.ezm_known, null).setOnDismissListener2(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    kickOutDialog = null;
                }
            }).setCancelable2(false).show();
        }
    }
}
