/*
 * Lets the user pick one of four delay adaptation levels, 0 to 3, stored in MtSets. initData marks
 * the icon for the stored level. Each row tap stores its level and moves the mark through
 * selectIcon. DebugSettingActivity shows the stored number when it resumes after this screen
 * closes.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

public class DelayAdaptationActivity extends YsBaseActivity {

    @BindView(R2.id.icon0)
    MtTextView icon0;
    @BindView(R2.id.icon1)
    MtTextView icon1;
    @BindView(R2.id.icon2)
    MtTextView icon2;
    @BindView(R2.id.icon3)
    MtTextView icon3;

    public static void launch(Context context){
        context.startActivity(new Intent(context , DelayAdaptationActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_delay_adaptation;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A stored level outside 0 to 3 matches no case and leaves every icon as the layout sets
        // it.
        int i = MtSets.getDelayAdaptation();
        switch (i){
            case 0:{
                selectIcon(icon0);
            }break;
            case 1:{
                selectIcon(icon1);
            }break;
            case 2:{
                selectIcon(icon2);
            }break;
            case 3:{
                selectIcon(icon3);
            }break;
        }
    }

    /**
     * Returns early when v is already visible, so a tap on the chosen row only rewrites the same
     * level. Otherwise all four icons become INVISIBLE before v is shown, leaving a single mark.
     */
    private void selectIcon(View v){
        if ( v.getVisibility() == View.VISIBLE){
            return;
        }
        icon0.setVisibility(View.INVISIBLE);
        icon1.setVisibility(View.INVISIBLE);
        icon2.setVisibility(View.INVISIBLE);
        icon3.setVisibility(View.INVISIBLE);
        v.setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.ll0, R2.id.ll1, R2.id.ll2, R2.id.ll3})
    public void onClick(View view) {
        // Example: tapping ll2 stores 2, hides icon0, icon1 and icon3, and shows icon2.
        int i = view.getId();
        if (i == R.id.ll0) {
            MtSets.setDelayAdaptation(0);
            selectIcon(icon0);
        } else if (i == R.id.ll1) {
            MtSets.setDelayAdaptation(1);
            selectIcon(icon1);
        } else if (i == R.id.ll2) {
            MtSets.setDelayAdaptation(2);
            selectIcon(icon2);
        } else if (i == R.id.ll3) {
            MtSets.setDelayAdaptation(3);
            selectIcon(icon3);
        }
    }
}
