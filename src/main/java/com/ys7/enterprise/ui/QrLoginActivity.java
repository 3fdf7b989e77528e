/*
 * Screen with avatar, user name and department views and two buttons, started from any Context by
 * start. Views are bound in initView, initData sets nothing, and onViewClicked closes the screen
 * when the deny button is tapped.
 */
package com.ys7.enterprise.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class QrLoginActivity extends YsBaseActivity {


    @BindView(R.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvDepName)
    TextView tvDepName;

    public static void start(Context context) {
        Intent intent = new Intent(context, QrLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_qr_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids come through this one handler; only btnDeny acts here, by finishing the activity.
     */
    @OnClick({R.id.btnDeny, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDeny:
                finish();
                break;
            case R.id.tvConfirm:
                break;
        }
    }
}
