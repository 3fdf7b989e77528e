/*
 * Lets the user pick one of four audio sample rates: 22050, 32000, 44100 or 48000 Hz. initData
 * marks the rate currently held in MtSets by showing its icon. Each row click stores the new rate
 * in MtSets, then moves the single visible marker through selectIcon. A stored rate other than
 * these four leaves the icons as the layout declares them.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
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

/**
 * 声音采样率设置界面
 */
public class SampleSetsActivity extends YsBaseActivity {

    @BindView(R2.id.icon32000Hz)
    MtTextView icon32000Hz;
    @BindView(R2.id.icon48000Hz)
    MtTextView icon48000Hz;
    @BindView(R2.id.icon44100Hz)
    MtTextView icon44100Hz;
    @BindView(R2.id.icon22050Hz)
    MtTextView icon22050Hz;

    /**
     * 启动声音采样率设置界面
     *
     * @param activity 任务栈提供
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SampleSetsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_sample_sets;
    }

    @Override
    protected void initView() {
        // initData reads the icon fields, so this binding has to have run before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        int audioSample = MtSets.getAudioSample();
        switch (audioSample) {
            case 32000:
                icon32000Hz.setVisibility(View.VISIBLE);
                break;
            case 44100:
                icon44100Hz.setVisibility(View.VISIBLE);
                break;
            case 22050:
                icon22050Hz.setVisibility(View.VISIBLE);
                break;
            case 48000:
                icon48000Hz.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R2.id.ll32000Hz, R2.id.ll48000Hz, R2.id.ll44100Hz, R2.id.ll22050Hz})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The rate is saved even when the row is already selected; only the icon update is skipped
        // then.
        if (viewId == R.id.ll32000Hz) {
            MtSets.setAudioSample(32000);
            selectIcon(icon32000Hz);
        } else if (viewId == R.id.ll48000Hz) {
            MtSets.setAudioSample(48000);
            selectIcon(icon48000Hz);
        } else if (viewId == R.id.ll44100Hz) {
            MtSets.setAudioSample(44100);
            selectIcon(icon44100Hz);
        } else if (viewId == R.id.ll22050Hz) {
            MtSets.setAudioSample(22050);
            selectIcon(icon22050Hz);
        }
    }

    private void selectIcon(View view) {
        //判断是否已经是有效选中，true 是，直接return，false 否，继续选中。
        if (View.VISIBLE == view.getVisibility()) {
            return;
        }
        // All four icons are hidden before the chosen one is shown, so afterwards only the chosen
        // icon is visible.
        icon32000Hz.setVisibility(View.INVISIBLE);
        icon48000Hz.setVisibility(View.INVISIBLE);
        icon44100Hz.setVisibility(View.INVISIBLE);
        icon22050Hz.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }
}
