/*
 * Screen for choosing the MtSets quality-monitor gap of either 1 or 10. initData shows the check
 * icon for the stored value. Each row click stores its gap and moves the icon.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

public class QualityMonitoringActivity extends YsBaseActivity {
    @BindView(R.id.ll1s)
    LinearLayout ll1s;
    @BindView(R.id.ll10s)
    LinearLayout ll10s;
    @BindView(R.id.icon1s)
    MtTextView icon1s;
    @BindView(R.id.icon10s)
    MtTextView icon10s;

    public static void start(Context context) {
        context.startActivity(new Intent(context, QualityMonitoringActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_quality_monitoring;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only exactly 1 selects the 1s icon; any other stored value, such as 0 or 5, shows the
        // 10s icon as selected.
        if (MtSets.getQualityMonitorGap() == 1) {
            icon1s.setVisibility(View.VISIBLE);
            icon10s.setVisibility(View.GONE);
        } else {
            icon1s.setVisibility(View.GONE);
            icon10s.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll1s, R.id.ll10s})
    public void onClick(View view) {
        // ll10s and any other id fall to the else branch and store 10. Only the ll1s and ll10s ids
        // are wired to this method.
        if (view.getId() == R.id.ll1s) {
            MtSets.setQualityMonitorGap(1);
            icon1s.setVisibility(View.VISIBLE);
            icon10s.setVisibility(View.GONE);
        } else {
            MtSets.setQualityMonitorGap(10);
            icon1s.setVisibility(View.GONE);
            icon10s.setVisibility(View.VISIBLE);
        }
    }
}
