/*
 * Intro step before dismissing a corporation: it receives the id in the "corpId" extra and, when
 * the next button is pressed, forwards that same id to DismissActivity.start. The back arrow
 * closes it; there are no server calls and initData does nothing.
 */
package com.ys7.ezm.org.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.ui.base.YsBaseActivity;

public class DismissHintActivity extends YsBaseActivity {

    public static void start(Activity activity, String corpId) {
        Intent intent = new Intent(activity, DismissHintActivity.class);
        intent.putExtra("corpId", corpId);
        activity.startActivity(intent);
    }

    @BindView(R2.id.btn_next_dismiss)
    Button btNext;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_dismiss_hint;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R2.id.ivNavBack, R2.id.btn_next_dismiss})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivNavBack) {
            finish();
        } else if (id == R.id.btn_next_dismiss) {
            // This screen is not finished, so backing out of DismissActivity returns here. The
            // extras must be present, or getExtras() returns null and this line throws.
            DismissActivity.start(this, getIntent().getExtras().getString("corpId"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
