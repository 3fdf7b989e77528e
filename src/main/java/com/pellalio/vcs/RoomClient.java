/*
 * Joins a meeting room by driving a native media engine (the VcsApi field) and a publish/subscribe
 * control channel run by MessageManager. Setup calls such as setAccount, setRoom, setStreamAddr
 * and setMqttServerId fill fields that open() uses to create and join the media room, start
 * MeetingThread and send the enter request. MeetingThread polls the engine for frames and about
 * once a second runs heartbeatAndInfo, which requests statistics and sends heartbeats or enter
 * retries. Incoming packets pass through onPacket to handlers that update accountList,
 * heartBeatAccountList and the local account and forward events to listeners. close() tears all of
 * this down in a fixed order.
 */
package com.pellalio.vcs;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.widget.Toast;

import com.pellalio.vcs.bean.AudioInfoBean;
import com.pellalio.vcs.bean.AudioSpeechStatusBean;
import com.pellalio.vcs.bean.AudioStatusBean;
import com.pellalio.vcs.bean.CastBean;
import com.pellalio.vcs.bean.CastWrapperBean;
import com.pellalio.vcs.bean.MediaStatusBean;
import com.pellalio.vcs.bean.RecvInfoBean;
import com.pellalio.vcs.bean.RoomBean;
import com.pellalio.vcs.bean.UploadInfoBean;
import com.pellalio.vcs.impl.DownstreamLevelImpl;
import com.pellalio.vcs.impl.MqttConnectStatusImpl;
import com.pellalio.vcs.impl.ProbeInfoImpl;
import com.pellalio.vcs.interfaces.VcsPassThroughListener;
import com.pellalio.vcs.menu.StreamFilter;
import com.pellalio.vcs.menu.StreamPicker;
import com.pellalio.vcs.util.ActivityLauncher;
import com.pellalio.vcs.util.CalculateUtil;
import com.pellalio.vcs.util.MessageManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.norbeza.android.AudioRecordOnFrame;
import com.norbeza.android.CameraFrame;
import com.norbeza.android.EGL.EGLBackEnv;
import com.norbeza.android.IVCSCB;
import com.norbeza.android.InterfaceHelper.IAudioModeListener;
import com.norbeza.android.LocalAudioOnFrame;
import com.norbeza.android.LocalVideoOnFrame;
import com.norbeza.android.MyScreenStatus;
import com.norbeza.android.UploadUserBean;
import com.norbeza.android.VcsApi;
import com.norbeza.android.ikPlayer.VcsPlayerGlSurfaceView;
import com.norbeza.android.ikPlayer.VcsPlayerGlTextureView;
import com.norbeza.android.realPreviewSize;
import com.ys7.ezm.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the engine's camera-frame, room-event and preview-size callback interfaces, so the
 * engine calls back into onFrame, VCS_RoomeVent_Callback, VCS_ClientFrame_Callback and OnrealSize.
 * Engine callbacks arrive on engine threads and control packets on the MessageManager callback
 * thread. Listener events are delivered either on the activity's UI thread or on the HandlerThread
 * created by setAttachUIThread(false).
 */
public class RoomClient implements CameraFrame, IVCSCB, realPreviewSize {

    private static final String TAG = "RoomClient";
    private static final int        STREAM_SUB      = 1;
    private static final int        STREAM_MAIN     = 2;
    private static final int        STREAM_SHARE    = 4;
    private static final int        VERSION         = 2;
    private Activity                mActivity;
    private Models.Room             room;
    private Models.Account          account;
    private boolean                 log                     = false;
    private Handler                 handler;
    private HandlerThread           handlerThread;
    private String                  meetingAddress;
    private int                     meetingPort;
    private InetAddress             iNetMeetingAddress;
    private boolean                 entered;
    /**
     * Minimum spacing in milliseconds between forwarded onRecvInfo callbacks. onRecvInfo counts
     * each downstream report as 1000 ms, so 1000 forwards every report and 3000 forwards every
     * third. The field is static, so a change made through setRecvCallbackGap affects every
     * instance.
     */
    static int                      recvCallbackGap = 1000;
    private String                  streamAddress   = "";
    private int                     streamPort;
    private String                  meetingServerId = "";
    private String                  session;
    private RoomEvent               roomEvent;
    private int                     resolutionFps   = 25;
    private int                     fps             = 25;
    private int                     smallFps = 15;
    private int                     videoW   = 1280;
    private int                     videoH = 720;
    private int                     smallVideoW   = 240;
    private int                     smallVideoH = 180;
    private int                     bitRate = 900;
    private int                     smallBitRate = 125;
    /**
     * Number of roughly one-second heartbeatAndInfo ticks between heartbeats and enter retries.
     * checkAccountHeartbeat also adds this many seconds to each member counter on every call.
     */
    private static final int        HEART_BEAT_GAP  = 30;
    private MeetingThread           mThread;
    /**
     * Volatile because MeetingThread loops on it and the packet callback reads it from other
     * threads. It is false until open() and false again after close(), which stops both the
     * polling loop and onPacket.
     */
    private volatile boolean        active          = true;
    /**
     * Cleared by enterRoomMsg and set by any enter response, whether OK or not. While it stays
     * false, heartbeatAndInfo re-sends the enter request every HEART_BEAT_GAP ticks.
     */
    private boolean                 enteredFlag     = false;
    /**
     * When true, members other than the sharing member are reported with video closed and
     * subscribed with audio only; see enableAudioMode and setPicker.
     */
    private boolean                 audioMode       = false;
    private RoomHostEvent           roomHostEvent;
    private RoomXChatEvent             roomXChatEvent;
    /**
     * Default noise-reduction depths, sent by setExtDeep unless the caller passes others.
     */
    public final static int         DEEP_LEVEL1     = 500;
    public final static int         DEEP_LEVEL2     = 1200;
    /**
     * Stream id of the member currently sharing, held as a decimal string so it can be compared
     * with "" + streamId. It is empty once a room notification arrives with sharing type 0. Audio
     * mode and the sharing-fps measurement both key on it.
     */
    String shareAccountSdkNo = "";
    /**
     * Selects where listener events run. True posts them with runOnUiThread; false posts them to
     * handler, which exists only after setAttachUIThread(false).
     */
    private boolean                 attachUIThread  = true;
    private String                  mTraceSever = "";
    /**
     * Tracks which camera is in use. onFrame passes 1 for front and 0 for back, and onSendInfo
     * picks its SEI angle table from it.
     */
    boolean                         isFront = true;
    private int deepLevel1           = DEEP_LEVEL1;
    private int deepLevel2           = DEEP_LEVEL2;
    private int terminalType = 2;
    private boolean     enableWatermark = false;
    /**
     * Last picker state per remote stream id, held as audio and video flags. setPicker records the
     * requested state, before any audio-mode reduction. Stream arrival (event 16) adds a default
     * entry and departure (event 17) removes it. enableRecvAudio and enableRecvVideo read it so
     * they can change one medium without losing the other.
     */
    private HashMap<Integer, MediaStatusBean>   mediaStatusBeans = new HashMap<>();
    /**
     * Count of consecutive upload reports that were offline, in error or had no positive delay;
     * onSendInfo resets it on a good report.
     */
    private int                                 statusErrorCount = 0;
    private VcsPlayerGlTextureView cameraTextureView;
    private VcsPlayerGlSurfaceView cameraSurfaceView;
    private CameraPreview cameraPreview;
    // 心跳错误次数
    private int heartBeatErrorCount = 0;
    private final int heartBeatErrorCountTime = 4;
    // 成员心跳超时时间（秒）
    private final int connectErrorTime = 120;
    
    // 带宽统计
    private ProbeInfoImpl mProbeInfoListener;
    // 下行网络环境
    private int downNetLevel = -1;
    // 下行回调计数
    int timeSum3 = 0;
    /**
     * timeSum3 counts downstream reports toward recvCallbackGap and timeSum4 counts them toward
     * downStreamCallbackGap; onRecvInfo resets each one when its threshold is met.
     */
    int timeSum4 = 0;
    /**
     * Receives the average lrd and the downstream level changes computed in onRecvInfo. A null
     * value disables those callbacks but not the computation.
     */
    private DownstreamLevelImpl downstreamLevel;
    // 下行等级回调间隔
    int downStreamCallbackGap = 5;
    // 无需订阅所有音频
    private int noPickAudio = 1;
    
    // 下行帧率
    private int mCurrentFrameCnt = 0;
    /**
     * benchmarkFPS measures the sharing member's frame rate over windows of mMaxFrameCnt frames,
     * timing each window from mLastOneHundredFrameTimeStamp in nanoseconds.
     */
    private int mMaxFrameCnt = 10;
    private Long mLastOneHundredFrameTimeStamp = 0L;
    // 共享端帧率
    private double shareFps = 0.0;
    
    // 码率
    private int xBitrate = 5;
    
    // 是否允许外部推流
    private boolean isEnableExternalFrame = false;
    /**
     * Last SEI angle passed to the engine for each track key, so the push methods only call
     * VCS_Set_Sei_Lable_For_Track when a track's angle changes.
     */
    private SparseIntArray externalTrackAngle = new SparseIntArray();
    
    /**
     * Whether the camera is encoded as two tracks. useMultiStream decides it; stopToShare reads it
     * to restore default track 2 or 1, and pushCameraHighFrame reads it to choose key 1 or 0.
     */
    private boolean multiTrack = true;
    
    /**
     * Called directly on the engine thread when the room event arrives with opt 11.
     */
    BadPerformanceCallback badPerformanceCallback;
    
    /**
     * Remote stream ids whose remembered track choice has already been re-applied since the stream
     * last arrived. Event 17 deletes the entry, so the next arrival applies the track again.
     */
    private SparseIntArray memberPushInitMap = new SparseIntArray();
    /**
     * Set only through setAudioStatusCallback; MeetingThread polls audio receive status only while
     * it is non-null.
     */
    AudioStatusCallback mAudioStatusCallback;
    /**
     * Milliseconds between the audio receive status polls made by MeetingThread. The field is
     * static, so it is shared by all instances.
     */
    static int audioStatusCallbackGap = 3000;
    
    
    private Set<Integer> mainClassRoomMap = new HashSet<>();
    // 存放集合
    private final Map<Integer, Models.Account> accountList = Collections.synchronizedMap(new HashMap<Integer, Models.Account>());
    /**
     * Seconds since the last account or enter notification for each member stream id.
     * Notifications reset an entry to 0, and checkAccountHeartbeat adds HEART_BEAT_GAP per call,
     * treating 120 or more as a departure.
     */
    private final Map<Integer, Integer> heartBeatAccountList = Collections.synchronizedMap(new HashMap<Integer, Integer>());
    /**
     * Stream ids currently subscribed. setPicker adds an id for any open picker and removes it on
     * close. The room-event handler and enableAudioMode walk this set to re-apply subscriptions.
     */
    private final Set<Integer> pickList = Collections.synchronizedSet(new HashSet<Integer>());
    
    /**
     * Track mask requested for each remote stream id by setStreamTrack or setStreamTrackAsync. It
     * is re-applied when the stream arrives and after the engine reset event. enableRecv with both
     * media off, member exit and reconnect delete entries.
     */
    private SparseIntArray memberTrackMap = new SparseIntArray();
    /*
     * 摄像头分辨率
     */
    private int resolutionSizeW = 1280;
    /**
     * Preview size passed to setPreViewSize each time a camera is opened; setResolutionSize
     * changes it, so call that before openCamera.
     */
    private int resolutionSizeH = 720;
    /*
     * 镜像
     */
    private boolean mirror = true;
    // 计算工具类
    private CalculateUtil calculateUtil;
    /*
     * 录屏视频配置
     */
    private int recordBitrate = 2048, recordFps = 20;
    
    /**
     * 录屏模式
     */
    private int recordMode;
    
    // 录屏流id
    public final int RECORDING_STREAM_ID = 4;
    
    /**
     * 录屏宽高
     */
    private int recordWidth, recordHeight;
    
    /**
     * OpenGL 人脸美颜对象
     */
    private EGLBackEnv eglBackEnv;
    
    // 进入房间的code码，-1是初始化值
    private int onEnterCode = -1;
    // 秒计数，用于心跳间隔
    private int sec = 0;
    /**
     * getAccount and the private setAccount share this object's monitor with the String-argument
     * setAccount overloads, so a reader always gets a complete Account value. Most methods
     * dereference the result, so setAccount must have been called first. Changes are made by
     * rebuilding with toBuilder and writing back.
     */
    public Models.Account getAccount() {
        synchronized (this) {
            return account;
        }
    }
    private void setAccount(Models.Account a) {
        synchronized (this) {
            account = a;
        }
    }
    /*
     * 返回Room
     */
    public Models.Room getRoom() {
        synchronized (this) {
            return room;
        }
    }
    private void setRoom(Models.Room r) {
        synchronized (this) {
            room = r;
        }
    }
    private String getSession() {
        return session;
    }
    /**
     * Pass-through listener taken from VcsServer at construction. It receives numbered events
     * carrying account JSON: 2000 and 2001 for audio and video changes, 2002 for role, 2003 for
     * hand status, 2004 for member enter, 2005 for member exit, 2010 when this client is kicked,
     * and 2011 from close(true).
     */
    private VcsPassThroughListener vcsPassThroughListener;
    
    // vcs/room/服务ID/token (发送端)
    String ctrlSendTopic;
    // vcs/roomclient/token （接受端）
    String ctrlRecvTopic;
    // vcs/room-msg/房间号(接受端)
    String ctrlRecvRoomTopic;
    
    private boolean isMute = false;
    private boolean isCloseVideo = false;
    
    /**
     * Engine handle. releaseApi sets it to null, and the methods that test for null then do
     * nothing.
     */
    private VcsApi api;
    private JsonFormat jsonFormat;
    private int sdkNo;
    /**
     * Media room handle returned by VCS_CreateRoom; it is -1 before open() and after close().
     */
    private int roomHandle;
    /**
     * Creates MeetingThread only if none exists yet, so repeated open() calls on one instance
     * share the first thread.
     */
    private void StartMeetingThread() {
        if (mThread == null) {
            mThread = new MeetingThread(this);
            mThread.start();
        }
    }
    
    /**
     * Stops screen recording, the camera and any trace, leaves the media room and cleans up the
     * engine before dropping api. The face beauty GL environment is destroyed last, whether or not
     * api existed.
     */
    private void releaseApi() {
        if (api != null) {
            api.releaseScreenRecord();
            api.VCS_CloseCamera();
            if (!mTraceSever.isEmpty())
                api.VCS_closeTrace();
            api.VCS_ExitRoom(roomHandle);
            api.VCS_Cleanup();
            api = null;
        }
        
        destroyFaceBeautyEnv();
        
    }
    
    /**
     * Leaves the room and tears down in an order that matters. The exit request goes out while
     * account and room are still set, and active=false stops MeetingThread and further packets.
     * Recording stops while api still exists, queued events are dropped, the polling thread is
     * joined, and only then is api released. open() does nothing afterwards because api is null.
     */
    public void close() {
        exitRoomMsg();
        active = false;
        /*
         * 如果正在录屏，先停止录屏服务
         */
        if (isBusyRecording())
            stopScreenRecording();
        
        if (handlerThread != null) {
            handler.removeCallbacksAndMessages(null);
            handlerThread.quit();
        }
        // MeetingThread uses api until its current tick ends, so it is let finish first.
        if (mThread != null && mThread != Thread.currentThread()) {
            try {
                mThread.join();
            } catch (InterruptedException e) {
            }
        }
        releaseApi();
        
        // meetingServerId is non-empty only after setMqttServerId, so this block undoes exactly
        // the subscriptions and callbacks that call installed. Clearing the id makes a second
        // close skip the block.
        if (!meetingServerId.isEmpty()) {
            MessageManager.getInstance().unSubscribeTopic(ctrlRecvTopic);
            MessageManager.getInstance().unSubscribeTopic(ctrlRecvRoomTopic);
            MessageManager.getInstance().setCtrlInfo("", "", "");
            MessageManager.getInstance().setCtrlCallback(null);
            MessageManager.getInstance().setMqttConnectStatusCallback(null);
            meetingServerId = "";
        }
        
        // -1 marks that no media room is held, the same value the constructor starts with.
        roomHandle = -1;
        mActivity = null;
        cameraPreview = null;
        cameraSurfaceView = null;
        cameraTextureView = null;
    }
    
    /**
     * Same teardown as close(). When state is true, the pass-through listener first gets event
     * 2011 with the local account as JSON, which requires the account to be set.
     */
    public void close(boolean state) {
        exitRoomMsg();
        if (state) {
            if (vcsPassThroughListener != null) {
                vcsPassThroughListener.onMsgEvent(2011, unicodeFormat(account));
            }
        }
        active = false;
        /*
        * 如果正在录屏，先停止录屏服务
        */
        if (isBusyRecording()) {
            stopScreenRecording();
        }
        
        if (handlerThread != null) {
            handler.removeCallbacksAndMessages(null);
            handlerThread.quit();
        }
        // MeetingThread uses api until its current tick ends, so it is let finish first.
        if (mThread != null && mThread != Thread.currentThread()) {
            try {
                mThread.join();
            } catch (InterruptedException e) {
            }
        }
        releaseApi();
        
        if (!meetingServerId.isEmpty()) {
            MessageManager.getInstance().unSubscribeTopic(ctrlRecvTopic);
            MessageManager.getInstance().unSubscribeTopic(ctrlRecvRoomTopic);
            MessageManager.getInstance().setCtrlInfo("", "", "");
            MessageManager.getInstance().setCtrlCallback(null);
            MessageManager.getInstance().setMqttConnectStatusCallback(null);
            meetingServerId = "";
        }
        
        roomHandle = -1;
        mActivity = null;
        cameraPreview = null;
        cameraSurfaceView = null;
        cameraTextureView = null;
    }

    /**
     * Creates and configures the engine without joining anything. It registers and initializes the
     * SDK and sets mono audio with a 22000 audio output. It also applies the output options for
     * sdkNo, selects the front camera by default, registers this object for room and picture
     * events, and sets default MCU track 1. active stays false until open(). The screen-status
     * callback rewrites the local account, so the account must be set before recording starts.
     */
    public RoomClient(final Activity activity, int sdkNo) {
        mActivity = activity;
        api = new VcsApi(mActivity);


        vcsPassThroughListener = VcsServer.getInstance().getVcsPassThroughListener();
        jsonFormat = new JsonFormat();
        
        this.sdkNo = sdkNo;
        roomHandle = -1;
        active = false;
        
        api.VCS_RegisterSDK();
        api.VCS_Init();
        api.VCS_setAudioChannels(1);
        api.VCS_CreateAudioOutput(22000);
        
        api.VCS_FrequencyShifter(1);
        // 设置vad，去噪
        api.VCS_SetOutPutVad(sdkNo, 1);
        api.VCS_SteOutputDen(sdkNo, 1);
        api.VCS_SetRoomPlc(sdkNo, 2);
        setDefaultBackCamera(false);
        api.VCS_SetRoomEvent(roomHandle, this, mActivity);
        api.VCS_SetPicDataEvent(roomHandle, this, mActivity);
        setMCUTrack(1);
        
        calculateUtil = new CalculateUtil();
        /*
         * 录屏编码状态回调，同步录屏流信息
         */
        api.setMmyScreenStatus((fps, bitRate, width, height) -> {
            // The engine's bitrate uses the units setRecordingParam produces with * 1024, so
            // dividing by 1024 gives kbps again; for example, 2097152 becomes 2048.
            int kbps = bitRate / 1024;
            if (myScreenStatus != null)
                myScreenStatus.onScreenEnStatus(fps, kbps, width, height);
            Models.Account.Builder builder = getAccount().toBuilder();
            // Only the stream with id 4, the recording stream, is edited. The setters change the
            // nested builder in place, so builder.build() below carries the new values.
            for (Models.Stream.Builder stream : builder.getStreamsBuilderList()) {
                if (stream.getId() != 4)
                    continue;
                stream.setFps(fps).build();
                stream.setBitrate(kbps).build();
                stream.setWidth(width).build();
                stream.setHeight(height).build();
                break;
            }
            setAccount(builder.build());
        });
    }

    /**
     * Same setup as the other constructor, except that a non-empty trace address opens engine
     * tracing before initialization. releaseApi closes the trace under the same non-empty test.
     */
    public RoomClient(final Activity activity, int sdkNo, String trace) {
        mActivity = activity;
        mTraceSever = trace;
        api = new VcsApi(mActivity);
        vcsPassThroughListener = VcsServer.getInstance().getVcsPassThroughListener();
        jsonFormat = new JsonFormat();
        
        if (!mTraceSever.isEmpty())
            api.VCS_openTrace(trace, 3);
        
        this.sdkNo = sdkNo;
        roomHandle = -1;
        active = false;
        
        api.VCS_RegisterSDK();
        api.VCS_Init();
        api.VCS_setAudioChannels(1);
        api.VCS_CreateAudioOutput(22000);
        
        api.VCS_FrequencyShifter(1);
        // 设置vad，去噪
        api.VCS_SetOutPutVad(sdkNo, 1);
        api.VCS_SteOutputDen(sdkNo, 1);
        api.VCS_SetRoomPlc(sdkNo, 2);
        setDefaultBackCamera(false);
        api.VCS_SetRoomEvent(roomHandle, this, mActivity);
        api.VCS_SetPicDataEvent(roomHandle, this, mActivity);
        setMCUTrack(1);
        
        calculateUtil = new CalculateUtil();
        /*
         * 录屏编码状态回调，同步录屏流信息
         */
        api.setMmyScreenStatus((fps, bitRate, width, height) -> {
            int kbps = bitRate / 1024;
            if (myScreenStatus != null)
                myScreenStatus.onScreenEnStatus(fps, kbps, width, height);
            Models.Account.Builder builder = getAccount().toBuilder();
            for (Models.Stream.Builder stream : builder.getStreamsBuilderList()) {
                if (stream.getId() != 4)
                    continue;
                stream.setFps(fps).build();
                stream.setBitrate(kbps).build();
                stream.setWidth(width).build();
                stream.setHeight(height).build();
                break;
            }
            setAccount(builder.build());
        });
    }
    
    /**
     * With false, starts a HandlerThread and binds handler to its looper so that listener events
     * run off the UI thread. Call it before open(), because the non-UI branches post to handler.
     * close() clears and quits that thread.
     */
    public void setAttachUIThread(boolean isUIThread) {
        attachUIThread = isUIThread;
        if (!attachUIThread) {
            handlerThread = new HandlerThread("HandlerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }
    
    // 初始化背景环境
    public void initFaceBeautyEnv(int width, int height) {
        // Creates the GL environment once; later calls keep the existing one, whatever size they
        // pass, until destroyFaceBeautyEnv runs.
        if (eglBackEnv == null) {
            eglBackEnv = new EGLBackEnv(width, height);
            eglBackEnv.setContext(mActivity);
        }
    }
    
    // 销毁背景环境
    public void destroyFaceBeautyEnv() {
        if (eglBackEnv != null) {
            eglBackEnv.destroy();
            eglBackEnv = null;
        }
    }
    
    // 数据输入
    public void inputFaceBeautyData(byte[] data, int width, int height, long timestamp) {
        // The final flag is true only while the GL environment created by initFaceBeautyEnv
        // exists.
        if (api != null) {
            if (eglBackEnv != null)
                api.VCS_InputData(data, width, height, timestamp, true);
            else
                api.VCS_InputData(data, width, height, timestamp, false);
        }
    }

    /**
     * Re-sends every known member to the listener, showing video closed in audio mode except for
     * the sharing member. It then re-picks each subscribed member other than the sharer, so
     * setPicker applies audio-only or full pickers. roomEvent must be set if any member is known.
     * Both collections are iterated while holding their own monitors, as synchronized wrappers
     * require.
     */
    public void enableAudioMode(boolean audioMode) {
        this.audioMode = audioMode;
        synchronized (accountList) {
            for (Models.Account account : accountList.values()) {
                if (audioMode) {
                    if (shareAccountSdkNo.equals("" + account.getStreamId())) {
                        roomEvent.onNotifyAccount(account);
                    } else {
                        roomEvent.onNotifyAccount(account.toBuilder().setVideoState(Models.DeviceState.DS_Closed).build());
                    }
                } else {
                    roomEvent.onNotifyAccount(account);
                }
            }
        }
        synchronized (pickList) {
            for (int sdkNo : pickList) {
                if (!shareAccountSdkNo.equals("" + sdkNo))
                    pickMember(sdkNo, true);
            }
        }
    }
    
    /**
     * Takes effect on the next downstream report; see recvCallbackGap for how the value is
     * counted.
     */
    public void setRecvCallbackGap(int gap) {
        recvCallbackGap = gap;
    }
    /**
     * Read by MeetingThread on each tick; for example, 3000 with a 40 ms tick means a poll every
     * 75 ticks.
     */
    public void setAudioStatusCallbackGap(int gap) {
        audioStatusCallbackGap = gap;
    }
    public VcsApi getApi() {
        return api;
    }
    /**
     * Also switches logging in CalculateUtil; this flag gates every Log call in this class.
     */
    public void enableLog(boolean log) {
        this.log = log;
        if (calculateUtil != null)
            calculateUtil.enableLog(log);
    }
    
    private String unicodeFormat(Message message) {
        if (jsonFormat != null)
            return decode(jsonFormat.printToString(message));
        return "";
    }
    
    // 将 \\uXXXX 转义还原为字符
    private String decode(String dataStr) {
        if (dataStr == null)
            return null;
        
        StringBuffer sb = new StringBuffer();
        char ch;
        int dataSize = dataStr.length();
        for (int i = 0; i < dataSize; i++) {
            if (dataStr.charAt(i) == '\\') {
                // The test i < length - 5 keeps substring(i + 2, i + 6) in range; with a
                // six-character string only i = 0 qualifies.
                if (i < dataSize - 5) {
                    if (dataStr.charAt(i + 1) == 'u' || dataStr.charAt(i + 1) == 'U') {
                        String str = dataStr.substring(i + 2, i + 6);
                        try {
                            ch = (char) Integer.parseInt(str, 16);
                            sb.append(ch);
                            // Together with the loop's own increment, this moves past all six
                            // characters of the escape.
                            i += 5;
                        } catch (NumberFormatException ex) {
                            sb.append(dataStr.charAt(i));
                        }
                    } else {
                        sb.append(dataStr.charAt(i));
                    }
                } else {
                    sb.append(dataStr.charAt(i));
                }
            } else {
                sb.append(dataStr.charAt(i));
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Passes the flag to the engine's audio control call; it does nothing after close.
     */
    public void setAudioAutoRelease(boolean isRelease) {
        if (api != null)
            api.VCS_Audio_CTL(isRelease);
        
    }
    
    /**
     * 设置agc和aec
     *
     * @param agc
     * @param aec
     */
    public void setAgcAec(int agc, int aec) {
        // Uses the sdkNo given to the constructor. api is not checked here, so call this only
        // while the engine exists.
        api.VCS_SetOutputAgc(sdkNo, agc);
        api.VCS_SetOutputAec(sdkNo, aec);
    }
    
    public void setRoomEvent(RoomEvent roomEvent) {
        this.roomEvent = roomEvent;
    }

    public void setEncoderQuality(int level) {
        // Both encoder setters forward a parameter id and value to VCS_setParams and do nothing
        // after close.
        if (api != null) {
            // 质量
            api.VCS_setParams(513, level, 0, "");
        }
    }

    public void setAdaptBitrate(boolean enable) {
        if (api != null) {
            // 码率自适应
            api.VCS_setParams(512, enable ? 1 : 0, 0, "");
        }
    }

    public void setRoomHostEvent(RoomHostEvent roomHostEvent) {
        this.roomHostEvent = roomHostEvent;
    }
    
    public void setRoomXChatEvent(RoomXChatEvent roomXChatEvent) {
        this.roomXChatEvent = roomXChatEvent;
    }
    
    /**
     * 设置打开后置摄像头
     *
     * @param defaultBackCamera true为后置
     */
    public void setDefaultBackCamera(boolean defaultBackCamera) {
        // isFront changes only when api exists, so it stays aligned with the camera the engine was
        // told to use.
        if (api != null) {
            api.setDefaultBackCamera(defaultBackCamera);
            isFront = !defaultBackCamera;
        }
    }

    /**
     * Has no api check, so call it only while the engine exists. isFront is updated so that
     * onFrame and the SEI angle table follow the new camera.
     */
    public void switchCamera(boolean defaultBackCamera) {
        api.VCS_switchCamera(defaultBackCamera);
        isFront = !defaultBackCamera;
    }

    public void cameraLight(boolean state) {
        api.VCS_Camera_Light(state);
    }
    
    /**
     * 启用mqtt,传入服务ID,房间ID
     *
     * @param meetingName 服务ID
     * @param roomName    房间名字
     */
    public void setMqttServerId(String meetingName, String roomName) {
        // Builds three topics: the send topic from the server id and session token, the receive
        // topic from the token, and the room topic from the room name. It registers all three with
        // MessageManager and subscribes to the two receive topics. Packets are ignored while
        // inactive. Because meetingServerId is now non-empty, close() will later unsubscribe.
        if (getAccount() != null)
            setAccount(getAccount().toBuilder().setVersion(2).build());
        meetingServerId = meetingName;
        ctrlSendTopic = "vcs/room/" + meetingServerId + "/" + VcsServer.getInstance().getToken();
        ctrlRecvTopic = "vcs/roomclient/" + VcsServer.getInstance().getToken();
        ctrlRecvRoomTopic = "vcs/room-msg/" + roomName;
        MessageManager.getInstance().setCtrlInfo(ctrlSendTopic, ctrlRecvTopic, ctrlRecvRoomTopic);
        /*
         * 订阅自己的消息
         */
        MessageManager.getInstance().subscribeTopic(ctrlRecvTopic);
        /*
         * 订阅会议消息
         */
        MessageManager.getInstance().subscribeTopic(ctrlRecvRoomTopic);
        /*
         * 设置回调，处理发过来的数据
         */
        MessageManager.getInstance().setCtrlCallback(packet -> {
            if (!active)
                return;
            try {
                onPacket(packet);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Same topic setup, plus a connection-status relay to the caller's callback. Its packet
     * callback has no active check of its own; onPacket performs that check.
     */
    public void setMqttServerId(String meetingName, String roomName, final MqttConnectStatusImpl callback) {
        if (getAccount() != null)
            setAccount(getAccount().toBuilder().setVersion(2).build());
        meetingServerId = meetingName;
        ctrlSendTopic = "vcs/room/" + meetingServerId + "/" + VcsServer.getInstance().getToken();
        ctrlRecvTopic = "vcs/roomclient/" + VcsServer.getInstance().getToken();
        ctrlRecvRoomTopic = "vcs/room-msg/" + roomName;
        MessageManager.getInstance().setCtrlInfo(ctrlSendTopic, ctrlRecvTopic, ctrlRecvRoomTopic);
        // 连接状态回调，重连成功后重新进入房间
        MessageManager.getInstance().setMqttConnectStatusCallback(new MqttConnectStatusImpl() {
            @Override
            public void connectionLost(Throwable cause) {
                callback.connectionLost(cause);
            }

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                callback.connectComplete(reconnect, serverURI);
                // After a broker reconnect, the member caches are emptied and enter is re-sent.
                // The enter response's member list then rebuilds the caches, and no old track
                // choices are re-applied.
                if (reconnect) {
                    pickList.clear();
                    memberTrackMap.clear();
                    accountList.clear();
                    heartBeatAccountList.clear();
                    enterRoomMsg();
                }
            }

            @Override
            public void subscribeCtrlTopicFailure() {
                callback.subscribeCtrlTopicFailure();
            }

            @Override
            public void subscribeCtrlTopicSuccess() {
                callback.subscribeCtrlTopicSuccess();
            }
        });
        /*
         * 订阅自己的消息
         */
        MessageManager.getInstance().subscribeTopic(ctrlRecvTopic);
        /*
         * 订阅会议消息
         */
        MessageManager.getInstance().subscribeTopic(ctrlRecvRoomTopic);
        /*
         * 设置回调，处理发过来的数据
         */
        MessageManager.getInstance().setCtrlCallback(packet -> {
            try {
                onPacket(packet);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores the address and resolves it on a separate thread, then joins that thread. The caller
     * blocks until the lookup finishes, while the lookup itself does not run on the Android main
     * thread, where network calls are rejected. On failure, iNetMeetingAddress keeps its previous
     * value.
     */
    public void setMeetingAddr(final String addr, final int port) {
        meetingAddress = addr;
        meetingPort = port;
        
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    iNetMeetingAddress = InetAddress.getByName(addr);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
        
        try {
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Also creates a media room handle right away. The returned handle is not kept; open() creates
     * and stores its own from the stored address and port.
     */
    public void setStreamAddr(String addr, int port, String session) {
        streamAddress = addr;
        streamPort = port;
        this.session = session;
        if (api != null)
            api.VCS_CreateRoom(addr, port, "" + sdkNo, session);
    }
    /**
     * Only stores the address and port; the session comes from setRoom.
     */
    public void setStreamAddr(String addr, int port) {
        streamAddress = addr;
        streamPort = port;
    }
    
    /**
     * Builds the room with the constructor's sdkNo and stores term as the session token. That
     * token is used by every request and by open().
     */
    public void setRoom(String roomId, String term) {
        Models.Room.Builder room = Models.Room.newBuilder();
        room.setId(roomId);
        room.setSdkNo("" + sdkNo);
        
        this.room = room.build();
        this.session = term;
    }
    /**
     * Variant with an explicit sdkNo. The room's sdkNo, not the constructor's, is what open()
     * passes to VCS_CreateRoom.
     */
    public void setRoom(String roomId, int sdkNo, String session) {
        Models.Room.Builder room = Models.Room.newBuilder();
        room.setId(roomId);
        room.setSdkNo("" + sdkNo);
        
        this.room = room.build();
        this.session = session;
    }
    /**
     * Replaces the local account. sdkNo must be a decimal integer, or Integer.parseInt throws. It
     * becomes streamId, which every handler compares against to skip this client. The account
     * starts with net level 4, both devices active, version 2 and the current terminalType; a null
     * portrait becomes empty.
     */
    public void setAccount(String id, String sdkNo, String termId, String nickname, String portrait) {
        synchronized (this) {
            Models.Account.Builder account = Models.Account.newBuilder();
            account.setId(id);
            account.setStreamId(Integer.parseInt(sdkNo));
            account.setName(termId);
            account.setNickname(nickname);
            account.setNetLevel(4);
            account.setPortrait(portrait == null ? "" : portrait);
            account.setTerminalType(Models.TerminalType.forNumber(terminalType));
            account.setVideoState(Models.DeviceState.DS_Active);
            account.setAudioState(Models.DeviceState.DS_Active);
            account.setVersion(2);
            
            this.account = account.build();
        }
    }
    
    /**
     * Same as the five-argument form, plus the relative portrait, which is also set to empty when
     * null.
     */
    public void setAccount(String id, String sdkNo, String termId, String nickname, String portrait, String relativePortrait) {
        synchronized (this) {
            Models.Account.Builder account = Models.Account.newBuilder();
            account.setId(id);
            account.setStreamId(Integer.parseInt(sdkNo));
            account.setName(termId);
            account.setNickname(nickname);
            account.setNetLevel(4);
            account.setPortrait(portrait == null ? "" : portrait);
            account.setRelativePortrait(relativePortrait == null ? "" : relativePortrait);
            account.setTerminalType(Models.TerminalType.forNumber(terminalType));
            account.setVideoState(Models.DeviceState.DS_Active);
            account.setAudioState(Models.DeviceState.DS_Active);
            account.setVersion(2);
            
            this.account = account.build();
        }
    }
    
    /**
     * 设置account
     *
     * @param id            用户ID
     * @param sdkNo         SDK No
     * @param termId        term ID
     * @param nickname      昵称
     * @param portrait      头像地址
     * @param relativePortrait 头像相对路径
     * @param tagName       传递自定义字符串
     */
    public void setAccount(String id, String sdkNo, String termId, String nickname, String portrait, String relativePortrait, String tagName) {
        // Adds a free-form tag to the other fields; the tag is stored exactly as given.
        synchronized (this) {
            Models.Account.Builder account = Models.Account.newBuilder();
            account.setId(id);
            account.setStreamId(Integer.parseInt(sdkNo));
            account.setName(termId);
            account.setNickname(nickname);
            account.setNetLevel(4);
            account.setPortrait(portrait == null ? "" : portrait);
            account.setRelativePortrait(relativePortrait == null ? "" : relativePortrait);
            account.setTerminalType(Models.TerminalType.forNumber(terminalType));
            account.setVideoState(Models.DeviceState.DS_Active);
            account.setAudioState(Models.DeviceState.DS_Active);
            account.setVersion(2);
            account.setTag(tagName);
            
            this.account = account.build();
        }
    }
    
    /**
     * 设置accountTag
     *
     * @param tagName  传递自定义字符串
     */
    public void setAccountTag(String tagName) {
        // Does nothing before an account exists; the tag reaches the server inside the next
        // heartbeat's account.
        if (getAccount() != null)
            setAccount(getAccount().toBuilder().setTag(tagName).build());
    }

    /*
     * 主动播放pcm文件
     *
     * @param path pcm文件路径
     */
    public void setPlayPcmFile(String path) {
        // Asks the engine, through VCS_setParams, to play the PCM file at path; it does nothing
        // after close.
        if (api != null) {
            api.VCS_setParams(784, 0, 0, path);
        }
    }
    
    /*
     * 切换软硬3A
     *
     * @param isSoft (true：软，false：硬)
     */
    public void setSoft3A(boolean isSoft) {
        // Maps true to 1 and false to 0 for the engine parameter call.
        if (api == null)
            return;
        api.VCS_setParams(1280, isSoft ? 1 : 0, 0, "");
    }
    
    /*
     * 存储内部mixer到pcm文件
     *
     * @param path pcm文件路径,为空时使用应用外部文件目录
     */
    public void setSaveAudioPath(String path) {
        if (api == null)
            return;
        // Falls back to the app's external files directory. If that is unavailable too, the null
        // or empty path is passed on unchanged.
        if (path == null || path.isEmpty()) {
            File defaultPath = mActivity.getExternalFilesDir(null);
            if (defaultPath != null)
                path = defaultPath.getAbsolutePath();
        }
        api.VCS_setParams(768, 0, 0, path);
    }
    
    
    /*
     * 存储音频 pcm
     */
    public void setSavePcmAudio() {
        // Sends four parameter ids with no value or path; nothing is sent after close.
        if (api == null)
            return;
        api.VCS_setParams(769, 0, 0, "");
        api.VCS_setParams(770, 0, 0, "");
        api.VCS_setParams(771, 0, 0, "");
        api.VCS_setParams(772, 0, 0, "");
    }
    
    
    /*
     * 保存收到的数据
     */
    public void setSaveRecvAudio() {
        if (api == null)
            return;
        api.VCS_setParams(773, 0, 0, "");
        api.VCS_setParams(774, 0, 0, "");
        api.VCS_setParams(775, 0, 0, "");
    }
    
    /*
     * 降噪深度设置
     *
     * @param deepLevel1 深度level1 默认500
     * @param deepLevel2 深度level2 默认1200
     */
    public void setExtDeep(int deepLevel1, int deepLevel2) {
        // Returns before storing anything after close. The two depths travel as an XML string; the
        // defaults, for example, give <conf><extdeep>500,1200</extdeep></conf>.
        if (api == null)
            return;
        this.deepLevel1 = deepLevel1;
        this.deepLevel2 = deepLevel2;
        String deepStr = "<conf><extdeep>" + this.deepLevel1 + "," + this.deepLevel2 + "</extdeep></conf>";
        api.VCS_setParams(1024, 0, 0, deepStr);
    }

    // 每秒调用一次：拉取上下行状态，按间隔发心跳
    private void heartbeatAndInfo() {
        // Runs about once a second on MeetingThread. Each tick asks the engine for upload and
        // receive statistics, which come back as room events 32 and 33. Every HEART_BEAT_GAP
        // ticks, it sends a heartbeat if entered and re-sends enter if no enter response has
        // arrived since the last request.
        ++sec;
        if (api != null) {
            api.VCS_GetUploadStatus();
            api.VCS_GetRecvStatus();
        }
        // sec is also reset by enableSendVideo, enableSendAudio and onSendInfo after they send,
        // which pushes back the next periodic heartbeat.
        if (sec >= HEART_BEAT_GAP) {
            if (entered)
                heartbeatMsg();

            sec = 0;
            if (!enteredFlag)
                enterRoomMsg();
        }
    }
    
    
    /*
     * 处理发过来的数据
     */
    private void onPacket(final Packet packet) throws InvalidProtocolBufferException {
        // Runs on the MessageManager callback thread. The active check drops packets before open()
        // and after close(). Commands not listed below are ignored.
        if (!active) {
            return;
        }
        // Any enter response sets enteredFlag, which stops the enter retry even when the result is
        // a failure. Only RESULT_OK sets entered, which enables heartbeats. The listener gets the
        // raw result number first; then the member list, room and own account from the response
        // body are replayed. A body that fails to parse skips the replay.
        if (packet.getCommand() == Models.Command.CMD_Room_Enter) {
            boolean a = packet.getResult() == Models.Result.RESULT_OK;
            
            entered = a;
            if (entered == true)
                heartBeatErrorCount = 0;
            enteredFlag = true;
            
            eventOnEnter(packet.getResult().getNumber());
            
            RoomServer.EnterRoomResponse enterRoomResponse = null;
            try {
                enterRoomResponse = RoomServer.EnterRoomResponse.parseFrom(packet.getData());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            
            if (enterRoomResponse != null) {
                for (Models.Account member : enterRoomResponse.getMembersList()){
                    onNotifyEnter(member);
                }
                onNotifyRoom(enterRoomResponse.getRoom());
                onNotifyMyAccount(enterRoomResponse.getMe());
             
            }
        } else if (packet.getCommand() == Models.Command.CMD_Room_Exit) {
            // roomEvent stays set: callbacks already queued (onExit among them) still use it, and
            // close() drops the queue and stops further packets.
            if (roomEvent != null) {
                if (attachUIThread)
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            roomEvent.onExit(packet.getResult().getNumber());
                        }
                    });
                else
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            roomEvent.onExit(packet.getResult().getNumber());
                        }
                    });
            }
        } else if (packet.getCommand() == Models.Command.CMD_Room_Heartbeat) {
            onHeartbeat(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyAccount) {
            onNotifyAccount(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyRoom) {
            onNotifyRoom(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyBegin) {
            onNotifyBegin(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyEnded) {
            onNotifyEnd(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyEnter) {
            onNotifyEnter(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyExit) {
            onNotifyExit(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyKickout) {
            onNotifyKickOut(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyMyAccount) {
            onNotifyMyAccount(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyStreamChanged) {
            onNotifyStreamChanged(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyPassthrough) {
            onNotifyPassThrough(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyHostCtrlStream) {
            onNotifyHostCtrlStream(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyChat) {
            onNotifyChat(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyHandUp) {
            onNotifyHandUp(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyRoomRecoveryHost) {
            onNotifyRecoveryHost(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyRoomMoveHost) {
            onNotifyMoveHost(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_NotifyRoomUnionHost) {
            onNotifyUnionHost(packet);
        } else if (packet.getCommand() == Models.Command.CMD_Room_XChat_Event) {
            onNotifyXChat(packet);
        }

    }
    
    
    /**
     * Delivers the enter result on the selected thread; in the non-UI branch the result is dropped
     * while handler is null.
     */
    private void eventOnEnter(final int result) {
        /*
         * roomEvent.onEnter(result)   result 进入结果
         */
        if (roomEvent != null) {
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onEnter(result);
                    }
                });
            } else {
                if (handler != null)
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            roomEvent.onEnter(result);
                        }
                    });
            }
        }
    }
    
    /**
     * A failed heartbeat clears entered, so heartbeatMsg sends nothing until entered is set again.
     * The failure code reaches the listener through onEnter.
     */
    private void onHeartbeat(Packet packet) {
        if (packet.getResult() == Models.Result.RESULT_OK) {
            /*
             * 心跳成功表示已经进入房间
             */
            entered = true;
            heartBeatErrorCount = 0;
        } else {
            entered = false;
            eventOnEnter(packet.getResult().getNumber());
            checkHeartBeatError();
        }
    }
    
    /**
     * Wraps an account from the enter response in a notification and delivers it with the flag
     * true; pushed notifications from onNotifyMyAccount(Packet) use false.
     */
    private void onNotifyMyAccount(Models.Account account) {
        final RoomServer.MyAccountNotify.Builder myAccountNotify = RoomServer.MyAccountNotify.newBuilder();
        myAccountNotify.setAccount(account);
        if (roomEvent != null) {
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyMyAccount(myAccountNotify.build(), true);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyMyAccount(myAccountNotify.build(), true);
                    }
                });
            }
        }
    }
    
    /**
     * Server notifications may carry only some account fields. A nickname or role that is present
     * is copied into the local account and sent by heartbeat, and a role also reaches the
     * pass-through listener as event 2002. Absent role, video and audio states are filled from the
     * local account, so the listener gets those three even when the server omitted them. Requires
     * the local account to be set.
     */
    private void onNotifyMyAccount(final Packet packet) {
        RoomServer.MyAccountNotify myAccountNotify = null;
        try {
            myAccountNotify = RoomServer.MyAccountNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && myAccountNotify != null) {
            final RoomServer.MyAccountNotify.Builder builder = myAccountNotify.toBuilder();
            Models.Account.Builder accountBuilder = builder.getAccountBuilder();
            Models.Account localAccount = getAccount();
            // hasNickname tests field presence in the message, so an omitted nickname leaves the
            // local one unchanged.
            if (accountBuilder.hasNickname()) {
                setAccount(localAccount.toBuilder().setNickname(accountBuilder.getNickname()).build());
                heartbeatMsg();
            }
            if (!accountBuilder.hasRole()) {
                accountBuilder.setRole(localAccount.getRole());
            } else {
                setAccount(localAccount.toBuilder().setRole(accountBuilder.getRole()).build());
                if (vcsPassThroughListener != null) {
                    vcsPassThroughListener.onMsgEvent(2002, unicodeFormat(getAccount()));
                }
                heartbeatMsg();
            }
            if (!accountBuilder.hasVideoState()) {
                accountBuilder.setVideoState(localAccount.getVideoState());
            }
            if (!accountBuilder.hasAudioState()) {
                accountBuilder.setAudioState(localAccount.getAudioState());
            }
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyMyAccount(builder.build(), false);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyMyAccount(builder.build(), false);
                    }
                });
            }
        }
    }
    
    private void checkHeartBeatError() {
    }
    
    /*
    * 房间信息通知
    * */
    private void onNotifyRoom(final Models.Room r) {
        // Sharing type 0 clears the sharer and its measured fps, type 3 records the sharing stream
        // id, and any other type leaves the previous sharer in place.
        setRoom(r);
        int sharingType = r.getSharingType().getNumber();
        if (sharingType == 0) {
            shareAccountSdkNo = "";
            shareFps = 0;
        } else if (sharingType == 3) {
            shareAccountSdkNo = r.getSharingSdkno();
        }
        if (roomEvent != null) {
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyRoom(r);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyRoom(r);
                    }
                });
            }
        }
    }
    
    /**
     * Parses a pushed room notification and applies the same sharing rules as onNotifyRoom(Room).
     * The stored room is replaced only when a listener is set.
     */
    private void onNotifyRoom(final Packet packet) {
        RoomServer.RoomNotify roomNotify = null;
        try {
            roomNotify = RoomServer.RoomNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && roomNotify != null) {
            final RoomServer.RoomNotify notify = roomNotify;
            setRoom(notify.getRoom());
            int sharingType = room.getSharingType().getNumber();
            if (sharingType == 0) {
                shareAccountSdkNo = "";
                shareFps = 0;
            } else if (sharingType == 3) {
                shareAccountSdkNo = room.getSharingSdkno();
            }
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyRoom(notify.getRoom());
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyRoom(notify.getRoom());
                    }
                });
            }
        }
    }
    
    /**
     * Stream changes made by this client are skipped by comparing account ids; all others are
     * forwarded unchanged.
     */
    private void onNotifyStreamChanged(final Packet packet) {
        RoomServer.StreamNotify streamNotify = null;
        try {
            streamNotify = RoomServer.StreamNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && streamNotify != null) {
            if (streamNotify.getAccountId().equals(getAccount().getId()))
                return;
            final RoomServer.StreamNotify notify = streamNotify;
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyStreamChanged(notify);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyStreamChanged(notify);
                    }
                });
            }
        }
    }
    
    /**
     * Forwards pass-through notifications as parsed, without checking who sent them.
     */
    private void onNotifyPassThrough(final Packet packet) {
        RoomServer.PassthroughNotify passthroughNotify = null;
        try {
            passthroughNotify = RoomServer.PassthroughNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && passthroughNotify != null) {
            final RoomServer.PassthroughNotify notify = passthroughNotify;
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyPassThough(notify);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyPassThough(notify);
                    }
                });
            }
        }
    }

    /**
     * Host stream-control notifications are forwarded as parsed; nothing local changes here.
     */
    private void onNotifyHostCtrlStream(final Packet packet) {
        RoomServer.HostCtrlStreamNotify hostCtrlStreamNotify = null;
        try {
            hostCtrlStreamNotify = RoomServer.HostCtrlStreamNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && hostCtrlStreamNotify != null) {
            final RoomServer.HostCtrlStreamNotify notify = hostCtrlStreamNotify;
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyHostCtrlStream(notify);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyHostCtrlStream(notify);
                    }
                });
            }
        }
    }
    
    /**
     * Room begin and end notifications forward only the room id.
     */
    private void onNotifyBegin(final Packet packet) {
        RoomServer.RoomBeginNotify beginNotify = null;
        try {
            beginNotify = RoomServer.RoomBeginNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && beginNotify != null) {
            final RoomServer.RoomBeginNotify notify = beginNotify;
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyBegin(notify.getRoomId());
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyBegin(notify.getRoomId());
                    }
                });
            }
        }
    }
    
    private void onNotifyEnd(final Packet packet) {
        RoomServer.RoomEndedNotify endedNotify = null;
        try {
            endedNotify = RoomServer.RoomEndedNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && endedNotify != null) {
            final RoomServer.RoomEndedNotify notify = endedNotify;
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyEnd(notify.getRoomId());
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyEnd(notify.getRoomId());
                    }
                });
            }
        }
    }

    /**
     * This client's own chat messages are filtered out by account id, so the listener only sees
     * messages from others.
     */
    private void onNotifyChat(final Packet packet) {
        RoomServer.ChatNotify chatNotify = null;
        try {
            chatNotify = RoomServer.ChatNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && chatNotify != null) {
            if (chatNotify.getAccountId().equals(getAccount().getId()))
                return;
            final RoomServer.ChatNotify notify = chatNotify;
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyChat(notify);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyChat(notify);
                    }
                });
            }
        }
    }
    
    /**
     * Any hand-up notification first resets this client's hand status to HUS_None, which updates
     * the account, emits event 2003 and sends a heartbeat. In the attached case the reset and the
     * listener call both run on the UI thread. Otherwise the reset runs on the packet thread and
     * only the listener call is posted.
     */
    private void onNotifyHandUp(final Packet packet) {
        RoomServer.HandUpNotify handUpNotify = null;
        try {
            handUpNotify = RoomServer.HandUpNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomEvent != null && handUpNotify != null) {
            final RoomServer.HandUpNotify notify = handUpNotify;
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handUp(Models.HandUpStatus.HUS_None);
                        roomEvent.onNotifyHandUp(notify);
                    }
                });
            } else {
                handUp(Models.HandUpStatus.HUS_None);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyHandUp(notify);
                    }
                });
            }
        }
    }
    
    /**
     * Host-transfer notifications go to roomHostEvent and run on the UI thread regardless of
     * attachUIThread, so mActivity must still be set.
     */
    private void onNotifyRecoveryHost(final Packet packet) {
        RoomServer.RoomRecoveryHostNotify recoveryHostNotify = null;
        try {
            recoveryHostNotify = RoomServer.RoomRecoveryHostNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomHostEvent != null && recoveryHostNotify != null) {
            final RoomServer.RoomRecoveryHostNotify notify = recoveryHostNotify;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    roomHostEvent.onNotifyRecoveryHost(notify);
                }
            });
        }
    }
    
    private void onNotifyMoveHost(final Packet packet) {
        RoomServer.RoomMoveHostNotify moveHostNotify = null;
        try {
            moveHostNotify = RoomServer.RoomMoveHostNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomHostEvent != null && moveHostNotify != null) {
            final RoomServer.RoomMoveHostNotify notify = moveHostNotify;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    roomHostEvent.onNotifyMoveHost(notify);
                }
            });
        }
    }
    
    private void onNotifyUnionHost(final Packet packet) {
        RoomServer.RoomUnionHostNotify unionHostNotify = null;
        try {
            unionHostNotify = RoomServer.RoomUnionHostNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomHostEvent != null && unionHostNotify != null) {
            final RoomServer.RoomUnionHostNotify notify = unionHostNotify;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    roomHostEvent.onNotifyUnionHost(notify);
                }
            });
        }
    }
    
    /**
     * XChat events use the same UI-thread-only delivery, to roomXChatEvent.
     */
    private void onNotifyXChat(final Packet packet) {
        RoomServer.XChatEvent chatEvent = null;
        try {
            chatEvent = RoomServer.XChatEvent.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (roomXChatEvent != null && chatEvent != null) {
            final RoomServer.XChatEvent event = chatEvent;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    roomXChatEvent.onNotifyXChat(event);
                }
            });
        }
    }
    
    /**
     * Returns the live synchronized map, not a copy; callers that iterate it must hold its
     * monitor, as this class does.
     */
    public Map<Integer, Models.Account> getAccountList() {
        return accountList;
    }

    // 成员信息变更通知
    private void eventOnNotifyAccount(final Models.Account a) {
        // Handles a member update, ignoring stream id 0 and this client's own id. A stream id not
        // yet in accountList is treated as a new member: its remembered audio pick is re-applied
        // when noPickAudio is 0, and the enter event fires first. runOnUiThread runs at once when
        // already on the UI thread, which is where onNotifyAccount posts this method. The account
        // is then stored, its heartbeat counter reset and the update forwarded.
        if (a == null) {
            return;
        }
        if (log) {
            Log.i(TAG, "onNotifyAccount========   delay:" + a.getDelay() + "  id:" + a.getId() + "  streamId:"
                    + a.getStreamId() + "  name:" + a.getName() + "  nickname:" + a.getNickname()
                    + "  terminal:" + a.getTerminalType() + "  videoState:" + a.getVideoState()
                    + "  audioState:" + a.getAudioState() + "  role:" + a.getRole());
            StringBuilder streamLog = new StringBuilder("StreamList:   streamId:" + a.getStreamId());
            for (Models.Stream stream : a.getStreamsList()) {
                streamLog.append("\n  id：").append(stream.getId())
                        .append("    channel:").append(stream.getChannel())
                        .append("    name:").append(stream.getName())
                        .append("   type:").append(stream.getType())
                        .append("   channelType:").append(stream.getChannelType());
            }
            Log.i(TAG, "onNotifyAccountStreams:" + streamLog.toString());
        }
        int sdkNo = a.getStreamId();
        if (sdkNo != 0 && sdkNo != getAccount().getStreamId()) {
            if (!accountList.containsKey(sdkNo)) {
                MediaStatusBean mediaStatusBean = mediaStatusBeans.get(sdkNo);
                if (noPickAudio == 0 && mediaStatusBean != null) {
                    if (!mediaStatusBean.isAudio()) {
                        enableRecvAudio(sdkNo, false);
                    } else
                        enableRecvAudio(sdkNo, !isMute);
                }
                if (attachUIThread) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            eventOnNotifyEnter(a);
                        }
                    });
                } else {
                    eventOnNotifyEnter(a);
                }
            }
            if (roomEvent != null) {
                // An update with an empty stream list does not overwrite the stored account,
                // though it still resets the member's heartbeat counter.
                if (a.getStreamsList().size() > 0)
                    accountList.put(a.getStreamId(), a);
                heartBeatAccountList.put(a.getStreamId(), 0);
                if (audioMode) {
                    if (shareAccountSdkNo.equals("" + a.getStreamId()))
                        roomEvent.onNotifyAccount(a);
                    else
                        roomEvent.onNotifyAccount(a.toBuilder()
                                .setVideoState(Models.DeviceState.DS_Closed)
                                .build());
                } else
                    roomEvent.onNotifyAccount(a);
            }
        }
    }
    
    /*
     * 新用户通知
     */
    private void eventOnNotifyEnter(final Models.Account a) {
        // Stores and announces a new member, ignoring null and own accounts. Event 2004 goes to
        // the pass-through listener. With a listener set, the account is stored (overwriting any
        // copy for the same stream id), its heartbeat counter reset and onNotifyEnter called, with
        // video shown closed in audio mode except for the sharer.
        if (a == null) {
            return;
        } else if (a.getStreamId() == getAccount().getStreamId()) {
            return;
        }
        if (log) {
            Log.i(TAG, "onNotifyEnter========   delay:" + a.getDelay() + "  id:" + a.getId() + "  streamId:"
                    + a.getStreamId() + "  name:" + a.getName() + "  nickname:" + a.getNickname()
                    + "  terminal:" + a.getTerminalType() + "  videoState:" + a.getVideoState()
                    + "  audioState:" + a.getAudioState() + "  role:" + a.getRole());
            StringBuilder streamLog = new StringBuilder("StreamList:   streamId:" + a.getStreamId());
            for (Models.Stream stream : a.getStreamsList()) {
                streamLog.append("\n  id：").append(stream.getId())
                        .append("    channel:").append(stream.getChannel())
                        .append("    name:").append(stream.getName())
                        .append("   type:").append(stream.getType())
                        .append("   channelType:").append(stream.getChannelType());
            }
            Log.i(TAG, "onNotifyAccountStreams:" + streamLog.toString());
        }

        if (vcsPassThroughListener != null) {
            vcsPassThroughListener.onMsgEvent(2004, unicodeFormat(a));
        }
        
        if (roomEvent != null) {
            accountList.put(a.getStreamId(), a);
            heartBeatAccountList.put(a.getStreamId(), 0);
            if (audioMode) {
                if (shareAccountSdkNo.equals("" + a.getStreamId()))
                    roomEvent.onNotifyEnter(a);
                else
                    roomEvent.onNotifyEnter(a.toBuilder().setVideoState(Models.DeviceState.DS_Closed).build());
            } else
                roomEvent.onNotifyEnter(a);
        }
    }
    
    /**
     * Entry point for members listed in the enter response. A member whose stream arrived before
     * the membership was known already has a media status, so its audio pick is re-applied, muted
     * if isMute is set. The enter event then runs on the UI thread or inline.
     */
    private void onNotifyEnter(Models.Account member){
        final Models.Account a = member;
        
        int sdkNo = a.getStreamId();
        if (sdkNo == 0 || sdkNo == getAccount().getStreamId()) {
            return;
        }
        MediaStatusBean mediaStatusBean = mediaStatusBeans.get(sdkNo);
        if (mediaStatusBean != null) {
            if (!mediaStatusBean.isAudio()) {
                enableRecvAudio(sdkNo, false);
            } 
            else
                enableRecvAudio(sdkNo, !isMute);
        }
        
        if (attachUIThread) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    eventOnNotifyEnter(a);
                }
            });
        } else {
            eventOnNotifyEnter(a);
        }
    }
    
    /**
     * Same as the account overload, for a pushed enter notification; a body that cannot be parsed
     * is dropped.
     */
    private void onNotifyEnter(Packet packet) {
        RoomServer.EnterNotify notify = null;
        try {
            notify = RoomServer.EnterNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (notify == null)
            return;
        final Models.Account a = notify.getAccount();

        int sdkNo = a.getStreamId();
        if (sdkNo == 0 || sdkNo == getAccount().getStreamId()) {
            return;
        }
        MediaStatusBean mediaStatusBean = mediaStatusBeans.get(sdkNo);
        if (mediaStatusBean != null) {
            if (!mediaStatusBean.isAudio()) {
                enableRecvAudio(sdkNo, false);
            } 
            else
                enableRecvAudio(sdkNo, !isMute);
        }
        
        if (attachUIThread) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    eventOnNotifyEnter(a);
                }
            });
        } else {
            eventOnNotifyEnter(a);
        }
    }
    /*
     * 有成员退出
     */
    private void eventOnNotifyExit(final Models.Account a) {
        // Only members present in accountList produce an exit, so duplicate exits are ignored, and
        // a null account from a timeout lookup returns early. With a listener set, the member is
        // removed from accountList, the heartbeat map and the track choices after onNotifyExit
        // runs.
        if (a == null) {
            return;
        } else if (a.getStreamId() == getAccount().getStreamId()) {
            return;
        }
        if (!accountList.containsKey(a.getStreamId())) {
            return;
        }

        if (vcsPassThroughListener != null)
            vcsPassThroughListener.onMsgEvent(2005, unicodeFormat(a));
        
        if (roomEvent != null) {
            roomEvent.onNotifyExit(a);
            accountList.remove(a.getStreamId());
            heartBeatAccountList.remove(a.getStreamId());
            
            memberTrackMap.delete(a.getStreamId());
        }
    }
    
    /**
     * In the non-UI case the update runs inline on the packet thread instead of being posted to
     * handler.
     */
    private void onNotifyAccount(Packet packet) {
        RoomServer.AccountNotify accountNotify = null;
        try {
            accountNotify = RoomServer.AccountNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (accountNotify != null) {
            final Models.Account a = accountNotify.getAccount();
            if (!attachUIThread) {
                eventOnNotifyAccount(a);
            } else {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        eventOnNotifyAccount(a);
                    }
                });
            }
        }
    }
    
    /**
     * Exit handling goes through the event thread, so eventOnNotifyExit reads and changes
     * accountList there.
     */
    private void onNotifyExit(Packet packet) {
        RoomServer.ExitNotify exitNotify = null;
        try {
            exitNotify = RoomServer.ExitNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (exitNotify != null) {
            final Models.Account a = exitNotify.getAccount();
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        eventOnNotifyExit(a);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventOnNotifyExit(a);
                    }
                });
            }
        }
        
    }
    /**
     * If the kicked account is this client, the pass-through listener gets event 2010 first; the
     * listener receives the kicked account id in every case.
     */
    private void onNotifyKickOut(final Packet packet) {
        RoomServer.KickoutNotify kickoutNotify = null;
        try {
            kickoutNotify = RoomServer.KickoutNotify.parseFrom(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        if (roomEvent != null && kickoutNotify != null) {
            if (kickoutNotify.getAccountId().equals(getAccount().getId()))
                if (vcsPassThroughListener != null)
                    vcsPassThroughListener.onMsgEvent(2010, unicodeFormat(getAccount()));
            final String accountId = kickoutNotify.getAccountId();
            if (attachUIThread) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyKickOut(accountId);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomEvent.onNotifyKickOut(accountId);
                    }
                });
            }
        }
    }
    
    @Override
    public void capPicture(String filePath) {
        
    }
    
    public void setAudioPriority(boolean enable, int level) {
    }
    
    /**
     * Display rotation in degrees, last set by OnrealSize or onSendInfo. onFrame passes it to the
     * preview views, and onSendInfo compares against it to detect rotation changes.
     */
    int angle;
    /**
     * The engine's size arguments are not used; this callback only refreshes angle from the
     * display rotation while the engine exists.
     */
    @Override
    public void OnrealSize(int width, int height, int angle) {
        if (api != null) {
            this.angle = getDeviceRotation();
        }
    }
    
    // 本地采集的视频数据
    @Override
    public void onFrame(byte[] data, int width, int height, long timestamp, int format) {
        // Called for each local camera frame. It feeds the same data, orientation and camera id (1
        // front, 0 back) to whichever GL views and preview callback openCamera stored.
        if (cameraTextureView != null) {
            cameraTextureView.update(width, height, format);
            cameraTextureView.update(data, format);
            cameraTextureView.setLANDSCAPE(angle);
            cameraTextureView.setCameraId(isFront ? 1 : 0);
        }
        if (cameraSurfaceView != null) {
            cameraSurfaceView.update(width, height, format);
            cameraSurfaceView.update(data, format);
            cameraSurfaceView.setLANDSCAPE(angle);
            cameraSurfaceView.setCameraId(isFront ? 1 : 0);
        }
        
        if (cameraPreview != null) {
            cameraPreview.onPreviewFrame(data, width, height, timestamp, format, angle);
        }


    }
    
    /**
     * Maps the display rotation constant to degrees. A result of 0 becomes 90 when the
     * configuration is landscape, so a device whose natural orientation is landscape reports 90
     * when unrotated. Without an activity the result is 0.
     */
    private int getDeviceRotation() {
        int orientation = 0;
        if (mActivity != null) {
            switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_0:
                    orientation = 0;
                    break;
                case Surface.ROTATION_90:
                    orientation = 90;
                    break;
                case Surface.ROTATION_180:
                    orientation = 180;
                    break;
                case Surface.ROTATION_270:
                    orientation = 270;
                    break;
            }
        }
        if (mActivity != null && orientation == 0) {
            orientation = mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? 90 : 0;
        }
        return orientation;
    }
    
    /**
     * Converts a volume level into the value passed to VCS_setVolumePlayer, with a steeper slope
     * for lower levels. For example, 50 gives -20 * 50 = -1000, 20 gives -28 * 80 = -2240, 10
     * gives -34 * 90 = -3060, 100 gives 0, and 0 gives -10000.
     */
    private int getVolue(int size) {
        if (size > 30) {
            return -20 * (100 - size);
        } else if (size > 25) {
            return -22 * (100 - size);
        } else if (size > 20) {
            return -25 * (100 - size);
        } else if (size > 15) {
            return -28 * (100 - size);
        } else if (size > 10) {
            return -30 * (100 - size);
        } else if (size > 5) {
            return -34 * (100 - size);
        } else if (size > 3) {
            return -37 * (100 - size);
        } else if (size > 0) {
            return -40 * (100 - size);
        }
        return -100 * (100 - size);
    }
    
    /*
     * 带宽探测
     */
    public void setProbe(int mode, int delay, int time, int redundantLevel) {
        // Forwards probe settings to the engine. Results come back as room event 8 and reach the
        // probe listener on the UI thread.
        if (api != null) {
            api.VCS_Probe(mode, delay, time, redundantLevel);
        }
    }
    
    /*
     * 本地成员心跳计时，超时视为退出
     */
    private void checkAccountHeartbeat() {
        // Each call ages every tracked member by HEART_BEAT_GAP seconds; with 30 per call and a
        // 120 limit, a member expires after four calls without an account or enter notification.
        // Expired ids are collected under the map's monitor and removed afterwards. Their exit
        // then runs on the event thread, using the account still held in accountList.
        List<Integer> data = new ArrayList<>();
        synchronized (heartBeatAccountList) {
            for (Map.Entry<Integer, Integer> entry : heartBeatAccountList.entrySet()) {
                entry.setValue(entry.getValue() + HEART_BEAT_GAP);
                if (entry.getValue() >= connectErrorTime) {
                    data.add(entry.getKey());
                }
                if (log) {
                    Log.i(TAG, "localHeartBeat:::sdk_no:" + entry.getKey() +
                            "   time:" + entry.getValue());
                }
            }
        }
        if (data.size() > 0) {
            for (final Integer integer : data) {
                heartBeatAccountList.remove(integer);
                if (attachUIThread) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            eventOnNotifyExit(accountList.get(integer));
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventOnNotifyExit(accountList.get(integer));
                        }
                    });
                }
            }
        }
    }
    
    /*
     * 发送mqtt消息
     */
    private void sendPck(Packet packet) {
        // Publishes on the send topic set by setMqttServerId. Heartbeat and enter requests raise
        // heartBeatErrorCount, which an OK enter or heartbeat response resets to 0.
        MessageManager.getInstance().publishMessage(packet.toBytesArray(), ctrlSendTopic, null);
        if (packet.getCommand() == Models.Command.CMD_Room_Heartbeat || packet.getCommand() == Models.Command.CMD_Room_Enter) {
            ++heartBeatErrorCount;
            checkHeartBeatError();
        }
    }
    
    /**
     * Needs account, room and session to be set. Clearing enteredFlag first arms the retry in
     * heartbeatAndInfo until a response arrives.
     */
    private void enterRoomMsg() {
        enteredFlag = false;
        RoomServer.EnterRoomRequest.Builder enterRoomRequest = RoomServer.EnterRoomRequest.newBuilder();
        enterRoomRequest.setAccount(getAccount());
        enterRoomRequest.setRoom(getRoom());
        enterRoomRequest.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_Enter, enterRoomRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * Returns without sending when the account or room was never set, so close() also works on an
     * instance that never joined.
     */
    private void exitRoomMsg() {
        Models.Account localAccount = getAccount();
        if (localAccount == null) {
            return;
        }
        Models.Room localRoom = getRoom();
        if (localRoom == null) {
            return;
        }
        RoomServer.ExitRoomRequest.Builder exitRoomRequest = RoomServer.ExitRoomRequest.newBuilder();
        exitRoomRequest.setAccountId(localAccount.getId());
        exitRoomRequest.setRoomId(localRoom.getId());
        exitRoomRequest.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_Exit, exitRoomRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * Sends nothing unless the last enter or heartbeat succeeded. The request carries the full
     * local account, so changes such as hand status, streams, role or nickname reach the server
     * through heartbeats.
     */
    private void heartbeatMsg() {
        if (!entered) {
            return;
        }
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.HeartbeatRequest.Builder heartbeatRequest = RoomServer.HeartbeatRequest.newBuilder();
        heartbeatRequest.setAccount(localAccount);
        heartbeatRequest.setRoomId(localRoom.getId());
        heartbeatRequest.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_Heartbeat, heartbeatRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 举手放手 hus="HUS_Hand"  举手
     * hus="HUS_None"  放手
     *
     * @param hus 变更举手状态
     */
    public void handUp(Models.HandUpStatus hus) {
        // Hand status has no request of its own: it is written into the account, announced as
        // event 2003 and carried by a heartbeat, which is not sent while not entered.
        setAccount(getAccount().toBuilder().setHus(hus).build());

        if (vcsPassThroughListener != null) {
            vcsPassThroughListener.onMsgEvent(2003, unicodeFormat(getAccount()));
        }
        
        heartbeatMsg();
    }


    /**
     * 主持人处理举手申请
     *
     * @param targetId 目标成员iD
     * @param hus      举手状态
     * @param result   处理结果
     */
    public void hostHandleHandUp(String targetId, Models.HandUpStatus hus, boolean result) {
        RoomServer.HandUpRequest.Builder obj = RoomServer.HandUpRequest.newBuilder();
        obj.setAccountId(getAccount().getId());
        obj.setTargetId(targetId);
        obj.setHus(hus);
        // The result flag is inverted on the wire: true sends 0 and false sends 1.
        obj.setResult(!result ? 1 : 0);
        obj.setRoomId(room.getId());
        obj.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_HandUp, obj.build().toByteArray());
        sendPck(packet);
    }


    /**
     * 主持人对房间内音视频控制
     *
     * @param videoState 视频
     * @param audioState 音频
     */
    public void hostRoomCtrl(Models.DeviceState videoState, Models.DeviceState audioState) {
        // Null states are left unset in the request, so the host can change only video or only
        // audio.
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.SetRoomStateRequest.Builder setRoomStateRequest = RoomServer.SetRoomStateRequest.newBuilder();
        setRoomStateRequest.setAccountId(localAccount.getId());
        setRoomStateRequest.setToken(getSession());
        setRoomStateRequest.setRoomId(localRoom.getId());
        if (videoState != null) {
            setRoomStateRequest.setVideoState(videoState);
        }
        if (audioState != null) {
            setRoomStateRequest.setAudioState(audioState);
        }
        Packet packet = new Packet(Models.Command.CMD_Room_SetRoomState, setRoomStateRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 主持人对成员音视频控制
     *
     * @param targetids  目标成员ID
     * @param videoState 视频
     * @param audioState 音频
     */
    public void hostMemberCtrl(List<String> targetids, Models.DeviceState videoState, Models.DeviceState audioState) {
        // A null target list sends nothing. The account and room are read before that check, so
        // both must exist.
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        if (targetids == null) {
            return;
        }
        RoomServer.SetMemberStateRequest.Builder setMemberStateRequest = RoomServer.SetMemberStateRequest.newBuilder();
        setMemberStateRequest.setAccountId(localAccount.getId());
        setMemberStateRequest.setToken(getSession());
        setMemberStateRequest.setRoomId(localRoom.getId());
        setMemberStateRequest.addAllTargetids(targetids);
        if (videoState != null) {
            setMemberStateRequest.setVideoState(videoState);
        }
        if (audioState != null) {
            setMemberStateRequest.setAudioState(audioState);
        }
        Packet packet = new Packet(Models.Command.CMD_Room_SetMemberState, setMemberStateRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 设置会议成员昵称
     *
     * @param targetId     目标成员ID
     * @param targetNickName 成员昵称
     */
    public void setMemberNickname(String targetId, String targetNickName) {
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.SetMemberNameHostRequest.Builder setMemberNameHostRequest = RoomServer.SetMemberNameHostRequest.newBuilder();
        setMemberNameHostRequest.setAccountId(localAccount.getId());
        setMemberNameHostRequest.setToken(getSession());
        setMemberNameHostRequest.setRoomId(localRoom.getId());
        setMemberNameHostRequest.setTargetId(targetId);
        setMemberNameHostRequest.setTargetNickname(targetNickName);
        Packet packet = new Packet(Models.Command.CMD_Room_SetMemberNameHost, setMemberNameHostRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 主持人踢人
     *
     * @param targetId 目标成员ID
     */
    public void hostKickOut(String targetId) {
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.HostKickoutRequest.Builder hostKickoutRequest = RoomServer.HostKickoutRequest.newBuilder();
        hostKickoutRequest.setAccountId(localAccount.getId());
        hostKickoutRequest.setToken(getSession());
        hostKickoutRequest.setRoomId(localRoom.getId());
        hostKickoutRequest.setTargetId(targetId);
        Packet packet = new Packet(Models.Command.CMD_Room_HostKickout, hostKickoutRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 变更房间流信息
     *
     * @param operation 变更类型
     * @param stream    变更流数据
     */
    public boolean sendStreamChangedNotify(Models.Operation operation, Models.Stream stream) {
        // Edits the local account's stream list, then reports the change. Add replaces a stream
        // with the same id or appends one; Update replaces only an existing id; Remove deletes the
        // first match. For example, streams [1, 2] with Add of id 4 become [1, 2, 4], while Add of
        // id 2 replaces that stream in place. The request carries just the operation and that
        // stream, and the method returns true in every case.
        Models.Account.Builder tAccount = getAccount().toBuilder();
        Models.Room localRoom = getRoom();
        if (operation == Models.Operation.Operation_Add) {
            boolean changed = false;
            for (int i = 0; i < tAccount.getStreamsList().size(); ++i) {
                Models.Stream s = tAccount.getStreamsList().get(i);
                if (s.getId() == stream.getId()) {
                    tAccount.setStreams(i, stream);
                    changed = true;
                    break;
                }
            }
            if (!changed)
                tAccount.addStreams(stream);
        } else if (operation == Models.Operation.Operation_Update) {
            for (int i = 0; i < tAccount.getStreamsList().size(); ++i) {
                Models.Stream s = tAccount.getStreamsList().get(i);
                if (s.getId() == stream.getId()) {
                    tAccount.setStreams(i, stream);
                    break;
                }
            }
        } else if (operation == Models.Operation.Operation_Remove) {
            for (int i = 0; i < tAccount.getStreamsList().size(); ++i) {
                Models.Stream s = tAccount.getStreamsList().get(i);
                if (s.getId() == stream.getId()) {
                    tAccount.removeStreams(i);
                    break;
                }
            }
        }
        
        setAccount(tAccount.build());
        
        RoomServer.StreamChangedRequest.Builder streamChangedRequest = RoomServer.StreamChangedRequest.newBuilder();
        streamChangedRequest.setAccountId(tAccount.getId());
        streamChangedRequest.setToken(getSession());
        streamChangedRequest.setRoomId(localRoom.getId());
        streamChangedRequest.setOperation(operation);
        streamChangedRequest.setStream(stream);
        
        Packet pck = new Packet(Models.Command.CMD_Room_StreamChanged, streamChangedRequest.build().toByteArray());
        sendPck(pck);
        return true;
    }
    
    
    /*
     * 透传消息
     *
     * @param toId    目标成员ID
     * @param message 传递消息
     */
    public void sendCustomMsg(String toId, String message) {
        // Sends a pass-through message; a null toId leaves the target unset in the request.
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.PassthroughRequest.Builder passthroughRequest = RoomServer.PassthroughRequest.newBuilder();
        passthroughRequest.setAccountId(localAccount.getId());
        passthroughRequest.setRoomId(localRoom.getId());
        passthroughRequest.setMessage(message);
        if (toId != null) {
            passthroughRequest.setTargetId(toId);
        }
        Packet packet = new Packet(Models.Command.CMD_Room_Passthrough, passthroughRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 即时通讯
     *
     * @param toId    目标成员ID
     * @param message 传递消息
     */
    public void sendChatMsg(String toId, String message) {
        // Text chat carries the sender's nickname and portrait. sendChatImg differs only in the
        // message type.
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.ChatRequest.Builder chatRequest = RoomServer.ChatRequest.newBuilder();
        chatRequest.setAccountId(localAccount.getId());
        chatRequest.setAccountName(localAccount.getNickname());
        chatRequest.setAccountPortrait(localAccount.getPortrait());
        chatRequest.setToken(session);
        chatRequest.setType(Models.MessageType.MT_Text);
        chatRequest.setRoomId(localRoom.getId());
        chatRequest.setMessage(message);
        if (toId != null) {
            chatRequest.setTargetId(toId);
        }
        Packet packet = new Packet(Models.Command.CMD_Room_Chat, chatRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 即时图片，消息内容为图片地址
     *
     * @param toId    目标成员ID
     * @param message 传递图片路径
     */
    public void sendChatImg(String toId, String message) {
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.ChatRequest.Builder chatRequest = RoomServer.ChatRequest.newBuilder();
        chatRequest.setAccountId(localAccount.getId());
        chatRequest.setAccountName(localAccount.getNickname());
        chatRequest.setAccountPortrait(localAccount.getPortrait());
        chatRequest.setToken(session);
        chatRequest.setType(Models.MessageType.MT_Picture);
        chatRequest.setRoomId(localRoom.getId());
        chatRequest.setMessage(message);
        if (toId != null) {
            chatRequest.setTargetId(toId);
        }
        Packet packet = new Packet(Models.Command.CMD_Room_Chat, chatRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 开始分享
     */
    public void startToShare(Models.SharingType sharingType, String message) {
        // The picture URL is optional; null leaves it unset.
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.StartToShareRequest.Builder startToShareRequest = RoomServer.StartToShareRequest.newBuilder();
        startToShareRequest.setAccountId(localAccount.getId());
        startToShareRequest.setRoomId(localRoom.getId());
        startToShareRequest.setToken(session);
        startToShareRequest.setSharingType(sharingType);
        if (message != null) {
            startToShareRequest.setSharingPicUrl(message);
        }
        Packet packet = new Packet(Models.Command.CMD_Room_StartToShare, startToShareRequest.build().toByteArray());
        sendPck(packet);
    }
    
    
    /**
     * sharingType: 分享类型
     * message: 图片地址
     * relativeMessage: 图片相对存储路径
     */
    public void startToShare(Models.SharingType sharingType, String message, String relativeMessage) {
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.StartToShareRequest.Builder startToShareRequest = RoomServer.StartToShareRequest.newBuilder();
        startToShareRequest.setAccountId(localAccount.getId());
        startToShareRequest.setRoomId(localRoom.getId());
        startToShareRequest.setToken(session);
        startToShareRequest.setSharingType(sharingType);
        if (message != null) {
            startToShareRequest.setSharingPicUrl(message);
        }
        if (relativeMessage != null) {
            startToShareRequest.setSharingRelativePicUrl(relativeMessage);
        }
        Packet packet = new Packet(Models.Command.CMD_Room_StartToShare, startToShareRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /**
     * 设置房间是否支持水印
     *
     * @param bMark 是否使能水印
     */
    public void enableWatermark(boolean bMark) {
        // Stores the flag and sends it to the server; the account and room must be set.
        enableWatermark = bMark;
        RoomServer.SetWaterMark.Builder setWaterMark = RoomServer.SetWaterMark.newBuilder();
        setWaterMark.setAccountId(getAccount().getId());
        setWaterMark.setRoomId(getRoom().getId());
        setWaterMark.setToken(session);
        setWaterMark.setWatermark(bMark);
        
        Packet packet = new Packet(Models.Command.CMD_Room_SetWaterMark, setWaterMark.build().toByteArray());
        sendPck(packet);
    }
    
    public void startToShare() {
        // Starts a desktop share bound to stream id 4, the recording stream, with MCU default
        // track 4 to match. startScreenRecording calls this after recording starts.
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.StartToShareRequest.Builder startToShareRequest = RoomServer.StartToShareRequest.newBuilder();
        startToShareRequest.setAccountId(localAccount.getId());
        startToShareRequest.setRoomId(localRoom.getId());
        startToShareRequest.setToken(session);
        startToShareRequest.setSharingType(Models.SharingType.ST_Desktop);
        startToShareRequest.setSharingStreamId("4");
        setMCUTrack(4);
        Packet packet = new Packet(Models.Command.CMD_Room_StartToShare, startToShareRequest.build().toByteArray());
        sendPck(packet);
    }
    
    public void stopToShare() {
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.StopSharingRequest.Builder stopSharingRequest = RoomServer.StopSharingRequest.newBuilder();
        stopSharingRequest.setAccountId(localAccount.getId());
        stopSharingRequest.setRoomId(localRoom.getId());
        stopSharingRequest.setToken(session);
        
        // Restores the camera track as the default: 2, the main stream id useMultiStream assigns
        // with two tracks, or 1 with one track.
        if (multiTrack)
            setMCUTrack(2);
        else
            setMCUTrack(1);
        
        Packet packet = new Packet(Models.Command.CMD_Room_StopSharing, stopSharingRequest.build().toByteArray());
        sendPck(packet);
    }
    
    
    public void changeHost(String targetId) {
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.SetRoomMoveHostRequest.Builder setRoomMoveHostRequest = RoomServer.SetRoomMoveHostRequest.newBuilder();
        setRoomMoveHostRequest.setRoomId(localRoom.getId());
        setRoomMoveHostRequest.setSourceId(localAccount.getId());
        setRoomMoveHostRequest.setTargetId(targetId);
        setRoomMoveHostRequest.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_SetRoomMoveHost, setRoomMoveHostRequest.build().toByteArray());
        sendPck(packet);
    }
    
    
    public void setUnionHost(String targetId, boolean state) {
        Models.Account localAccount = getAccount();
        Models.Room localRoom = getRoom();
        RoomServer.SetRoomUnionHostRequest.Builder setRoomMoveHostRequest = RoomServer.SetRoomUnionHostRequest.newBuilder();
        setRoomMoveHostRequest.setRoomId(localRoom.getId());
        setRoomMoveHostRequest.setSourceId(localAccount.getId());
        setRoomMoveHostRequest.setTargetId(targetId);
        setRoomMoveHostRequest.setState(state);
        setRoomMoveHostRequest.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_SetRoomUnionHost, setRoomMoveHostRequest.build().toByteArray());
        sendPck(packet);
    }
    
    
    public void setRoomRelieveState(Models.RelieveAstate relieveAstate) {
        Models.Room localRoom = getRoom();
        RoomServer.SetRoomRelieveAstateRequest.Builder setRoomMoveHostRequest = RoomServer.SetRoomRelieveAstateRequest.newBuilder();
        setRoomMoveHostRequest.setRoomId(localRoom.getId());
        setRoomMoveHostRequest.setAccountId(getAccount().getId());
        setRoomMoveHostRequest.setRelieveAstate(relieveAstate);
        setRoomMoveHostRequest.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_SetRelieveAstate, setRoomMoveHostRequest.build().toByteArray());
        sendPck(packet);
    }
    
    /*
     * 清空成员状态并重新进入房间
     */
    public void reconnect() {
        // Performs the same reset as the broker reconnect callback: the member caches are emptied
        // so that the enter response rebuilds them.
        pickList.clear();
        memberTrackMap.clear();
        accountList.clear();
        heartBeatAccountList.clear();
        enterRoomMsg();
    }
    
    /**
     * 主持人收回
     *
     * @param targetId 目标成员ID
     */
    public void recycleHost(String targetId) {
        // A null target is left unset in the recovery request.
        Models.Room localRoom = getRoom();
        RoomServer.SetRoomRecoveryHostRequest.Builder setRoomRecoveryHostRequest = RoomServer.SetRoomRecoveryHostRequest.newBuilder();
        setRoomRecoveryHostRequest.setRoomId(localRoom.getId());
        setRoomRecoveryHostRequest.setAccountId(getAccount().getId());
        if (targetId != null) {
            setRoomRecoveryHostRequest.setTargetId(targetId);
        }
        setRoomRecoveryHostRequest.setToken(getSession());
        Packet packet = new Packet(Models.Command.CMD_Room_SetRoomRecoveryHost, setRoomRecoveryHostRequest.build().toByteArray());
        sendPck(packet);
    }
    
    public void setDownstreamLevelEvent(DownstreamLevelImpl downstreamLevel) {
        this.downstreamLevel = downstreamLevel;
    }
    
    private MyScreenStatus myScreenStatus;
    public void setScreenEnStatusInfo(MyScreenStatus myScreenStatus) {
        this.myScreenStatus = myScreenStatus;
        
    }
    
    /**
     * 调整下行网络等级回调通知频率
     * @param gap
     */
    public void setDownStreamCallbackGap(int gap) {
        downStreamCallbackGap = gap;
    }
    
    /**
     * Engine room-event callback, run on an engine thread. opt selects the event, and arg1, arg2
     * and ptr carry its data. Events meant for listeners are posted to the event thread, while
     * bookkeeping such as media status and track maps happens inline.
     */
    @Override
    public void VCS_RoomeVent_Callback(int opt, int arg1, int arg2, String ptr) {
        if (log)
            Log.i(TAG, "RoomeVent:::event:" + opt + "   lParam:" + arg1
                    + "   wParam:" + arg2 + "   ptr:" + ptr);
        /*
         * 6:码率等级  7：接收状态  8:速度测试  11:性能不足
         * 16:远端流到达  17:远端流离开  32:上行状态  33:下行状态
         */
        switch (opt) {
            
            // For arg1 2307, the send switches are first set from the account's device states. For
            // both 2307 and 2309, the audio pick mode, default MCU track and global picker (sdkNo
            // 0) are restored, along with every subscribed member's picker and remembered track,
            // so the engine matches what this client recorded.
            case 1313754947:
                if (arg1 == 2307) {
                    /*
                     * 开启音视频
                     */
                    Models.Account account = getAccount();
                    // The third argument is 0 when the device state is DS_Active and 1 otherwise,
                    // the same mapping enableSendAudio and enableSendVideo use.
                    if (account != null) {
                        if (account.getAudioState() == Models.DeviceState.DS_Active) {
                            api.VCS_EnableSendAudio(roomHandle, account.getStreamId(), 0);
                        } else
                            api.VCS_EnableSendAudio(roomHandle, account.getStreamId(), 1);
                        if (account.getVideoState() == Models.DeviceState.DS_Active) {
                            api.VCS_EnableSendVideo(roomHandle, account.getStreamId(), 0);
                        } else {
                            /*
                             * 如果正在录屏，不关闭视频发送
                             */
                            if (isBusyRecording())
                                api.VCS_EnableSendVideo(roomHandle, account.getStreamId(), 0);
                            else
                                api.VCS_EnableSendVideo(roomHandle, account.getStreamId(), 1);
                            // With camera video off, preview and capture stop even when screen
                            // recording keeps video sending on.
                            stopCameraPreview();
                            stopCapture();
                        }
                    }
                    api.VCS_No_Pick_Audio(noPickAudio);
                    /*
                     * 更新主流轨
                     */
                    updateMCUTrack();
                    api.VCS_set_picker(StreamPicker.PICKER_AUDIO_VIDEO.ordinal(), 0);
                    if (log)
                        Log.i(TAG, "setPicker:::sdkNo:" + 0 + "   streamPicker:" + StreamPicker.PICKER_AUDIO_VIDEO);
                    /*
                     * 恢复已订阅成员
                     */
                    synchronized (pickList) {
                        for (int sdkNo : pickList) {
                            pickMember(sdkNo, true);
                            // -1 marks a member without a remembered track; any other value is
                            // re-applied asynchronously.
                            int mainTrack = memberTrackMap.get(sdkNo, -1);
                            if (mainTrack != -1)
                                setStreamTrackAsync(sdkNo, memberTrackMap.get(sdkNo));
                        }
                    }
                } else if (arg1 == 2309) {
                    api.VCS_No_Pick_Audio(noPickAudio);
                    /*
                     * 更新主流轨
                     */
                    updateMCUTrack();
                    api.VCS_set_picker(StreamPicker.PICKER_AUDIO_VIDEO.ordinal(), 0);
                    if (log)
                        Log.i(TAG, "setPicker:::sdkNo:" + 0 + "   streamPicker:" + StreamPicker.PICKER_AUDIO_VIDEO);
                    /*
                     * 恢复已订阅成员
                     */
                    synchronized (pickList) {
                        for (int sdkNo : pickList) {
                            pickMember(sdkNo, true);
                            int mainTrack = memberTrackMap.get(sdkNo, -1);
                            if (mainTrack != -1)
                                setStreamTrackAsync(sdkNo, memberTrackMap.get(sdkNo));
                        }
                    }
                
                }
                break;
            // A remote stream arrived, and arg2 is its stream id. A remembered track is re-applied
            // once per arrival. With noPickAudio 1, only subscribed members are opened for audio
            // and video. Otherwise a known member gets its recorded audio and video flags, each
            // further limited by the global isMute and isCloseVideo, and a stream whose member is
            // unknown gets the global flags.
            case 16:
                /*
                 * 远端流到达
                 */
                if (!mediaStatusBeans.containsKey(arg2))
                    mediaStatusBeans.put(arg2, new MediaStatusBean());
                if (memberTrackMap.get(arg2, -1) != -1) {
                    if (memberPushInitMap.get(arg2, -1) == -1) {
                        memberPushInitMap.put(arg2, 1);
                        setStreamTrackAsync(arg2, memberTrackMap.get(arg2));
                    }
                }
                if (noPickAudio == 1) {
                    if (pickList.contains(arg2))
                        enableRecv(arg2, true, true);
                } else if (accountList.containsKey(arg2)) {
                    MediaStatusBean mediaStatusBean = mediaStatusBeans.get(arg2);
                    if (mediaStatusBean != null) {
                        if (!mediaStatusBean.isAudio()) {
                            enableRecvAudio(arg2, false);
                        } else
                            enableRecvAudio(arg2, !isMute);
                        if (!mediaStatusBean.isVideo()) {
                            enableRecvVideo(arg2, false);
                        } else
                            enableRecvVideo(arg2, !isCloseVideo);
                    } else {
                        enableRecvAudio(arg2, !isMute);
                        enableRecvVideo(arg2, !isCloseVideo);
                    }
                } else {
                    enableRecvAudio(arg2, !isMute);
                    enableRecvVideo(arg2, !isCloseVideo);
                }
                break;
            // A stream left. Forgetting its media status and arrival mark means the next arrival
            // starts from a default status and re-applies the remembered track.
            case 17:
                /*
                 * 远端流离开
                 */
                mediaStatusBeans.remove(arg2);
                memberPushInitMap.delete(arg2);
                break;
           // Bitrate level event. arg1 and arg2 go to onXBitrate, and any arg1 other than 1000 is
           // stored as the account's upLevel. In the attached case the store happens on the UI
           // thread; otherwise it happens immediately.
           case 6:
            if (roomEvent != null) {
                if (attachUIThread) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            roomEvent.onXBitrate(arg1, arg2);
                            if (arg1 != 1000) {
                                setAccount(getAccount().toBuilder().setUpLevel(arg1).build());
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            roomEvent.onXBitrate(arg1, arg2);
                        }
                    });
                    if (arg1 != 1000) {
                        setAccount(getAccount().toBuilder().setUpLevel(arg1).build());
                    }
                }
            }
               break;
           case 7:
            try {
                // ptr is a |-separated string whose first field is the receive status; for
                // example, "3|..." gives 3. A non-numeric first field is logged and the event
                // dropped.
                int recStatus = Integer.parseInt(ptr.split("\\|")[0]);
                if (roomEvent != null) {
                    if (attachUIThread) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                roomEvent.onRecvStatus(recStatus, arg2);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                roomEvent.onRecvStatus(recStatus, arg2);
                            }
                        });
                    }

                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            break;
           case 32:
            /*
             * 回调上行状态信息
             */
                onSendInfo(ptr);
                // onSendInfo has just run inline on the engine thread, so the account is updated
                // before the raw JSON reaches the listener.
                if (roomEvent != null) {
                    if (attachUIThread) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                roomEvent.onSendInfo(ptr);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                roomEvent.onSendInfo(ptr);
                            }
                        });
                    }
                }
            break;
           // Downstream statistics are processed on the UI thread in both modes, so onRecvInfo's
           // counters are only touched there; mActivity must be set.
           case 33:
            /*
             * 回调下行状态信息
             */
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRecvInfo(ptr);
                    }
                });
            break;
        // Speed-test results go to the listener on the event thread and, separately, to the probe
        // listener on the UI thread.
        case 8:
            if (roomEvent != null) {
                if (attachUIThread) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            roomEvent.onTestSpeed(ptr);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            roomEvent.onTestSpeed(ptr);
                        }
                    });
                }
            }
            /*
             * 带宽探测回调
             */
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mProbeInfoListener != null)
                        mProbeInfoListener.info(ptr);
                }
            });
               break;
        // Bad performance is reported inline on the engine thread.
        case 11:
                if (badPerformanceCallback != null)
                    badPerformanceCallback.onBadPerformance();
            break;
            
        }
    }
    
    /*
     * 回调上行状态信息
     */
    private void onSendInfo(final String json) {
        
        // Parses the first upload entry from the JSON and returns when there is none.
        UploadInfoBean.UploadBean uploadBean = jsonToCastUploadInfo(json);
        if (uploadBean == null)
            return;
        
        // Rejoin check, using the count left by earlier reports. Exactly ten consecutive bad
        // reports, a stored delay below 0, and a report whose delay is 0 or more together trigger
        // a fresh enter with the tick counter reset.
        if (statusErrorCount == 10 && getAccount().getDelay() < 0 && uploadBean.getDelay() >= 0) {
            sec = 0;
            enterRoomMsg();
        }
        
        if (log) {
            Log.i("RoomClient", "onSendInfo: " +
                    "  loss_c:" + uploadBean.getLoss_c() +
                    "   loss_r:" + uploadBean.getLoss_r());
        }
        
        // Refreshes the account's network figures: net level from CalculateUtil, upload loss as
        // loss_r times 100 truncated ("0.05" gives 5), upload rate and delay. loss_r must parse as
        // a float.
        setAccount(getAccount().toBuilder()
                .setNetLevel(calculateUtil.calcNetLevel(uploadBean))
                .setUpLost((int) (Float.parseFloat(uploadBean.getLoss_r()) * 100))
                .setUpRate(uploadBean.getSubSpeed()).setDelay(uploadBean.getDelay()).build());
        
        // 断线处理
        if (uploadBean.getStatus() != UPLOAD_STATUS_OFFLINE
                && uploadBean.getStatus() != UPLOAD_STATUS_ERROR
                && uploadBean.getDelay() > 0) {
            // A report is good when its status is neither offline (-2) nor error (-1) and its
            // delay is positive. Otherwise the count grows, and on every 120th bad report
            // onEnterCode is set to the timeout result if it does not already hold it.
            statusErrorCount = 0;
        } else if (++statusErrorCount % 120 == 0 && roomEvent != null
                && onEnterCode != Models.Result.RESULT_VtduTimeout.getNumber()) {
            onEnterCode = Models.Result.RESULT_VtduTimeout.getNumber();
        }
        
        // 屏幕方向变化时更新SEI角度
        int deviceRotation = getDeviceRotation();
        // On a rotation change, the engine's SEI angle is updated from a per-camera table. Front
        // maps 0, 90, 180, 270 to 270, 0, 90, 180; back maps them to 90, 0, 270, 180. angle is
        // updated even without an engine.
        if (angle != deviceRotation) {
            if (api != null) {
                if (isFront) {
                    switch (deviceRotation) {
                        case 0:
                            api.VCS_Update_SEI(270);
                            break;
                        case 90:
                            api.VCS_Update_SEI(0);
                            break;
                        case 180:
                            api.VCS_Update_SEI(90);
                            break;
                        case 270:
                            api.VCS_Update_SEI(180);
                            break;
                    }
                } else {
                    switch (deviceRotation) {
                        case 0:
                            api.VCS_Update_SEI(90);
                            break;
                        case 90:
                            api.VCS_Update_SEI(0);
                            break;
                        case 180:
                            api.VCS_Update_SEI(270);
                            break;
                        case 270:
                            api.VCS_Update_SEI(180);
                            break;
                    }
                }
            }
            angle = deviceRotation;
        }
    }
    /*
     * 回调下行状态信息
     */
    private void onRecvInfo(String json) {
        // Forwards the raw JSON every recvCallbackGap milliseconds, counting each call as one
        // second. Every downStreamCallbackGap calls, it averages lrd over all receive links; for
        // example, 0.1 and 0.3 average 0.2, which CalculateUtil.cal turns into a level. An empty
        // list reports 0 and keeps level 0. The level listener fires only when the level differs
        // from the last one and is not -1.
        int netLevel = 0;
        if (++timeSum3 * 1000 >= recvCallbackGap) {
            if (roomEvent != null)
                roomEvent.onRecvInfo(json);
            timeSum3 = 0;
        }
        
        if (++timeSum4 >= downStreamCallbackGap) {
            timeSum4 = 0;

            List<RecvInfoBean.RecvBean> recvs = jsonToCastRecvInfo(json).getRecvinfo();
            
            float sum = 0;
            StringBuilder sb = new StringBuilder();
            for (RecvInfoBean.RecvBean recv : recvs) {
                sum += recv.getLrd();
                sb.append("\n  sdkNo:").append(recv.getLinkid())
                        .append("   lrl:").append(recv.getLrl())
                        .append("    lrd:").append(recv.getLrd());
            }
            
            if (log)
                Log.i("RoomClient", "onRecvInfo:" + sb.toString());
            
            if (recvs.isEmpty()) {
                if (downstreamLevel != null)
                    downstreamLevel.onAverageLrd(0f);
            } else {
                netLevel = calculateUtil.cal(sum / recvs.size());
                if (downstreamLevel != null)
                    downstreamLevel.onAverageLrd(sum / recvs.size());
            }
            
            if (netLevel != downNetLevel
                    && netLevel != -1) {
                downNetLevel = netLevel;
                if (downstreamLevel != null) {
                    downstreamLevel.onDownstreamLevel(netLevel);
                    if (log)
                        Log.e("RoomClient", "onDownstreamLevel:" + downNetLevel);
                }
            }
        }
    }
    
    // 带宽探测回调
    public void setProbeInfoListener(ProbeInfoImpl probeInfoListener) {
        mProbeInfoListener = probeInfoListener;
    }

    
    /**
     * 是否不自动订阅所有音频
     *
     * @param bl true为不自动订阅
     */
    public void setNoPickAudio(boolean bl) {
        // 1, the default, opens audio and video only for members picked explicitly; 0 opens every
        // arriving stream from its recorded or global flags.
        noPickAudio = bl ? 1 : 0;
    }

    // 轨道号转掩码
    public int trackToMask(int track) {
        // Converts a track index to a bit mask: 0 gives 1, 1 gives 2, and 2 gives 4.
        return (int) Math.pow(2, track);
    }

    /**
     * 远程流
     *
     * @param y        亮度Y
     * @param u        色彩U
     * @param v        色彩V
     * @param width    宽度
     * @param height   高度
     * @param lineSize 行宽
     * @param streamId 流
     * @param trackNum 码流轨道
     * @param sei      旋转角度
     */
    @Override
    public void VCS_ClientFrame_Callback(byte[] y, byte[] u, byte[] v, int width, int height, int lineSize, int streamId, int trackNum, int sei) {
        // Called by the engine for each decoded remote frame. The track index becomes a mask
        // before reaching the listener, and frames from the sharing member feed the sharing fps
        // measurement.
        if (roomEvent == null) {
            return;
        }
        
        int track = trackToMask(trackNum);
        roomEvent.onFrame(y, u, v, width, height, lineSize, streamId, track, sei);
        /*
         * 计算共享端帧率
         */
        if (!shareAccountSdkNo.isEmpty()) {
            if (shareAccountSdkNo.equals("" + streamId)) {
                benchmarkFPS();
            }
        }
        
    }
    
    /**
     * 共享端帧率
     */
    public double getRecvSharingFps() {
        // Returns the last rate from benchmarkFPS; it is reset to 0 when a room notification
        // reports sharing type 0.
        return shareFps;
    }
    
    /*
    * 记录和计算共享的帧率
    **/
    private void benchmarkFPS() {
        // Every tenth frame, computes 10 divided by the elapsed nanoseconds, times 1e9, then
        // restarts the window; for example, 10 frames in 500 ms give 20 fps.
        mCurrentFrameCnt += 1;
        
        if ( mCurrentFrameCnt == mMaxFrameCnt ) {
            mCurrentFrameCnt = 0;
            double differentialTime = (System.nanoTime() - mLastOneHundredFrameTimeStamp);
            double fps = ((double)mMaxFrameCnt/differentialTime)*1000000000;
            mLastOneHundredFrameTimeStamp = System.nanoTime();
            shareFps = fps;
        }
    }

    public void setAudioEncodeType(int type) {
        if (api != null) {
            api.VCS_setAudioEncodeType(type);
        }
    }

    /**
     * 开启debug log
     *
     * @param path 打印log 路径
     */
    public void setDebugLog(String path) {
        if (api != null) {
            api.VCS_setDebugLog(path);
        }
    }

    public void saveDebugStream() {
        // Saves frames to the app's external files directory; it does nothing when that directory
        // or api is missing.
        File file = mActivity.getExternalFilesDir(null);
        if (file != null && api != null) {
            api.VCS_setSaveFrameForTest(1, file.getAbsolutePath());
        }
    }

    public void setSpeakerOn(boolean spk) {
        if (api != null) {
            api.VCS_setSpeakerOn(spk);
        }
    }
    
    /**
     * 开启或关闭上传视频
     */
    public boolean enableSendVideo(Models.DeviceState state) {
        // Turns local video on or off, firing event 2001 when the requested state differs from the
        // account's. Active reopens the camera with the views and preview callback kept from
        // earlier openCamera calls; any other state stops preview and capture and closes the
        // camera. The account state is updated even if the engine call fails, but the heartbeat
        // and tick reset happen only on success, which is the return value.
        if (api == null)
            return false;
        Models.Account localAccount = getAccount();
        if (vcsPassThroughListener != null) {
            if (state != localAccount.getVideoState()) {
                vcsPassThroughListener.onMsgEvent(2001, unicodeFormat(localAccount));
            }
        }
        boolean isVideoState = state == Models.DeviceState.DS_Active;
        if (isVideoState) {
            if (cameraPreview != null) {
                if (cameraTextureView != null) {
                    openCamera(cameraTextureView, cameraPreview);
                } else if (cameraSurfaceView != null) {
                    openCamera(cameraSurfaceView, cameraPreview);
                } else {
                    openCamera(null, cameraPreview);
                }
            } else if (cameraTextureView != null) {
                openCamera(cameraTextureView);
            } else if (cameraSurfaceView != null) {
                openCamera(cameraSurfaceView);
            } else {
                openCamera(null);
            }
        } else {
            stopCameraPreview();
            stopCapture();
            closeCamera();
        }
        /*
         * 录屏时仍需发送视频
         */
        boolean result;
        // While screen recording, switching the camera off keeps video sending on (flag 0) so the
        // screen stream continues; flag 1 turns sending off.
        if (state != Models.DeviceState.DS_Active) {
            if (isBusyRecording())
                result = api.VCS_EnableSendVideo(roomHandle, localAccount.getStreamId(), 0) >= 0;
            else
                result = api.VCS_EnableSendVideo(roomHandle, localAccount.getStreamId(), 1) >= 0;
        } else {
            result = api.VCS_EnableSendVideo(roomHandle, localAccount.getStreamId(), isVideoState ? 0 : 1) >= 0;
        }
        
        setAccount(localAccount.toBuilder().setVideoState(state).build());
        
        if (result) {
            sec = 0;
            heartbeatMsg();
        }

        return result;
    }
    
    public boolean enableSendAudio(Models.DeviceState state) {
        // Same pattern for audio: event 2000 on change, flag 0 for DS_Active and 1 otherwise, the
        // state stored regardless, and a heartbeat only on success.
        if (api == null)
            return false;
        Models.Account localAccount = getAccount();
        if (vcsPassThroughListener != null) {
            if (state != localAccount.getAudioState()) {
                vcsPassThroughListener.onMsgEvent(2000, unicodeFormat(localAccount));
            }
        }
        boolean isAudioState = state == Models.DeviceState.DS_Active;
        boolean result = api.VCS_EnableSendAudio(roomHandle, localAccount.getStreamId(), isAudioState ? 0 : 1) >= 0;
        setAccount(localAccount.toBuilder().setAudioState(state).build());
        
        if (result) {
            sec = 0;
            heartbeatMsg();
        }
        
        return result;
    }
    
    public void enableRecvVideo(int sdkNo, boolean isVideo) {
        // Changes the video part of a member's picker while keeping its recorded audio part, and
        // ignores the own stream id. sdkNo 0 applies to every known member and stores the choice
        // in isCloseVideo for streams that arrive later. A member without a recorded status gets
        // audio plus video, or audio only. For example, a member recorded as audio-only becomes
        // PICKER_AUDIO_VIDEO when video is enabled.
        if (api == null)
            return;
        
        Models.Account localAccount = getAccount();
        if (sdkNo == localAccount.getStreamId()) {
            return;
        }
        // sdkNo为0时作用于全部成员
        if (sdkNo == 0) {
            synchronized (accountList) {
                for (Map.Entry<Integer, Models.Account> account : accountList.entrySet()) {
                    MediaStatusBean mediaStatusBean = mediaStatusBeans.get(account.getKey());
                    if (mediaStatusBean != null)
                        if (isVideo) {
                            if (mediaStatusBean.isAudio()) {
                                setPicker(account.getKey(), StreamPicker.PICKER_AUDIO_VIDEO);
                            } else {
                                setPicker(account.getKey(), StreamPicker.PICKER_VIDEO);
                            }
                        } else {
                            if (mediaStatusBean.isAudio())
                                setPicker(account.getKey(), StreamPicker.PICKER_AUDIO);
                            else
                                setPicker(account.getKey(), StreamPicker.PICKER_CLOSE);
                        }
                    else {
                        if (isVideo) {
                            setPicker(account.getKey(), StreamPicker.PICKER_AUDIO_VIDEO);
                        } else {
                            setPicker(account.getKey(), StreamPicker.PICKER_AUDIO);
                        }
                    }
                }
            }
            isCloseVideo = !isVideo;
        } else {
            if (mediaStatusBeans.containsKey(sdkNo)) {
                MediaStatusBean mediaStatusBean = mediaStatusBeans.get(sdkNo);
                if (mediaStatusBean != null)
                    if (isVideo) {
                        if (mediaStatusBean.isAudio())
                            setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
                        else
                            setPicker(sdkNo, StreamPicker.PICKER_VIDEO);
                    } else {
                        if (mediaStatusBean.isAudio())
                            setPicker(sdkNo, StreamPicker.PICKER_AUDIO);
                        else
                            setPicker(sdkNo, StreamPicker.PICKER_CLOSE);
                    }
            } else {
                if (isVideo)
                    setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
                else
                    setPicker(sdkNo, StreamPicker.PICKER_AUDIO);
            }
        }
        
    }
    
    /**
     * 本端接收声音
     */
    public void enableRecvAudio(int sdkNo, boolean isAudio) {
        // Mirror of enableRecvVideo for audio. It keeps each member's recorded video part, and
        // sdkNo 0 covers all known members and records isMute for later arrivals. A member without
        // a recorded status gets audio plus video, or video only.
        if (api == null)
            return;
        
        Models.Account localAccount = getAccount();
        if (sdkNo == localAccount.getStreamId()) {
            return;
        }
        if (sdkNo == 0) {
            isMute = !isAudio;
            synchronized (accountList) {

                for (Map.Entry<Integer, Models.Account> account : accountList.entrySet()) {
                    MediaStatusBean mediaStatusBean = mediaStatusBeans.get(account.getKey());
                    if (mediaStatusBean != null)
                        if (isAudio) {
                            if (mediaStatusBean.isVideo()) {
                                setPicker(account.getKey(), StreamPicker.PICKER_AUDIO_VIDEO);
                            } else {
                                setPicker(account.getKey(), StreamPicker.PICKER_AUDIO);
                            }
                        } else {
                            if (mediaStatusBean.isVideo()) {
                                setPicker(account.getKey(), StreamPicker.PICKER_VIDEO);
                            } else {
                                setPicker(account.getKey(), StreamPicker.PICKER_CLOSE);
                            }
                        }
                    else {
                        if (isAudio) {
                            setPicker(account.getKey(), StreamPicker.PICKER_AUDIO_VIDEO);
                        } else {
                            setPicker(account.getKey(), StreamPicker.PICKER_VIDEO);
                        }
                    }
                }
            }
        } else {
            if (mediaStatusBeans.containsKey(sdkNo)) {
                MediaStatusBean mediaStatusBean = mediaStatusBeans.get(sdkNo);
                if (mediaStatusBean != null)
                    if (isAudio) {
                        if (mediaStatusBean.isVideo()) {
                            setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
                        } else {
                            setPicker(sdkNo, StreamPicker.PICKER_AUDIO);
                        }
                    } else {
                        if (mediaStatusBean.isVideo()) {
                            setPicker(sdkNo, StreamPicker.PICKER_VIDEO);
                        } else {
                            setPicker(sdkNo, StreamPicker.PICKER_CLOSE);
                        }
                    }
            } else {
                if (isAudio) {
                    setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
                } else
                    setPicker(sdkNo, StreamPicker.PICKER_VIDEO);
            }
        }
    }
    
    /**
     * 清除订阅，仅保留指定成员
     */
    public void cleanPicker(int sdkNo) {
        // Acts only when noPickAudio is 1. Passing this client's own stream id restores the global
        // audio-and-video picker, which also empties pickList. Any other id switches to the
        // exclusive picker for that member alone.
        if (noPickAudio == 1) {
            Models.Account localAccount = getAccount();
            if (sdkNo == localAccount.getStreamId()) {
                setPicker(0, StreamPicker.PICKER_AUDIO_VIDEO);
                return;
            }
            setPicker(sdkNo, StreamPicker.PICKER_WITHOUT_ACC);
        }
    }
    
    /**
     * 设置接收音视频
     */
    public void enableRecv(int sdkNo, boolean isAudio, boolean isVideo) {
        // Picks a picker from the two flags; with both off, the member is closed and its
        // remembered track dropped. In audio mode a full pick is reduced to audio unless the
        // member is sharing.
        if (!isAudio && !isVideo) {
            setPicker(sdkNo, StreamPicker.PICKER_CLOSE);
            memberTrackMap.delete(sdkNo);
        }
        if (isAudio && isVideo) {
            if (audioMode) {
                if (shareAccountSdkNo.equals("" + sdkNo)) {
                    setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
                } else {
                    setPicker(sdkNo, StreamPicker.PICKER_AUDIO);
                }
            } else
                setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
        }
        if (!isAudio && isVideo)
            setPicker(sdkNo, StreamPicker.PICKER_VIDEO);
        if (isAudio && !isVideo)
            setPicker(sdkNo, StreamPicker.PICKER_AUDIO);
        
    }
    
    /**
     * 订阅或取消订阅成员
     *
     * @param sdkNo         用户本地sdkNo
     * @param waitPlayVideo true订阅，false取消订阅
     */
    public void pickMember(int sdkNo, boolean waitPlayVideo) {
        // Subscribing requests audio and video, reduced to audio in audio mode unless the member
        // is sharing. Unsubscribing closes the picker, which removes the member from pickList.
        if (waitPlayVideo) {
            if (audioMode) {
                if (shareAccountSdkNo.equals("" + sdkNo)) {
                    setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
                } else {
                    setPicker(sdkNo, StreamPicker.PICKER_AUDIO);
                }
            } else
                setPicker(sdkNo, StreamPicker.PICKER_AUDIO_VIDEO);
        } else {
            setPicker(sdkNo, StreamPicker.PICKER_CLOSE);
        }
        
    }
    
    /**
     * 设置plc抗丢包
     *
     * @param plc
     */
    public void setPlc(int plc) {
        // Uses roomHandle, so it targets the room created by open(); api is not checked.
        api.VCS_SetRoomPlc(roomHandle, plc);
    }
    
    public void setXBitrate(int x) {
        // The value is stored as well, so open() applies it to the room it creates.
        xBitrate = x;
        api.VCS_SetRoomXBitrate(roomHandle, x);
    }
    
    /**
     * 播放器声音
     *
     * @param level 音量
     */
    public void setVolumePlayer(int level) {
        // The level goes through getVolue first; for example, 50 is sent as -1000.
        api.VCS_setVolumePlayer(getVolue(level));
    }
    
    public void setMinEncoderSoft(boolean bl) {
        api.VCS_MinEncoderSoft(bl);
    }
    
    //打印fps
    public void setFPSPrintDebug(boolean bl) {
        api.VCS_FPSPrintDebug(bl);
    }
    
    /**
     * 设置fps
     *
     * @param fps 摄像头fps
     */
    public void setFps(int fps) {
        // Sets only the camera capture rate. The encoder rate, which also sets MeetingThread's
        // tick, comes from setVideoOutput.
        resolutionFps = fps;
        api.setCameraFPS(resolutionFps);
    }
    
    /**
     * 延时
     *
     * @param delay true为开启
     */
    public void enableXDelay(boolean delay) {
        api.VCS_SetRoomXdelay(delay);
    }
    
    /**
     * 设置采样率
     *
     * @param samplerate: 采样率
     */
    public void setAudioSampleRate(int samplerate) {
        api.VCS_setAudioSamplerate(samplerate);
    }
    
    /**
     * 设置通道数
     *
     * @param channels: 1或2
     */
    public void setAudioChannels(int channels) {
        api.VCS_setAudioChannels(channels);
    }
    
    /**
     * 设置视频输出
     *
     * @param width   视频宽度
     * @param heigth  视频高度
     * @param fps     帧率
     * @param bitrate 码率
     */
    public void setVideoOutput(int width, int heigth, int fps, int bitrate) {
        // Width and height must be even, or an ArithmeticException is thrown before anything
        // changes. Bitrate is given in kbps and multiplied by 1024 for the engine; for example,
        // 900 becomes 921600. useMultiStream copies the stored values into the main stream
        // descriptor, so call this first.
        if (width % 2 != 0 || heigth % 2 != 0)
            throw new ArithmeticException("width和height必须是偶数");
        videoW = width;
        videoH = heigth;
        bitRate = bitrate;
        this.fps = fps;
        api.VCS_CreateVideoOutput(videoW, videoH, fps, bitrate * 1024, 1);
    }
    
    /**
     * 设置小流视频输出
     *
     * @param height  视频高度
     * @param bitrate 码率
     * @param fps     帧率
     */
    public void setMinVideoOutput(int height, int bitrate, int fps) {
        // Only the height is configurable; smallVideoW stays 240 in the descriptor useMultiStream
        // builds. The bitrate is scaled by 1024, as in setVideoOutput.
        if (height % 2 != 0)
            throw new ArithmeticException("height必须是偶数");
        smallVideoH = height;
        smallBitRate = bitrate;
        smallFps = fps;
        api.VCS_setMinStreamInfo(smallVideoH, smallBitRate * 1024, smallFps);
    }
    
    /**
     * 开启或者关闭硬解
     *
     * @param hwDec true为开启
     */
    public void useHwDecoder(boolean hwDec) {
        // Applies the choice only when the engine reports hardware support as 1; otherwise the
        // call is ignored.
        if (api.VCS_getHWSupport() == 1)
            api.VCS_setUseHwDecoder(hwDec);
    }

    public void setSoftEncoderLevel(int level) {
        if (api != null)
            api.VCS_setSoftEncoderLevel(level);
    }

    /*
     * 强行开启软编
     */
    public void useSoftEncoder(boolean bl) {
        if (api != null)
            api.VCS_UserSoftEncoder(bl);
    }
    
    /**
     * 获取当前解码器
     */
    public int getCurrentDecoder() {
        return api.VCS_getCurrentDecoder();
    }
    
    private void sendMessage(String cmd) {
        // Sends a command string tagged with the constructor's sdkNo and the own stream id.
        if (api != null) {
            api.VCS_SendMessage(sdkNo, getAccount().getStreamId(), cmd);
        }
    }
    
    /**
     * 设置音频输出
     *
     * @param smpRate 采样率
     */
    public void setAudioOutput(int smpRate) {
        api.VCS_CreateAudioOutput(smpRate);
    }
    
    public void setDefaultLabel(int mask) {
        if (api != null)
        api.VCS_setDefaultLable(mask);
    }
    
    /**
     * 设置默认开启推送视频流
     *
     * @param isOpen
     */
    public void setDefaultSendSelfVideo(boolean isOpen) {
        // Only changes the stored account. The engine's send switch follows it when the room event
        // with arg1 2307 arrives, and the server receives it with the enter request or the next
        // heartbeat.
        Models.Account account = getAccount();
        if (account != null) {
            account = account.toBuilder().setVideoState(isOpen ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Closed).build();
            setAccount(account);
        }
    }
    
    /**
     * 设置默认开启推送音频流
     *
     * @param isOpen
     */
    public void setDefaultSendSelfAudio(boolean isOpen) {
        // Audio counterpart of setDefaultSendSelfVideo; it does nothing before an account exists.
        Models.Account account = getAccount();
        if (account != null) {
            account = account.toBuilder().setAudioState(isOpen ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Closed).build();
            setAccount(account);
        }
    }

    public void setCenterInside(boolean centerInside) {
        api.VCS_Use_Center_Inside(centerInside);
    }

    public void setAudioCurrentModeCallback(IAudioModeListener listener) {
        if (api != null) {
            api.setAudioCurrentModeCallback(listener);
        }
    }

    /**
     * 切换音频路由
     * @param mode 类型
     */
    public void switchRouter(int mode) {

        if (api != null) {
            api.SwitchRouter(mode);
        }
    }
    
    /*
    * 是否允许外部推流
    */
    public void enableExternalFrame(boolean flag) {
        if (api != null) {
            // Stores the flag only when the engine exists, keeping the field and the engine in
            // agreement.
            isEnableExternalFrame = flag;
            api.VCS_ExternalFrame(isEnableExternalFrame);
        }
    }
    
    /*
    * 外部编码，预先设置角度
     */
    public void setSEILabelForTrack(int track, int sei) {
        if (api != null) {
            // Records the angle so that later frame pushes for the same key only re-send it when
            // it changes.
            externalTrackAngle.put(track, sei);
            api.VCS_Set_Sei_Lable_For_Track(track, sei);
        }
    }
    
    /**
     * 推送外部编码帧
     *
     * @param sei : 角度
     */
    public void pushEncodeFrame(long timestamp, int mask, byte[] data, int sei) {
        // Pushes the frame, then sends the SEI label only for the first frame of a mask or when
        // the angle changes; for example, angles 90, 90, 180 trigger labels on the first and third
        // frames.
        if (api != null) {
            api.VCS_Push_Encode_Frame(timestamp, mask, data);
            
            int preSei = externalTrackAngle.get(mask, -1);
            if (preSei == -1) {
                externalTrackAngle.put(mask, sei);
                api.VCS_Set_Sei_Lable_For_Track(mask, sei);
            } else if (preSei != sei) {
                externalTrackAngle.put(mask, sei);
                api.VCS_Set_Sei_Lable_For_Track(mask, sei);
            }
                
            
        }
    }
    /**
     * 增加或更新推送流信息
     * @param stream Models.Stream
     */
    public void addStreamInfo(Models.Stream stream) {
        // Replaces a stream with the same id or appends a new one, then sends a heartbeat so the
        // server sees the list.
        boolean modified = false;
        Models.Account.Builder tAccount = getAccount().toBuilder();
        
        for (int i = 0; i < tAccount.getStreamsList().size(); ++i) {
            Models.Stream s = tAccount.getStreamsList().get(i);
            if (s.getId() == stream.getId()) {
                tAccount.setStreams(i, stream);
                modified = true;
                break;
            }
        }
        
        if (!modified)
            tAccount.addStreams(stream);
        
        setAccount(tAccount.build());
        heartbeatMsg();
    }
    /**
     * 增加推送流信息集合
     * @param streams 流集合
     */
    public void addStreamsInfo(Iterable<? extends Models.Stream> streams) {
        // Appends every given stream as is, without matching ids against existing ones, then sends
        // a heartbeat.
        Models.Account.Builder tAccount = getAccount().toBuilder();
        tAccount.addAllStreams(streams);
        setAccount(tAccount.build());
        heartbeatMsg();
    }
    
    /**
     * 移除流数据
     * @param pickId
     */
    public boolean removeStreamInfo(int pickId) {
        // Removes the first stream with the given id and sends a heartbeat only when something was
        // removed; returns false when no stream matched.
        Models.Account.Builder tAccount = getAccount().toBuilder();
        boolean modified = false;
        for (int i = 0; i < tAccount.getStreamsList().size(); ++i) {
            Models.Stream s = tAccount.getStreamsList().get(i);
            if (s.getId() == pickId) {
                tAccount.removeStreams(i);
                setAccount(tAccount.build());
                heartbeatMsg();
                modified = true;
                break;
            }
        }
        return modified;
    }
    
    //删除所有流
    public void clearStreamInfo() {
        // Empties the stream list and announces it by heartbeat.
        Models.Account.Builder tAccount = getAccount().toBuilder();
        
        tAccount.clearStreams();
        
        setAccount(tAccount.build());
        heartbeatMsg();
    }
    
    /**
     * 推送大码流
     *
     * @param timestamp
     * @param data
     * @param sei
     */
    public void pushCameraHighFrame(long timestamp, byte[] data, int sei) {
        if (api != null) {
            // Camera main track key: 1 with two tracks and 0 with one, so in single-track mode
            // high and low frames share key 0.
            int streamXReference = multiTrack ? 1 : 0;
            api.VCS_Push_Encode_Frame(timestamp, streamXReference, data);
            int preSei = externalTrackAngle.get(streamXReference, -1);
            if (preSei == -1) {
                externalTrackAngle.put(streamXReference, sei);
                api.VCS_Set_Sei_Lable_For_Track(streamXReference, sei);
            } else if (preSei != sei) {
                externalTrackAngle.put(streamXReference, sei);
                api.VCS_Set_Sei_Lable_For_Track(streamXReference, sei);
            }
        }
    }
    
    /**
     * 推送小码流
     *
     * @param timestamp
     * @param data
     * @param sei
     */
    public void pushCameraLowFrame(long timestamp, byte[] data, int sei) {
        if (api != null) {
            // Low frames always use key 0.
            int streamXReference = 0;
            api.VCS_Push_Encode_Frame(timestamp, streamXReference, data);
            int preSei = externalTrackAngle.get(streamXReference, -1);
            if (preSei == -1) {
                externalTrackAngle.put(streamXReference, sei);
                api.VCS_Set_Sei_Lable_For_Track(streamXReference, sei);
            } else if (preSei != sei) {
                externalTrackAngle.put(streamXReference, sei);
                api.VCS_Set_Sei_Lable_For_Track(streamXReference, sei);
            }
        }
    }
    
    /**
     * 推送录屏流
     *
     * @param timestamp
     * @param data
     * @param sei
     */
    public void pushRecordFrame(long timestamp, byte[] data, int sei) {
        if (api != null) {
            // Recording frames use key 2, whose trackToMask value is 4, the recording stream id.
            int streamXReference = 2;
            api.VCS_Push_Encode_Frame(timestamp, streamXReference, data);
            int preSei = externalTrackAngle.get(streamXReference, -1);
            if (preSei == -1) {
                externalTrackAngle.put(streamXReference, sei);
                api.VCS_Set_Sei_Lable_For_Track(streamXReference, sei);
            } else if (preSei != sei) {
                externalTrackAngle.put(streamXReference, sei);
                api.VCS_Set_Sei_Lable_For_Track(streamXReference, sei);
            }
        }
    }
    
    /**
     * 根据设备的 H.264 编码器判断是否为低端编码设备
     */
    private boolean isLowEncoder() {
        // Lists H.264 encoders from MediaCodecList and treats two specific encoder sets as
        // low-end. The first is exactly two encoders whose names include both of the first two
        // strings; the second is exactly one encoder matching the third name. Without an activity
        // the result is false. The TV or device prefix only changes the text being searched, not
        // the result.
        Activity context = mActivity;
        if (null == context) {
            return false;
        }

        String mimeType = "video/avc";
        final String TV_DEVICE = "TV Device";
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);

        StringBuilder info = new StringBuilder();
        int numCodecs = MediaCodecList.getCodecCount();
        if (uiModeManager != null) {
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                info.append(TV_DEVICE).append(" support encoder::[ ");
            } else {
                info.append("Device support ").append(mimeType).append(" encoder:");
            }
        }
        int counts = 0;
        
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder())
                continue;
            
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(mimeType)) {
                    counts++;
                    info.append("\n").append(counts).append(". ").append(codecInfo.getName());
                }
            }
        }

        return counts == 2 && info.toString().contains("OMX.IMG.TOPAZ.VIDEO.Encoder") && info.toString().contains("OMX.google.h264.encoder")
                || counts == 1 && info.toString().contains("OMX.MTK.VIDEO.ENCODER.AVC");
    }
    
    /**
     * 是否使用多轨，低端编码设备强制单轨
     *
     * @param isEnableMultiTrack 是否多轨
     * @return 实际是否多轨
     */
    public boolean useMultiStream(boolean isEnableMultiTrack) {
        // Low-end encoders force single track regardless of the request. Stream descriptors are
        // appended to the account: with two tracks, id 1 small and id 2 main, with MCU default
        // track 2; with one, only id 1 main, with track 1. Call this after setAccount and the
        // output setters, since it copies their stored values. The return value is the mode
        // actually used.
        if (isLowEncoder()) {
            multiTrack = false;
        } else
            multiTrack = isEnableMultiTrack;

        api.VCS_Use_MultiStream(multiTrack);
        Models.Account.Builder builder = getAccount().toBuilder();
        if (multiTrack) {
            /*
             * 小码流
             */
            Models.Stream.Builder streamSub = Models.Stream.newBuilder();
            streamSub.setId(1);
            streamSub.setChannel(1);
            streamSub.setFps(smallFps);
            streamSub.setBitrate(smallBitRate);
            streamSub.setWidth(smallVideoW);
            streamSub.setHeight(smallVideoH);
            streamSub.setName("小码流");
            streamSub.setType(Models.StreamType.Stream_Sub);
            /*
             * 大码流
             */
            Models.Stream.Builder streamMain = Models.Stream.newBuilder();
            streamMain.setId(2);
            streamMain.setChannel(1);
            streamMain.setBitrate(bitRate);
            streamMain.setFps(fps);
            streamMain.setWidth(videoW);
            streamMain.setHeight(videoH);
            streamMain.setName("大码流");
            streamMain.setType(Models.StreamType.Stream_Main);
            builder.addStreams(streamSub);
            builder.addStreams(streamMain);
            setMCUTrack(2);
        } else {
            /*
             * 大码流
             */
            Models.Stream.Builder streamMain = Models.Stream.newBuilder();
            streamMain.setId(1);
            streamMain.setChannel(1);
            streamMain.setBitrate(bitRate);
            streamMain.setFps(fps);
            streamMain.setWidth(videoW);
            streamMain.setHeight(videoH);
            streamMain.setName("大码流");
            streamMain.setType(Models.StreamType.Stream_Main);
            builder.addStreams(streamMain);
            setMCUTrack(1);
        }
        setAccount(builder.build());

        return multiTrack;
    }

    public void closeHighStream(boolean isClose) {
        api.VCS_Close_High_Stream(isClose);
    }
    
    int mMask;
    /**
     * mMask remembers the default track so that updateMCUTrack can re-apply it after the engine
     * reset event; nothing is stored after close.
     */
    public void setMCUTrack(int mask) {
        if (api != null) {
            mMask = mask;
            api.VCS_MCUDefaultTrack(mMask);
        }
    }
    
    public void updateMCUTrack() {
        if (api != null)
            api.VCS_MCUDefaultTrack(mMask);
    }
    
    /**
     * 设置收发选项，并同步 mediaStatusBeans 与 pickList
     *
     * @param sdkNo
     * @param streamPicker
     */
    private void setPicker(int sdkNo, StreamPicker streamPicker) {
        // Central subscription setter, which ignores the own stream id. PICKER_WITHOUT_ACC selects
        // one member exclusively: pickList becomes just that id, and every other member with a
        // recorded status is marked audio-only. Other pickers are sent to the engine, reduced from
        // audio-video to audio in audio mode for anyone but the sharer.
        if (api == null)
            return;
        
        Models.Account localAccount = getAccount();
        if (sdkNo == localAccount.getStreamId()) {
            return;
        }
        if (log)
            Log.i(TAG, "setPicker:::sdkNo:" + sdkNo + "   streamPicker:" + streamPicker + "   audioMode:" + audioMode);
        
        if (streamPicker == StreamPicker.PICKER_WITHOUT_ACC) {
            api.VCS_set_picker(8192, sdkNo);
            pickList.clear();
            pickList.add(sdkNo);
            synchronized (accountList) {
                for (Map.Entry<Integer, Models.Account> account : accountList.entrySet()) {
                    MediaStatusBean mediaStatusBean = mediaStatusBeans.get(account.getKey());
                    if (sdkNo != account.getKey() && mediaStatusBean != null) {
                        mediaStatusBean.setVideo(false);
                        mediaStatusBean.setAudio(true);
                    }
                }
            }
        } else {
            if (sdkNo == 0)
                api.VCS_set_picker(streamPicker.ordinal(), sdkNo);
            else if (audioMode) {
                if (shareAccountSdkNo.equals("" + sdkNo)) {
                    api.VCS_set_picker(streamPicker.ordinal(), sdkNo);
                } else {
                    if (streamPicker == StreamPicker.PICKER_AUDIO_VIDEO)
                        api.VCS_set_picker(StreamPicker.PICKER_AUDIO.ordinal(), sdkNo);
                    else
                        api.VCS_set_picker(streamPicker.ordinal(), sdkNo);
                }
            } else {
                api.VCS_set_picker(streamPicker.ordinal(), sdkNo);
            }
                
            // Records the requested picker, not the audio-mode reduction sent above, so re-picking
            // after audio mode ends restores video.
            if (streamPicker == StreamPicker.PICKER_AUDIO_VIDEO)
                mediaStatusBeans.put(sdkNo, new MediaStatusBean(true, true));
            else if (streamPicker == StreamPicker.PICKER_CLOSE)
                mediaStatusBeans.put(sdkNo, new MediaStatusBean(false, false));
            else if (streamPicker == StreamPicker.PICKER_AUDIO)
                mediaStatusBeans.put(sdkNo, new MediaStatusBean(true, false));
            else if (streamPicker == StreamPicker.PICKER_VIDEO)
                mediaStatusBeans.put(sdkNo, new MediaStatusBean(false, true));
            
            // sdkNo 0 is the global picker: a full global pick in noPickAudio mode empties
            // pickList. Member ids are added for any open picker and removed on close.
            if (sdkNo == 0) {
                if (noPickAudio == 1) {
                    if (streamPicker == StreamPicker.PICKER_AUDIO_VIDEO) {
                        pickList.clear();
                    }
                }
            } else {
                if (streamPicker == StreamPicker.PICKER_AUDIO_VIDEO) {
                    pickList.add(sdkNo);
                } else if (streamPicker == StreamPicker.PICKER_CLOSE) {
                    pickList.remove(sdkNo);
                } else if (streamPicker == StreamPicker.PICKER_AUDIO) {
                    pickList.add(sdkNo);
                } else if (streamPicker == StreamPicker.PICKER_VIDEO) {
                    pickList.add(sdkNo);
                }
            }
        }
    }
    
    private void setFilter(int sdkNo, StreamFilter streamFilter) {
        api.VCS_set_filter(streamFilter.ordinal(), sdkNo);
    }
    
    /**
     * 重复上传配置
     *
     * @param list 上传配置
     */
    public void setDuplicateUploadConfig(List<UploadUserBean> list) {
        api.VCS_setDuplteUploadConfif(list);
    }
    
    public void setUseThread(boolean useThread) {
        api.VCS_setUseThread(useThread);
    }
    
    public void setTrackUpload(int streamId,int streamMask) {
        api.VCS_set_track_upload(streamId, streamMask);
    }
    
    /**
     * 设置远端用户码率
     *
     * @param id   目标成员id
     * @param xBit 码率值
     */
    public void setXBitrate(int id, int xBit) {
        api.VCS_setXbitate(id, xBit);
    }
    
    /**
     * 摄像头对焦
     */
    public void setCameraFocus(final Point p) {
        api.VCS_setCameraFocus(p);
    }
    
    /*
     * 设置预览分辨率
     */
    public void setResolutionSize(int w, int h) {
        // Stored for the next openCamera call, which passes it to setPreViewSize.
        resolutionSizeW = w;
        resolutionSizeH = h;
    }
    
    /*
     * 是否镜像
     */
    public void setMirror(boolean b) {
        // The engine receives the negation of b.
        mirror = b;
        api.setMirror(!b);
    }
    
    /**
     * 开启摄像头
     *
     * @param video    视频View
     * @param preview  本地预览回调
     */
    public void openCamera(Object video, CameraPreview preview) {
        // Remembers a GL texture or surface view, which onFrame draws into and enableSendVideo
        // reuses when reopening. When such a view is stored, the engine is initialized with null
        // instead of the object. With a preview callback, this object also registers for camera
        // frames. The real-size listener is registered in every case, then the camera opens,
        // previews and captures.
        if (video != null) {
            if (video instanceof VcsPlayerGlTextureView) {
                cameraTextureView = (VcsPlayerGlTextureView) video;
            }
            if (video instanceof VcsPlayerGlSurfaceView) {
                cameraSurfaceView = (VcsPlayerGlSurfaceView) video;
            }
        }
        api.setPreViewSize(resolutionSizeW, resolutionSizeH);
        if (preview != null) {
            cameraPreview = preview;
            if (cameraSurfaceView != null || cameraTextureView != null)
                api.VCS_InitCamera(null, true);
            else
                api.VCS_InitCamera(video, true);
            api.VCS_SetCameraCallbak(this);
        } else if (cameraSurfaceView != null || cameraTextureView != null)
            api.VCS_InitCamera(null, true);
        else
            api.VCS_InitCamera(video, false);
        api.VCS_SetRealSizeListen(this);
        openCameraAndPreview(video);
    }
    
    /**
     * 开启摄像头
     *
     * @param video         视频View
     * @param showPreview   是否立即打开摄像头并预览
     * @param cameraPreview 本地预览回调
     */
    
    public void openCamera(Object video, boolean showPreview, CameraPreview cameraPreview) {
        // Same as openCamera(video, preview), except that the camera is opened and previewed only
        // when showPreview is true.
        if (video != null) {
            if (video instanceof VcsPlayerGlTextureView) {
                cameraTextureView = (VcsPlayerGlTextureView) video;
            }
            if (video instanceof VcsPlayerGlSurfaceView) {
                cameraSurfaceView = (VcsPlayerGlSurfaceView) video;
            }
        }
        api.setPreViewSize(resolutionSizeW, resolutionSizeH);
        if (cameraPreview != null) {
            this.cameraPreview = cameraPreview;
            if (cameraSurfaceView != null || cameraTextureView != null)
                api.VCS_InitCamera(null, true);
            else
                api.VCS_InitCamera(video, true);
            api.VCS_SetCameraCallbak(this);
        } else if (cameraSurfaceView != null || cameraTextureView != null)
            api.VCS_InitCamera(null, true);
        else
            api.VCS_InitCamera(video, false);
        api.VCS_SetRealSizeListen(this);
        if (showPreview)
            openCameraAndPreview(video);
    }
    
    public void openCamera(Object video) {
        // Without a preview callback: a stored GL view leads to a null engine view and
        // registration of this object for camera frames, while any other object is handed to the
        // engine directly.
        if (video instanceof VcsPlayerGlTextureView) {
            cameraTextureView = (VcsPlayerGlTextureView) video;
        }
        if (video instanceof VcsPlayerGlSurfaceView) {
            cameraSurfaceView = (VcsPlayerGlSurfaceView) video;
        }
        api.setPreViewSize(resolutionSizeW, resolutionSizeH);
        if (cameraSurfaceView != null || cameraTextureView != null) {
            api.VCS_InitCamera(null, true);
            api.VCS_SetCameraCallbak(this);
        } else
            api.VCS_InitCamera(video, false);
        api.VCS_SetRealSizeListen(this);
        openCameraAndPreview(video);
    }
    
    private void openCameraAndPreview(Object video) {
        // Opens the camera, starts preview and starts capture, in that order; the view argument is
        // not used here.
        if (api != null) {
            api.OpenCamera();
            api.startCameraPreview();
            api.startCapture();
        }
    }
    
    public void startCapture() {
        if (api != null)
            api.startCapture();
    }
    
    public void stopCapture() {
        if (api != null)
            api.stopCapture();
    }
    
    public void startCameraPreview() {
        if (api != null)
            api.startCameraPreview();
    }
    
    public void stopCameraPreview() {
        if (api != null)
            api.stopCameraPreview();
    }
    
    public void sendVideoStream(int bitRate) {
        if (api != null)
            api.VCS_SendVideoStream(bitRate);
    }
    
    public void setRoomMuteMode(Models.MuteState mode) {
        RoomServer.SetMemberMuteRequest.Builder setMemberMuteRequest = RoomServer.SetMemberMuteRequest.newBuilder();
        setMemberMuteRequest.setMute(mode);
        setMemberMuteRequest.setAccountId(getAccount().getId());
        setMemberMuteRequest.setRoomId(getRoom().getId());
        setMemberMuteRequest.setToken(session);
        Packet packet = new Packet(Models.Command.CMD_Room_SetMute, setMemberMuteRequest.build().toByteArray());
        sendPck(packet);
    }
    
    public void enableSendVideoStream(boolean isVideoStream) {
        // True sets an engine parameter first and passes 7 to sendVideoStream; false passes 4.
        if (isVideoStream) {
            if (api != null)
                api.VCS_setParams(777, 1, 0, "");
            sendVideoStream(7);
        } else
            sendVideoStream(4);
    }
    
    /***************
     * 录屏代码区域
     **********************/

    public void onResumeCamera() {
        if (api != null) {
            api.onResumeCamera();
        }
    }

    /**
     * 初始化屏幕录制器
     *
     * @param isShowNotification 是否显示通知
     * @param captureMode       录屏模式
     */
    public void initScreenRecorder(boolean isShowNotification, int captureMode) {
        // Requires API 21 or later, where Android screen capture exists, and a live engine.
        // recordMode is kept for startScreenRecording and stopScreenRecording.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (api != null) {
                api.VCS_InitScreenRecorder(mActivity);
                api.shouldShowNotification(isShowNotification);
                api.setScreenRecoderMode(captureMode);
                recordMode = captureMode;
            }
        }
    }
    
    /**
     * 设置录屏码率帧率
     *
     * @param bitRate   码率
     * @param frameRate 帧率
     */
    public void setRecordingParam(int bitRate, int frameRate) {
        // Values are in kbps and fps. The engine gets kbps times 1024, and getRecordingStream
        // reports the stored values.
        if (api != null) {
            recordBitrate = bitRate;
            recordFps = frameRate;
            api.setVideoBitrate(bitRate * 1024);
            api.setVideoFrameRate(frameRate);
        }
    }
    
    /**
     * 录屏通知配置
     *
     * @param smallIconID 图标
     * @param title       标题
     * @param description 描述
     * @param buttonText  按钮文案
     */
    public void setRecordNotification(int smallIconID, String title, String description, String buttonText) {
        if (api != null) {
            api.setNotificationSmallIcon(smallIconID);
            api.setNotificationTitle(title);
            api.setNotificationDescription(description);
            api.setNotificationButtonText(buttonText);
        }
    }
    
    /**
     * 设置录屏大小
     *
     * @param width  视频宽度
     * @param height 视频高度
     */
    public void setRecordingSize(int width, int height, boolean isAlterableRecord) {
        // The stored size also fills in the recording stream descriptor.
        if (api != null) {
            recordWidth = width;
            recordHeight = height;
            api.setScreenDimensions(width, height);
            api.setSizealterable(isAlterableRecord);
        }
    }

    /**
     * 设置屏幕录制回调
     *
     * @param listener 监听
     */
    public void setScreenRecordListener(VcsApi.ScreenRecordListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (api != null) {
                api.setScreenRecordListener(listener);
            }
        }
    }

    /**
     * 关闭摄像头
     */
    public void closeCamera() {
        if (api != null) {
            api.VCS_CloseCamera();
        }
    }

    /**
     * 是否正在录屏
     *
     * @return 是否正在录制
     */
    public boolean isBusyRecording() {
        if (api != null) {
            return api.isBusyRecording();
        }
        return false;
    }

    private Models.Stream getRecordingStream() {
        // Describes the screen recording stream: id 4, channel 2, screen channel type and main
        // stream type, with the recording parameters and size last set.
        Models.Stream.Builder stream = Models.Stream.newBuilder();
        stream.setId(RECORDING_STREAM_ID);
        stream.setChannel(2);
        stream.setChannelType(Models.ChannelType.CT_Screen);
        stream.setBitrate(recordBitrate);
        stream.setFps(recordFps);
        stream.setWidth(recordWidth);
        stream.setHeight(recordHeight);
        stream.setName("录屏");
        stream.setType(Models.StreamType.Stream_Main);
        return stream.build();
    }

    /**
     * 请求录屏权限并开始录屏共享
     */
    public void startScreenRecording() {
        // Requests the system screen-capture consent. On RESULT_OK, it enables video sending even
        // with the camera off, starts recording, adds the recording stream descriptor in mode 127,
        // then starts desktop sharing. A refusal changes nothing, a call while already recording
        // does nothing, and below API 21 a toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (api != null && !isBusyRecording()) {
                MediaProjectionManager projectionManager = (MediaProjectionManager) mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                if (projectionManager != null) {
                    Intent captureIntent = projectionManager.createScreenCaptureIntent();
                    ActivityLauncher.init(mActivity).startActivityForResult(captureIntent, (resultCode, intent) -> {
                        if (resultCode == Activity.RESULT_OK) {
                            api.VCS_EnableSendVideo(roomHandle, getAccount().getStreamId(), 0);
                            api.startScreenRecording(intent, resultCode, mActivity);
                            if (recordMode == 127) {
                                sendStreamChangedNotify(Models.Operation.Operation_Add, getRecordingStream());
                            }
                            startToShare();
                        }
                    });
                }
            }
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.low_system_level), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 停止录屏
     */
    public void stopScreenRecording() {
        // If camera video is not active, video sending is switched off again. The recording stream
        // descriptor is removed only when recording was running in mode 127, but stopToShare runs
        // whenever an engine exists.
        if (api != null) {
            if (getAccount().getVideoState() != Models.DeviceState.DS_Active) {
                api.VCS_EnableSendVideo(roomHandle, getAccount().getStreamId(), 1);
            }
            if (isBusyRecording()) {
                api.stopScreenRecording();
                if (recordMode == 127) {
                    sendStreamChangedNotify(Models.Operation.Operation_Remove, getRecordingStream());
                }
            }
            stopToShare();
        }
    }



    /*
     * 本地视频数据回调
     *
     * @param frame
     */
    public void setLocalVideo(LocalVideoOnFrame frame) {
        if (api != null)
            api.setLocalVideoOnFrame(frame);
    }
    /*
     * 本地音频数据回调
     *
     * @param frame
     */
    public void setLocalAudio(LocalAudioOnFrame frame) {
        if (api != null) {
            // Local audio frame delivery is enabled before the callback is installed.
            api.openLocalAudioFrame(true);
            api.setLocalAudioOnFrame(frame);
        }
    }
    /*
     * 外部获取录音数据
     */
    public void setAudioRecordCallback(AudioRecordOnFrame frame) {
        if (api != null)
            api.VCS_setAudioRecordCallback(frame);
    }
    
    /**
     * 房间踢人
     *
     * @param accountId 用户id
     */
    public void streamKickOut(String accountId) {
        // Looks up the stream id of the first member with this account id and kicks it through the
        // engine; 0 means no match, and then nothing happens.
        if (api == null)
            return;
        int sdkNo = 0;
        synchronized (accountList) {
            for (Map.Entry<Integer, Models.Account> account : accountList.entrySet()) {
                if (account.getValue().getId().equals(accountId)) {
                    sdkNo = account.getKey();
                    break;
                }
            }
        }
        if (sdkNo != 0) {
            api.VCS_kickout(sdkNo);
        }
    }
    
    /*
     * 根据条件查找流id，找不到返回1
     */
    public int getStreamMask(final Models.Account account, final int channel, final Models.ChannelType channelType, final Models.StreamType type) {
        // Returns the id of the first stream matching type and channel type, also requiring the
        // channel for streams that carry one; for example, streams {1 Sub, 2 Main} on channel 1
        // give 2 for Main. Returns 1 when nothing matches, the same id useMultiStream gives the
        // first stream.
        synchronized (account.getStreamsList()) {
            for (Models.Stream stream : account.getStreamsList()) {
                if (stream.hasChannel()) {
                    if (stream.getChannel() == channel && stream.getChannelType() == channelType && stream.getType() == type)
                        return stream.getId();
                } else if (stream.getChannelType() == channelType && stream.getType() == type)
                    return stream.getId();
            }
            return 1;
        }
    }
    
    /***************
     * 订阅接口
     **********************/
    /*
     * 设置拉流轨道（同步）
     *
     * @param sdkUser 用户本地sdkNo
     * @param bitRate 轨道掩码
     */
    public boolean setStreamTrack(int sdkUser, int bitRate) {
        // Records the mask for re-application after resets and applies it through the engine's
        // synchronous call. Returns false for this client's own stream or when the engine is gone.
        if (sdkUser == getAccount().getStreamId()) {
            return false;
        } else if (api != null) {
            if (log)
                Log.i(TAG, "setStreamTrack:::streamId:" + sdkUser +
                        "   mask:" + bitRate);
            
            memberTrackMap.put(sdkUser, bitRate);
            
            api.VCS_set_track_sync(bitRate, sdkUser);
            return true;
        }
        return false;
    }
    
    /*
     * 设置拉流轨道（异步）
     */
    public boolean setStreamTrackAsync(int streamId, int bitRate) {
        // Asynchronous counterpart, also used internally to restore remembered tracks.
        if (streamId == getAccount().getStreamId()) {
            return false;
        } else if (api != null) {
            
            if (log)
                Log.i(TAG, "setStreamTrackAsync:::streamId:" + streamId +
                        "   mask:" + bitRate);
            
            memberTrackMap.put(streamId, bitRate);
            
            api.VCS_set_track(bitRate, streamId);
            return true;
        }
        return false;
    }
    
    
    /*
     * 按accountId选择流
     */
    public int pickStream(String accountId, int channel, Models.ChannelType channelType, Models.StreamType type) {
        // Finds the member by account id under the map's monitor and applies the matching stream's
        // id as the track mask. Returns 1 without applying anything when the account is unknown.
        int result = 1;
        synchronized (accountList) {
            for (Map.Entry<Integer, Models.Account> account : accountList.entrySet()) {
                Models.Account acc = account.getValue();
                if (acc.getId().equals(accountId)) {
                    result = getStreamMask(acc, channel, channelType, type);
                    if (result > 0)
                        setStreamTrack(acc.getStreamId(), result);
                    break;
                }
            }
        }
        return result;
    }
    
    /*
     * 按streamId选择流
     */
    public int pickStream(Integer streamId, int channel, Models.ChannelType channelType, Models.StreamType type) {
        // Looks the member up by stream id; an unknown id returns 1 and applies nothing.
        int result = 1;
        synchronized (accountList) {
                Models.Account acc = accountList.get(streamId);
                if (acc == null)
                    return result;
                result = getStreamMask(acc, channel, channelType, type);
                if (result > 0)
                    setStreamTrack(acc.getStreamId(), result);
        }
        return result;
    }
    
    /**
     * 按accountId异步选择流
     */
    public int pickStreamAsync(String accountId, int channel, Models.ChannelType channelType, Models.StreamType streams) {
        // Like pickStream by account id, but applies the track asynchronously.
        int pickedTrack = 1;
        synchronized (accountList) {
            for (Map.Entry<Integer, Models.Account> account : accountList.entrySet()) {
                Models.Account acc = account.getValue();
                if (acc.getId().equals(accountId)) {
                    pickedTrack = getStreamMask(acc, channel, channelType, streams);
                    if (pickedTrack > 0)
                        setStreamTrackAsync(acc.getStreamId(), pickedTrack);
                    break;
                }
            }
        }
        return pickedTrack;
    }
    
    /**
     * These shortcuts use channel 1 and the default channel type, selecting the main or the sub
     * stream.
     */
    public int pickStreamMain(String accountId) {
        return pickStream(accountId, 1,
                Models.ChannelType.CT_Default,
                Models.StreamType.Stream_Main);
    }
    
    public int pickStreamMain(Integer streamId) {
        return pickStream(streamId, 1,
                Models.ChannelType.CT_Default,
                Models.StreamType.Stream_Main);
    }
    
    public int pickStreamMainAsync(String accountId) {
        return pickStreamAsync(accountId, 1,
                Models.ChannelType.CT_Default,
                Models.StreamType.Stream_Main);
    }
    
    public int pickStreamSub(String accountId) {
        return pickStream(accountId, 1,
                Models.ChannelType.CT_Default,
                Models.StreamType.Stream_Sub);
    }
    
    public int pickStreamSub(Integer streamId) {
        return pickStream(streamId, 1,
                Models.ChannelType.CT_Default,
                Models.StreamType.Stream_Sub);
    }
    
    public int pickStreamSubAsync(String accountId) {
        return pickStreamAsync(accountId, 1,
                Models.ChannelType.CT_Default,
                Models.StreamType.Stream_Sub);
    }
    
    
    /**
     * 获取编码器数量
     *
     * @return api为空时返回-1
     */
    public int getEncoderCounts() {
        // Returns -1 after close.
        if (api != null) {
            return api.VCS_getEncoderCounts();
        }
        return -1;
    }

    public void setAudioStatusCallback(AudioStatusCallback callback) {
        // Installs the engine audio event handler only when the engine exists. Event 34 carries
        // per-stream audio energy as JSON and is passed on as a list. Event 10 carries speaking
        // status, which is true when status is 1. Empty payloads are skipped.
        if (api != null) {
            mAudioStatusCallback = callback;
            api.VCS_SetAudioEventCallback((opt, arg1, arg2, ptr) -> {
                if (mAudioStatusCallback == null) {
                    return;
                }
                if (log) {
                    Log.i(TAG, "AudioStatusCallback:::opt:" + opt + "   ptr:" + ptr);
                }
                switch (opt) {
                    case 34:
                        // 各路音频能量
                        if (ptr.isEmpty()) {
                            return;
                        }
                        AudioInfoBean audioInfoBean = jsonToCastAudioInfo(ptr);
                        mAudioStatusCallback.onAudioStatus(audioInfoBean.getAudioInfo());
                        break;

                    case 10:
                        // 发言状态
                        if (ptr.isEmpty()) {
                            return;
                        }
                        boolean speechStatus = jsonToSpeechStatus(ptr);
                        mAudioStatusCallback.onSpeechStatus(speechStatus);
                        break;
                }
            });
        }
    }
    public void setBadPerformanceCallback(BadPerformanceCallback callback) {
        badPerformanceCallback = callback;
    }
    
    /*
     * 创建并加入流媒体房间，启动定时线程并发送进房消息
     */
    public void open() {
        // Requires the account, room, stream address and session to be set. Marks the client
        // active, installs the orientation listener, creates and joins the media room with the own
        // stream id, and applies the stored bitrate setting. It then starts MeetingThread and
        // sends the enter request. If creating or joining fails, close() tears everything down and
        // leaves api null.
        if (api == null)
            return;
        active = true;
        api.VCS_openVoiceExci(true);
        /*
         * 视频角度变化时更新流信息并发送心跳
         */
        api.setVideoOrientationInfo((streamId, xRadio) -> {
            // The engine reports a track index, which is turned into a mask and matched against
            // stream ids, so stream 2 answers track 1. When that stream's angle changes, the
            // account is updated and a heartbeat sent.
            boolean isNoticeSei = false;
            Models.Account.Builder builder = getAccount().toBuilder();
            for (Models.Stream.Builder stream : builder.getStreamsBuilderList()) {
                if (stream.getId() != trackToMask(streamId))
                    continue;

                if (stream.getAngle() != xRadio) {
                    stream.setAngle(xRadio).build();
                    isNoticeSei = true;
                }
                break;

            }
            if (isNoticeSei) {
                setAccount(builder.build());
                heartbeatMsg();
            }
        });
        roomHandle = api.VCS_CreateRoom(streamAddress, streamPort, room.getSdkNo(), session);

        try {
        if (roomHandle < 0) {
            throw new Exception("创建流媒体句柄失败");
        } else if ((api.VCS_JoniRoom(roomHandle, account.getStreamId())) < 0) {
            throw new Exception("连接流媒体失败");
        }
        setXBitrate(xBitrate);
        /*
         * 开启定时线程
         */
        StartMeetingThread();
        /*
         * 进入房间
         */
        enterRoomMsg();


        
        } catch (Exception e) {
            close();
        }
    
    }
    
    public void setTerminalType(int type) {
        // Also rewrites the current account, so setAccount must come first; later setAccount calls
        // reuse the stored type.
        terminalType = type;
        setAccount(getAccount().toBuilder()
                .setTerminalType(Models.TerminalType.forNumber(terminalType))
                .build());

    }
    
    private String castWrapperToJson(CastWrapperBean obj) {
        // Serializes a cast bean to JSON. video and audio are omitted when null, and the nested
        // room object is added only when this client's role is not member. A JSON error yields an
        // empty string.
        CastBean cast = obj.getData();
        JSONObject castObject = new JSONObject();
        
        try {
            castObject.put("id", obj.getId());
            castObject.put("type", obj.getType());
            castObject.put("cmd", obj.getCmd());
            
            JSONObject data = new JSONObject();
            data.put("room_id", cast.getRoom_id());
            data.put("client_id", cast.getClient_id());
            data.put("mic_id", cast.getClient_id());
            data.put("account_id", cast.getAccount_id());
            data.put("username", cast.getUsername());
            data.put("nickname", cast.getNickname());
            data.put("room_name", cast.getRoom_name());
            data.put("avatar", cast.getAvatar());
            data.put("shared", cast.getShared());
            data.put("isNew", cast.isNew());
            if (cast.getVideo() != null) {
                data.put("video", cast.getVideo());
            }
            if (cast.getAudio() != null) {
                data.put("audio", cast.getAudio());
            }
            data.put("bMaster", cast.getbMaster());
            data.put("uiTrackValMain1", cast.getUiTrackValMain1());
            data.put("uiTrackValMain2", cast.getUiTrackValMain2());
            data.put("uiTrackValSub1", cast.getUiTrackValSub1());
            data.put("uiTrackValSub2", cast.getUiTrackValSub2());
            
            if (account.getRole() != Models.ConferenceRole.CR_Member) {
                JSONObject room = new JSONObject();
                room.put("shared", cast.getRoom().getShared());
                data.put("room", room);
            }
            
            castObject.put("data", data);
            
            return castObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
    
    private CastWrapperBean jsonToCastWrapper(String castWrapperStr) {
        // Parses a cast JSON string into beans, leaving missing fields at their opt defaults.
        // video and audio become null when absent; for example, {"cmd":"x","data":{"video":1}}
        // gives video 1 and audio null. Returns null when cmd is empty.
        CastWrapperBean castWrapperBean = new CastWrapperBean();
        CastBean castBean = new CastBean();
        RoomBean roomBean = new RoomBean();
        castBean.setRoom(roomBean);
        castWrapperBean.setData(castBean);
        try {
            JSONObject obj = new JSONObject(castWrapperStr);
            castWrapperBean.setId(obj.optString("id"));
            castWrapperBean.setType(obj.optString("type"));
            castWrapperBean.setCmd(obj.optString("cmd"));
            
            JSONObject data = obj.optJSONObject("data");
            
            if (data != null) {
                castBean.setRoom_id(data.optString("room_id"));
                castBean.setClient_id(data.optString("client_id"));
                castBean.setMic_id(data.optString("mic_id"));
                castBean.setAccount_id(data.optString("account_id"));
                castBean.setUsername(data.optString("username"));
                castBean.setNickname(data.optString("nickname"));
                castBean.setRoom_name(data.optString("room_name"));
                castBean.setAvatar(data.optString("avatar"));
                castBean.setShared(data.optInt("shared"));
                castBean.setNew(data.optBoolean("isNew", false));
                
                JSONObject room = data.optJSONObject("room");
                if (room != null) {
                    roomBean.setShared(room.optInt("shared"));
                }
                
                castBean.setVideo(data.optString("video").isEmpty() ? null
                        : Integer.valueOf(data.optInt("video")));
                castBean.setAudio(data.optString("audio").isEmpty() ? null
                        : Integer.valueOf(data.optInt("audio")));
                castBean.setbMaster(data.optInt("bMaster"));
                castBean.setUiTrackValMain1(data.optInt("uiTrackValMain1"));
                castBean.setUiTrackValSub1(data.optInt("uiTrackValSub1"));
                castBean.setUiTrackValMain2(data.optInt("uiTrackValMain2"));
                castBean.setUiTrackValSub2(data.optInt("uiTrackValSub2"));
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        if (castWrapperBean.getCmd().isEmpty()) {
            return null;
        }
        
        return castWrapperBean;
    }
    
    private AudioInfoBean jsonToCastAudioInfo(String audioInfoStr) {
        // Parses the audioInfo array into beans. The list is attached only after the whole array
        // has parsed, so a missing array or a parse error leaves it unset.
        AudioInfoBean audioInfoBean = new AudioInfoBean();
        ArrayList<AudioStatusBean> infos = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(audioInfoStr);
            JSONArray json_infos = obj.optJSONArray("audioInfo");
            if (json_infos != null) {
                for (int i = 0, size = json_infos.length(); i < size; i++) {
                    JSONObject json_recv = json_infos.getJSONObject(i);
                    AudioStatusBean recv = new AudioStatusBean();
                    
                    recv.setStreamId(json_recv.optInt("streamId"));
                    recv.setPower(json_recv.optInt("power"));
                    recv.setDb(json_recv.optInt("db"));
                    
                    infos.add(recv);
                }
                audioInfoBean.setAudioInfo(infos);
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioInfoBean;
    }
    
    /*
     * 发言状态
     */
    private boolean jsonToSpeechStatus(String audioInfoStr) {
        // Returns true only when status is 1.
        AudioSpeechStatusBean audioInfoBean = new AudioSpeechStatusBean();
        try {
            JSONObject obj = new JSONObject(audioInfoStr);
            audioInfoBean.setStatus(obj.optInt("status"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioInfoBean.getStatus() == 1;
    }
    
    private RecvInfoBean jsonToCastRecvInfo(String recvStr) {
        // The list is attached before parsing, so the result is never null, and a parse error
        // leaves the entries read so far.
        RecvInfoBean recvInfoBean = new RecvInfoBean();
        List<RecvInfoBean.RecvBean> recvs = new ArrayList<>();
        recvInfoBean.setRecvinfo(recvs);
        try {
            JSONObject obj = new JSONObject(recvStr);
            JSONArray json_recvs = obj.optJSONArray("recvinfo");
            if (json_recvs != null) {
                for (int i = 0, size = json_recvs.length(); i < size; i++) {
                    JSONObject json_recv = json_recvs.getJSONObject(i);
                    RecvInfoBean.RecvBean recv = new RecvInfoBean.RecvBean();
                    
                    recv.setLinkid(json_recv.optInt("linkid"));
                    recv.setLrl(json_recv.optInt("lrl"));
                    recv.setLrd(json_recv.optDouble("lrd"));
                    
                    recvs.add(recv);
                }
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return recvInfoBean;
    }
    
    private UploadInfoBean.UploadBean jsonToCastUploadInfo(String uploadStr) {
        // Reads only the first uploadinfo entry. A missing or empty array, or a parse error,
        // returns null, since getJSONObject(0) on an empty array throws JSONException.
        UploadInfoBean.UploadBean uploadBean = null;
        try {
            JSONObject obj = new JSONObject(uploadStr);
            JSONArray json_uploads = obj.optJSONArray("uploadinfo");
            if (json_uploads != null && json_uploads.getJSONObject(0) != null) {
                JSONObject json = json_uploads.getJSONObject(0);
                UploadInfoBean.UploadBean upload = new UploadInfoBean.UploadBean();
                
                upload.setBuffer(json.optString("buffer"));
                upload.setDelay(json.optInt("delay"));
                upload.setOverflow(json.optInt("overflow"));
                upload.setSpeed(json.optString("speed"));
                upload.setStatus(json.optInt("status"));
                upload.setLoss_c(json.optString("loss_c"));
                upload.setLoss_r(json.optString("loss_r"));
                
                uploadBean = upload;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadBean;
    }
    
    /**
     * Polling thread started by open(). It loops while the outer active flag is true; close()
     * clears the flag and joins this thread before releasing api.
     */
    private class MeetingThread extends Thread {
        private RoomClient roomClient;
        
        MeetingThread(RoomClient client) {
            this.roomClient = (RoomClient) (new WeakReference<>(client).get());
        }
        
        @Override
        public void run() {
            super.run();
            // The tick is 40 ms, or 1000 / fps when fps is strictly between 20 and 30; for
            // example, 25 gives 40 and 24 gives 41. fps is read once, when the thread starts.
            int ms = 40;
            // 帧率在 20~30 之间时按帧率取帧
            if (roomClient.fps < 30 && roomClient.fps > 20)
                ms = 1000 / roomClient.fps;
            
            long totalCts = 0;
            int count = 0;
            while (active) {
                if (roomClient != null && roomClient.api != null) {
                
                    // Each tick sleeps, then asks the engine for a client frame; the elapsed ticks
                    // drive the audio status poll and heartbeatAndInfo.
                    SystemClock.sleep(ms);
                    roomClient.api.VCS_getClientFrame();
                    
                    totalCts += ms;
                    count += ms;
                    // Audio status is polled once count reaches audioStatusCallbackGap, and only
                    // while a callback is set; for example, 3000 ms is 75 ticks of 40 ms.
                    if (count / audioStatusCallbackGap >= 1) {
                        if (roomClient.mAudioStatusCallback != null) {
                            roomClient.api.VCS_GetAudioRecvStatus();
                        }
                        count = 0;
                    }
                    
                    // heartbeatAndInfo runs once at least 1000 ms of ticks have built up, for
                    // example 25 ticks of 40 ms or 25 ticks of 41 ms (1025 ms); any remainder is
                    // discarded.
                    if (totalCts / 1000 >= 1) {
                        roomClient.heartbeatAndInfo();
                        totalCts = 0;
                    }
                }
            }
        }
    }
    
    /**
     * Upload report status values that onSendInfo counts as failures.
     */
    private final static int UPLOAD_STATUS_OFFLINE = -2;
    private final static int UPLOAD_STATUS_ERROR = -1;
}
