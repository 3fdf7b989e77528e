/*
 * Runs one meeting-room screen. The enter-room response becomes a configured RoomClient: the
 * camera opens, the connection starts, and any call targets are invited. After that, user actions
 * from the views and incoming event objects change local device state or send host and call
 * commands through RoomClient, VcsServer and MeetingApi. Room state sits in package-private fields
 * that the callback objects built with this presenter can read. Members, waiting accounts, chat
 * messages and raised hands sit in static synchronized collections that other screens read.
 * Sharing runs through the onShareMode* handlers into onShareNone, with recvVideoBackup saving and
 * restoring video reception. Most methods need onEnterRoomResponse to have run first, and
 * release() tears the room down once.
 */
package com.ys7.ezm.ui.presenter;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faceunity.ui.FURenderer;
import com.pellalio.vcs.BadPerformanceCallback;
import com.pellalio.vcs.CameraPreview;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.RoomClient;
import com.pellalio.vcs.VcsServer;
import com.pellalio.vcs.util.CalculateUtil;
import com.pellalio.vcs.util.NetworkProbeHelper;
import com.norbeza.android.MyScreenStatus;
import com.norbeza.android.VcsApi;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.entity.MtRecvInfo;
import com.ys7.ezm.event.MtAccountNotifyEvent;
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
import com.ys7.ezm.event.MtReleaseEvent;
import com.ys7.ezm.event.MtSetUnionHostEvent;
import com.ys7.ezm.event.MtSwitchMemberToastEvent;
import com.ys7.ezm.event.MtSwitchStimulationEvent;
import com.ys7.ezm.event.MtSwitchWaterMarkEvent;
import com.ys7.ezm.event.MtToTestEvent;
import com.ys7.ezm.event.MtToggleAudioEvent;
import com.ys7.ezm.event.MtToggleSelfAudioEvent;
import com.ys7.ezm.event.MtToggleVideoEvent;
import com.ys7.ezm.event.MtUpdateCallingEvent;
import com.ys7.ezm.event.RoomMuteEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtEnterRoomResponseData;
import com.ys7.ezm.http.response.bean.MtAddFileResponse;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.service.ChatBinder;
import com.ys7.ezm.service.ChatOnSendListener;
import com.ys7.ezm.service.FloatingButtonService;
import com.ys7.ezm.service.FloatingOnCloseListener;
import com.ys7.ezm.service.LogcatService;
import com.ys7.ezm.service.PInPOnCloseListener;
import com.ys7.ezm.service.PictureInPictureService;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.strategy.RoomController;
import com.ys7.ezm.ui.AirActivity;
import com.ys7.ezm.ui.AlbumProxyActivity;
import com.ys7.ezm.ui.ImmediateActivity;
import com.ys7.ezm.ui.MeetingSetsActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.TestConfigActivity;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.MonitorDialog;
import com.ys7.ezm.ui.widget.WaterMarkBg;
import com.ys7.ezm.util.AndroidUtil;
import com.ys7.ezm.util.BeautyUtil;
import com.ys7.ezm.util.CompressUtil;
import com.ys7.ezm.util.Compressor;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.JSONUtil;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.MeetingUtil;
import com.ys7.ezm.util.PermissionDialog;
import com.ys7.ezm.util.PermissionHelper;
import com.ys7.ezm.util.PermissionUtil;
import com.ys7.ezm.util.Sha256;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RoomPresenter implements RoomContract.Presenter {
    /**
     * Receive-callback gap used in normal operation. showMonitorDialog swaps in MONITOR_GAP_MS
     * while the dialog is visible and puts this value back on dismiss.
     */
    private static final int RECV_GAP_MS = 10 * 1000;
    /**
     * One-second receive-callback gap used only while the monitor dialog is open, so receive
     * statistics arrive ten times as often as with the 10 000 ms default.
     */
    private static final int MONITOR_GAP_MS = 1000;
    /**
     * Main room view. Almost every method calls it, and release() finishes its activity, so calls
     * made after release still reach a finishing activity.
     */
    public RoomContract.View view;
    RoomContract.GroupView groupView;
    RoomContract.ChatView chatView;
    RoomContract.InputView inputView;
    RoomContract.TalkingView talkingView;
    RoomContract.CallOutView callOutView;
    MtEnterRoomResponseData roomData;
    /**
     * Created in onEnterRoomResponse and null before that. onToggleAudio and onToggleVideo check
     * it for null, but most other methods assume it exists.
     */
    public RoomClient roomClient;
    /**
     * False means the front camera. Rendered views get camera id 1 while this is false and 0 while
     * it is true.
     */
    private boolean backCamera = false;
    /**
     * Static and shared with other screens. Iterating it must hold the list's own lock, because
     * Collections.synchronizedList only locks single calls; that is why every loop below sits in
     * synchronized(memberList). release() empties it.
     */
    public static final List<Models.Account> memberList = Collections.synchronizedList(new ArrayList<Models.Account>());
    /**
     * Keyed by account id. onWaitingBroadcast reads it and release() clears it.
     */
    public static final Map<String, Models.Account> waitingAccounts = Collections.synchronizedMap(new HashMap<String, Models.Account>());
    /**
     * Chat history shared across screens. onMessageRead marks every entry read under the list
     * lock, and release() clears it.
     */
    public static final List<ChatBean> chatMessages = Collections.synchronizedList(new ArrayList<ChatBean>());
    /**
     * Raised hands keyed by an Integer. onHandupRefused empties it after copying the accounts out,
     * and release() clears it.
     */
    public static final Map<Integer, Models.Account> handUpAccounts = Collections.synchronizedMap(new HashMap<Integer, Models.Account>());
    /**
     * Built in onEnterRoomResponse from the client's account with the resolved role added.
     * RoomPresenterUtil setters receive it when audio, video, nickname, net level or hand-up
     * status change.
     */
    Models.Account myAccount;
    /**
     * Account shown on the big screen. It starts as myAccount, and many methods read its stream id
     * without a null check, so it must be set before they run.
     */
    Models.Account screenAccount;  //要显示的大屏参会人
    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            // Posted 5 s after scheduleHideControls runs. cancelHideControls removes it before it
            // fires.
            view.hideControls();
        }
    };
    /**
     * Set in onEnterRoomResponse. Together with conference type 3 a non-empty list makes
     * isCallMode true, and cancelWaitingCalls marks every entry canceled.
     */
    private ArrayList<MtCallTarget> callTargets;    // 受邀请用户数组
    /**
     * Set when the one-second clock subscribes and nulled by release(). onDestroy treats a
     * non-null value as "still in the room" and exits the room then.
     */
    private Disposable timerDisposable;
    /**
     * ST_None means nothing is shared. isSharing, handleShareClick and the monitor dialog read it.
     */
    Models.SharingType sharingType = Models.SharingType.ST_None;
    int sharingStreamId;               // the streamId of the currently shared screen, or 0 if none.
    int sharingMask;                   // the mask of the currently shared screen, or 0 if none.
    /**
     * A null value counts as permission to self-unmute in canSelfUnmute, just like
     * RelieveAstate_Active.
     */
    Models.RelieveAstate relieveState;
    /**
     * Only shown here, as the send level in the monitor dialog when it opens.
     */
    int bitrateLevel;
    /**
     * Starts true, and only toggleSpeaker flips it. Every flip is also pushed to the view and to
     * roomClient.
     */
    private boolean speakerOn = true;
    boolean waterMarkEnabled = true;   // 是否显示水印
    /**
     * Set only by pauseVideoByApp() when the app turns off a camera that was on. resumeVideoPausedByApp() uses it to
     * turn the camera back on, so a camera the user closed stays closed.
     */
    boolean videoPausedByApp = false;
    /**
     * Loaded from MtSets in start() and onRoomResumed. The preview callback renders beauty only
     * when both this and beautyRenderAllowed are true.
     */
    boolean beautyEnabled = false;     // false-关闭美颜，true-开启美颜
    /**
     * Cleared while ImmediateActivity is open so preview frames skip beauty processing.
     * onRoomResumed() sets it again.
     */
    private boolean beautyRenderAllowed = true;
    /**
     * Makes LogcatService start only once per presenter, on the first onRoomResumed.
     */
    private boolean logcatStarted = false;
    /**
     * Voice-stimulation switch, seeded from saved settings and replaced by onStimulationSwitched.
     */
    boolean stimulationEnabled = MtSets.isVoiceStimulation(); // 声音激励
    /**
     * Member-toast switch, seeded from saved settings and replaced by onMemberToastSwitched.
     */
    boolean memberToastEnabled = MtSets.isMemberToast();
    /**
     * Handed to the chat binder when the service connects, and called directly by sendChatMessage,
     * so both paths reach the same listener.
     */
    private ChatOnSendListener chatSendListener = new ChatOnSendListener(this);
    /**
     * Held only while the chat service is connected; onServiceDisconnected detaches the listener
     * and nulls it.
     */
    ChatBinder chatBinder;
    /**
     * Non-null while the picture-in-picture service is bound. The preview callback and
     * switchScreenAccount push frames and the big-screen account to it.
     */
    PictureInPictureService.PInPBinder pipBinder;
    /**
     * Non-null while the floating-button service is bound. Its close listener is
     * floatingCloseListener.
     */
    private FloatingButtonService.FloatingButtonBinder floatBinder;
    /**
     * Whether video from other members is being received. setVideoReceiving returns early when the
     * requested value already matches.
     */
    private boolean recvVideoEnabled = true;    // picker 是否接收视频
    /**
     * Value of recvVideoEnabled saved before share modes and picture-in-picture turn reception
     * off. onShareNone and resetRoomView restore it.
     */
    private boolean recvVideoBackup = true;
    /**
     * Passed unchanged to MeetingSetsActivity.
     */
    boolean meetingFlag = false;
    Intent pipIntent;
    EZDialog firstDialog;
    EZDialog secondDialog;
    MonitorDialog monitorDialog;
    /**
     * Fallback width for the monitor dialog when the shared stream reports a width of 0.
     */
    int defaultWidth;
    /**
     * Fallback height for the monitor dialog when the shared stream reports a height of 0.
     */
    int defaultHeight;
    /**
     * Replaced by onAudioModeChanged and passed to the member list and settings screens.
     */
    boolean audioMode = false;          // 是否声音模式
    /**
     * Compared with the requested mode in onRoomMuted; nothing in this class changes it.
     */
    int muteMode = 2;
    /**
     * Null until scheduleHideControls runs and again after cancelHideControls, so repeated cancels
     * do nothing.
     */
    private Handler hideHandler;
    /**
     * Confirmation dialog from handleShareClick. Its dismiss listener nulls it, and
     * resetShareState dismisses it if it is still showing.
     */
    private EZDialog shareEndDialog;
    /**
     * When true, requestHighStream picks the sub stream even for the big-screen account.
     */
    boolean forceLowStream = false;     // 强制小流标识
    /**
     * Passed to the monitor dialog as its down level and mode.
     */
    int monitorMode = 0;
    /**
     * Passed to the monitor dialog as the average loss value.
     */
    float monitorRatio = 0f;
    /**
     * Stream id to nickname. onUnionHostSet and onHostChanged only call the server when the
     * target's stream id is present here.
     */
    Map<Integer, String> streamNicknames = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * Id of the account currently sharing. Compared with account ids to decide share controls and
     * which stream to request.
     */
    String sharerId;
    String sharerNickname;
    /**
     * Subscription of the 65-second call timeout; cancelCallTimer disposes it.
     */
    private Disposable callTimeoutDisposable;
    /**
     * Call id for this user's own entry, taken from RoomPresenterUtil.pendingCallId or generated
     * by inviteTargets.
     */
    private String callId;
    /**
     * Time in milliseconds of the last successful shared-picture load. It is reset to 0 at the
     * start of each poll, so the monitor dialog sees the latest load.
     */
    private int picLoadDelay;

    /**
     * Registers itself with the main view and then runs start(), so the view already holds the
     * presenter when start() shows the picture-in-picture button.
     */
    public RoomPresenter(RoomContract.View view, RoomContract.GroupView groupView, RoomContract.ChatView chatView, RoomContract.InputView inputView, RoomContract.TalkingView talkingView, RoomContract.CallOutView callOutView) {
        this.view = view;
        this.groupView = groupView;
        this.chatView = chatView;
        this.inputView = inputView;
        this.talkingView = talkingView;
        this.callOutView = callOutView;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        // Shows the picture-in-picture button only if the room strategy allows desktop
        // picture-in-picture. It then loads the beauty switch and configures the renderer, which
        // onRoomResumed repeats.
        view.setPipButtonVisible(RoomController.getInstance().getRoomStrategy().enableDesktopPInP());
        beautyEnabled = MtSets.isEnableBeauty();
        FURenderer.getInstance().setFaceBeauty(BeautyUtil.createFaceBeauty());
    }

    /**
     * 进入房间
     *
     * @param data
     */
    @Override
    public void onEnterRoomResponse(MtEnterRoomResponseData data, String userName,
                                    Boolean isAudioOn, Boolean isVideoOn, Boolean isSoundOn, ArrayList<MtCallTarget> targets) {
        // Turns the server's enter-room data into a running session: stores the data, sets up call
        // mode or normal controls, builds and configures RoomClient, resolves role and device
        // states, opens the camera and connection, then starts chat, clock, recorder, auto-hide,
        // invites and watermark. A null response or room returns before anything changes.
        if (data == null || data.room == null) {
            return;
        }
        LG.logInfo("initApi===nickname:" + userName + " isAudioOn:" + isAudioOn + " isVideoOn:" + isVideoOn + " isSoundOn:" + isSoundOn + " targets:" + (targets == null ? "null" : targets.size()));
        // roomData and callTargets must be stored before isCallMode, which reads both.
        roomData = data;
        callTargets = targets;
        // pendingCallId is taken once as the call id and then cleared, so a later room cannot pick up
        // the same id.
        if (!TextUtils.isEmpty(RoomPresenterUtil.pendingCallId)) {
            this.callId = RoomPresenterUtil.pendingCallId;
            RoomPresenterUtil.pendingCallId = null;
        }
        // Call mode hides the normal controls and member tiles and shows the calling screen for
        // the first target. A 65 s timer ends the call if nobody answers.
        if (isCallMode()) {
            startCallTimeout();
            view.hideControlsForCall();
            view.hideMemberTiles();
            view.getVideoView().setScaleType(1);
            callOutView.showCalling(isVideoOn);
            // isCallMode has just shown that targets (the same list as callTargets) is non-empty,
            // so get(0) has an element.
            MtCallTarget callTarget = targets.get(0);
            callOutView.setCallTarget(callTarget);
            boolean hasVideoPermission = ContextCompat.checkSelfPermission(view.getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            // Video was asked for but the camera is not allowed: the calling screen switches to
            // audio-only and asks for the permission. A grant turns video on and restores the
            // video screen only if still calling; a denial opens camera settings.
            if (!hasVideoPermission && isVideoOn) {
                callOutView.showCalling(false);
                view.requestPermissions(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        setVideoState(Models.DeviceState.DS_Active);
                        if (callOutView.isCalling()) {
                            callOutView.showCalling(true);
                        }
                    }

                    @Override
                    public void onDenied(String[] permissions) {
                        PermissionDialog.Companion.showCameraSettings(view.getActivity());
                    }
                });
            }
        } else {
            view.showControls();
            callOutView.stopRinging();
        }
        // 保存房间信息
        MtSets.saveRoomInfo(roomData.room.no, roomData.room.password, EzmHelper.getInstance().getAccountData().account.id);
        EzmSDK.getEzmListener().onEnterRoom(data.conf);
        view.setKeepScreenOn(1);
        view.showRoomNo(data.room.no);
        String server_id = MtSets.getMeetingConfigServer();
        // An optional configured server id picks the three-argument constructor. sdk_no must be
        // numeric, since Integer.parseInt throws NumberFormatException otherwise.
        if (!TextUtils.isEmpty(server_id)) {
            roomClient = new RoomClient(view.getActivity(), Integer.parseInt(data.sdk_no), server_id);
        } else {
            roomClient = new RoomClient(view.getActivity(), Integer.parseInt(data.sdk_no));
        }
        roomClient.setAttachUIThread(false);
        roomClient.setAudioAutoRelease(false);
        roomClient.setDownStreamCallbackGap(MtSets.getDownStreamGap());
        // Six space-separated integers override the six CalculateUtil gears in order. For example,
        // "6 16 26 12 22 32" gives the same values as the defaults below. Any other count leaves
        // the gears as they were, and a non-number throws NumberFormatException.
        String qualityFix = MtSets.getQualityFix();
        if (!TextUtils.isEmpty(qualityFix)) {
            String[] strings = qualityFix.split(" ");
            if (strings.length == 6) {
                LG.logInfo("双区间防震荡==设置==" + JSONUtil.toJson(strings));
                CalculateUtil.GEAR_0 = Integer.parseInt(strings[0]);
                CalculateUtil.GEAR_1 = Integer.parseInt(strings[1]);
                CalculateUtil.GEAR_2 = Integer.parseInt(strings[2]);
                CalculateUtil.GEAR_3 = Integer.parseInt(strings[3]);
                CalculateUtil.GEAR_4 = Integer.parseInt(strings[4]);
                CalculateUtil.GEAR_5 = Integer.parseInt(strings[5]);
            }
        } else {
            // No override is saved, so the gears go back to the defaults; otherwise values from an
            // earlier room would stay in these static fields.
            CalculateUtil.GEAR_0 = 6;
            CalculateUtil.GEAR_1 = 16;
            CalculateUtil.GEAR_2 = 26;
            CalculateUtil.GEAR_3 = 12;
            CalculateUtil.GEAR_4 = 22;
            CalculateUtil.GEAR_5 = 32;
        }
        LG.logError("设置音频测试:" + MtSets.isAudioTest() + " level1:" + MtSets.getAudioStart() + " level2:" + MtSets.getAudioEnd());
        // Test switches from MtSets: soft 3A with the saved start and end levels, and separately
        // the saving of sent, PCM and received audio.
        if (MtSets.isAudioTest()) {
            roomClient.setSoft3A(true);
            roomClient.setExtDeep(MtSets.getAudioStart(), MtSets.getAudioEnd());
        }
        if (MtSets.isAudioTestLog()) {
            roomClient.setSaveAudioPath("");
            roomClient.setSavePcmAudio();
            roomClient.setSaveRecvAudio();
        }
        roomClient.setAudioEncodeType(MtSets.getAudioEncodeType());
        roomClient.setNoPickAudio(true);
        roomClient.setAudioStatusCallbackGap(500);
        // Each callback object gets this presenter, so room, host, downstream, audio and MQTT
        // events are handled against the fields above.
        roomClient.setAudioStatusCallback(new AudioStatusCallbackImpl(this));
        roomClient.setRoomEvent(new RoomEventImpl(this));
        roomClient.setRoomHostEvent(new RoomHostEventImpl(this));
        roomClient.setDownstreamLevelEvent(new DownstreamLevelImplImpl(this));
        // Encoder statistics are shown only while the monitor dialog is open and this user's
        // stream is the one shared.
        roomClient.setScreenEnStatusInfo(new MyScreenStatus() {
            @Override
            public void onScreenEnStatus(int VideoFrameRate, int VideoTotalBitrate, int VideoWidth, int VideoHeight) {
                if (monitorDialog != null && sharingStreamId == myAccount.getStreamId()) {
                    LG.logError("onScreenEnStatus===fps:" + VideoFrameRate + " bitrate:" + VideoTotalBitrate);
                    monitorDialog.showVideoInfo(VideoFrameRate, VideoTotalBitrate, VideoWidth, VideoHeight);
                }
            }
        });
        // A blank name asks the SDK listener; a null result becomes "" when passed to setAccount.
        if (TextUtils.isEmpty(userName)) {   //获取用户名
            userName = EzmSDK.getEzmListener().requestUsername();
        }
        String userPortrait = EzmSDK.getEzmListener().requestAvatar(); //获取用户头像
        String mySdkNo = EzmHelper.getInstance().getAccountData().account.room.sdk_no;
        // Without this account's own sdk_no the room is left at once. roomClient already exists
        // but is not opened, and release() closes it.
        if (TextUtils.isEmpty(mySdkNo)) {
            LG.logInfo("mySdkNo===null===Account data error!!!");
            exitRoom("mySdkNo===null===Account data error!!!");
            return;
        }
        roomClient.setAccount(EzmHelper.getInstance().getAccountData().account.id,
                mySdkNo,
                userName == null ? "" : userName, userName == null ? "" : userName,
                userPortrait,
                EzmHelper.getInstance().getAccountData().account.relative_portrait);
        roomClient.setMqttServerId(data.meeting_server_id, data.room.id, new MqttConnectStatusImplImpl(this));
        roomClient.setRoom(data.room.id, Integer.parseInt(data.sdk_no), data.session);
        roomClient.setStreamAddr(data.stream_host, data.stream_port);
        roomClient.setMeetingAddr(data.meeting_host, data.meeting_port);
        roomClient.useMultiStream(true);
        roomClient.setMinEncoderSoft(false);
        roomClient.setResolutionSize(MtSets.getResolutionWidth(), MtSets.getResolutionHeight());
        // The last argument is 512 when the configured width is 640 or less and 900 above that;
        // for example, width 1280 gives 900.
        roomClient.setVideoOutput(MtSets.getResolutionWidth(), MtSets.getResolutionHeight(), 25,
                MtSets.getResolutionWidth() <= 640 ? 512 : 900);
        roomClient.setAudioSampleRate(MtSets.getAudioSample());
        roomClient.setAgcAec(12000, 12);
        roomClient.setFps(25);
        // Starts at the normal 10 s receive gap; showMonitorDialog later shortens it.
        roomClient.setRecvCallbackGap(RECV_GAP_MS);
        roomClient.setPlc(MtSets.getDelayAdaptation());
        roomClient.setFPSPrintDebug(false);
        roomClient.setTerminalType(2);
        roomClient.setCenterInside(true);
        // Taken before the permission checks below, so the call type sent by inviteTargets follows
        // the requested video even when the camera is not allowed.
        callWithVideo = isVideoOn != null && isVideoOn;
        boolean hasAudioPermission = ContextCompat.checkSelfPermission(view.getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        // Unboxing requires isAudioOn and isVideoOn to be non-null here; an unset isSoundOn (the
        // join page and join links pass null) keeps the speaker on.
        isAudioOn = isAudioOn && hasAudioPermission ? true : false;
        boolean hasVideoPermission = ContextCompat.checkSelfPermission(view.getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        // Video counts as on only if it was requested and the camera permission is held, the same
        // rule as for audio above.
        isVideoOn = isVideoOn && hasVideoPermission ? true : false;
        roomClient.setDefaultSendSelfAudio(isAudioOn);
        roomClient.setDefaultSendSelfVideo(isVideoOn);
        Models.ConferenceRole role;
        // roomData.role 2 maps to host and 4 to union host. Any other value is creator when
        // isCreator() says so, else member.
        switch (roomData.role) {
            case 2:
                role = Models.ConferenceRole.CR_Host;
                break;
            case 4:
                role = Models.ConferenceRole.CR_UnionHost;
                break;
            default:
                if (roomData.isCreator()) {
                    role = Models.ConferenceRole.CR_Creator;
                } else {
                    role = Models.ConferenceRole.CR_Member;
                }
                break;
        }
        // Rebuilt from the client's account with the role added. isHostOrUnionHost and the leave
        // text below both depend on this role.
        myAccount = roomClient.getAccount().toBuilder().setRole(role).build();
        if (isHostOrUnionHost()) {
            view.setLeaveText(R.string.ys_mt_room_meeting_end);
        } else {
            view.setLeaveText(R.string.ys_mt_room_meeting_leave);
        }
        // Must be set before setAudioState and setVideoState below, because their updateAccount
        // call reads screenAccount's stream id.
        screenAccount = myAccount;
        refreshScreenView();
        // toggleSpeaker() flips speakerOn. Starting from true, this call turns the speaker off.
        if (isSoundOn != null && !isSoundOn) {
            toggleSpeaker();
        }
        // Devices that stay off are closed through the full setters, so the view, roomClient and
        // myAccount all agree.
        if (!isAudioOn) {
            setAudioState(Models.DeviceState.DS_Closed);
        }
        if (!isVideoOn) {
            setVideoState(Models.DeviceState.DS_Closed);
        }
        LG.logInfo("=========================================================会议开始\n" +
                "===============roomNo:" + data.room.no + "\n" +
                "===============role:" + data.role + "\n" +
                "===============accountId:" + EzmHelper.getInstance().getAccountData().account.id + "\n" +
                "===============nickname:" + userName + "\n" +
                "===============portrait:" + userPortrait + "\n" +
                "===============relative_portrait:" + EzmHelper.getInstance().getAccountData().account.relative_portrait + "\n" +
                "===============audioEncodeType:" + (MtSets.getAudioEncodeType() == 0 ? "aac" : "opus") + "\n" +
                "===============audioState:" + roomClient.getAccount().getAudioState() + "\n" +
                "===============videoState:" + roomClient.getAccount().getVideoState());
        // Applied again after any toggleSpeaker call above, so roomClient ends with the final
        // speakerOn value.
        roomClient.setSpeakerOn(speakerOn);
        // Every preview frame passes through the callback below. The frame can go through the
        // beauty renderer, is fed to roomClient, and is drawn on this user's tile, on the big view
        // and on the picture-in-picture view.
        roomClient.openCamera(null, isVideoOn, new CameraPreview() {

            @Override
            public void onPreviewFrame(byte[] data, int width, int height, long frame, int stride, int director) {
                roomClient.initFaceBeautyEnv(width, height);
                // Beauty is applied only when both switches allow it; openImmediateSettings clears
                // beautyRenderAllowed while that screen is open.
                if (beautyRenderAllowed && beautyEnabled) {
                    data = FURenderer.getInstance().renderFrame(data, width, height);
                }
                roomClient.inputFaceBeautyData(data, width, height, frame);
                // The user's own tile is looked up by stream id and may be absent, for example
                // when the tile is not on screen.
                EzmTextureView group = groupView.getTextureView(myAccount.getStreamId());
                if (group != null) {
                    group.updatePixels(width, height, stride);
                    group.updateData(data, stride);
                    group.setLANDSCAPE(director);
                    group.setCameraId(!backCamera ? 1 : 0);
                }
                // The big view and the picture-in-picture view get frames only while this user is
                // the big-screen account.
                if (screenAccount != null && screenAccount.getStreamId() == myAccount.getStreamId()) {
                    EzmTextureView thumbnail = view.getVideoView();
                    thumbnail.updatePixels(width, height, stride);
                    thumbnail.updateData(data, stride);
                    thumbnail.setLANDSCAPE(director);
                    thumbnail.setCameraId(!backCamera ? 1 : 0);
                    if (pipBinder != null && pipBinder.getTextureView() != null) {
                        pipBinder.getTextureView().updatePixels(width, height, stride);
                        pipBinder.getTextureView().updateData(data, stride);
                        pipBinder.getTextureView().setLANDSCAPE(director);
                        pipBinder.getTextureView().setCameraId(!backCamera ? 1 : 0);
                    }
                }
            }

        });
        // On a bad-performance report, and only when no desktop share is active and another member
        // is on the big screen, that member is requested again through requestLowStreamForced(). For
        // non-hosts this picks the sub stream.
        roomClient.setBadPerformanceCallback(new BadPerformanceCallback() {
            @Override
            public void onBadPerformance() {
                // sharingMask 0 means no desktop share is active.
                if (sharingMask == 0 && screenAccount.getStreamId() != myAccount.getStreamId()) {
                    requestLowStreamForced(screenAccount);
                }
            }
        });
        // Keeps the sending side closed when video starts off, in addition to setVideoState above.
        if (!isVideoOn) {
            roomClient.enableSendVideo(Models.DeviceState.DS_Closed);
        }
        roomClient.enableXDelay(true);
        // Decode type 0 selects the hardware decoder; any other value selects software.
        roomClient.useHwDecoder(MtSets.getDecodeType() == 0);
        // Opened only after every setting above, since those setters configure the client before
        // it connects. The steps after it need a client that is already open.
        roomClient.open();
        bindChatService();
        startClock();
        initScreenRecorder();
        scheduleHideControls();
        // Sends invites, or marks this user accepted when there are no targets.
        inviteTargets(targets);
        EzmSDK.setEzmLifecycleCallback(new EzmLifecycleCallbackImpl(this));
        updateWaterMark();
    }

    /**
     * 设置呼叫中最大超时时间
     */
    private void startCallTimeout(){
        // Fires once after 65 s. It reports this user's status as Timeout with the room number and
        // call id, shows a toast and leaves the room. cancelCallTimer stops it when an answer
        // arrives first.
        Observable.timer(65, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callTimeoutDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        VcsServer.getInstance().accountStatusUpdate(Register.WaitingAccount.newBuilder()
                                .setId(myAccount.getId())
                                .setNickname(myAccount.getNickname())
                                .setPortrait(myAccount.getPortrait())
                                .setStatus(Register.InviteStatus.Timeout)
                                .setRoomNo(roomData.room.no)
                                .setCallId(callId == null ? "" : callId)
                                .build());
                        view.showToast(R.string.ys_mt_room_call_toast_timeout_local);
                        exitRoom("call timer local timeout");
                    }
                });
    }

    /**
     * 主动取消定时器
     */
    void cancelCallTimer() {
        // Can be called before the timer starts or after it fired, since a null or disposed
        // subscription is skipped.
        if (callTimeoutDisposable != null && !callTimeoutDisposable.isDisposed()) {
            callTimeoutDisposable.dispose();
        }
    }

    /**
     * True only for a known conference of type 3 with at least one call target. A type-3
     * conference with an empty list is not call mode.
     */
    boolean isCallMode() {
        return roomData.conf != null && roomData.conf.type == 3 && callTargets != null && callTargets.size() > 0;
    }

    @Override public String getRoomNo() {
        return roomData.room.no;
    }

    /**
     * 发送聊天消息
     */
    @Override
    public void sendChatMessage(ChatBean bean) {
        // Each outgoing message goes to the send listener before it is shown in the chat view.
        if (chatSendListener != null) {
            // Send listener first, then the chat view, so the message goes out before it appears
            // locally.
            chatSendListener.onSend(bean);
        }
        chatView.appendChatMessage(bean);
    }

    /**
     * 主动呼叫
     *
     * @param targets
     */
    private void inviteTargets(ArrayList<MtCallTarget> targets) {
        // Does nothing unless the room strategy allows call mode.
        if (!RoomController.getInstance().getRoomStrategy().enableCallMode()) {
            return;
        }
        try {
            // The shared waiting map is cleared before the new round, so counts from an earlier
            // room do not carry over.
            RoomManageActivity.waitingAccounts.clear();
            List<Register.WaitingAccount> accountList = new ArrayList<>();
            int callType;
            // More than one target gives call type 3; a single target gives 2 with video and 1
            // without. For example, two targets give 3 even when callWithVideo is true.
            if (targets != null && targets.size() > 1) {
                callType = 3;
            } else if (callWithVideo) {
                callType = 2;
            } else {
                callType = 1;
            }
            if (targets != null && targets.size() > 0) {
                for (MtCallTarget target : targets) {
                    // Each target keeps its own call id ("" when null) and starts as Waiting, with
                    // the room password or "".
                    accountList.add(Register.WaitingAccount.newBuilder().setId(target.getAccountId()).setNickname(target.getNickname()).setPortrait(target.getPortrait())
                            .setRoomNo(roomData.room.no).setStatus(Register.InviteStatus.Waiting).setCallId(target.getCallId() == null ? "" : target.getCallId())
                            .setCallType(callType).setRoomPwd(roomData.room.password != null ? roomData.room.password : "").build());
                }
                // callId comes from RoomPresenterUtil.pendingCallId when one was set, otherwise it is
                // generated once here. Each target keeps its own call id, and the caller's entry
                // uses this one.
                if (callId == null) {
                    callId = EzmSDK.randomUUID();
                }
                // This user's entry is added last, so the list has one more entry than there are
                // targets; two targets send three entries.
                accountList.add(Register.WaitingAccount.newBuilder().setId(myAccount.getId()).setNickname(myAccount.getNickname()).setPortrait(myAccount.getPortrait())
                        .setStatus(Register.InviteStatus.Waiting).setRoomNo(roomData.room.no).setCallId(callId == null ? "" : callId).setCallType(callType)
                        .setRoomPwd(roomData.room.password != null ? roomData.room.password : "").build());
                LG.logInfo("requestCallingStatus===发送呼叫:" + accountList.size());
                VcsServer.getInstance().call(roomData.room.no, false, accountList);
            } else {
                // No targets means this user joined directly, so their own status is reported as
                // Accepted.
                updateSelfCallStatus(Register.InviteStatus.Accepted);
            }
        } catch (Exception e) {
            // Any failure while building or sending the invites is only printed, so entering the
            // room goes on.
            e.printStackTrace();
        }
    }

    /**
     * 将当前用户的呼叫状态改成status状态
     *
     * @param status
     */
    void updateSelfCallStatus(Register.InviteStatus status) {
        LG.logInfo("acceptSelfCallingStatus===更新自己的状态" + status);
        // Only id, status, room number and call id are set, unlike the full entries sent by
        // inviteTargets.
        Register.WaitingAccount build = Register.WaitingAccount.newBuilder().setId(myAccount.getId()).setStatus(status).setRoomNo(roomData.room.no).setCallId(callId == null ? "" : callId).build();
        VcsServer.getInstance().accountStatusUpdate(build);
    }

    /**
     * 定时隐藏公共控制面板
     */
    private void scheduleHideControls() {
        // The Handler binds to the calling thread's Looper. After 5 s it runs hideControlsTask.
        // cancelHideControls() cancels it.
        hideHandler = new Handler();
        // hideControlsTask runs on the Looper that hideHandler was created on.
        hideHandler.postDelayed(hideControlsTask, 5 * 1000);
    }

    boolean isVisibleAccount(Models.Account account) {
        // Visible means shown on the big screen or held by a group tile.
        return screenAccount.getStreamId() == account.getStreamId() || groupView.hasStream(account.getStreamId());
    }

    /**
     * 更新当前屏幕标签
     */
    private void refreshScreenView() {
        // Sets the big-screen area from screenAccount: live video with name, net level and mic
        // state, or the avatar panel when there is nothing to show. Nothing happens while
        // screenAccount is null.
        if (screenAccount != null) {
            // Other members' video uses a fixed orientation of 180 and camera id 0; this user's
            // own frames set these per frame in the preview callback.
            if (screenAccount.getStreamId() != myAccount.getStreamId()) {
                view.getVideoView().setLANDSCAPE(180);
                view.getVideoView().setCameraId(0);
            }
            // Video shows if the account's camera is active, or if the account is the sharer,
            // except when this user both shares and sits on the big screen. For example, this user
            // sharing with the camera off while on the big screen gets the avatar panel.
            if (screenAccount.getVideoState() == Models.DeviceState.DS_Active || (sharingStreamId == screenAccount.getStreamId() && !(sharingStreamId == myAccount.getStreamId() && screenAccount.getStreamId() == myAccount.getStreamId()))) {
                view.hideVideoOffPanel();
                view.setScreenVideoVisible(true);
                view.setVideoNetLevel(screenAccount.getNetLevel());
                view.setAudioActive(screenAccount.getAudioState() == Models.DeviceState.DS_Active);
                view.setScreenName(screenAccount.getNickname());
            } else {
                view.showVideoOffPanel();
                view.setScreenVideoVisible(false);
                String portrait = MeetingUtil.getAccountPortrait(screenAccount);
                LG.logInfo("updateScreenAccountView===nickname:" + screenAccount.getNickname() + " portrait:" + portrait);
                view.showScreenAvatar(portrait, screenAccount.getNickname(), screenAccount.getAudioState() == Models.DeviceState.DS_Active);
                view.setSignalLevel(screenAccount.getNetLevel());
            }
            // The stream id label is passed with the debug flag, which decides whether it shows.
            view.showScreenStreamId(screenAccount.getStreamId() + "", MtSets.isDebug());
        }
    }

    /**
     * 刷新标签
     *
     * @param account
     */
    void updateAccount(Models.Account account) {
        // When the account is on the big screen, switchScreenAccount refreshes it. Because the
        // stream id is unchanged, no new stream is requested. The group view is always updated.
        if (screenAccount.getStreamId() == account.getStreamId()) {
            switchScreenAccount(account);
        }
        groupView.updateAccount(account);
    }

    /**
     * 更新水印
     */
    void updateWaterMark() {
        // Text is the nickname, followed by the mobile number when the account has one. -30 and 16
        // are passed to WaterMarkBg, and turning the switch off hides the view.
        if (waterMarkEnabled) {
            view.getWatermarkView().setVisibility(android.view.View.VISIBLE);
            List<String> texts = new ArrayList<>();
            if (!TextUtils.isEmpty(EzmHelper.getInstance().getAccountData().account.mobile)) {
                texts.add(myAccount.getNickname() + EzmHelper.getInstance().getAccountData().account.mobile);
            } else {
                texts.add(myAccount.getNickname());
            }
            view.getWatermarkView().setBackgroundDrawable(new WaterMarkBg(view.getActivity(), texts, -30, 16));
        } else {
            view.getWatermarkView().setVisibility(android.view.View.GONE);
        }
    }

    private void bindChatService() {
        // BIND_AUTO_CREATE creates the chat service if needed. The binder arrives later through
        // chatConnection.
        Intent intent = new Intent(view.getActivity(), RoomChatService.class);
        view.getActivity().bindService(intent, chatConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindChatService() {
        try {
            // unbindService throws when nothing is bound; the error is swallowed, so both release
            // and onDestroy can call this.
            view.getActivity().unbindService(chatConnection);
        } catch (Exception e) {
        }
    }

    private void startClock() {
        // Emits 0, 1, 2… once a second from subscription and shows the elapsed time on the main
        // thread. The subscription is stored for release() and onDestroy.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                timerDisposable = disposable;
            }

            @Override
            public void onNext(Long tick) {
                // Ticks become hh:mm:ss. For example, tick 3725 gives 1 hour, 125 / 60 = 2 minutes
                // and 3725 % 3600 % 60 = 5 seconds, shown as 01:02:05.
                long hours = tick / 3600;
                long minutes = tick % 3600 / 60;
                long seconds = tick % 3600 % 60;
                String clock = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                view.showClock(clock);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 检测自己的网络状态
     */
    void checkNetLevel() {
        // Compares the client's current net level with the stored one. Only a change updates
        // myAccount, the big-screen indicators (when this user is on screen) and the user's own
        // tile.
        Models.Account mNeed = roomClient.getAccount();
        int level = mNeed.getNetLevel();
        if (level != myAccount.getNetLevel()) {
            RoomPresenterUtil.setNetLevel(myAccount, level);
            if (screenAccount.getStreamId() == myAccount.getStreamId()) {
                view.setSignalLevel(level);
                view.setVideoNetLevel(level);
            }
            groupView.updateSelfNetLevel(level);
        }
    }

    /**
     * Attaches chatSendListener when the chat service connects and detaches it when the connection
     * drops.
     */
    private ServiceConnection chatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            chatBinder = (ChatBinder) iBinder;
            chatBinder.setSendListener(chatSendListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (chatBinder != null) {
                chatBinder.setSendListener((ChatBinder.OnSendListener) null);
                chatBinder = null;
            }
        }
    };

    /**
     * Created during construction, so it runs the polling task on that thread's Looper.
     */
    private Handler picHandler = new Handler();
    /**
     * Last Glide target. stopPicPolling clears it to cancel a load still in progress.
     */
    private SimpleTarget<Drawable> picTarget;
    /**
     * Each run downloads the shared picture for this room and shows it over the big view. Success
     * and failure both post the next run after 2 s. Runs after the activity is gone stop the loop
     * by returning without posting again.
     */
    private Runnable picRunnable = new Runnable() {
        @Override
        public void run() {
            if (view.getActivity() == null || view.getActivity().isDestroyed() || view.getActivity().isFinishing()) {
                return;
            }
            // Disk and memory caches are both skipped, so every poll fetches the current picture
            // from the server.
            String url = MtSets.getHost() + "vcs/SharePic/GetFile?room_id=" + roomData.room.id;
            LG.logError("mSharePicRunnable======" + url);
            picLoadDelay = 0;
            // The start time is captured as final so the callback can measure the load time into
            // picLoadDelay.
            final long start = System.currentTimeMillis();
            RequestBuilder<Drawable> requestBuilder = Glide.with(view.getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            picTarget = requestBuilder.into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    LG.logError("onResourceReady======");
                    picLoadDelay = (int) (System.currentTimeMillis() - start);
                    if (monitorDialog != null) {
                        monitorDialog.showPictureInfo(picLoadDelay, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    view.setShareCoverVisible(true);
                    view.getShareImageView().setImageDrawable(drawable);
                    // Success and failure both reschedule in 2 s, so polling runs until
                    // stopPicPolling() removes the callback and cancels the load under way.
                    picHandler.postDelayed(picRunnable, 2 * 1000);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    LG.logError("onLoadFailed======");
                    picHandler.postDelayed(picRunnable, 2 * 1000);
                }
            });
        }
    };

    private void startPicPolling() {
        // Pending runs are removed before posting, so a second start does not create two parallel
        // polling loops.
        picHandler.removeCallbacks(picRunnable);
        picHandler.post(picRunnable);
    }

    /**
     * Removes the next scheduled run, cancels an active load and hides the share cover. It can be
     * called when no polling runs.
     */
    private void stopPicPolling() {
        picHandler.removeCallbacks(picRunnable);
        if (picTarget != null) {
            Glide.with(view.getActivity().getApplicationContext()).clear(picTarget);
        }
        view.setShareCoverVisible(false);
    }

    /**
     * backCamera is flipped before the client call, so later preview frames already get the new
     * camera id.
     */
    @Override
    public void switchCamera() {
        // Flips between the cameras. backCamera also decides the camera id set on the rendered
        // views: 1 when false, 0 when true.
        backCamera = !backCamera;
        roomClient.switchCamera(backCamera);
    }

    @Override
    public void toggleMicrophone() {
        // Does nothing before myAccount exists, for example before the room is entered.
        if (myAccount == null) {
            LG.logInfo("toggleMicro===mMyAccount null");
            return;
        }
        boolean hasAudioPermission = ContextCompat.checkSelfPermission(view.getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        // Turning the mic on without the record-audio permission shows a hint. Turning it off is
        // always allowed.
        if (myAccount.getAudioState() != Models.DeviceState.DS_Active && !hasAudioPermission) {
            view.showMicPermissionHint();
            return;
        }
        // Hosts, union hosts and rooms that allow self-unmute toggle the mic directly; an active
        // mic can always be turned off. The result is broadcast in an MtAccountNotifyEvent.
        if (canSelfUnmute() || myAccount.getAudioState() == Models.DeviceState.DS_Active) {
            if (myAccount.getAudioState() == Models.DeviceState.DS_Active) {
                setAudioState(Models.DeviceState.DS_Closed);
                view.showToast(R.string.ys_mt_room_toast_audio_off);
            } else {
                setAudioState(Models.DeviceState.DS_Active);
                view.showToast(R.string.ys_mt_room_toast_audio_on);
            }
            EventBus.getDefault().post(new MtAccountNotifyEvent(myAccount));
        } else {
            // Muted with self-unmute not allowed: a raised hand leads to a dialog that can lower
            // it, otherwise to a dialog that raises it. Both change the server and myAccount
            // together.
            if (myAccount.getHus() == Models.HandUpStatus.HUS_LiftTheBan) {
                new EZDialog.Builder(YsBaseActivity.TOP_ACTIVITY == null ? view.getActivity() : YsBaseActivity.TOP_ACTIVITY).setMessage(R.string.ys_mt_room_handup_check).setPositiveButton(R.string.ys_mt_room_handup_check_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        roomClient.handUp(Models.HandUpStatus.HUS_None);
                        RoomPresenterUtil.setHandUpStatus(myAccount, Models.HandUpStatus.HUS_None);
                    }
                }).setNegativeButton(R.string.ys_mt_room_handup_check_keep, null).setCancelable2(false).show();
            } else {
                new EZDialog.Builder(YsBaseActivity.TOP_ACTIVITY == null ? view.getActivity() : YsBaseActivity.TOP_ACTIVITY).setMessage(R.string.ys_mt_room_handup_request).setPositiveButton(R.string.ys_mt_room_handup_request_pos, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        roomClient.handUp(Models.HandUpStatus.HUS_LiftTheBan);
                        RoomPresenterUtil.setHandUpStatus(myAccount, Models.HandUpStatus.HUS_LiftTheBan);
                        view.showToast(R.string.ys_mt_room_handup_succeed);
                    }
                }).setNegativeButton(R.string.ezm_cancel, null).setCancelable2(false).show();
            }
        }
    }

    /**
     * 主持人或未被禁止自行解除静音时可直接开麦
     */
    private boolean canSelfUnmute() {
        // Hosts can always unmute. Others can when the room's relieve state is active or has not
        // been received yet (null).
        return isHostOrUnionHost() || relieveState == Models.RelieveAstate.RelieveAstate_Active || relieveState == null;
    }

    boolean isHostOrUnionHost() {
        // Reads the role stored in myAccount, so it needs onEnterRoomResponse to have run.
        return myAccount.getRole() == Models.ConferenceRole.CR_Host || myAccount.getRole() == Models.ConferenceRole.CR_UnionHost;
    }

    /**
     * Updates the mic button, the client's send state and myAccount, then refreshes tiles. Because
     * updateAccount reads screenAccount, it must not run before screenAccount is set.
     */
    void setAudioState(Models.DeviceState audioState) {
        view.setMicState(audioState == Models.DeviceState.DS_Active);
        roomClient.enableSendAudio(audioState);
        RoomPresenterUtil.setAudioState(myAccount, audioState);
        updateAccount(myAccount);
    }

    /**
     * Turns the camera on or off with toasts. During a share without multi-stream support only
     * turning it off is allowed, and turning it on needs the camera permission.
     */
    @Override
    public void toggleCamera() {
        if (myAccount == null) {
            return;
        }
        //不支持多路共享的时候，此时又在共享时
        if (!RoomController.getInstance().getRoomStrategy().enableMultiStreamSharing() && isSharing()) {
            // 视频关闭不允许上行
            if (myAccount.getVideoState() != Models.DeviceState.DS_Active) {
                view.showToast(R.string.ys_mt_room_toast_video_off_force_sharing);
                return;
            }
        }
        boolean hasVideoPermission = ContextCompat.checkSelfPermission(view.getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (myAccount.getVideoState() != Models.DeviceState.DS_Active && !hasVideoPermission) {
            view.showCameraPermissionHint();
            return;
        }
        if (myAccount.getVideoState() == Models.DeviceState.DS_Active) {
            setVideoState(Models.DeviceState.DS_Closed);
            // The video-off toast is skipped while the activity is finishing, because this path
            // can run during teardown.
            if (!view.getActivity().isFinishing()) {
                view.showToast(R.string.ys_mt_room_toast_video_off);
            }
        } else {
            setVideoState(Models.DeviceState.DS_Active);
            view.showToast(R.string.ys_mt_room_toast_video_on);
        }
    }

    /**
     * Public so the permission callback in onEnterRoomResponse and the event handlers can set
     * video state. It follows the same steps and order as setAudioState.
     */
    public void setVideoState(Models.DeviceState videoState) {
        view.setCameraState(videoState == Models.DeviceState.DS_Active);
        roomClient.enableSendVideo(videoState);
        RoomPresenterUtil.setVideoState(myAccount, videoState);
        updateAccount(myAccount);
    }

    /**
     * A flip, not a set; callers such as onLanAction first compare speakerOn with the wanted
     * state.
     */
    @Override
    public void toggleSpeaker() {
        speakerOn = !speakerOn;
        view.setSpeakerState(speakerOn);
        roomClient.setSpeakerOn(speakerOn);
    }

    @Override
    public void openMemberManage() {
        // Returns early when RoomPresenterUtil.checkClickAvailable() refuses the click.
        if (!RoomPresenterUtil.checkClickAvailable()) {
            return;
        }
        // The member list screen receives this user first, then every other member, through the
        // static pendingMembers list.
        RoomManageActivity.pendingMembers.clear();
        RoomManageActivity.pendingMembers.add(myAccount);
        RoomManageActivity.pendingMembers.addAll(memberList);
        // Opens RoomManageActivity with page argument 0; openCallingList opens it with 1 and is
        // otherwise the same.
        RoomManageActivity.start(view.getActivity(), roomData.room.id, sharerId, roomData.conf, myAccount.getNickname(), roomData.room.no, 0, roomData.isCreator(), audioMode, roomData.room.password);
    }

    @Override
    public void openCallingList() {
        if (!RoomPresenterUtil.checkClickAvailable()) {
            return;
        }
        RoomManageActivity.pendingMembers.clear();
        RoomManageActivity.pendingMembers.add(myAccount);
        RoomManageActivity.pendingMembers.addAll(memberList);
        RoomManageActivity.start(view.getActivity(), roomData.room.id, sharerId, roomData.conf, myAccount.getNickname(), roomData.room.no, 1, roomData.isCreator(), audioMode, roomData.room.password);
    }

    @Override
    public void openMeetingSettings() {
        // Passes the current watermark, host, relieve, flag, audio and mute values, so the
        // settings screen starts from room state.
        MeetingSetsActivity.start(view.getActivity(), waterMarkEnabled, isHostOrUnionHost(), roomData.room.id, relieveState, meetingFlag, audioMode, muteMode);
    }

    @Override
    public void showAlbumPermissionDialog() {
        // Needs the meeting server connection; without it a toast appears and no dialog opens.
        if (!VcsServer.getInstance().isConnectMeetingServer()) {
            view.showToast(R.string.ezm_login_failed_mqtt_unavailable);
            return;
        }
        new EZDialog.Builder(view.getActivity())
                .setTitle(view.getActivity().getString(R.string.ys_permission_album_title_format))
                .setMessage(view.getActivity().getString(R.string.ys_permission_album_msg_format, AndroidUtil.getAppName(view.getActivity())))
                .setPositiveButton(R.string.ezm_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AlbumProxyActivity.start(view.getActivity());
                    }
                })
                .setNegativeButton(view.getActivity().getString(R.string.ezm_disagree), null)
                .create()
                .show();
    }

    @Override
    public void showRecordPermissionDialog() {
        final EZDialog dialog = new EZDialog.Builder(view.getActivity())
                .setTitle(view.getActivity().getString(R.string.ys_permission_record_title_format))
                .setMessage(view.getActivity().getString(R.string.ys_permission_record_msg_format, AndroidUtil.getAppName(view.getActivity())))
                .setPositiveButton(R.string.ezm_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        toggleScreenRecording();
                    }
                })
                .setNegativeButton(view.getActivity().getString(R.string.ezm_disagree), null)
                .create();
        // The dialog is built first and shown only when permission is already held or is granted
        // now. A denial shows nothing. Its positive button toggles screen recording through
        // toggleScreenRecording().
        if (PermissionUtil.getInstance().canDrawOverlays(view.getActivity())) {
            dialog.show();
        } else {
            PermissionUtil.getInstance().requestOverlayPermission(view.getActivity(), new PermissionUtil.PermissionCallBack() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        dialog.show();
                    }
                }
            });
        }
    }

    @Override
    public void openImmediateSettings() {
        // Before ImmediateActivity opens, an active camera is paused and remembered, video sending
        // is closed, and beauty rendering is blocked. onRoomResumed() and resumeVideoPausedByApp() undo this.
        pauseVideoByApp();
        // Video sending is closed even if the camera was already off, in which case
        // pauseVideoByApp does not set videoPausedByApp.
        roomClient.enableSendVideo(Models.DeviceState.DS_Closed);
        beautyRenderAllowed = false;
        // The renderer is released here, and onRoomResumed sets the face-beauty parameters again
        // when the room comes back.
        FURenderer.getInstance().release();
        ImmediateActivity.start(view.getActivity());
    }

    /**
     * Builds a new monitor dialog from the current mode, ratio and nicknames. While it is visible
     * the receive callback comes every second; dismissing it restores the 10 s gap and nulls the
     * field.
     */
    @Override
    public void showMonitorDialog() {
        view.hideControls();
        monitorDialog = new MonitorDialog(view.getActivity(), monitorMode, monitorRatio, streamNicknames);
        monitorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                roomClient.setRecvCallbackGap(RECV_GAP_MS);
                monitorDialog = null;
            }
        });
        monitorDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The sharing type is marked as this user's own when sharerId matches this user's
                // id.
                monitorDialog.showSharingType(sharingType, TextUtils.equals(sharerId, myAccount.getId()));
                monitorDialog.setSendLevel(bitrateLevel);
                monitorDialog.setDownLevel(monitorMode);
                monitorDialog.setAvgLost(monitorRatio);
                // When another member shares, the loops find that member and the stream whose id
                // equals sharingMask, then show its fps, bitrate and size; a zero size falls back
                // to the default width or height.
                if (sharingStreamId > 0 && sharingStreamId != myAccount.getStreamId()) {
                    synchronized (memberList) {
                        for (Models.Account account : memberList) {
                            if (account.getStreamId() == sharingStreamId) {
                                for (Models.StreamOrBuilder stream : account.getStreamsOrBuilderList()) {
                                    if (stream.getId() == sharingMask) {
                                        int width = stream.getWidth() == 0 ? defaultWidth : stream.getWidth();
                                        int height = stream.getHeight() == 0 ? defaultHeight : stream.getHeight();
                                        monitorDialog.showVideoInfo(roomClient.getRecvSharingFps(), stream.getBitrate(), width, height);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                // recvInfos is read at the moment the dialog opens.
                monitorDialog.showRecvInfo(recvInfos);
                roomClient.setRecvCallbackGap(MONITOR_GAP_MS);
            }
        });
        monitorDialog.show();
    }

    void onShareModeWhiteboard() {
        LG.logInfo("onShareModeWhiteboard===");
        // A null URL opens a plain whiteboard; onShareModePicture passes the picture URL instead.
        openWhiteboard(null);
        // Share controls are enabled only for users who are neither host nor union host and are
        // not sharerId.
        setSharingControls(!isHostOrUnionHost() && !TextUtils.equals(sharerId, myAccount.getId()));
        // The backup must be taken before setVideoReceiving(false), which overwrites recvVideoEnabled.
        recvVideoBackup = recvVideoEnabled;
        setVideoReceiving(false);
    }

    void onShareModePicture(Models.Room room) {
        LG.logInfo("onShareModePicture===url:" + room.getSharingPicUrl() + "\nrelativeUrl:" + room.getSharingRelativePicUrl());
        String url;
        // Prefers the image host joined with the relative path. For example, host "H" and relative
        // "a/b.jpg" give "H/a/b.jpg"; otherwise the absolute URL is used.
        if (!TextUtils.isEmpty(room.getSharingRelativePicUrl())
                && !TextUtils.isEmpty(EzmHelper.getInstance().getImageHost())) {
            url = EzmHelper.getInstance().getImageHost() + "/" + room.getSharingRelativePicUrl();
        } else {
            url = room.getSharingPicUrl();
        }
        LG.logInfo("onShareModePicture===final:" + url);
        openWhiteboard(url);
        setSharingControls(!isHostOrUnionHost() && !TextUtils.equals(sharerId, myAccount.getId()));
        recvVideoBackup = recvVideoEnabled;
        setVideoReceiving(false);
    }

    /**
     * Handles a desktop share, or a desktop share shown as a picture: starts picture polling for
     * the picture form, then switches the big screen to the sharer's stream and track once per new
     * stream id. Big-screen zoom is enabled and group tiles are hidden.
     */
    void onShareModeDesktop(Models.Room room, int streamId) {
        LG.logInfo("onShareModeDesktop===shareStreamId:" + streamId + " nickname:" + streamNicknames.get(streamId));
        try {
            if (room.getSharingType() == Models.SharingType.ST_Desktop_Picture) {
                view.showToast(R.string.ys_mt_room_share_pic_mode_on_toast);
                startPicPolling();
            } else if (sharingStreamId != 0) {
                stopPicPolling();
            }
            // Repeated notices for the same stream id change nothing. Only the first notice, or a
            // different sharer, resets tracks and views.
            if (sharingStreamId == 0 || streamId != sharingStreamId) {
                sharingStreamId = streamId;
                // The share's stream id string becomes the track mask. For example, "2" gives mask
                // 2. A non-numeric value throws, and the catch below resets both ids to 0.
                sharingMask = Integer.parseInt(room.getSharingStreamId());
                LG.logInfo("设置mSharingDesktopStreamId====================" + sharingStreamId + " mask:" + sharingMask);
                // The sharer's audio gets priority until onShareNone clears it for the same stream
                // id.
                roomClient.setAudioPriority(true, sharingStreamId);
                setSharingControls(!isHostOrUnionHost() && !TextUtils.equals(sharerId, myAccount.getId()));
                // A sharer who is not on the big screen is moved there through the group view;
                // when already there, only the labels are refreshed.
                if (screenAccount.getStreamId() != sharingStreamId) {
                    synchronized (memberList) {
                        for (Models.Account account : memberList) {
                            if (account.getStreamId() == sharingStreamId) {
                                groupView.updateAccount(account);
                                groupView.switchBig(account);
                                break;
                            }
                        }
                    }
                } else {
                    refreshScreenView();
                }
                // Reception is saved and turned off before the share track is picked, so only the
                // shared stream keeps flowing.
                recvVideoBackup = recvVideoEnabled;
                setVideoReceiving(false);
                LG.logInfo("enable=setStreamTrack===" + sharingStreamId + " mask:" + sharingMask);
                roomClient.setStreamTrack(sharingStreamId, sharingMask);
                groupView.hide();
                view.getVideoView().setZoomMode(view.getActivity(), true);
                view.getVideoView().clearPixels();
            }
        } catch (Exception e) {
            // On failure both ids go back to 0, keeping the rule that they are 0 together when no
            // desktop share is tracked.
            sharingStreamId = 0;
            sharingMask = 0;
            LG.logInfo("onShareModeDesktop===Exception===" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same account id as the current user: set the local mic. Empty id: apply to the whole room.
     * Any other id: host control of that one member.
     */
    @Override
    public void onToggleAudio(MtToggleAudioEvent event) {
        if (roomClient != null) {
            if (TextUtils.equals(event.accountId, EzmHelper.getInstance().getAccountData().account.id)) {
                setAudioState(event.audioState);
            } else {
                List<String> accountIds = new ArrayList<>();
                // An empty id means everyone. When unmuting, each member with a raised hand is
                // approved first. Then the empty member list and the room-wide control are sent.
                if (TextUtils.isEmpty(event.accountId)) {
                    synchronized (memberList) {
                        for (Models.Account account : memberList) {
                            if (event.audioState == Models.DeviceState.DS_Active
                                    && account.getHus() == Models.HandUpStatus.HUS_LiftTheBan) {
                                roomClient.hostHandleHandUp(account.getId(), account.getHus(), true);
                            }
                        }
                    }
                    roomClient.hostMemberCtrl(accountIds, null, event.audioState);
                    roomClient.hostRoomCtrl(null, event.audioState);
                    LG.logInfo("执行全体静音hostRoomCtrl===" + event.audioState);
                } else {
                    // A specific member is looked up in memberList. If not found, hostMemberCtrl
                    // still gets an empty id list.
                    synchronized (memberList) {
                        for (Models.Account account : memberList) {
                            if (TextUtils.equals(account.getId(), event.accountId)) {
                                accountIds.add(account.getId());
                                LG.logInfo("将其静音hostMemberCtrl===nickname:" + account.getNickname()
                                        + " audioState:" + event.audioState);
                                break;
                            }
                        }
                    }
                    roomClient.hostMemberCtrl(accountIds, null, event.audioState);
                }
            }
        }
    }

    /**
     * Same account id as the current user sets local video. Otherwise the camera command goes to
     * one matching member, or to every member when the id is empty, with the audio argument null.
     */
    @Override
    public void onToggleVideo(MtToggleVideoEvent event) {
        if (roomClient != null) {
            if (TextUtils.equals(event.accountId, EzmHelper.getInstance().getAccountData().account.id)) {
                setVideoState(event.mVideoOn ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Closed);
            } else {
                List<String> accountIds = new ArrayList<>();
                if (!TextUtils.isEmpty(event.accountId)) {
                    synchronized (memberList) {
                        for (Models.Account account : memberList) {
                            if (TextUtils.equals(account.getId(), event.accountId)) {
                                accountIds.add(account.getId());
                                break;
                            }
                        }
                    }
                } else {
                    synchronized (memberList) {
                        for (Models.Account account : memberList) {
                            accountIds.add(account.getId());
                        }
                    }
                }
                roomClient.hostMemberCtrl(accountIds, event.mVideoOn ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Closed,
                        null);
                LG.logInfo("执行全体开关Camera===" + event.mVideoOn);
            }
        }
    }

    @Override
    public void onConferenceCreated(MtCreateEvent event) {
        if (event.conference != null) {
            // Only a non-null conference replaces the stored one; an empty event leaves
            // roomData.conf as it was.
            roomData.conf = event.conference;
        }
    }

    @Override
    public void onMessageRead(MtMessageReadEvent event) {
        view.hideNewMessageHint();
        // Marks every cached message read while holding the list lock, after hiding the
        // new-message hint.
        synchronized (chatMessages) {
            for (ChatBean chatBean : chatMessages) {
                chatBean.read = true;
            }
        }
    }

    @Override
    public void onWaitingBroadcast(MtOnWaitingBroadcast event) {
        // Ignores broadcasts when call mode is off, when they belong to another room, or when they
        // concern this user.
        if (!RoomController.getInstance().getRoomStrategy().enableCallMode() || !TextUtils.equals(event.waitingAccount.getRoomNo(), roomData.room.no) || TextUtils.equals(EzmHelper.getInstance().getAccountData().account.id, event.waitingAccount.getId())) {
            return;
        }
        LG.logInfo("Room===收到广播===roomNo:" + event.waitingAccount.getRoomNo() + " nickname:" + event.waitingAccount.getNickname() + " status:" + event.waitingAccount.getStatus() + " callId:" + event.waitingAccount.getCallId());
        // Removed and Accepted drop the entry from the waiting map. Any other status either adds
        // it or removes it, depending on whether this presenter's waitingAccounts already holds
        // that id.
        switch (event.waitingAccount.getStatus()) {
            case Removed:
            case Accepted:
                RoomManageActivity.waitingAccounts.remove(event.waitingAccount.getId());
                break;
            default:
                if (waitingAccounts.get(event.waitingAccount.getId()) != null) {
                    RoomManageActivity.waitingAccounts.remove(event.waitingAccount.getId());
                } else {
                    RoomManageActivity.waitingAccounts.put(event.waitingAccount.getId(), event.waitingAccount);
                }
                break;
        }
        // Counts only entries still Waiting. For example, three entries with one Accepted show 2
        // calls.
        int mCallCount = 0;
        Set<Map.Entry<String, Register.WaitingAccount>> watings = RoomManageActivity.waitingAccounts.entrySet();
        for (Map.Entry<String, Register.WaitingAccount> entry : watings) {
            if (entry.getValue().getStatus() == Register.InviteStatus.Waiting) {
                mCallCount++;
            }
        }
        view.setCallingCount(mCallCount);
        EventBus.getDefault().post(new MtUpdateCallingEvent());
        // The outcome switch below applies only while the calling screen is up.
        if (!callOutView.isCalling() || TextUtils.equals(EzmHelper.getInstance().getAccountData().account.id, event.waitingAccount.getId())) {
            return;
        }
        LG.logInfo("Room===主呼收到广播===roomNo:" + event.waitingAccount.getRoomNo() + " nickname:" + event.waitingAccount.getNickname() + " status:" + event.waitingAccount.getStatus() + " callId:" + event.waitingAccount.getCallId());
        switch (event.waitingAccount.getStatus()) {
            // Timeout, Rejected and Canceled each stop the local timer, show a toast and leave.
            // Busy waits for the user to close a dialog before leaving.
            case Timeout:
                cancelCallTimer();
                view.showToast(R.string.ys_mt_room_call_toast_timeout);
                exitRoom("call target server Timeout");
                break;
            case Rejected:
                cancelCallTimer();
                view.showToast(R.string.ys_mt_room_call_toast_rejected);
                exitRoom("call target Rejected");
                break;
            case Busy:
                cancelCallTimer();
                new EZDialog.Builder(view.getActivity()).setTitle(R.string.ezm_info).setMessage(R.string.ys_mt_room_call_target_busy_msg).setPositiveButton(R.string.ezm_known, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        exitRoom("call target Busy");
                    }
                }).setCancelable2(false).create().show();
                break;
            case Canceled:
                cancelCallTimer();
                // The canceled toast is skipped when release() already ran.
                if (!released) {
                    view.showToast(R.string.ys_mt_room_call_toast_self_canceled);
                }
                exitRoom("call target Canceled");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomExited(MtExitRoomEvent event) {
        // Events already consumed elsewhere are ignored, so the room is not released twice through
        // this path.
        if (event.consumed) {
            LG.logInfo("release===onMessageEvent===consumed===return");
            return;
        }
        //房间管理主动调用的退房间，直接关闭界面
        exitRoom("received MtExitRoomEvent");
    }

    @Override
    public void toggleAudioRouteNoop() {
    }

    @Override
    public void showSettingsNoop() {
    }

    @Override
    public void stopRecordingNoop() {
    }

    @Override
    public void onStimulationSwitched(MtSwitchStimulationEvent event) {
        stimulationEnabled = event.enable;
    }

    @Override
    public void onMemberToastSwitched(MtSwitchMemberToastEvent event) {
        memberToastEnabled = event.enable;
    }

    @Override
    public void onWaterMarkSwitched(MtSwitchWaterMarkEvent event) {
        // Passes the watermark switch to roomClient; waterMarkEnabled and the local view are not
        // changed here.
        roomClient.enableWatermark(event.enable);
    }

    @Override
    public void onHandupRefused(MtHandupRefuseEvent event) {
        // Raised hands are copied out under the map lock and the map is cleared, then each is
        // rejected on the server without holding the lock. The count drops to 0.
        List<Models.Account> mHandUpList = new ArrayList<>();
        synchronized (handUpAccounts) {
            for (Map.Entry<Integer, Models.Account> entry : handUpAccounts.entrySet()) {
                mHandUpList.add(entry.getValue());
            }
        }
        handUpAccounts.clear();
        for (Models.Account account : mHandUpList) {
            roomClient.hostHandleHandUp(account.getId(), account.getHus(), false);
        }
        view.showHandUpCount(0);
    }

    @Override
    public void onHandupHostControl(MtHandupHostCtrlEvent event) {
        // Passes the host's decision for one member's raised hand to the server with that member's
        // current status.
        roomClient.hostHandleHandUp(event.account.getId(), event.account.getHus(), event.agree);
    }

    @Override
    public void onHandDown(MtHandDownEvent event) {
        // Lowers this user's hand on the server and in myAccount together.
        roomClient.handUp(Models.HandUpStatus.HUS_None);
        RoomPresenterUtil.setHandUpStatus(myAccount, Models.HandUpStatus.HUS_None);
    }

    @Override
    public void onHostRoomControl(MtHostRoomCtrlEvent event) {
        LG.logError("hostRoomCtrl===允许成员自行解除静音===" + event.state);
        // Sends the room-wide self-unmute permission; relieveState is not changed here.
        roomClient.setRoomRelieveState(event.state);
    }

    @Override
    public void onSelfAudioToggled(MtToggleSelfAudioEvent event) {
        toggleMicrophone();
    }

    @Override
    public void onUnionHostSet(final MtSetUnionHostEvent event) {
        // The target must have a known stream nickname, i.e. be a current stream. Server failure,
        // network error and an unknown target all show the same set or remove failure toast.
        if (streamNicknames.get(event.account.getStreamId()) != null) {
            MeetingApi.setRoomUnionHost(roomData.room.id, myAccount.getId(), event.account.getId(), event.enable, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (!response.succeed()) {
                        view.showToast(event.enable ? R.string.ys_mt_room_set_unionhost_fail : R.string.ys_mt_room_remove_unionhost_fail);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    view.showToast(event.enable ? R.string.ys_mt_room_set_unionhost_fail : R.string.ys_mt_room_remove_unionhost_fail);
                }
            });
        } else {
            view.showToast(event.enable ? R.string.ys_mt_room_set_unionhost_fail : R.string.ys_mt_room_remove_unionhost_fail);
        }
    }

    @Override
    public void onHostRecycled(MtRecycleHostEvent event) {
        // Asks the server to give host back; a failed response or an error shows the recycle-host
        // failure toast.
        MeetingApi.recoverHost(roomData.room.id, myAccount.getId(), new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (!response.succeed()) {
                    view.showToast(R.string.ys_mt_room_recycle_host_fail);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.showToast(R.string.ys_mt_room_recycle_host_fail);
            }
        });
    }

    @Override
    public void onHostChanged(MtChangeHostEvent event) {
        // Same checks as onUnionHostSet. The move-host request is only sent for a target whose
        // stream id is in streamNicknames.
        if (streamNicknames.get(event.account.getStreamId()) != null) {
            MeetingApi.setRoomMoveHost(roomData.room.id, myAccount.getId(), event.account.getId(), new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (!response.succeed()) {
                        view.showToast(R.string.ys_mt_room_change_host_fail);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    view.showToast(R.string.ys_mt_room_change_host_fail);
                }
            });
        } else {
            view.showToast(R.string.ys_mt_room_change_host_fail);
        }
    }

    @Override
    public void onAudioModeChanged(MtAudioModeEvent event) {
        // Stores the audio-mode switch and passes it to the client in one step, so screens opened
        // later get the same value.
        audioMode = event.enable;
        roomClient.enableAudioMode(audioMode);
    }

    @Override
    public void onRoomMuted(RoomMuteEvent event) {
        // Only a different mode is acted on. Hosts and union hosts send it, everyone else gets an
        // unauthorized toast.
        if (event.muteMode != muteMode) {
            if (isHostOrUnionHost()) {
                roomClient.setRoomMuteMode(Models.MuteState.forNumber(event.muteMode));
            } else {
                view.showToast(R.string.ys_mt_room_unauth);
            }
        }
    }

    @Override
    public void onNicknameChanged(MtChangeNicknameEvent event) {
        // For this user the nickname changes in myAccount, the stream map, the chat history, the
        // tiles and the watermark, followed by an account notification. The client is told the new
        // nickname for any account.
        if (TextUtils.equals(event.accountId, myAccount.getId())) {
            RoomPresenterUtil.setNickname(myAccount, event.nickname);
            streamNicknames.put(myAccount.getStreamId(), event.nickname);
            RoomPresenterUtil.updateChatNickname(chatMessages, myAccount, inputView);
            updateAccount(myAccount);
            updateWaterMark();
            EventBus.getDefault().post(new MtAccountNotifyEvent(myAccount));
        }
        roomClient.setMemberNickname(event.accountId, event.nickname);
    }

    @Override
    public void onToTest(MtToTestEvent event) {
        // The network probe is bound to this room's client before the test screen opens.
        NetworkProbeHelper.getInstance().initWithMeeting(view.getActivity(), roomClient);
        TestConfigActivity.start(view.getActivity());
    }

    @Override
    public void onCallStateChanged(MtCallStateEvent event) {
        // Only going off-hook acts: an active mic is turned off through toggleMicrophone. Idle and
        // ringing are only logged.
        switch (event.state) {
            case TelephonyManager.CALL_STATE_IDLE:
                //挂断
                LG.logInfo("TelephonyManager===挂断");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //接听或拨打
                LG.logInfo("TelephonyManager===接听或拨打");
                // When a phone call goes off-hook with the microphone on, toggleMicrophone() toggles it
                // off.
                if (myAccount.getAudioState() == Models.DeviceState.DS_Active) {
                    toggleMicrophone();
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                //响铃
                LG.logInfo("TelephonyManager===响铃");
                break;
            default:
                break;
        }
    }

    @Override
    public void onLanAction(MtLanActionEvent event) {
        // Action names are matched exactly. For the status actions, 1 means on and any other value
        // means off. Each state changes only when it differs, and unknown actions are ignored.
        switch (event.action.action) {
            case "LeaveRoom":
                exitRoom("ACTION_LEAVE_ROOM");
                break;
            case "SetAudioStatus":
                if (event.action.args.status == 1) {
                    if (myAccount.getAudioState() != Models.DeviceState.DS_Active) {
                        setAudioState(Models.DeviceState.DS_Active);
                    }
                } else {
                    if (myAccount.getAudioState() != Models.DeviceState.DS_Closed) {
                        setAudioState(Models.DeviceState.DS_Closed);
                    }
                }
                break;
            case "SetVideoStatus":
                if (event.action.args.status == 1) {
                    if (myAccount.getVideoState() != Models.DeviceState.DS_Active) {
                        setVideoState(Models.DeviceState.DS_Active);
                    }
                } else {
                    if (myAccount.getVideoState() != Models.DeviceState.DS_Closed) {
                        setVideoState(Models.DeviceState.DS_Closed);
                    }
                }
                break;
            case "SetSpeakerStatus":
                if (event.action.args.status == 1) {
                    // toggleSpeaker() toggles the speaker, so it is called only when the
                    // current state differs from the request.
                    if (!speakerOn) {
                        toggleSpeaker();
                    }
                } else {
                    if (speakerOn) {
                        toggleSpeaker();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearScreenVideo(int mMode) {
        // The mMode argument is not used; the big view's pixels are always cleared.
        view.getVideoView().clearPixels();
    }

    /**
     * 开始结束录屏
     */
    @Override
    public void toggleScreenRecording() {
        // Without the meeting server connection a toast appears and recording is not toggled.
        if (!VcsServer.getInstance().isConnectMeetingServer()) {
            view.showToast(R.string.ezm_login_failed_mqtt_unavailable);
            return;
        }
        // A busy recorder is stopped and the camera stream is sent again. Otherwise recording
        // starts, and initScreenRecorder's listener handles the result.
        if (roomClient.isBusyRecording()) {
            LG.logInfo("startRecord===BusyRecording===停止录屏");
            roomClient.stopScreenRecording();
            roomClient.enableSendVideoStream(true);
        } else {
            LG.logInfo("startRecord===开始录屏");
            roomClient.startScreenRecording();
        }
    }

    @Override
    public void confirmLeave() {
        // While the calling screen is up, leaving skips the confirmation dialog.
        if (callOutView.isCalling()) {
            exitRoom(LG.buttonLog("onLeave===mCallOutView.isShowing()"));
            return;
        }
        // Hosts and union hosts get the end-meeting dialog, everyone else the leave dialog.
        if (isHostOrUnionHost()) {
            view.showHostLeaveDialog();
        } else {
            view.showMemberLeaveDialog();
        }
    }

    @Override
    public void endMeeting() {
        // With a conference, ending goes through the server behind a waiting dialog. Without one,
        // the user simply leaves the room.
        if (roomData.conf != null) {
            view.showWaitingDialog();
            // Marks that an end request is in progress; it is cleared again if the request fails
            // or errors.
            endingMeeting = true;
            MeetingApi.endConference(roomData.conf.id, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    view.dismissWaitingDialog();
                    if (response.succeed()) {
                        // After success, outstanding invites are canceled and an empty
                        // MtCreateEvent is posted. Leaving the room is left to other handlers.
                        cancelWaitingCalls();
                        EventBus.getDefault().post(new MtCreateEvent());
                    } else {
                        endingMeeting = false;
                        view.showToast(response.msg);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    view.dismissWaitingDialog();
                    ErrorDealer.showError(throwable);
                    endingMeeting = false;
                }
            });
        } else {
            exitRoom("endMeeting,mRoomData.conf is null");
        }
    }

    @Override
    public void exitRoom(String cause) {
        // Always closes the client with unbind set to true.
        release(true, cause);
    }

    /**
     * True while an end-conference request is in progress or after it succeeded.
     */
    boolean endingMeeting = false;
    /**
     * Set by stopSharing; nothing in this class clears it.
     */
    boolean shareStopped = false;
    /**
     * Receive statistics shown by the monitor dialog. The reference is volatile, so a new array
     * assigned on another thread is seen by readers.
     */
    volatile SparseArray<MtRecvInfo> recvInfos = new SparseArray<>();
    /**
     * Guards release() so teardown runs once; onWaitingBroadcast also reads it to skip a toast.
     */
    private boolean released = false;
    /**
     * Requested video at entry, used by inviteTargets to choose call type 2 over 1.
     */
    private boolean callWithVideo = false;

    /**
     * @param unbind 传给 RoomClient.close
     * @param cause
     */
    void release(boolean unbind, String cause) {
        // Second and later calls only log and return, so several exit paths can all call exitRoom.
        if (released) {
            LG.logInfo("release===cause[" + cause + "]===isReleased===return");
            return;
        }
        // Set before any teardown step, so a nested exit triggered during teardown returns at
        // once.
        released = true;
        LG.logInfo("release===cause[" + cause + "]");
        // Removed first so a late bad-performance report does not request streams during teardown.
        roomClient.setBadPerformanceCallback(null);
        // A raised hand is lowered on the server before the client closes.
        if (myAccount != null && (myAccount.getHus() == Models.HandUpStatus.HUS_LiftTheBan)) {
            roomClient.handUp(Models.HandUpStatus.HUS_None);
        }
        callOutView.hideCallOut();
        YsBaseActivity.TOP_ACTIVITY = null;
        AirActivity.launchFromApplication();
        cancelHideControls();
        // The server is told about the exit without waiting; only the response code is logged.
        MeetingApi.exitRoom(roomData.room.no, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                LG.logInfo("roomExit===" + response.code);
            }
        });
        // Services, call timer and clock are stopped before the client closes. Nulling
        // timerDisposable tells onDestroy that release already ran.
        unbindChatService();
        unbindFloatingService();
        cancelCallTimer();
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Closing errors are only printed, so the activity still finishes and the shared
        // collections are still cleared.
        try {
            if (roomClient != null) {
                roomClient.close(unbind);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (view != null) {
            //系统版本适配5.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.getActivity().finishAndRemoveTask();
            } else {
                view.finish();
            }
        }
        // Static collections are cleared last, so the next room starts empty.
        memberList.clear();
        handUpAccounts.clear();
        waitingAccounts.clear();
        chatMessages.clear();
        RoomManageActivity.waitingAccounts.clear();
        //退出回调
        EzmSDK.setEzmLifecycleCallback(null);
        EzmSDK.getEzmListener().onExitRoom(roomData.conf);
        // MtReleaseEvent is posted at the end, after all local teardown.
        EventBus.getDefault().post(new MtReleaseEvent());
    }

    /**
     * Marks every invited target Canceled, plus any other account still Waiting in the shared map,
     * and sends them in one request. Nothing is sent when both sources are empty.
     */
    private void cancelWaitingCalls() {
        List<Register.WaitingAccount> finalAccounts = new ArrayList<>();
        Map<String, String> temp = new HashMap<>();
        if (callTargets != null && callTargets.size() > 0) {
            for (MtCallTarget callTarget : callTargets) {
                // The temp map records target ids so waiting entries for the same accounts are not
                // added twice. For example, targets A and B with waiting A and C send A, B and C.
                temp.put(callTarget.getAccountId(), "1");
                finalAccounts.add(Register.WaitingAccount.newBuilder().setId(callTarget.getAccountId()).setNickname(callTarget.getNickname())
                        .setPortrait(callTarget.getPortrait()).setRoomNo(roomData.room.no).setCallId(callTarget.getCallId() == null ? "" : callTarget.getCallId())
                        .setStatus(Register.InviteStatus.Canceled).build());
            }
        }
        if (RoomManageActivity.waitingAccounts.size() > 0) {
            Set<Map.Entry<String, Register.WaitingAccount>> entrys = RoomManageActivity.waitingAccounts.entrySet();
            for (Map.Entry<String, Register.WaitingAccount> entry : entrys) {
                Register.WaitingAccount account = entry.getValue();
                if (account.getStatus() == Register.InviteStatus.Waiting && temp.get(account.getId()) == null) {
                    finalAccounts.add(account);
                }
            }
        }
        if (finalAccounts.size() > 0) {
            VcsServer.getInstance().callCancelAccounts(roomData.room.no, finalAccounts);
        }
    }

    @Override
    public void resumePausedVideo() {
        // Delegates to resumeVideoPausedByApp, which only turns the camera on if the app turned it
        // off.
        resumeVideoPausedByApp();
    }

    @Override
    public void onRoomResumed() {
        // Undoes openImmediateSettings: renderer parameters and the beauty switch are loaded again
        // and beauty rendering is allowed again.
        FURenderer.getInstance().setFaceBeauty(BeautyUtil.createFaceBeauty());
        //美颜开关
        beautyEnabled = MtSets.isEnableBeauty();
        beautyRenderAllowed = true;
        if (!logcatStarted) {
            logcatStarted = true;
            view.getActivity().startService(new Intent(view.getActivity(), LogcatService.class));
        }
        // Leaves picture-in-picture if it was entered.
        resetRoomView();
    }

    void pauseVideoByApp() {
        // Only an active camera is paused and flagged, so a camera the user closed is not turned
        // on later.
        if (myAccount != null && myAccount.getVideoState() == Models.DeviceState.DS_Active) {
            videoPausedByApp = true;
            setVideoState(Models.DeviceState.DS_Closed);
        }
    }

    void resumeVideoPausedByApp() {
        // With multi-stream sharing the camera comes back any time. Otherwise it stays off while a
        // share is active, and the flag stays set so a later call can still resume it.
        if (RoomController.getInstance().getRoomStrategy().enableMultiStreamSharing()) {
            if (videoPausedByApp && myAccount.getVideoState() != Models.DeviceState.DS_Active) {
                setVideoState(Models.DeviceState.DS_Active);
                videoPausedByApp = false;
            }
        } else {
            if (videoPausedByApp && !isSharing() && myAccount.getVideoState() != Models.DeviceState.DS_Active) {
                setVideoState(Models.DeviceState.DS_Active);
                videoPausedByApp = false;
            }
        }
    }

    @Override
    public boolean isActivityGone() {
        // Gone means there is no activity, or it is destroyed or finishing.
        return view.getActivity() == null || view.getActivity().isDestroyed() || view.getActivity().isFinishing();
    }

    @Override
    public void cancelHideControls() {
        // Removes the pending hide task and drops the handler, so a later call does nothing until
        // scheduleHideControls runs again.
        if (hideHandler != null) {
            hideHandler.removeCallbacks(hideControlsTask);
            hideHandler = null;
        }
    }

    @Override
    public void requestLowStream(Models.Account account) {
        // The big-screen account is routed through requestHighStream(). Others get the sub stream, except
        // the sharerId account, which only gets the share track when it is the sharer.
        if (account.getStreamId() == screenAccount.getStreamId()) {
            requestHighStream(account);
        } else {
            roomClient.enableRecvVideo(account.getStreamId(), true);
            if (TextUtils.equals(sharerId, account.getId())) {
                if (account.getStreamId() == sharingStreamId) {
                    LG.logInfo("setLowStream===取共享流===nickname:" + account.getNickname() + " streamId:" + account.getStreamId() + " mask:" + sharingMask);
                    roomClient.setStreamTrack(sharingStreamId, sharingMask);
                }
                return;
            }
            LG.logInfo("pickStreamSub===取小流===nickname:" + account.getNickname() + " streamId:" + account.getStreamId());
            roomClient.pickStreamSub(account.getId());
        }
    }

    /**
     * Like requestLowStream but without the big-screen check, so even the big-screen account gets
     * the sub stream (or the share track for the sharer).
     */
    @Override
    public void requestLowStreamForced(Models.Account account) {
        roomClient.enableRecvVideo(account.getStreamId(), true);
        if (TextUtils.equals(sharerId, account.getId())) {
            if (account.getStreamId() == sharingStreamId) {
                LG.logInfo("setLowStreamForce===取共享流===nickname:" + account.getNickname() + " streamId:" + account.getStreamId());
                roomClient.setStreamTrack(sharingStreamId, sharingMask);
            }
            return;
        }
        LG.logInfo("pickStreamSubForce===取小流===nickname:" + account.getNickname() + " streamId:" + account.getStreamId());
        roomClient.pickStreamSub(account.getId());
    }

    @Override
    public void requestHighStream(Models.Account account) {
        // The user's own stream is never requested. The sharerId account only gets the share track.
        // Others get the main stream unless forceLowStream asks for the sub stream.
        if (account.getStreamId() == myAccount.getStreamId()) {
            return;
        }
        roomClient.enableRecvVideo(account.getStreamId(), true);
        if (TextUtils.equals(sharerId, account.getId())) {
            if (account.getStreamId() == sharingStreamId) {
                LG.logInfo("setHighStream===取共享流===nickname:" + account.getNickname() + " streamId:" + account.getStreamId());
                roomClient.setStreamTrack(sharingStreamId, sharingMask);
            }
            return;
        }
        if (forceLowStream) {
            LG.logInfo("setHighStream===取小流==mForceLowStream==nickname:" + account.getNickname() + " streamId:" + account.getStreamId());
            roomClient.pickStreamSub(account.getId());
        } else {
            LG.logInfo("setHighStream===取大流===nickname:" + account.getNickname() + " streamId:" + account.getStreamId());
            roomClient.pickStreamMain(account.getId());
        }
    }

    @Override
    public void stopReceivingAllVideo() {
        // Passes the big-screen stream id to cleanPicker; setVideoReceiving then turns that stream
        // back on.
        LG.logInfo("不接收所有人视频流====mScreenAccount===" + screenAccount.getStreamId() + " nickname:" + screenAccount.getNickname());
        roomClient.cleanPicker(screenAccount.getStreamId());
    }

    @Override
    public void stopReceivingVideo(int streamId) {
        LG.logInfo("不接收视频流==streamId==" + streamId);
        // Both flags are false, turning off receiving for this one stream id.
        roomClient.enableRecv(streamId, false, false);
    }

    @Override
    public void startReceivingVideo(int index) {
        LG.logInfo("接收视频流===" + index);
        roomClient.enableRecvVideo(index, true);
    }

    @Override
    public List<Models.Account> getMembers() {
        // Returns the static synchronized list itself, so callers that iterate it must lock it.
        return memberList;
    }

    @Override
    public int getSharingStreamId() {
        return sharingStreamId;
    }

    @Override
    public void switchScreenAccount(Models.Account account) {
        // Pixels are cleared whenever the big-screen account changes or is removed. A new
        // account's stream is requested through requestHighStream().
        if (screenAccount != null && (account == null || screenAccount.getStreamId() != account.getStreamId())) {
            view.getVideoView().clearPixels();
        }
        if (account != null) {
            // A stream is requested only for a new stream id, so refreshing the same account does
            // not request it again.
            if (screenAccount == null || screenAccount.getStreamId() != account.getStreamId()) {
                requestHighStream(account);
            }
            // The new object replaces the old even when the stream id is unchanged, so updated
            // states show.
            screenAccount = account;
            refreshScreenView();
            // The picture-in-picture view is updated with the account, whether it is the sharer,
            // and whether a call is ringing out.
            if (pipBinder != null) {
                pipBinder.updateParticipantView(screenAccount, sharingStreamId == screenAccount.getStreamId(), callOutView.isCalling());
            }
        }
    }

    @Override
    public Models.Account getScreenAccount() {
        return screenAccount;
    }

    @Override
    public Models.Account getSelfAccount() {
        return myAccount;
    }

    @Override
    public void startWhiteboardShare() {
        if (!VcsServer.getInstance().isConnectMeetingServer()) {
            view.showToast(R.string.ezm_login_failed_mqtt_unavailable);
            return;
        }
        // Needs the meeting server connection; starts a whiteboard share with no picture URL.
        roomClient.startToShare(Models.SharingType.ST_WhiteBoard, null);
    }

    /**
     * Loads, checks, compresses and registers or uploads the chosen image on an io thread, then
     * starts a picture share with the returned URL on the main thread. A waiting dialog covers the
     * whole process.
     */
    @Override
    public void sharePicture(final Uri imageUri) {
        view.showWaitingDialog(view.getActivity().getResources().getString(R.string.ys_mt_room_share_uploading), false);
        Observable.create(new ObservableOnSubscribe<MtAddFileResponse>() {
            @Override
            public void subscribe(ObservableEmitter<MtAddFileResponse> e) throws RoomPresenterUtil.WrongRatioException, IOException {
                Bitmap bitmap = AndroidUtil.getBitmapFromUri(view.getActivity().getContentResolver(), imageUri);
                // Integer quotients are compared, so an image is rejected only when one side is
                // more than three times the other after truncation. 4000x1000 gives 4 and is
                // rejected; 3999x1000 gives 3 and passes.
                if (bitmap.getWidth() / bitmap.getHeight() > 3 || bitmap.getHeight() / bitmap.getWidth() > 3) {
                    throw new RoomPresenterUtil.WrongRatioException(view.getActivity().getString(R.string.ys_mt_room_share_file_wrong_ratio));
                }
                // The bitmap is written to a fixed name in the external cache dir, so each share
                // overwrites the previous file before compression.
                String filePath = view.getActivity().getExternalCacheDir().getAbsolutePath() + File.separator + "SharePic.jpg";
                CompressUtil.saveBitmap(new File(filePath), bitmap);
                // 上传服务器
                String fileName = "/Share-" + System.currentTimeMillis() + ".jpg";
                File upload = new Compressor(EzmSDK.getContext()).compressToNamedFile(new File(filePath), fileName);
                InputStream is = new FileInputStream(upload);
                // The whole compressed file is read into memory so its SHA-256 hash can be sent
                // with name and size.
                byte[] content = new byte[(int) upload.length()];
                try {
                    is.read(content);
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    is.close();
                }
                // Deadline is the current Unix time in seconds plus 86400, one day ahead.
                long deadline = System.currentTimeMillis() / 1000 + 86400;
                MtAddFileResponse response = MeetingApi.addFileAt(upload.getName(), Sha256.hash(content), (int) upload.length(), deadline);
                // When the server already has the finished file, it is shared without uploading.
                // Otherwise the upload is done now, and a failed upload emits null.
                if (response.finished && response.fileinfo != null) {
                    e.onNext(response);
                } else {
                    if (MeetingApi.uploadByResponse(response, upload)) {
                        e.onNext(response);
                    } else {
                        e.onNext(null);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YsCallback<MtAddFileResponse>() {
            @Override
            public void onNext(MtAddFileResponse response) {
                view.dismissWaitingDialog();
                String sharePicUrl = response == null ? null : response.fileinfo.url;
                // The relative key is used only when fileModel is 2. Both URLs are null for a null
                // response, which ends in the failure toast below.
                String relativeSharePicUrl = response == null ? null : response.fileModel == 2 ? response.fileinfo.key : null;
                LG.logInfo("共享照片url===" + sharePicUrl);
                LG.logInfo("共享照片relativeSharePicUrl===" + relativeSharePicUrl);
                if (TextUtils.isEmpty(sharePicUrl) && TextUtils.isEmpty(relativeSharePicUrl)) {
                    view.showToast(R.string.ys_mt_room_share_upload_failed);
                    return;
                }
                // The share starts on the server; the onShareModePicture handler later opens the
                // whiteboard with the picture.
                roomClient.startToShare(Models.SharingType.ST_Picture, sharePicUrl, relativeSharePicUrl);
            }

            @Override
            public void onError(Throwable throwable) {
                view.dismissWaitingDialog();
                // The ratio error shows its own message; any other failure shows the generic
                // upload-failed toast.
                if (throwable instanceof RoomPresenterUtil.WrongRatioException) {
                    view.showToast(throwable.getMessage());
                } else {
                    view.showToast(R.string.ys_mt_room_share_upload_failed);
                }
                LG.logInfo("照片上传失败:" + throwable.getMessage());
            }
        });
    }

    @Override
    public boolean handleShareClick() {
        // Returns true when the click is handled here. Members without rights during a share are
        // silently ignored. Hosts and the sharer get a stop-confirmation dialog. With no share,
        // false lets the caller start one.
        cancelHideControls();
        if (sharingType != Models.SharingType.ST_None && !isHostOrUnionHost() && !TextUtils.equals(sharerId, myAccount.getId())) {
            return true;
        } else if (sharingType != Models.SharingType.ST_None) {
            // ask before stopping the current sharing
            String title;
            // The title names the case: this user's own share, another named sharer, or a sharer
            // with no nickname.
            if (TextUtils.equals(sharerId, myAccount.getId())) {
                title = view.getActivity().getResources().getString(R.string.ys_mt_room_share_end_title);
            } else if (sharerNickname != null) {
                title = String.format(view.getActivity().getResources().getString(R.string.ys_mt_room_share_end_title_host_format), sharerNickname);
            } else {
                title = view.getActivity().getResources().getString(R.string.ys_mt_room_share_end_title_host);
            }
            shareEndDialog = new EZDialog.Builder(view.getActivity())
                    .setTitle(title)
                    .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LG.logInfo(LG.buttonLog(title + "====确定"));
                            stopSharing();
                        }
                    })
                    .setNegativeButton(R.string.ezm_cancel, null)
                    .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            shareEndDialog = null;
                        }
                    }).show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setVideoReceiving(boolean isOn) {
        // Repeating the current state returns early, which keeps recvVideoBackup restores from
        // reapplying.
        if (recvVideoEnabled == isOn) {
            return;
        } else {
            recvVideoEnabled = isOn;
        }
        if (!isOn) {
            // Turning off clears receiving around the big-screen stream and then enables the
            // big-screen stream, so only the main view keeps video.
            stopReceivingAllVideo();
            roomClient.enableRecvVideo(screenAccount.getStreamId(), true);
        } else {
            // Turning on enables every group tile's stream plus the big-screen stream; the id set
            // removes duplicates.
            Set<Integer> streams = groupView.getStreamIds();
            streams.add(screenAccount.getStreamId());
            for (int stream : streams) {
                startReceivingVideo(stream);
            }
        }
    }

    @Override
    public boolean isVideoReceiving() {
        return recvVideoEnabled;
    }

    /**
     * Opens the whiteboard in landscape, hiding controls, group tiles and big-screen video. The
     * whiteboard host must look like "host:port"; for example, "wb:9000" gives host "wb" and port
     * 9000.
     */
    private void openWhiteboard(String sharePictureUrl) {
        String wbHost = null;
        int wbPort;
        try {
            // A host without a colon opens nothing.
            if (!roomData.wb_host.contains(":")) {
                return;
            }
            String[] parts = roomData.wb_host.split(":");
            wbHost = parts[0];
            wbPort = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            wbPort = 0;
        }
        if (wbHost == null) {
            return;
        }
        view.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        view.hideControls();
        groupView.hide();
        if (sharePictureUrl == null) {
            view.showWhiteboard(wbHost, wbPort, roomData.room.no, myAccount.getId(), true);
        } else {
            view.showWhiteboard(wbHost, wbPort, roomData.room.no, myAccount.getId(), true, sharePictureUrl);
        }
        view.setScreenVideoVisible(false);
    }


    /**
     * Ends any share: stops picture polling, undoes desktop-share state, restores reception and
     * orientation, closes the whiteboard and resets share buttons. wasSelfSharing together with a
     * sharer nickname shows the stopped-by-host toast.
     */
    void onShareNone(boolean wasSelfSharing, boolean offline) {
        LG.logInfo("onShareModeNone===isSelfSharing:" + wasSelfSharing + " isOffline:" + offline);
        stopPicPolling();
        if (!TextUtils.isEmpty(sharerNickname) && wasSelfSharing) {
            view.showToast(R.string.ys_mt_room_share_stop_by_host);
        }
        // Cleanup runs only when a desktop share was active. For the user's own share, a share
        // ended by going offline stops the recorder directly; otherwise the full
        // stopScreenRecording() path runs.
        if (sharingStreamId != 0) {
            LG.logInfo("清空mSharingDesktopStreamId=================================");
            roomClient.setAudioPriority(false, sharingStreamId);
            view.getVideoView().setZoomMode(view.getActivity(), false);
            // Only when this user's stream was the shared one is their recorder stopped.
            if (sharingStreamId == myAccount.getStreamId()) {
                if (offline) {
                    roomClient.getApi().stopScreenRecording();
                } else {
                    stopScreenRecording();
                }
            }
            // The sharer on the big screen goes back to the main stream and its pixels are
            // cleared, so the last shared frame does not stay.
            if (screenAccount.getStreamId() == sharingStreamId) {
                roomClient.pickStreamMain(screenAccount.getId());
                view.getVideoView().clearPixels();
            }
            sharingStreamId = 0;
            sharingMask = 0;
            refreshScreenView();
        }
        // Restores the value saved when the share started and shows group tiles again only if
        // reception was on.
        setVideoReceiving(recvVideoBackup);
        if (recvVideoBackup) {
            groupView.show();
        }
        view.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        // Closing the whiteboard brings the tiles back, and the big video for any account other
        // than this user.
        if (view.isWhiteboardShown()) {
            view.hideWhiteboard();
            groupView.show();
            if (screenAccount != null && screenAccount.getStreamId() != myAccount.getStreamId()) {
                view.setScreenVideoVisible(true);
            }
        }
        resetShareState();
    }

    /**
     * Another member is already sharing, so this user's screen recording is stopped directly and a
     * conflict toast appears.
     */
    void onShareConflict(String message) {
        LG.logInfo(message);
        view.showToast(R.string.ys_mt_room_share_conflict_toast);
        roomClient.getApi().stopScreenRecording();
    }

    /**
     * Configures the screen recorder once per room (flag, 0x7f mask, notification texts, 1280x720
     * size, 1200 and 10 parameters) and handles its events. Start can lead to the home screen with
     * a floating button, stop resets share state, and a failure stops this user's share.
     */
    private void initScreenRecorder() {
        roomClient.initScreenRecorder(true, 0x7f);
        roomClient.setRecordNotification(
                EzmSDK.getEzmListener().requestLogo(),
                view.getActivity().getResources().getString(R.string.ys_mt_room_share_title),
                view.getActivity().getResources().getString(R.string.ys_mt_room_share_desc),
                view.getActivity().getResources().getString(R.string.ys_mt_room_share_button)
        );
        roomClient.setRecordingSize(1280, 720, true);
        roomClient.setRecordingParam(1200, 10);
        roomClient.setScreenRecordListener(new VcsApi.ScreenRecordListener() {
            @Override
            public void SRecorderInfo(int event, String info) {
                LG.logInfo("录屏回调==event:" + event + " info:" + info);
                switch (event) {
                    // Starting while someone else's desktop share is active and the recorder is
                    // busy counts as a share conflict. Then nothing else happens for this event.
                    case 0x90:
                        // 开始录屏
                        if (sharingStreamId != 0 && sharingStreamId != myAccount.getStreamId()) {
                            if (roomClient.isBusyRecording()) {
                                onShareConflict("录屏回调===共享冲突，停止自己的录屏");
                                break;
                            }
                        }
                        LG.logInfo("录屏成功，开始共享");
                        LG.logInfo("enableSendVideoStream===" + RoomController.getInstance().getRoomStrategy().enableMultiStreamSharing());
                        // Whether the camera stream keeps sending during the share follows the
                        // multi-stream strategy.
                        roomClient.enableSendVideoStream(RoomController.getInstance().getRoomStrategy().enableMultiStreamSharing());
                        //进入后台显示悬浮球
                        if (sharingStreamId == 0) {
                            bindFloatingService();
                            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
                            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
                            view.getActivity().startActivity(mHomeIntent);
                        }
                        break;
                    case 0x91:
                        // 停止录屏
                        LG.logInfo("停止录屏");
                        // Share buttons reset only when a desktop share is tracked;
                        // sharingStreamId itself is cleared later by onShareNone.
                        if (sharingStreamId > 0) {
                            resetShareState();
                        }
                        break;
                    case 0x92:
                        LG.logInfo("开启录屏失败:" + info);
                        // 处理失败
                        if (sharingStreamId == myAccount.getStreamId()) {
                            stopSharing();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 结束录屏
     */
    public void stopScreenRecording() {
        // Stops recording and resumes the camera stream, then brings the room back to the front,
        // leaves picture-in-picture and stops the share on the server.
        LG.logInfo("stopRecording===停止录屏");
        roomClient.stopScreenRecording();
        roomClient.enableSendVideoStream(true);
        AirActivity.launch(view.getActivity());
        resetRoomView();
        stopSharing();
    }

    /**
     * Created once on first bind and reused, so unbindFloatingService can tell whether a bind ever
     * happened.
     */
    private Intent floatIntent;
    /**
     * Attaches floatingCloseListener when the floating-button service connects and detaches it
     * when the connection drops.
     */
    private ServiceConnection floatingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            floatBinder = (FloatingButtonService.FloatingButtonBinder) iBinder;
            floatBinder.setCloseListener(floatingCloseListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (floatBinder != null) {
                floatBinder.setCloseListener(null);
                floatBinder = null;
            }
        }
    };

    private void bindFloatingService() {
        if (floatIntent == null) {
            floatIntent = new Intent(view.getActivity(), FloatingButtonService.class);
        }
        // The binder arrives later through floatingConnection. Repeated binds reuse the same
        // connection object.
        view.getActivity().bindService(floatIntent, floatingConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindFloatingService() {
        try {
            // Unbinding is tried only after a bind was attempted. A failure, such as unbinding
            // twice, is swallowed.
            if (floatIntent != null) {
                view.getActivity().unbindService(floatingConnection);
            }
        } catch (Exception e) {
        }
    }

    void setSharingControls(boolean enabled) {
        // Both share button flags get the same value; resetShareState instead passes true and
        // false.
        view.setShareButtonsEnabled(enabled, enabled);
    }

    void stopSharing() {
        // The flag is set before the server is told to stop, then the floating button and dialog
        // are cleared locally.
        shareStopped = true;
        roomClient.stopToShare();
        resetShareState();
    }

    private void resetShareState() {
        unbindFloatingService();
        // Unbinds the floating button, dismisses a showing stop-share dialog, and resets the share
        // buttons to the no-share state.
        if (shareEndDialog != null && shareEndDialog.isShowing()) {
            shareEndDialog.dismiss();
        }
        view.setShareButtonsEnabled(true, false);
    }

    /**
     * Close handlers for the floating button and picture-in-picture services, each built with this
     * presenter.
     */
    private FloatingOnCloseListener floatingCloseListener = new FloatingOnCloseListener(this);
    private PInPOnCloseListener pipCloseListener = new PInPOnCloseListener(this);
    /**
     * When picture-in-picture connects, it receives the close listener and at once the current
     * big-screen account, so the view shows without waiting for the next switch.
     */
    private ServiceConnection pipConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            pipBinder = (PictureInPictureService.PInPBinder) iBinder;
            pipBinder.setCloseListener(pipCloseListener);
            pipBinder.updateParticipantView(screenAccount, sharingStreamId == screenAccount.getStreamId(), callOutView.isCalling());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (pipBinder != null) {
                pipBinder.setCloseListener(null);
                pipBinder = null;
            }
        }
    };

    @Override
    public void enterPictureInPicture() {
        // Binds the service, saves and turns off reception, hides tiles, then moves the room task
        // to the back. resetRoomView undoes this.
        bindPipService();
        recvVideoBackup = recvVideoEnabled;
        setVideoReceiving(false);
        groupView.hide();
        view.getActivity().moveTaskToBack(true);
    }

    @Override
    public boolean isSharing() {
        // Any type other than ST_None counts, including whiteboard and picture shares.
        return sharingType != Models.SharingType.ST_None;
    }

    private void bindPipService() {
        if (pipIntent == null) {
            pipIntent = new Intent(view.getActivity(), PictureInPictureService.class);
        }
        // The intent is created once and kept. Its presence tells resetRoomView and
        // unbindPipService that picture-in-picture was entered.
        view.getActivity().bindService(pipIntent, pipConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinding is tried only when a bind was attempted; a failure is swallowed.
     */
    private void unbindPipService() {
        try {
            if (pipIntent != null) {
                view.getActivity().unbindService(pipConnection);
            }
        } catch (Exception e) {
        }
    }

    public void resetRoomView() {
        try {
            // Runs only after enterPictureInPicture. It nulls pipIntent so a second call does
            // nothing, restores reception and tiles, and brings RoomActivity forward. Any error is
            // swallowed.
            if (pipIntent != null) {
                unbindPipService();
                pipIntent = null;
                setVideoReceiving(recvVideoBackup);
                if (recvVideoBackup) {
                    groupView.show();
                }
                AndroidUtil.bringAppToFront(view.getActivity());
                Intent mainIntent = new Intent(view.getActivity(), RoomActivity.class);
                view.getActivity().startActivity(mainIntent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Waiting-list updates need no action here.
     */
    @Override
    public void onWaitingUpdate(MtOnWaitingUpdate event) {
    }

    @Override
    public void onDestroy() {
        // A clock still running means release() never ran, so the room is exited now and the saved
        // room info stays. After a normal release the saved info is cleared.
        if (timerDisposable != null) {
            exitRoom("onDestroy[异常退出]===setSavedRoomInfo:" + roomData.room.no);
        } else {
            LG.logInfo("onDestroy[正常退出]===setSavedRoomInfo(null)");
            MtSets.saveRoomInfo(null, null, null);
        }
        LG.logInfo("=========================================================onDestroy");
        // The renderer is released and all three services are unbound; each unbind tolerates a
        // service that was never bound.
        FURenderer.getInstance().release();
        unbindFloatingService();
        unbindChatService();
        unbindPipService();
    }
}
