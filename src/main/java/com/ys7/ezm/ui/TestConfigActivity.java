/*
 * Collects parameters for a network test and starts TestingActivity with them. Each speed and
 * duration option keeps its numeric value in its view tag, set in initData. Clicking an option
 * copies that value into upSpeed, downSpeed or duration and marks it as the only selected option
 * in its group. The two switches show or hide the up and down option rows, and an unchecked switch
 * sends 0 for that direction. On confirm, the room's sdk_no from the EzmHelper account data is
 * parsed and passed along with the three values.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.ui.base.YsBaseActivity;

public class TestConfigActivity extends YsBaseActivity {

    @BindView(R2.id.swUpMbps)
    Switch swUpMbps;
    @BindView(R2.id.swDownMbps)
    Switch swDownMbps;
    @BindView(R2.id.tvCost10S)
    TextView tvCost10S;
    @BindView(R2.id.tvCost30S)
    TextView tvCost30S;
    @BindView(R2.id.tvUp1Mbps)
    TextView tvUp1Mbps;
    @BindView(R2.id.tvUp2Mbps)
    TextView tvUp2Mbps;
    @BindView(R2.id.tvUp4Mbps)
    TextView tvUp4Mbps;
    @BindView(R2.id.tvUp6Mbps)
    TextView tvUp6Mbps;
    @BindView(R2.id.tvUp8Mbps)
    TextView tvUp8Mbps;
    @BindView(R2.id.tvUp12Mbps)
    TextView tvUp12Mbps;
    @BindView(R2.id.tvDown1Mbps)
    TextView tvDown1Mbps;
    @BindView(R2.id.tvDown2Mbps)
    TextView tvDown2Mbps;
    @BindView(R2.id.tvDown4Mbps)
    TextView tvDown4Mbps;
    @BindView(R2.id.tvDown6Mbps)
    TextView tvDown6Mbps;
    @BindView(R2.id.tvDown8Mbps)
    TextView tvDown8Mbps;
    @BindView(R2.id.tvDown12Mbps)
    TextView tvDown12Mbps;
    @BindView(R2.id.llDownMbps)
    LinearLayout llDownMbps;
    @BindView(R2.id.llUpMbps)
    LinearLayout llUpMbps;
    /**
     * Selected values, copied from the clicked option's tag; initData sets defaults of 1024, 1024
     * and 10 before any click.
     */
    private int upSpeed;
    private int downSpeed;
    private int duration;

    public static void start(Context context) {
        Intent intent = new Intent(context, TestConfigActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_test_config;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Only toggles fire this; before any toggle, the rows' visibility comes from the layout.
        swUpMbps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llUpMbps.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        swDownMbps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llDownMbps.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // Tags hold boxed Integers that the select methods unbox; each speed option stores 1024
        // times the number in its field name, e.g. tvUp6Mbps stores 6144, and the durations store
        // 10 and 30.
        tvCost10S.setTag(10);
        tvCost30S.setTag(30);
        tvUp1Mbps.setTag(1024);
        tvUp2Mbps.setTag(1024 * 2);
        tvUp4Mbps.setTag(1024 * 4);
        tvUp6Mbps.setTag(1024 * 6);
        tvUp8Mbps.setTag(1024 * 8);
        tvUp12Mbps.setTag(1024 * 12);
        tvDown1Mbps.setTag(1024);
        tvDown2Mbps.setTag(1024 * 2);
        tvDown4Mbps.setTag(1024 * 4);
        tvDown6Mbps.setTag(1024 * 6);
        tvDown8Mbps.setTag(1024 * 8);
        tvDown12Mbps.setTag(1024 * 12);

        // These calls must follow the tags above, because the select methods read the tag; they
        // set the defaults highlighted when the screen opens.
        selectDuration(tvCost10S);
        selectUpSpeed(tvUp1Mbps);
        selectDownSpeed(tvDown1Mbps);
    }


    @OnClick({R2.id.tvUp1Mbps, R2.id.tvUp2Mbps, R2.id.tvUp4Mbps, R2.id.tvUp6Mbps, R2.id.tvUp8Mbps, R2.id.tvUp12Mbps, R2.id.tvDown1Mbps, R2.id.tvDown2Mbps, R2.id.tvDown4Mbps, R2.id.tvDown6Mbps, R2.id.tvDown8Mbps, R2.id.tvDown12Mbps, R2.id.tvCost30S, R2.id.tvCost10S, R2.id.btnOk})
    public void onClick(View view) {
        int id = view.getId();
        // Option clicks only update the stored value and the highlight; nothing is sent until
        // btnOk.
        if (id == R.id.tvUp1Mbps) {
            selectUpSpeed(view);
        } else if (id == R.id.tvUp2Mbps) {
            selectUpSpeed(view);
        } else if (id == R.id.tvUp4Mbps) {
            selectUpSpeed(view);
        } else if (id == R.id.tvUp6Mbps) {
            selectUpSpeed(view);
        } else if (id == R.id.tvUp8Mbps) {
            selectUpSpeed(view);
        } else if (id == R.id.tvUp12Mbps) {
            selectUpSpeed(view);
        } else if (id == R.id.tvDown1Mbps) {
            selectDownSpeed(view);
        } else if (id == R.id.tvDown2Mbps) {
            selectDownSpeed(view);
        } else if (id == R.id.tvDown4Mbps) {
            selectDownSpeed(view);
        } else if (id == R.id.tvDown6Mbps) {
            selectDownSpeed(view);
        } else if (id == R.id.tvDown8Mbps) {
            selectDownSpeed(view);
        } else if (id == R.id.tvDown12Mbps) {
            selectDownSpeed(view);
        } else if (id == R.id.tvCost30S) {
            selectDuration(view);
        } else if (id == R.id.tvCost10S) {
            selectDuration(view);
        } else if (id == R.id.btnOk) {
            try {
                // A switched-off direction sends 0 whatever option is highlighted, e.g. up off and
                // 4Mbps down gives upKbps 0 and downKbps 4096.
                int upKbps = swUpMbps.isChecked() ? upSpeed : 0;
                int downKbps = swDownMbps.isChecked() ? downSpeed : 0;
                // Any failure here, such as a null link in the account chain or a non-numeric
                // sdk_no, lands in the catch below, so the test screen is not started.
                int sdkNo = Integer.parseInt(EzmHelper.getInstance().getAccountData().account.room.sdk_no);
                TestingActivity.start2(this, upKbps, downKbps, this.duration, sdkNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void selectUpSpeed(View view) {
        // The cast unboxes the tag, so it relies on every option having an Integer tag from
        // initData.
        upSpeed = (int) view.getTag();
        // Clearing all six before selecting the clicked view keeps exactly one option highlighted
        // in the group.
        tvUp1Mbps.setSelected(false);
        tvUp2Mbps.setSelected(false);
        tvUp4Mbps.setSelected(false);
        tvUp6Mbps.setSelected(false);
        tvUp8Mbps.setSelected(false);
        tvUp12Mbps.setSelected(false);
        view.setSelected(true);
    }

    private void selectDownSpeed(View view) {
        downSpeed = (int) view.getTag();
        tvDown1Mbps.setSelected(false);
        tvDown2Mbps.setSelected(false);
        tvDown4Mbps.setSelected(false);
        tvDown6Mbps.setSelected(false);
        tvDown8Mbps.setSelected(false);
        tvDown12Mbps.setSelected(false);
        view.setSelected(true);
    }

    private void selectDuration(View view) {
        // Same single-selection scheme as the speed groups, over the two duration options; the
        // value is in seconds as tagged, 10 or 30.
        duration = (int) view.getTag();
        tvCost30S.setSelected(false);
        tvCost10S.setSelected(false);
        view.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
