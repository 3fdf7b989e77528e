/*
 * Shows a meeting settings screen where switches for room lock, host mute control, watermark,
 * member toasts, voice stimulation, audio mode and audio display are set, along with entries that
 * open auto-mute and network test. start packs the caller's current state into intent extras, and
 * initData reads them back to set the switches and the host-only panel. A click in onClick either
 * calls the lock API, stores a preference in MtSets, or posts an EventBus event for other screens
 * to act on. The EventBus subscribers keep the switches in step with changes made elsewhere, and
 * onResume rereads the MtSets preferences each time the screen returns.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.event.MtAccountNotifyEvent;
import com.ys7.ezm.event.MtAudioModeEvent;
import com.ys7.ezm.event.MtHostRoomCtrlEvent;
import com.ys7.ezm.event.MtRoomAudioEvent;
import com.ys7.ezm.event.MtRoomLockEvent;
import com.ys7.ezm.event.MtSwitchAudioDisplayEvent;
import com.ys7.ezm.event.MtSwitchMemberToastEvent;
import com.ys7.ezm.event.MtSwitchStimulationEvent;
import com.ys7.ezm.event.MtSwitchWaterMarkEvent;
import com.ys7.ezm.event.MtToTestEvent;
import com.ys7.ezm.event.RoomMuteEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.util.ErrorDealer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingSetsActivity extends YsBaseActivity {

    @BindView(R2.id.swVoice)
    Switch swVoice;
    @BindView(R2.id.swToast)
    Switch swToast;
    @BindView(R2.id.swWaterMark)
    Switch swWaterMark;
    @BindView(R2.id.swMuteSets)
    Switch swMuteSets;
    @BindView(R2.id.swLock)
    Switch swLock;
    @BindView(R2.id.swAudioMode)
    Switch swAudioMode;
    @BindView(R2.id.swAudioDisplay)
    Switch swAudioDisplay;
    @BindView(R2.id.llMtSets)
    LinearLayout llMtSets;
    @BindView(R2.id.tvSdkVersion)
    TextView tvSdkVersion;
    @BindView(R2.id.tvAutoMute)
    TextView tvAutoMute;
    /**
     * Read from the intent in initData and passed to the lock request.
     */
    private String roomId;
    /**
     * Last known watermark state: it is set from the intent only for managers, then by clicks and
     * watermark events, and is restored onto the switch when the account becomes host.
     */
    private boolean waterMarkOn;
    /**
     * Auto-mute mode: 0, 1 and 2 each pick a label in updateAutoMuteText. It defaults to 2 when
     * the extra is missing and is replaced by RoomMuteEvent.
     */
    private int muteMode;

    /**
     * A null relieveAstate is sent as 0, which initData reads the same as a state whose number is
     * 0, so the mute switch starts checked.
     */
    public static void start(Activity activity, boolean isWaterMarkOn, boolean isManager,
                             String roomId, Models.RelieveAstate relieveAstate, boolean isLock, boolean isAudioMode,
                             int muteMode) {
        Intent intent = new Intent(activity, MeetingSetsActivity.class);
        intent.putExtra("EXTRA_WATERMARK_ON", isWaterMarkOn);
        intent.putExtra("EXTRA_ROOM_IS_MANAGER", isManager);
        intent.putExtra("EXTRA_ROOM_ID", roomId);
        intent.putExtra("EXTRA_ROOM_STATE", relieveAstate == null ? 0 : relieveAstate.getNumber());
        intent.putExtra("EXTRA_ROOM_LOCKED", isLock);
        intent.putExtra("EXTRA_AUDIO_MODE", isAudioMode);
        intent.putExtra("EXTRA_ROOM_MUTE_MODE", muteMode);
        activity.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_meeting_sets;
    }


    @Override
    protected void initView() {
        // The annotated fields stay null and no click handlers exist until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only managers see the llMtSets panel; the watermark extra defaults to on and is read
        // only in this branch, so for non-managers waterMarkOn keeps its false default.
        if (getIntent().getBooleanExtra("EXTRA_ROOM_IS_MANAGER", false)) {
            llMtSets.setVisibility(View.VISIBLE);
            waterMarkOn = getIntent().getBooleanExtra("EXTRA_WATERMARK_ON", true);
            swWaterMark.setChecked(waterMarkOn);
        } else {
            llMtSets.setVisibility(View.GONE);
        }
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        // A state number of 0 checks the mute switch and any other number unchecks it. For
        // example, 0 gives checked and 1 gives unchecked.
        if(getIntent().getIntExtra("EXTRA_ROOM_STATE",0) == 0){
            swMuteSets.setChecked(true);
        }else{
            swMuteSets.setChecked(false);
        }
        swLock.setChecked(getIntent().getBooleanExtra("EXTRA_ROOM_LOCKED",false));
        // The version label is hidden only when the package name matches and the SDK is not in
        // debug mode; otherwise it is shown with the fixed text.
        if(getPackageName().equals("com.ys7.ezm") && !EzmSDK.isDebug()){
            tvSdkVersion.setVisibility(View.INVISIBLE);
        }else{
            tvSdkVersion.setText("当前版本V1.1.6-se(1.1.65-2-17)");
            tvSdkVersion.setVisibility(View.VISIBLE);
        }
        Boolean audioMode = getIntent().getBooleanExtra("EXTRA_AUDIO_MODE",false);
        swAudioMode.setChecked(audioMode);
        // When the extra is missing, 2 is used, so the label starts at the limit text.
        muteMode=getIntent().getIntExtra("EXTRA_ROOM_MUTE_MODE",2);
        updateAutoMuteText();
        // Treats a touch as a click only when it is released close to where it started
        View.OnTouchListener touchListener = new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();
                        // A release within 50 pixels on both axes counts as a click. For example,
                        // down at (10,10) and up at (55,30) gives dx 45 and dy 20, so it clicks;
                        // up at (70,10) gives dx 60, so nothing happens. Returning true consumes
                        // every event, so a switch changes only through this performClick. A
                        // Switch flips its checked state inside performClick before the click
                        // listener runs, so onClick reads the new value.
                        if(Math.abs(endX-touchDownX) < 50 && Math.abs(endY-touchDownY) < 50) {
                            v.performClick();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }

        };
        swLock.setOnTouchListener(touchListener);
        swMuteSets.setOnTouchListener(touchListener);
        swWaterMark.setOnTouchListener(touchListener);
        swToast.setOnTouchListener(touchListener);
        swVoice.setOnTouchListener(touchListener);
        swAudioMode.setOnTouchListener(touchListener);
        swAudioDisplay.setOnTouchListener(touchListener);
    }

    /**
     * Down position of the most recent touch. It is shared by all seven switches through the one
     * listener.
     */
    float touchDownX;
    float touchDownY;

    /**
     * For switches, isChecked already holds the value after the toggle done by performClick.
     */
    @OnClick({R2.id.swLock,R2.id.swMuteSets, R2.id.swWaterMark, R2.id.swToast, R2.id.swVoice, R2.id.swAudioMode
            ,R2.id.llAutoMute,R2.id.llNetwork,R2.id.swAudioDisplay})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.swLock) {
            // The lock change goes to the server; requestRoomLock flips the switch back if the
            // response reports failure.
            requestRoomLock(swLock.isChecked());
        }else if (i == R.id.swMuteSets) {
            // Checked maps to RelieveAstate_Active and unchecked to RelieveAstate_Disabled.
            EventBus.getDefault().post(new MtHostRoomCtrlEvent((swMuteSets.isChecked() ? Models.RelieveAstate.RelieveAstate_Active : Models.RelieveAstate.RelieveAstate_Disabled)));
        } else if (i == R.id.swWaterMark) {
            // Recorded so that a later host-role notification can put this value back on the
            // switch.
            waterMarkOn = swWaterMark.isChecked();
            EventBus.getDefault().post(new MtSwitchWaterMarkEvent(swWaterMark.isChecked()));
        } else if (i == R.id.swToast) {
            // Stored in MtSets so that onResume shows the same value when the screen comes back.
            MtSets.setMemberToast(swToast.isChecked());
            EventBus.getDefault().post(new MtSwitchMemberToastEvent(swToast.isChecked()));
        } else if (i == R.id.swVoice) {
            MtSets.setVoiceStimulation(swVoice.isChecked());
            EventBus.getDefault().post(new MtSwitchStimulationEvent(swVoice.isChecked()));
        } else if (i == R.id.swAudioMode) {
            EventBus.getDefault().post(new MtAudioModeEvent(swAudioMode.isChecked()));
        }else if(i == R.id.llAutoMute){
            // The label here changes only when a RoomMuteEvent arrives, not when this launch
            // returns.
            AutoMuteActivity.launch(this, muteMode);
        }else if(i == R.id.llNetwork){
            EventBus.getDefault().post(new MtToTestEvent());
        }else if(i==R.id.swAudioDisplay){

            MtSets.setAudioDisplay(swAudioDisplay.isChecked());
            EventBus.getDefault().post(new MtSwitchAudioDisplayEvent(swAudioDisplay.isChecked()));
        }
    }

    /**
     * A mode outside 0 to 2 matches no case and leaves the label unchanged.
     */
    private void updateAutoMuteText() {
        switch (muteMode){
            case 0:
                tvAutoMute.setText(R.string.ys_mt_sets_mute_auto_close);
                break;
            case 1:
                tvAutoMute.setText(R.string.ys_mt_sets_mute_auto_open);
                break;
            case 2:
                tvAutoMute.setText(R.string.ys_mt_sets_mute_auto_limit);
                break;
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtAccountNotifyEvent messageEvent) {
        // Only notifications about the current account change the panel; those for other accounts
        // are ignored.
        String myId = EzmHelper.getInstance().getAccountData().account.id;
        if (TextUtils.equals(messageEvent.account.getId(), myId)) {
            // Host and union host both show the panel and restore the watermark switch from
            // waterMarkOn; any other role hides it.
            if (messageEvent.account.getRole() == Models.ConferenceRole.CR_Host || messageEvent.account.getRole() == Models.ConferenceRole.CR_UnionHost) {
                swWaterMark.setChecked(waterMarkOn);
                llMtSets.setVisibility(View.VISIBLE);
            } else {
                llMtSets.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtSwitchWaterMarkEvent messageEvent) {
        // This screen also receives the watermark event it posts itself in onClick, which sets the
        // same value again.
        waterMarkOn = messageEvent.enable;
        swWaterMark.setChecked(messageEvent.enable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtAudioModeEvent messageEvent) {
        // Also receives the event posted by its own audio-mode click.
        swAudioMode.setChecked(messageEvent.enable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtRoomLockEvent messageEvent) {
        swLock.setChecked(messageEvent.enable);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtRoomAudioEvent messageEvent) {
        swMuteSets.setChecked(messageEvent.enable);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMuteEvent messageEvent) {
        // Updates both the stored mode and the label, so a later launch of AutoMuteActivity passes
        // the new mode.
        muteMode = messageEvent.muteMode;
        updateAutoMuteText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading here picks up preference changes made while this screen was not in front.
        swVoice.setChecked(MtSets.isVoiceStimulation());
        swToast.setChecked(MtSets.isMemberToast());
        swAudioDisplay.setChecked(MtSets.isAudioDisplay());
    }

    /**
     * isLock is the switch's already toggled value. A waiting dialog stays up until one of the
     * callbacks dismisses it.
     */
    private void requestRoomLock(final boolean isLock) {
        showWaitingDialog();
        MeetingApi.lockRoom(roomId, isLock, new YsCallback() {
            @Override
            public void onNext(Object response) {
                // The response is cast to BaseResponse and handled in handleResponse.
                BaseResponse response1 = (BaseResponse) response;
                handleResponse(response1);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MeetingSetsActivity.this.dismissWaitingDialog();
                // On error the dialog is dismissed and the error shown; the switch state is left
                // as it is.
                ErrorDealer.showError(e);
            }
            public void handleResponse(BaseResponse response) {
                MeetingSetsActivity.this.dismissWaitingDialog();
                if (!response.succeed()) {
                    // Request failed: revert the switch to its previous state
                    MeetingSetsActivity.this.swLock.toggle();
                    // The server's message is shown after the switch is flipped back.
                    MeetingSetsActivity.this.showToast(response.msg);
                }
            }
        });
    }

}
