/*
 * Shows the meeting settings screen. onResume reads each stored value from MtSets into its row.
 * The two switches write their new state back to MtSets and broadcast it on the default EventBus.
 * Row clicks open the matching settings screen or hand off to the action registered in
 * SetsController. The debug row stays hidden until MtSets reports debug mode, which a hidden
 * gesture on the title can turn on; views are bound in initView, so every later field access
 * depends on that bind having run.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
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
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.event.MtSwitchAudioDisplayEvent;
import com.ys7.ezm.event.MtSwitchStimulationEvent;
import com.ys7.ezm.strategy.SetsController;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */
public class SetsActivity extends YsBaseActivity {

    @BindView(R2.id.tvResolution)
    TextView tvResolution;
    @BindView(R2.id.tvHost)
    TextView tvHost;
    @BindView(R2.id.tvDecode)
    TextView tvDecode;
    @BindView(R2.id.tvSample)
    TextView tvSample;
    @BindView(R2.id.swVoice)
    Switch swVoice;
    @BindView(R2.id.swAudioDisplay)
    Switch swAudioDisplay;
    @BindView(R2.id.llDebug)
    LinearLayout llDebug;
    @BindView(R2.id.titleBar)
    MtTitleBar titleBar;

    /**
     * Taps counted in the current window of the title gesture and compared against exactly 10;
     * once the debug row is shown, later touches return early and this is never touched again.
     */
    private int clickCount = 0;
    /**
     * Start time of the current tap window in milliseconds; starting at 0 makes the first tap
     * always open a fresh window.
     */
    private long lastTapTime = 0L;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_sets;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Persists the voice switch and notifies subscribers; this runs both on user toggles and
        // on setChecked calls from onResume that change the state.
        swVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MtSets.setVoiceStimulation(isChecked);
                EventBus.getDefault().post(new MtSwitchStimulationEvent(isChecked));
            }
        });
        swAudioDisplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MtSets.setAudioDisplay(isChecked);
                EventBus.getDefault().post(new MtSwitchAudioDisplayEvent(isChecked));
            }
        });
        // Tapping the title 10 times within 3 seconds unlocks the debug entry
        titleBar.getTvNavTittle().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once the debug row is visible the gesture is finished, so touches pass straight
                // through.
                if (llDebug.getVisibility() == View.VISIBLE) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The window is fixed from its first tap, not sliding: taps at 0, 300 … 2700
                    // ms reach 10 inside it, but a tap at 3100 ms after the first restarts the
                    // window and counts as 1.
                    if (System.currentTimeMillis() - lastTapTime > 3000) {
                        lastTapTime = System.currentTimeMillis();
                        clickCount = 0;
                    }
                    clickCount++;
                    // Reached once per window; debug mode is persisted so onResume keeps the row
                    // visible on later visits.
                    if (clickCount == 10) {
                        showToast(R.string.ys_mt_my_debug_toast);
                        llDebug.setVisibility(View.VISIBLE);
                        MtSets.setDebugMode(true);
                    }
                }
                // Returning false leaves the touch unconsumed, so the title view's own handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the four listed heights set text; any other stored height leaves the row showing
        // whatever text it already had.
        switch (MtSets.getResolutionHeight()) {
            case 1080:
                tvResolution.setText(R.string.ys_mt_my_resolution_1080P);
                break;
            case 720:
                tvResolution.setText(R.string.ys_mt_my_resolution_720P);
                break;
            case 480:
                tvResolution.setText(R.string.ys_mt_my_resolution_480P);
                break;
            case 180:
                tvResolution.setText(R.string.ys_mt_my_resolution_180P);
                break;
        }
        tvHost.setText(MtSets.getHost());
        // Decode type 0 is shown as hardware and 1 as software; any other value leaves the text
        // unchanged.
        switch (MtSets.getDecodeType()) {
            case 0:
                tvDecode.setText(R.string.ys_mt_my_decode_hardware);
                break;
            case 1:
                tvDecode.setText(R.string.ys_mt_my_decode_software);
                break;
        }
        // The stored sample rate is shown with an Hz suffix, e.g. 16000 becomes 16000Hz.
        tvSample.setText(MtSets.getAudioSample() + "Hz");
        // The listeners from initView are already attached, so if the stored state differs from
        // the switch they fire, storing the same value again and posting its event.
        swVoice.setChecked(MtSets.isVoiceStimulation());
        swAudioDisplay.setChecked(MtSets.isAudioDisplay());
        llDebug.setVisibility(MtSets.isDebugMode() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.llHistory, R2.id.llResolution, R2.id.llDecode, R2.id.llDebug, R2.id.llSample, R2.id.llHost, R2.id.llFeedback, R2.id.llNetwork, R2.id.llPrivateList, R2.id.llThirdList, R2.id.llAuthorization})
    public void onViewClicked(View view) {
        // Dispatches on the clicked row's id; an id not listed here does nothing.
        int id = view.getId();
        if (id == R.id.llHistory) {
            HistoryActivity.start(this);
        } else if (id == R.id.llResolution) {
            ResolutionSetsActivity.start(this);
        } else if (id == R.id.llDecode) {
            DecodeSetsActivity.launch(this);
        } else if (id == R.id.llSample) {
            SampleSetsActivity.start(this);
        } else if (id == R.id.llHost) {
            HostSetsActivity.start(this);
        } else if (id == R.id.llFeedback) {
            FeedbackActivity.start(this);
        } else if (id == R.id.llDebug) {
            DebugSettingActivity.launch(this);
        } else if (id == R.id.llNetwork) {
            TestConfigActivity.start(this);
        } else if (id == R.id.llPrivateList) {
            // These three rows delegate to the action registered in SetsController; with none
            // registered the click is ignored.
            if (SetsController.INSTANCE.getAction() != null) {
                SetsController.INSTANCE.getAction().onCollectionList(this);
            }
        } else if (id == R.id.llThirdList) {
            if (SetsController.INSTANCE.getAction() != null) {
                SetsController.INSTANCE.getAction().onSharedList(this);
            }
        } else if (id == R.id.llAuthorization) {
            if (SetsController.INSTANCE.getAction() != null) {
                SetsController.INSTANCE.getAction().onAuthorization(this);
            }
        }
    }
}
