/*
 * Hosts the meeting room screen and forwards everything to a RoomPresenter built in initView from
 * five view holders (member tiles, chat, chat input, talking list, call-out screen). initView
 * binds the views, wires holders and presenter to each other and lays them out for the current
 * orientation; initData then hands the room data and the boxed audio, video and speaker switches
 * from the launch intent to presenter.onEnterRoomResponse. Button taps arrive through
 * onViewClicked, EventBus room events through the @Subscribe methods at the end, and the presenter
 * drives the screen back through the RoomContract.View methods. Camera and microphone permissions
 * go through two PermissionHelpers and the floating window through the overlay permission.
 */
package com.ys7.ezm.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.board.DrawFrameLayout;
import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtNavigator;
import com.ys7.ezm.databinding.YsMtDialogLeaveBinding;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtAlbumResultEvent;
import com.ys7.ezm.event.MtAudioModeEvent;
import com.ys7.ezm.event.MtCallStateEvent;
import com.ys7.ezm.event.MtChangeHostEvent;
import com.ys7.ezm.event.MtChangeNicknameEvent;
import com.ys7.ezm.event.MtCreateEvent;
import com.ys7.ezm.event.MtExitRoomEvent;
import com.ys7.ezm.event.MtHandDownEvent;
import com.ys7.ezm.event.MtHandupHostCtrlEvent;
import com.ys7.ezm.event.MtHandupRefuseEvent;
import com.ys7.ezm.event.MtHostRoomCtrlEvent;
import com.ys7.ezm.event.MtLanActionEvent;
import com.ys7.ezm.event.MtMessageReadEvent;
import com.ys7.ezm.event.MtOnWaitingBroadcast;
import com.ys7.ezm.event.MtOnWaitingUpdate;
import com.ys7.ezm.event.MtRecycleHostEvent;
import com.ys7.ezm.event.MtSetUnionHostEvent;
import com.ys7.ezm.event.MtSwitchMemberToastEvent;
import com.ys7.ezm.event.MtSwitchStimulationEvent;
import com.ys7.ezm.event.MtSwitchWaterMarkEvent;
import com.ys7.ezm.event.MtToTestEvent;
import com.ys7.ezm.event.MtToggleAudioEvent;
import com.ys7.ezm.event.MtToggleSelfAudioEvent;
import com.ys7.ezm.event.MtToggleVideoEvent;
import com.ys7.ezm.event.RoomMuteEvent;
import com.ys7.ezm.http.response.MtEnterRoomResponseData;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.ui.presenter.RoomPresenter;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.MemberLeaveDialog;
import com.ys7.ezm.ui.widget.MtMoreDialog;
import com.ys7.ezm.ui.widget.MtShareDialog;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.PermissionHelper;
import com.ys7.ezm.util.PermissionUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The meeting room: the big screen, the member tiles, the control bars, chat, the call-out screen
 * and the whiteboard. The views only show state; every action goes to the RoomPresenter, which
 * also receives the room events posted on the EventBus.
 */
public class RoomActivity extends YsBaseActivity implements RoomContract.View, RoomInputViewHolder.OnVisibilityChangeListener {
    /**
     * Distinct codes so the two PermissionHelpers can tell their results apart; every result is
     * handed to both.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_AUDIO = 102;

    /**
     * None of these view fields is assigned in this class outside RoomActivity_ViewBinding,
     * created first thing in initView; they are null before that call.
     */
    AppCompatImageView ivSoundState;
    AppCompatImageView ivSwitchCamera;
    TextView tvId;
    TextView tvFlow;
    TextView tvLeave;
    ConstraintLayout viewTop;
    TextView tvCurrentName;
    AppCompatImageView ivKpsLevel;
    AppCompatImageView ivWindowAudioState;
    CardView cvFloat;
    CardView clCallingNumber;
    TextView tvCallingNumber;
    AppCompatImageView ivMicroState;
    TextView tvMicroState;
    LinearLayout llMicro;
    AppCompatImageView ivCameraState;
    TextView tvCameraState;
    LinearLayout llCamera;
    AppCompatImageView ivShare;
    TextView tvShare;
    LinearLayout llShare;
    LinearLayout llPictureInPicture;
    AppCompatImageView ivConfManage;
    TextView tvConfManage;
    LinearLayout llManage;
    LinearLayout viewBottom;
    FrameLayout flRoot;
    EzmTextureView vcsTextureView;
    ImageView ivShareDesktopCover;
    LinearLayout llItemParent;
    LinearLayout clScreenVideoOff;
    TextCircleImageView ivScreenAvatar;
    TextView tvScreenAccountStreamId;
    TextView tvScreenName;
    AppCompatImageView ivScreenAudioState;
    AppCompatImageView ivScreenLevelState;
    AppCompatImageView ivScale;
    View viewPoint;
    View viewStatusBar;
    LinearLayout llViewTop;
    DrawFrameLayout drawFrameLayout;
    FrameLayout flDrawParent;
    FrameLayout flChatRoot;
    LinearLayout llChatInputRoot;
    View viewTalkingRoot;
    View llLeftFloat;
    View clCallOutRoot;
    View flFloatRoot;
    TextView tvWatermark;

    private RoomContract.Presenter presenter;
    private RoomViewHolder groupView;
    private RoomChatViewHolder chatView;
    private RoomInputViewHolder inputView;
    private RoomTalkingViewHolder talkingView;
    /**
     * Main-looper handler shared with the presenter through getHandler; its pending callbacks are
     * dropped in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PermissionHelper cameraHelper;
    private PermissionHelper audioHelper;
    /**
     * Holds the latest host leave sheet only; each showHostLeaveDialog call builds a new one.
     */
    private Dialog leaveDialog;

    public static void start(Context context, MtEnterRoomResponseData data, String nickname, Boolean audioOn,
                             Boolean videoOn, Boolean speakerOn, ArrayList<MtCallTarget> targets) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra(MtNavigator.Extras.ROOM_INFO, data);
        intent.putExtra(MtNavigator.Extras.ROOM_NICKNAME, nickname);
        // Boxed on purpose: the presenter tells an unset switch (null) from an off one.
        intent.putExtra(MtNavigator.Extras.ROOM_AUDIO, audioOn);
        intent.putExtra(MtNavigator.Extras.ROOM_VIDEO, videoOn);
        intent.putExtra(MtNavigator.Extras.ROOM_SOUND, speakerOn);
        intent.putParcelableArrayListExtra(MtNavigator.Extras.ROOM_CALL_TARGETS, targets);
        // Starting an activity from a non-Activity context such as an application context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_room;
    }

    @Override
    protected boolean registerEventBus() {
        // The @Subscribe methods at the end of this class rely on this switch for their EventBus
        // registration.
        return true;
    }

    @Override
    protected void preOnCreate() {
        // The room is dark and full screen; the light status bar of the other screens is not used.
    }

    @Override
    protected void initView() {
        // Must come first: every view field used below is filled by this binding.
        new RoomActivity_ViewBinding(this);
        // The presenter starts with microphone, camera and speaker on and reports only what it turns off.
        ivMicroState.setSelected(true);
        ivCameraState.setSelected(true);
        ivSoundState.setSelected(true);
        // Both helpers are created before any presenter call can ask for a permission.
        cameraHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        audioHelper = new PermissionHelper(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO);
        // The floating hand-up card opens AudioRequestActivity, where the raised hands are listed.
        cvFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioRequestActivity.launch(RoomActivity.this);
            }
        });

        // The holders are created before the presenter because its constructor takes them; each
        // holder gets the presenter back only afterwards.
        groupView = new RoomViewHolder(llItemParent);
        chatView = new RoomChatViewHolder(flChatRoot);
        inputView = new RoomInputViewHolder(llChatInputRoot, this);
        talkingView = new RoomTalkingViewHolder(viewTalkingRoot);
        RoomCallOutVideHolder callOutView = new RoomCallOutVideHolder(clCallOutRoot);
        presenter = new RoomPresenter(this, groupView, chatView, inputView, talkingView, callOutView);
        groupView.setPresenter(presenter);
        groupView.setChatView(chatView);
        chatView.attachInputView(inputView);
        inputView.setPresenter(presenter);
        callOutView.attachPresenter(presenter);
        // Lays out once for the starting orientation; later changes arrive through
        // onConfigurationChanged.
        layoutForConfiguration(getResources().getConfiguration());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        MtEnterRoomResponseData data = intent.getParcelableExtra(MtNavigator.Extras.ROOM_INFO);
        // Null when the launch intent carried no call targets; it is passed on to the presenter as
        // is.
        ArrayList<MtCallTarget> targets = intent.getParcelableArrayListExtra(MtNavigator.Extras.ROOM_CALL_TARGETS);
        // The Boolean extras went into putExtra as Serializable, so they are read back with
        // getSerializableExtra; a missing or null switch arrives as null.
        presenter.onEnterRoomResponse(data, intent.getStringExtra(MtNavigator.Extras.ROOM_NICKNAME),
                (Boolean) intent.getSerializableExtra(MtNavigator.Extras.ROOM_AUDIO),
                (Boolean) intent.getSerializableExtra(MtNavigator.Extras.ROOM_VIDEO),
                (Boolean) intent.getSerializableExtra(MtNavigator.Extras.ROOM_SOUND), targets);
    }

    /**
     * Brought back to the front (picture-in-picture closed): the room is already entered.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onRoomResumed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the whiteboard is closed and the handler emptied, so
        // no delayed task posted on the handler can reach views of the destroyed activity.
        presenter.onDestroy();
        drawFrameLayout.close();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open input box closes first; otherwise back works like the leave button.
        if (inputView.hide()) {
            return;
        }
        presenter.confirmLeave();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called here only when the activity handles the configuration change itself instead of
        // being recreated, so the holders are re-laid out in place.
        layoutForConfiguration(newConfig);
    }

    private void layoutForConfiguration(Configuration config) {
        // Passes the current display size in pixels so the member tiles can size themselves to the
        // new orientation.
        groupView.onConfigurationChanged(config, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        chatView.onOrientationChanged(config.orientation);
        talkingView.onOrientationChanged(config.orientation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result goes to both helpers; the request codes REQUEST_CAMERA and REQUEST_AUDIO
        // let each act only on its own.
        cameraHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        audioHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The floating window needs the overlay permission. */
    private void enterPictureInPicture() {
        // With the permission already granted the window opens at once; otherwise it opens only if
        // the user grants it, and a refusal leaves the room as it is.
        if (PermissionUtil.getInstance().canDrawOverlays(this)) {
            presenter.enterPictureInPicture();
        } else {
            PermissionUtil.getInstance().requestOverlayPermission(this, new PermissionUtil.PermissionCallBack() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        presenter.enterPictureInPicture();
                    }
                }
            });
        }
    }

    /**
     * Click target for the bar buttons and the picture, dispatched by view id; an id matched by
     * none of the branches does nothing.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.ivSoundState) {
            presenter.toggleSpeaker();
        } else if (id == R.id.ivSwitchCamera) {
            presenter.switchCamera();
        } else if (id == R.id.tvId) {
            presenter.showMonitorDialog();
        } else if (id == R.id.tvLeave) {
            presenter.confirmLeave();
        } else if (id == R.id.clCallingNumber) {
            presenter.openCallingList();
        } else if (id == R.id.llMicro) {
            presenter.toggleMicrophone();
        } else if (id == R.id.llCamera) {
            presenter.toggleCamera();
        } else if (id == R.id.llShare) {
            // handleShareClick returns true when it dealt with the tap itself, for instance while
            // a share runs; only on false is the share menu shown.
            if (!presenter.handleShareClick()) {
                new MtShareDialog(this, new MtShareDialog.OnClickListener() {
                    @Override
                    public void onScreenClick() {
                        // Screen and picture sharing first go through the presenter's permission
                        // dialogs; the whiteboard starts directly.
                        presenter.showRecordPermissionDialog();
                    }

                    @Override
                    public void onImageClick() {
                        presenter.showAlbumPermissionDialog();
                    }

                    @Override
                    public void onWhiteboardClick() {
                        presenter.startWhiteboardShare();
                    }
                }).show();
            }
        } else if (id == R.id.llPictureInPicture) {
            // The more sheet: picture-in-picture, the meeting settings and the beauty settings.
            new MtMoreDialog(this, new MtMoreDialog.OnClickListener() {
                @Override
                public void onPipClick() {
                    enterPictureInPicture();
                }

                @Override
                public void onMoreClick() {
                    presenter.openMeetingSettings();
                }

                @Override
                public void onBeautyClick() {
                    presenter.openImmediateSettings();
                }
            }).show();
        } else if (id == R.id.ivScale) {
            enterPictureInPicture();
        } else if (id == R.id.llManage) {
            presenter.openMemberManage();
        } else if (id == R.id.viewBottom || id == R.id.vcsTextureView || id == R.id.ivShareDesktopCover
                || id == R.id.clScreenVideoOff) {
            // A tap on the picture toggles the control bars.
            if (viewBottom.getVisibility() == View.VISIBLE) {
                hideControls();
            } else {
                showControls();
            }
        }
    }

    // ---- RoomInputViewHolder.OnVisibilityChangeListener: the bottom bar gives way to the input box.

    @Override
    public void onShown() {
        // The bottom bar is hidden while the chat input box is open and shown again when it
        // closes.
        viewBottom.setVisibility(View.GONE);
    }

    @Override
    public void onHidden() {
        viewBottom.setVisibility(View.VISIBLE);
    }

    // ---- RoomContract.View

    @Override
    public void setPresenter(RoomContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public EzmTextureView getVideoView() {
        return vcsTextureView;
    }

    @Override
    public ImageView getShareImageView() {
        return ivShareDesktopCover;
    }

    @Override
    public TextView getWatermarkView() {
        return tvWatermark;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Calling out: the control bars give way to the call-out screen.
     */
    @Override
    public void hideControlsForCall() {
        viewTop.setVisibility(View.GONE);
        viewBottom.setVisibility(View.GONE);
    }

    /**
     * Calling out: no member tiles until someone answers.
     */
    @Override
    public void hideMemberTiles() {
        llItemParent.setVisibility(View.GONE);
    }

    @Override
    public void onCallConnected() {
        showControls();
        llItemParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void setScreenName(String title) {
        // Title of the big-screen member, shown in the top bar.
        tvCurrentName.setText(title);
    }

    @Override
    public void showClock(String clock) {
        tvFlow.setText(clock);
    }

    @Override
    public void setMicState(boolean enabled) {
        ivMicroState.setSelected(enabled);
        // The label names the action a tap performs, so an open microphone shows the close text
        // and a closed one the open text.
        tvMicroState.setText(enabled ? R.string.ys_mt_room_mem_manage_audio_close : R.string.ys_mt_room_mem_manage_audio_open);
    }

    @Override
    public void setCameraState(boolean visible) {
        ivCameraState.setSelected(visible);
        // Same rule as the microphone: with the camera on the label offers closing it.
        tvCameraState.setText(visible ? R.string.ys_mt_room_mem_manage_video_close : R.string.ys_mt_room_mem_manage_video_open);
    }

    @Override
    public void setSpeakerState(boolean visible) {
        ivSoundState.setSelected(visible);
    }

    /**
     * Network level of the big-screen member while its avatar is shown.
     */
    @Override
    public void setSignalLevel(int level) {
        // Negative levels are clamped to 0 before they reach the drawable.
        setLevel(ivScreenLevelState, Math.max(level, 0));
    }

    /**
     * Network level of the big-screen member while its video is shown.
     */
    @Override
    public void setVideoNetLevel(int level) {
        setLevel(ivKpsLevel, Math.max(level, 0));
    }

    @Override
    public void setAudioActive(boolean active) {
        // Level 0 shows active audio, 10000 the muted state, as on the member tiles.
        setLevel(ivWindowAudioState, active ? 0 : 10000);
    }

    /**
     * Called with 1 once the room is entered: the screen stays on during the meeting.
     */
    @Override
    public void setKeepScreenOn(int level) {
        if (level > 0) {
            // Any positive level keeps the screen on; zero or a negative level lets it turn off
            // again.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Hides the control bars (the presenter calls this 5 s after the last touch).
     */
    @Override
    public void hideControls() {
        viewTop.setVisibility(View.GONE);
        viewBottom.setVisibility(View.GONE);
    }

    /**
     * Shows the control bars.
     */
    @Override
    public void showControls() {
        viewTop.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
    }

    /**
     * The picture of a shared desktop.
     */
    @Override
    public void setShareCoverVisible(boolean visible) {
        ivShareDesktopCover.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The big-screen member without video: avatar, name and audio state.
     */
    @Override
    public void showScreenAvatar(String portrait, String nickname, boolean audioActive) {
        // The old drawable is cleared first so the previous member's portrait is not left on
        // screen; with no portrait URL the nickname text is all that shows.
        ivScreenAvatar.setImageDrawable(null);
        ivScreenAvatar.setText(nickname);
        if (!TextUtils.isEmpty(portrait)) {
            // Loaded through Glide only when a portrait URL is given.
            Glide.with(ivScreenAvatar).load(portrait).into(ivScreenAvatar);
        }
        tvScreenName.setText(nickname);
        setLevel(ivScreenAudioState, audioActive ? 0 : 10000);
    }

    @Override
    public void showScreenStreamId(String streamId, boolean debug) {
        tvScreenAccountStreamId.setText(streamId);
        // The stream id is always written but only made visible in debug.
        tvScreenAccountStreamId.setVisibility(debug ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the big-screen video is shown.
     */
    @Override
    public void setScreenVideoVisible(boolean visible) {
        // INVISIBLE keeps the video view laid out with its size, unlike GONE.
        vcsTextureView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the avatar panel of a big-screen member without video.
     */
    @Override
    public void showVideoOffPanel() {
        clScreenVideoOff.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the avatar panel.
     */
    @Override
    public void hideVideoOffPanel() {
        clScreenVideoOff.setVisibility(View.GONE);
    }

    /**
     * The room number.
     */
    @Override
    public void showRoomNo(String roomNo) {
        tvId.setText(roomNo);
    }

    @Override
    public void setLeaveText(int resId) {
        // resId is a string resource id, not literal text.
        tvLeave.setText(resId);
    }

    /**
     * Camera permission for the camera of a call.
     */
    @Override
    public void requestPermissions(PermissionHelper.PermissionCallback callback) {
        // Only the camera helper is used here; the callback is handed straight to it.
        cameraHelper.requestPermissions(callback);
    }

    /**
     * The host asked to unmute: once the microphone may be used, it is switched on.
     */
    @Override
    public void requestAudioPermission() {
        // After the grant the microphone is switched through toggleMicrophone, so it must be off
        // when this is called to end up on.
        audioHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                presenter.toggleMicrophone();
            }
        });
    }

    /**
     * The camera was to be switched on without the permission: explain, ask, then switch it on.
     */
    @Override
    public void showCameraPermissionHint() {
        // The null second argument passes no further callback to the camera helper.
        cameraHelper.requestCameraPermission(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                presenter.toggleCamera();
            }
        }, null);
    }

    /**
     * The microphone was to be switched on without the permission: explain, ask, then switch it
     * on.
     */
    @Override
    public void showMicPermissionHint() {
        audioHelper.requestMicrophonePermission(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                presenter.toggleMicrophone();
            }
        });
    }

    /**
     * Number of members being called.
     */
    @Override
    public void setCallingCount(int count) {
        // The badge is hidden for a count of zero or below, while the number is still written.
        clCallingNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvCallingNumber.setText(String.valueOf(count));
    }

    /**
     * Number of members in the room, self included.
     */
    @Override
    public void updateMemberCount(int count) {
        // The count is formatted into the manage button label through a string resource.
        tvConfManage.setText(getString(R.string.ys_mt_room_manage_count, count));
    }

    /**
     * A member leaves: confirm.
     */
    @Override
    public void showMemberLeaveDialog() {
        new MemberLeaveDialog(this, new MemberLeaveDialog.OnLeaveListener() {
            @Override
            public void onLeave() {
                // The leave is logged through LG.buttonLog before the presenter exits the room.
                presenter.exitRoom(LG.buttonLog("btnLeaveMeeting"));
            }
        }).show();
    }

    /**
     * The host leaves: end the meeting for everyone, or only leave.
     */
    @Override
    public void showHostLeaveDialog() {
        final YsMtDialogLeaveBinding binding = YsMtDialogLeaveBinding.inflate(getLayoutInflater());
        // Shown as a full-width sheet at the bottom of the screen that a touch outside cancels.
        leaveDialog = new Dialog(this, R.style.ezmBottomDialog);
        leaveDialog.setContentView(binding.getRoot());
        leaveDialog.getWindow().setGravity(Gravity.BOTTOM);
        leaveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        leaveDialog.setCanceledOnTouchOutside(true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button dismisses first; the cancel button matches neither branch below, so
                // dismissing is all it does.
                leaveDialog.dismiss();
                if (v == binding.endMeetingButton) {
                    presenter.endMeeting();
                } else if (v == binding.leaveMeetingButton) {
                    presenter.exitRoom(LG.buttonLog("btnLeaveMeeting"));
                }
            }
        };
        binding.endMeetingButton.setOnClickListener(listener);
        binding.leaveMeetingButton.setOnClickListener(listener);
        binding.cancelButton.setOnClickListener(listener);
        leaveDialog.show();
    }

    /**
     * Opens the whiteboard of the room.
     */
    @Override
    public void showWhiteboard(String wbHost, int wbPort, String roomNo, String userId, boolean canWrite) {
        // isWhiteboardShown checks the parent frame, so both layers are made visible together.
        flDrawParent.setVisibility(View.VISIBLE);
        drawFrameLayout.setVisibility(View.VISIBLE);
        drawFrameLayout.startWithDefault(wbHost, wbPort, roomNo, userId, canWrite);
    }

    /**
     * Opens the whiteboard over a shared picture.
     */
    @Override
    public void showWhiteboard(String wbHost, int wbPort, String roomNo, String userId, boolean canWrite, String pictureUrl) {
        flDrawParent.setVisibility(View.VISIBLE);
        drawFrameLayout.setVisibility(View.VISIBLE);
        // Same as the plain whiteboard, but the board starts on the picture at pictureUrl.
        drawFrameLayout.startWithImg(wbHost, wbPort, roomNo, userId, pictureUrl, canWrite);
    }

    /**
     * Whether the whiteboard is open.
     */
    @Override
    public boolean isWhiteboardShown() {
        return flDrawParent.getVisibility() == View.VISIBLE;
    }

    /**
     * Closes the whiteboard.
     */
    @Override
    public void hideWhiteboard() {
        // The board is closed before its views are hidden; onDestroy closes it again
        // unconditionally.
        drawFrameLayout.close();
        drawFrameLayout.setVisibility(View.GONE);
        flDrawParent.setVisibility(View.GONE);
    }

    /**
     * Whether the picture-in-picture button is offered.
     */
    @Override
    public void setPipButtonVisible(boolean visible) {
        llPictureInPicture.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Raised hands waiting for the host; a tap opens the list.
     */
    @Override
    public void showHandUpCount(int count) {
        // The card is shown only while at least one hand is raised.
        cvFloat.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideHandUpList() {
        cvFloat.setVisibility(View.GONE);
    }

    /**
     * Unread chat messages: a dot on the manage button.
     */
    @Override
    public void showNewMessageHint() {
        viewPoint.setVisibility(View.VISIBLE);
    }

    /**
     * The chat was read.
     */
    @Override
    public void hideNewMessageHint() {
        viewPoint.setVisibility(View.GONE);
    }

    @Override
    public void setShareButtonsEnabled(boolean enabled, boolean sharing) {
        // Only the icon greys out: the button still takes taps, so the sharer and the host can
        // stop a share (the presenter's handleShareClick() decides what a tap does while one runs).
        ivShare.setEnabled(enabled);
        // The sharing state selects both icon and text, so both switch look together.
        ivShare.setSelected(sharing);
        tvShare.setSelected(sharing);
    }

    @Override
    public void showSelfVolume(int volume) {
        // Volume goes into the level of the microphone icon's drawable, so it has to be a drawable
        // level from 0 to 10000.
        setLevel(ivMicroState, volume);
    }

    @Override
    public void showScreenVolume(int volume) {
        // Same drawable level scale as setAudioActive, on the big-screen audio icon.
        setLevel(ivWindowAudioState, volume);
    }

    private static void setLevel(ImageView view, int level) {
        // A view without a drawable is skipped rather than failing.
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            drawable.setLevel(level);
        }
    }

    // ---- Room events, handed to the presenter

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtCreateEvent event) {
        presenter.onConferenceCreated(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtCallStateEvent event) {
        presenter.onCallStateChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtChangeHostEvent event) {
        presenter.onHostChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtChangeNicknameEvent event) {
        presenter.onNicknameChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtExitRoomEvent event) {
        presenter.onRoomExited(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtHandDownEvent event) {
        presenter.onHandDown(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtHandupHostCtrlEvent event) {
        presenter.onHandupHostControl(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtHandupRefuseEvent event) {
        presenter.onHandupRefused(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtHostRoomCtrlEvent event) {
        presenter.onHostRoomControl(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtLanActionEvent event) {
        presenter.onLanAction(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtMessageReadEvent event) {
        presenter.onMessageRead(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtOnWaitingBroadcast event) {
        presenter.onWaitingBroadcast(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtOnWaitingUpdate event) {
        presenter.onWaitingUpdate(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtRecycleHostEvent event) {
        presenter.onHostRecycled(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtSetUnionHostEvent event) {
        presenter.onUnionHostSet(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtSwitchMemberToastEvent event) {
        presenter.onMemberToastSwitched(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtSwitchStimulationEvent event) {
        presenter.onStimulationSwitched(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtSwitchWaterMarkEvent event) {
        presenter.onWaterMarkSwitched(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtToTestEvent event) {
        presenter.onToTest(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtToggleAudioEvent event) {
        presenter.onToggleAudio(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtToggleSelfAudioEvent event) {
        presenter.onSelfAudioToggled(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtToggleVideoEvent event) {
        presenter.onToggleVideo(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMuteEvent event) {
        presenter.onRoomMuted(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtAudioModeEvent event) {
        presenter.onAudioModeChanged(event);
    }

    /**
     * A picture chosen in the album, to be shared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtAlbumResultEvent event) {
        // AlbumProxyActivity posts this event only after a successful pick that returned a Uri.
        presenter.sharePicture(event.mUri);
    }
}
