/*
 * Wraps the native anylive controller as the app-facing API. Setters store audio, video and room
 * options in fields, and SDKCreateRoom and SDKJoniRoom then send them to the controller through
 * numbered setopt and misc calls. Camera frames enter through pushStreamToServer2 and are
 * converted on single-thread executors. They then reach MyEncoder instances (main, low-resolution,
 * per-track extras, screen or RTMP), whose output comes back through pushFrame into mctrl.input.
 * Controller events arrive through my_event or the Handler callback, are remapped and forwarded to
 * the IVCSCB room callback, and status events drive encoder bitrate changes through enHandler.
 * VcsBridgeUtilInit must create the controller and SDKInit the executors before rooms are set up
 * and frames are pushed.
 */
package com.norbeza.android;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.anyconf.yuvproc.YuvConstants;
import com.anyconf.yuvproc.YuvProcUtil;
import com.norbeza.android.InterfaceHelper.IAudioModeListener;
import com.norbeza.android.audioHelper.MyAudioMangerHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * VCS SDK, main class
 */
public class VcsBridgeUtil implements EncoderFrame, IMYEVENTS {
    private static String VERSION = "4.00";
    private static int PICKER_TRACKMASK_SYNC = 1 << 12;// bit 12
    /**
     * Native controller, created by VcsBridgeUtilInit and set back to null by SDKCleanup; many
     * methods check it for null and return -1 or skip the call.
     */
    private anylive mctrl = null;
    /**
     * Room number parsed by SDKCreateRoom; SDKCleanup passes it to SDKExitRoom when tearing down.
     */
    private int myroom = 0;
    private boolean _open_audio = true;
    private boolean _open_video = true;
    private boolean _app_audio = false;
    /**
     * Effect switches read by SDKJoniRoom when it sends the audio options; changing them after
     * joining sends nothing unless the setter also calls the controller itself, as SDKopenVad and
     * SDKuseFIH do.
     */
    private boolean _open_AEC = false;
    private boolean _open_DEN = false;
    private boolean _open_AGC = false;
    private boolean _open_VAD = true;
    private boolean _open_SFT = false;
    private boolean _open_ASY = false;
    private boolean _open_REV = false;
    private boolean _open_VOI = false;
    private boolean _open_PHO = false;
    /**
     * Static, so it is shared by every instance; SDKJoniRoom recomputes it from platform effect
     * availability before sending it as the AEM option.
     */
    private static int _audioEffectMask = 0;
    private boolean _audio_CTL = false;
    /**
     * Selects MyEncoder over the controller's own encoder. SDKExitRoom sets it to false, so
     * hardware encoding must be requested again through SDKUserSoftEncoder(false) before the next
     * SDKCreateVideoOutput.
     */
    private boolean _hwencoding = true;
    private boolean _hwdecoding = false;
    private boolean _xdelay = false;
    /**
     * When true the main stream goes out as track 1 with a low-resolution track 0 beside it; RTMP
     * rooms clear it in SDKCreateRoom.
     */
    private boolean _multitracks = true;
    private boolean encoderStatus = false;
    /**
     * When true the app supplies already encoded frames through SDK_push_encode_frame, so encoder
     * creation and internal SEI labelling are skipped.
     */
    private boolean externalFrame = false;
    private boolean isRTMP = false;

    /**
     * Direct event entry from the controller, applying the same remapping as mCallback, which
     * handles the copy delivered through mHandler. recvObj 1 becomes a fixed category code inside
     * which evt selects a sub-case, recvObj 8 is replaced by another fixed code, and every other
     * source passes through unchanged to roomEvent.
     */
    @Override
    public void my_event(int recvObj, int evt, int w, String info) {
        int realevt = recvObj;

        // Speech events carry info such as "speech:1"; the part after the colon becomes the
        // status, giving {"speech":{"status":1}} for the audio-status listener. The event is still
        // forwarded to roomEvent afterwards.
        if (evt == 10 && recvObj == 1 && aevent != null && info.contains("speech")) {
            String[] text = info.split("\\:");
            String ret = "{\"speech\":{\"status\":" + text[1] + "}}";
            aevent.OnAudioStatusInfo(10, recvObj, w, ret);
        }
        if (recvObj == 1) {
            realevt = 1313754947;
        }

        switch (realevt) {
            case 8: {
                realevt = 1397966157;
                break;
            }
            case 1313754947: {
                int realevt2 = realevt;
                switch (evt) {
                    case 2:
                        // A state in w from -1 to 3 becomes evt 2305 to 2309, so -1 gives 2305 and
                        // 3 gives 2309; 100 and 101 keep their value and any other w leaves evt at
                        // 2.
                        switch (w) {
                            case -1:
                                evt = 2305;
                                break;
                            case 0:
                                evt = 2306;
                                break;
                            case 1:
                                evt = 2307;
                                break;
                            case 2:
                                evt = 2308;
                                break;
                            case 3:
                                evt = 2309;
                                break;
                            case 100:
                                evt = 100;
                                break;
                            case 101:
                                evt = 101;
                                break;
                            default:
                                break;
                        }
                        break;
                    // For evt 6 the value in w replaces evt and is posted to enHandler as the
                    // message what, where 0, -1 and -2 select encoder presets; -100 is reported to
                    // roomEvent but not posted.
                    case 6:
                        evt = w;
                        realevt2 = 6;
                        if (w != -100)
                            enHandler.sendEmptyMessage(w);
                        break;
                    // An empty info, or one containing "none", ends a probe started by SDKprobe
                    // and lets pushFrame send encoded frames again; info containing "unique=" is
                    // reported as category 52 instead of 8.
                    case 8:
                        if (info == null || info.length() < 1 || info.contains("none")) {
                            protest = 0;
                        }
                        realevt2 = info != null && info.contains("unique=") ? 52 : 8;
                        break;
                    case 11:
                        realevt2 = 11;
                        break;
                    // A 16 event resends the last stored orientation labels through triggerSEI;
                    // checkUSER has an empty body.
                    case 16:
                        checkUSER(w, 1);
                        triggerSEI();
                        realevt2 = 16;
                        break;
                    case 17:
                        //release
                        checkUSER(w, 0);
                        realevt2 = 17;
                        break;
                    case 32:
                        realevt2 = 32;
                        break;
                    case 33:
                        realevt2 = 33;
                        break;
                    // Other evt values keep the category code set above as realevt.
                    default:
                        break;
                }
                realevt = realevt2;
                break;
            }
            default:
                break;
        }

        // roomEvent is cleared by SDKExitRoom, so events arriving after leaving are dropped here.
        if (roomEvent != null)
            roomEvent.VCS_RoomeVent_Callback(realevt, evt, w, info);

    }

    /**
     * Frame-rate limiter state for shouldDrop: the earliest timestamp the next frame may have (-1
     * until the first frame) and the minimum spacing set by setMaxFrameRate.
     */
    long mDesiredMinTimeUs;    // in microseconds
    long mMinIntervalUs;    // in microseconds

    private int maxVol;


    private int screenW, screenH;
    private int _width = 320;
    private int _height = 240;
    private int _framerate = 12;
    /**
     * A value above zero turns on the pacing in testframe.
     */
    private int _framectrl = 1;
    private int _vbitrate = 198000;
    private int _keyframes = 1;
    private String _videoprof = "main";
    /**
     * Set by Inner_Update_SEI for the rotations that need a horizontal flip; pushStreamToServer2
     * passes it to the conversion in place of its own mirror argument.
     */
    private boolean changeMirror = false;
    /**
     * InitOutPut sets this to 90000 / framerate, 7500 at 12 fps. testframe compares it with
     * 90-per-millisecond stamps.
     */
    private long _frameintv = 40;
    /**
     * testframe's anchor stamp and the count of frames let through since that anchor.
     */
    private long _stampfilt = 0;
    private long _framecout = 0;
    private int _samplerate = 48000;
    private int _channels = 1;
    private int _abitrate = 32000;
    private int _astreamtype = 0;
    /**
     * Presets stored by SDKSetOutputAgc and SDKSetOutputAec; these defaults are sent at join only
     * if openAGC or openAEC turns the matching switch on.
     */
    private int AGC_ = 14000;
    private int AEC_ = 12;
    private Context mContext = null;
    /**
     * Set by SDKCloseHighStream, and by SDKtrack_upload for the main stream.
     */
    private int closeBigStream = 0;
    /**
     * Milliseconds destroy waits for each executor before forcing it down.
     */
    final long awaitTime = 1000L;
    OrientationEventListener mOrientationListener;
    /**
     * Counts SDKGetUploadStatus polls since set_SEI_label_for_track reset it to 0; the poll that
     * finds it at 1 resends the labels.
     */
    private long SEI = 0;
    private int cameraId = 0;
    /**
     * Label used when a rotation other than 0, 90, 180 or 270 reaches set_SEI_label_for_track or
     * SDK_set_SEI_lable_for_track; setDefaultLable replaces it.
     */
    private int DefaultLable = 1129136432;

    /**
     * Main camera encoder, low-resolution encoder for track 0, and the encoder used only in RTMP
     * mode.
     */
    private MyEncoder MainEncoder = null;
    private MyEncoder MinEncoder = null;
    private MyEncoder RTMPEncoder = null;
    /**
     * Overrides loaded by SDKJoniRoom from config.db in the debugfile directory; maddr and
     * mDeviceId apply only when longer than four characters, mlinkId only when not blank.
     */
    String maddr = "";
    String mDeviceId = "";
    String mlinkId = "";
    String macemode = "0";
    String AEC_MOD = "0";
    /**
     * adapteBitrate 1 lets enHandler apply status events, and setParams flag 512 sets it.
     * AVCProfile is passed to every camera and screen encoder and is set by setParams flag 513.
     */
    private int adapteBitrate = 1;
    private int AVCProfile = 1;

    /**
     * Track of the main encoder: 1 with multiple tracks, 0 otherwise. pushFrame uses it to pick
     * which encoded frames reach localVideoOnFrame.
     */
    private int maintracks = 0;
    /**
     * minSoftEncoder sends the low-resolution stream raw to the controller instead of through
     * MinEncoder. startOtherEncoder lets the first flush after a new main encoder also create the
     * codecs of the encoders in encoderList.
     */
    private boolean minSoftEncoder = false;
    private boolean startOtherEncoder = false;
    /**
     * Extra per-track encoders built by SDKsetEncoderConfig; rebuilding and feeding the list both
     * hold this object's lock.
     */
    private List<TrackUserBean> encoderList = new ArrayList<>();

    /**
     * Single-thread executors created in SDKInit: myfixedThreadPool scales low-resolution frames,
     * and fixedThreadPool converts camera and screen frames. With one thread each, frames keep
     * their order and no two tasks of the same pool write a shared output buffer at once.
     */
    private ExecutorService myfixedThreadPool = null;
    private ExecutorService fixedThreadPool = null;

    /**
     * Low-resolution stream settings, changed by SDKsetMinStreamInfo; SDKCreateVideoOutput derives
     * minWidth and minHeight again from the main aspect ratio.
     */
    private int minHeight = 180;
    private int minWidth = 320;
    private int minfps = 15;
    private int minbitrate = 128000;
    /**
     * Target of the low-resolution scale, sized minWidth*minHeight*3/2 bytes for I420.
     */
    private byte[] scaleYUV = null;
    /**
     * initEncoder_ is raised when SDKCreateVideoOutput replaced the encoders, so that the next
     * pushed frame creates their codecs first. minXbit lets status events also adjust MinEncoder.
     */
    private boolean initEncoder_ = false;
    private boolean minXbit = false;


    private XbitrateListen Xm = null;

    /**
     * Instance field initialisers run before this body, so telePhoneStatus2 already exists when it
     * is handed to the audio helper.
     */
    public VcsBridgeUtil(Context mContext) {
        this.mContext = mContext;
        myAudioMangerHelper = new MyAudioMangerHelper(mContext, telePhoneStatus2);
    }
    /**
     * Directory where SDKJoniRoom looks for config.db.
     */
    public void setMydebugFile(String debugfle){
        this.debugfile = debugfle;
    }

    /**
     * Creates the native controller and puts the shouldDrop state back to its first-frame
     * condition; SDKInit and every option call depend on this controller.
     */
    public void VcsBridgeUtilInit(Context context) {
        mctrl = new anylive();
        closeBigStream = 0;
        mDesiredMinTimeUs = -1;
        mMinIntervalUs = 0;
    }

    /**
     * Sets the static mask for all instances; SDKJoniRoom overwrites it from platform availability
     * before sending it.
     */
    public static void audioEffectMask(int aem) {
        _audioEffectMask = aem;
    }

    /**
     * Returns "NO" before VcsBridgeUtilInit or after SDKCleanup.
     */
    public String getSDKVersion() {
        if (mctrl != null)
            return mctrl.getVersion();
        else
            return "NO";
    }

    public String getSDKDebugstr() {
        if (mctrl == null)
            return "";
        return mctrl.getDebugstr();

    }

    public String getSDKReturnstr() {
        if (mctrl == null)
            return "";
        return mctrl.getReturnstr();

    }

    public int openSDKTrace(String logPath, int level) {
        Mylog.sendlog("opentrack======" + logPath + " " + level);
        if (mctrl != null)
            return mctrl.openTrace(logPath, level);
        return 0;
    }

    public int closeSDKTrace() {
        if (mctrl != null)
            mctrl.closeTrace();
        return 0;
    }

    public void CreateSDKToken(String appid) {
        if (this.mctrl != null) {
            this.mctrl.misc(1, 2147483392, 0,
                    appid);
        }

    }

    public void RegisterSDK() {
        if (mctrl != null)
            mctrl.RegisterSDK();
    }


    /**
     * Stored only; SDKJoniRoom sends it as the CTL option.
     */
    public void audio_CTL(boolean open) {

        _audio_CTL = open;
    }


    /**
     * <p>
     * SDK初始化，请在使用SDK的其他功能前首先调用
     *
     * @return 0
     */
    public int SDKInit() {
        // Starts the native system, marks all three streams to be sent and creates the two
        // executors. Frame pushes need these executors, so this must run before any frame arrives.
        if (mctrl != null)
            mctrl.initSystem();
        for (int i = 0; i < 3; i++)
            streamCtrl[i] = 1;
        myfixedThreadPool = Executors.newSingleThreadExecutor();
        fixedThreadPool = Executors.newSingleThreadExecutor();

        return 0;

    }

    /**
     * Puts the platform audio mode back to normal during cleanup.
     */
    private void resetSystemVol() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        Mylog.sendlog("asfoaosofoasof");

    }

    /**
     * SDK反初始化
     */
    public int SDKCleanup() {
        // Pending events are cleared first so that no queued message reaches the controller while
        // it is being torn down.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        if (enHandler != null)
            enHandler.removeCallbacksAndMessages(null);

        // Executors are shut down before the controller is released, waiting up to awaitTime each,
        // so that queued conversion tasks end first.
        destroy();
        // Without a controller, -1 is returned after only the handler queues and executors have
        // been cleared.
        if (mctrl == null)
            return -1;
        Mylog.sendlog("====SDKCleanup=====");

        // Leaving the room stops every encoder before the native side is cleared.
        SDKExitRoom(myroom);

        mHandler = null;
        enHandler = null;

        mctrl.clearSystem();
        mctrl.releaseSDK();
        mctrl = null;
        scaleYUV = null;
        yuvProcUtil = null;
        rtmplock = null;
        resetSystemVol();

        if (myAudioMangerHelper != null) {
            myAudioMangerHelper.StopAudioManger();
            myAudioMangerHelper = null;
        }
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
        rtmpYUV = null;
        rtmpEnYUV = null;
        // Drops the context and the screen-status listener references.
        mContext = null;
        MmyScreenStatus = null;
        return 0;
    }

    /**
     * Stores the output settings and sends them under option groups 32 and 33 when video is on.
     * setMaxFrameRate gets the same rate, so shouldDrop allows at most one frame every
     * 1e6/framerate microseconds. A zero framerate leaves _frameintv at its previous value.
     */
    private void InitOutPut(int width, int height, int framerate, int vkbs,
                            int keyframes) {

        _keyframes = keyframes;
        _width = width;
        _height = height;
        _vbitrate = vkbs;
        _framerate = framerate;
        setMaxFrameRate(framerate);
        // Externally encoded frames still need the video options sent, so video is forced on.
        if (externalFrame)
            _open_video = true;
        if (_open_video) {
            if (_framerate > 0)
                _frameintv = 90000 / _framerate;
            mctrl.setopt(32, _width, _height, "");
            mctrl.setopt(33, 1, _framerate, "");
            mctrl.setopt(33, 4, _keyframes, "");
            mctrl.setopt(33, 2, _vbitrate, "");
            mctrl.setopt(33, 3, 0, _videoprof);
            mctrl.setopt(33, 16, _hwencoding ? 1 : 0, "");
        }

    }

    /**
     * 创建视频输出
     *
     * @param width      像素宽
     * @param height     像素高
     * @param fps        视频采集帧率
     * @param kbps       视频码率
     * @param keyframes: 关键帧间隔
     * @return 0 on success, -1 when the SDK is not initialised
     */
    public int SDKCreateVideoOutput(int width, int height, int fps,
                                    int kbps, int keyframes) {
        if (mctrl == null)
            return -1;
        InitOutPut(width, height, fps, kbps, keyframes);
        if (externalFrame)
            return 0;

        // tempSW and tempSH start at -1, so the first call always counts as a size change, and
        // doFlush sets tempSW to 0 to force one. A change stops both encoders so they are rebuilt
        // at the new size.
        boolean doFlush = false;
        if ((tempSW != width || tempSH != height)) {
            tempSW = width;
            tempSH = height;
            if (MainEncoder != null) {
                MainEncoder.StopThread();
                MainEncoder.stophardcoder();
                MainEncoder = null;
            }
            if (MinEncoder != null) {
                MinEncoder.StopThread();
                MinEncoder.stophardcoder();
                MinEncoder = null;
            }
            doFlush = true;
        }
        _keyframes = keyframes;
        _width = width;
        _height = height;
        _vbitrate = kbps;
        _framerate = fps;
        setMaxFrameRate(_framerate);
        // The main hardware encoder is built only when missing; startOtherEncoder lets the next
        // flush also create the extra-track codecs.
        if (_hwencoding) {
            if (_multitracks)
                maintracks = 1;
            else
                maintracks = 0;
            if (MainEncoder == null) {
                MainEncoder = new MyEncoder(mContext, this, mctrl);
                MainEncoder.initEncoder(_width, _height, _framerate, _vbitrate, _keyframes, this, false, maintracks, AVCProfile);
                startOtherEncoder = true;
            }
        }
        if (_multitracks) {
            if (!_hwencoding)
                minSoftEncoder = false;
            if (!minSoftEncoder) {
                if (MinEncoder == null) {
                    // Width is scaled to the main aspect and rounded up to a multiple of 16, then
                    // height follows from it. For 1280x720 with minHeight 180: 1280*180/720 = 320,
                    // (320+15)/16*16 = 320, height 320/1.777 = 180, and the buffer is 86400 bytes.
                    // minHeight is overwritten, so later calls start from the derived value.
                    minWidth = (_width * minHeight / _height + 15) / 16 * 16;
                    minHeight = (int) (minWidth / ((float) _width / _height));
                    scaleYUV = new byte[minWidth * minHeight * 3 / 2];
                    MinEncoder = new MyEncoder(mContext, this, mctrl);
                    MinEncoder.initEncoder(minWidth, minHeight, minfps, minbitrate, 1, this, false, 0, AVCProfile);
                }
            } else {
                minWidth = (_width * minHeight / _height + 15) / 16 * 16;
                minHeight = (int) (minWidth / ((float) _width / _height));

                mctrl.setopt(32, minWidth, minHeight, "");
                mctrl.setopt(33, 1, 15, "");
                mctrl.setopt(33, 4, _keyframes, "");
                mctrl.setopt(33, 2, 128000, "");
                mctrl.setopt(33, 3, 0, _videoprof);
                mctrl.setopt(33, 16, _hwencoding ? 1 : 0, "");
            }
        }
        // initEncoder_ is raised only when the size changed.
        if (doFlush)
            initEncoder_ = true;
        return 0;
    }

    /**
     * 创建音频输出
     *
     * @param kbps
     * @return 0 on success, -1 when the SDK is not initialised
     */
    public int SDKCreateAudioOutput(int kbps) {
        if (mctrl == null)
            return -1;
        // Stored only; SDKJoniRoom sends it with the other audio options.
        _abitrate = kbps;

        return 0;
    }

    public int SDKSetOutputAgc(int channel, int preset) {

        // A preset of zero or less turns the AGC option off; a positive preset is sent as its
        // value at join.
        _open_AGC = preset > 0 ? true : false;
        AGC_ = preset;
        return 0;
    }

    public int SDKSetOutputAec(int channel, int preset) {
        _open_AEC = preset > 0 ? true : false;
        AEC_ = preset;
        return 0;
    }

    /**
     * Only switches DEN; the level sent comes from denLevel, set by setParams flag 776.
     */
    public int SDKSteOutputDen(int channel, int preset) {
        _open_DEN = preset > 0 ? true : false;
        return 0;
    }

    //========发送===========

    /**
     * @param roomid
     * @return 0 on success, -1 when the SDK is not initialised
     */
    public int SDKCreateRoom(String configinfo, String roomid, String username) {
        if (mctrl == null)
            return -1;
        // A non-numeric roomid is logged and myroom keeps its previous value; the string itself is
        // still sent to the controller below.
        try {
            myroom = Integer.parseInt(roomid);
        } catch (NumberFormatException e) {

            Mylog.sendlog("房间无效");
        }
        if (configinfo.startsWith("rtmp://")) {
            uploadType = "rtmp";
            isRTMP = true;
            _multitracks = false;
        } else {
            uploadType = "";
            isRTMP = false;
        }
        // RTMP mode needs a YuvProcUtil for the conversion, rotation and mirroring done in
        // rtmpPush.
        if (uploadType.equals("rtmp")) {
            mctrl.setopt(128, 6, 4, "");
            yuvProcUtil = new YuvProcUtil();
        } else
            mctrl.setopt(128, 6, -1, "");
        mctrl.setopt(128, 1, 0, roomid);
        mctrl.setopt(128, 3, 0, configinfo);
        mctrl.setopt(128, 4, 0, username);
        return 0;
    }

    private IVCSCB roomEvent = null;

    /**
     * Registers the room callback and hands both mHandler and this object to the controller, so
     * events can come back through mCallback or directly through my_event.
     */
    public int SDKSetRoomEvent(int roomid, IVCSCB roomEvent, Context c) {

        if (mctrl == null)
            return -1;
        this.roomEvent = roomEvent;
        mctrl.setEventCb(this.mHandler, this);
        return 0;
    }

    private ErrListener errListener = null;

    public void SDKEncodeEvent(ErrListener errListener) {
        this.errListener = errListener;
    }

    /**
     * 设置拉到的音视频数据回调
     *
     * @param dataType
     * @param picData  : 回调接口指针
     * @param c        :占据空间，可不使用
     * @return 0
     */
    public int SDKSetPicDataCb(int dataType, IVCSCB picData, Context c) {
        if (mctrl == null)
            return -1;
        mctrl.setdataCb(picData);
        return 0;
    }

    //=========接收=============
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    private String debugfile = "";

    /**
     * 加入频道，请在调用 SDKCreateRoom 后调用
     *
     * @param userid
     * @param roomid
     */
    public int SDKJoniRoom(int userid, int roomid) {
        if (mctrl == null)
            return -1;
        // The optional INI file supplies address, device id, link id and the isAEC and AEC_MOD
        // switches.
        if (fileIsExists(debugfile + "/config.db")) {
            MyIniFile mIniFile = new MyIniFile(new File(debugfile + "/config.db"));
            maddr = mIniFile.getValue("DB", "addr"); //获取IniFile的值
            mDeviceId = mIniFile.getValue("DB", "deviceId"); //获取IniFile的值
            mlinkId = mIniFile.getValue("DB", "linkId");
            macemode = mIniFile.getValue("DB", "isAEC");
            AEC_MOD = mIniFile.getValue("DB", "AEC_MOD"); //获取IniFile的值
            Mylog.sendlog("===:::" + debugfile + "/log.db");
        }

        // Values of four characters or fewer are ignored, keeping what SDKCreateRoom sent.
        if (maddr != null && maddr.length() > 4)
            mctrl.setopt(128, 3, 0, maddr);
        if (mDeviceId != null && mDeviceId.length() > 4)
            mctrl.setopt(128, 1, 0, mDeviceId);

        // Builds the platform effect mask: bit 0 for the acoustic echo canceller, but only when
        // isAEC parses to 0 (the default), bit 1 for the noise suppressor and bit 2 for gain
        // control. With all three available and isAEC 0 the mask is 7; with isAEC 1 it is 6.
        boolean support = AcousticEchoCanceler.isAvailable();
        mctrl.printTrace("isAEC=" + support);
        int acemode = 0;
        // A null or non-numeric isAEC leaves acemode at 0, so the platform echo canceller can
        // still be chosen.
        try {
            acemode = Integer.parseInt(macemode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int aem = 0;
        if (acemode == 0) {
            if (support) {
                aem = 1;
            }
        }
        support = NoiseSuppressor.isAvailable();
        mctrl.printTrace("isNS =" + support);
        if (support)
            aem |= 2;
        support = AutomaticGainControl.isAvailable();
        mctrl.printTrace("isAGC=" + support);
        if (support)
            aem |= 4;
        audioEffectMask(aem);
        // AEC_MOD 1 clears _open_VOI before the VOI option below is sent, so that option goes out
        // as 0.
        try {
            int mod = Integer.parseInt(AEC_MOD);
            Mylog.sendlog("ACEMODE:: " + mod);
            if (mod == 1) {
                _open_VOI = false;
                mctrl.setopt(34, 8, 16, "AEC-MOD");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The link id defaults to the room id passed to this method.
        if (mlinkId == null || mlinkId.toString().trim().equals(""))
            mctrl.setopt(128, 5, roomid, "");
        else
            mctrl.setopt(128, 5, Integer.parseInt(mlinkId), "");


        // Encoder mode for the controller: 0 for software, 2 for hardware, and 1 for a hardware
        // main stream with a software low stream when multiple tracks are on.
        if (_hwencoding) {
            if (_multitracks)
                mctrl.setopt(2, 1, minSoftEncoder ? 1 : 2, "");
            else
                mctrl.setopt(2, 1, 2, "");
        } else
            mctrl.setopt(2, 1, 0, "");
        int setopt = 0;
        if (_open_audio) {
            mctrl.setopt(34, 1, _samplerate, "");
            mctrl.setopt(34, 2, _channels, "");
            mctrl.setopt(34, 3, _abitrate, "");
            mctrl.setopt(34, 4, _astreamtype,
                    "");
            // softAEC, set by setParams flag 1280, sends mode 128 and an AEM of 0 in place of the
            // platform mask.
            if (softAEC) {
                mctrl.setopt(34, 8, 128, "AEC-MOD");
                mctrl.setopt(34, 8, 0, "AEM");
            } else
                mctrl.setopt(34, 8, _audioEffectMask, "AEM");
            mctrl.setopt(34, 8, _audio_CTL ? 1 : 0, "CTL");
            if (_open_AGC)
                mctrl.setopt(34, 8, AGC_, "AGC");
            if (_open_AEC) {
                if (softAEC) {
                    mctrl.setopt(34, 8, AEC_, "AEC");

                } else
                    mctrl.setopt(34, 8, AEC_, "AEC");

            }

            if (_open_DEN)
                mctrl.setopt(34, 8, denLevel, "DEN");
            // VAD is on by default and sent with a fixed value; SDKopenVad can change it later.
            if (_open_VAD)
                mctrl.setopt(34, 8, 9595, "VAD");
            if (_open_SFT)
                mctrl.setopt(34, 8, 1, "SFT");
            mctrl.setopt(34, 8, _open_ASY ? 1 : 0, "ASY");
            mctrl.setopt(34, 8, _open_REV ? 1 : 0, "REV");
            mctrl.setopt(34, 8, _open_VOI ? 1 : 0, "VOI");
            mctrl.setopt(1, 1, 0, "");
            // The result of this last audio option becomes the method's return value.
            setopt = mctrl.setopt(34, 16, _app_audio ? 1 : 0, "");

        } else {
            mctrl.setopt(34, 3, 0, "");
            mctrl.setopt(34, 8, _open_REV ? 1 : 0, "REV");
            mctrl.setopt(34, 8, _open_VOI ? 1 : 0, "VOI");
            setopt = mctrl.setopt(34, 16, _app_audio ? 1 : 0, "");
        }

        if (_open_PHO) {
            mctrl.setopt(34, 8, 1, "PHO");
        }

        mctrl.setopt(33, 16, _hwdecoding ? 1
                : 0, "");
        mctrl.setopt(49, 6, 256, "");
        mctrl.setopt(3, 1, 3, "");

        // xSecond holds the value from SDKSetRoomXBitrate, 8 by default; SDKExitRoom resets it to
        // 0, so it must be set again before the next join.
        mctrl.setopt(6, 1, xSecond, "xbitrate");

        mctrl.setopt(6, 1, _xdelay ? 1 : 0, "xdelay");
        mctrl.setopt(6, 1, 1, "thdtimer");
        // Default track is 2 with multiple tracks, 1 otherwise.
        if (_multitracks)
            MCUDefaultTrack(2);
        else
            MCUDefaultTrack(1);
        mctrl.setopt(4, 1, 0, "");
        mctrl.setopt(5, 1, 0, "");

        // From here pushed frames are encoded. Output starts with silence 1 until setSpeakerOn or
        // a phone-state callback changes it.
        push = true;
        mctrl.setopt(6, 0, 1, "silence");
        // The audio manager starts 3.5 s after joining on a Timer thread. Any start still pending
        // from an earlier join is cancelled, so repeated joins start it once.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Mylog.sendlog("===========hhhhhhh==========sdfsdfsdf");
                initAudioManger();
            }
        };

        if (joinTimer != null)
            joinTimer.cancel();
        joinTimer = new Timer();

        joinTimer.schedule(task, 3500);

        return setopt;

    }

    private Timer joinTimer = null;

    private void initAudioManger() {
        if (myAudioMangerHelper != null)
            myAudioMangerHelper.StartAudioManager();
    }

    public void SDKreleaseOSD() {
        if (mctrl != null)
            mctrl.releaseOsd();
    }

    /**
     * 离开频道
     *
     * @param userid
     * @return 0
     */
    public int SDKExitRoom(int userid) {

        // push is cleared first so that frames arriving while the encoders stop are no longer
        // encoded.
        push = false;
        if (joinTimer != null) {
            joinTimer.cancel();
            joinTimer = null;
        }
        // These join settings are reset here: audio off, xbitrate 0, xdelay off and hardware
        // encoding off, so each must be set again before the next join.
        _open_audio = false;
        xSecond = 0;
        _xdelay = false;
        _hwencoding = false;
        startOtherEncoder = false;
        initEncoder_ = false;
        if (MainEncoder != null) {
            MainEncoder.StopThread();
            MainEncoder.stophardcoder();
            MainEncoder = null;
        }
        if (MinEncoder != null) {
            MinEncoder.StopThread();
            MinEncoder.stophardcoder();
            MinEncoder = null;
        }
        if (ScreenEncoder != null) {
            ScreenEncoder.StopThread();
            ScreenEncoder.stophardcoder();
            ScreenEncoder = null;
        }
        releaseEncoderList();
        encoderList.clear();
        // Stops, at the controller, what the join started; mctrl must still exist at this point.
        mctrl.setopt(4, 0, 0, "");
        mctrl.setopt(1, 0, 0, "");
        mctrl.setopt(2, 0, 0, "");
        mctrl.setopt(3, 0, 0, "");
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        MainEncoder = null;
        MinEncoder = null;
        ScreenEncoder = null;
        roomEvent = null;
        localVideoOnFrame = null;
        return 0;
    }

    /**
     * Stops each extra encoder without removing it; callers clear the list afterwards.
     */
    private void releaseEncoderList() {
        int size2 = encoderList.size();
        for (int i = 0; i < size2; i++) {
            TrackUserBean encoderBean = encoderList.get(i);
            if (encoderBean.getMyEncoder() != null) {
                encoderBean.getMyEncoder().StopThread();
                encoderBean.getMyEncoder().stophardcoder();
            }
        }
    }

    public int SDKSendMessage(int eventId, int paramL, String paramS) {
        if (mctrl == null)
            return -1;
        return mctrl.setopt(8, 0, 0, paramS);//send
    }

    public int SDKEnableSendVideo(int navi, int streamid, int enable) {
        if (mctrl == null)
            return -1;
        return mctrl.setopt(6, 1, enable, "Send.NoVideo");
    }

    public int SDKEnableSendAudio(int navi, int streamid, int enable) {
        if (mctrl == null)
            return -1;
        return mctrl.setopt(6, 1, enable, "Send.NoAudio");
    }

    public int SDKEnableSendAudio(int enable) {
        if (mctrl == null)
            return -1;
        return mctrl.setopt(6, 1, enable, "Send.NoAudio");
    }

    /**
     * @param navi   (当前版本不用)
     * @param stream
     * @param enable : 1:打开，0:关闭
     * @return the SDK result, -1 when the SDK is not initialised
     */
    public int SDKEnableRecvVideo(int navi, int stream, int enable) {
        // Receiving is toggled per stream by sending it to "filter" or "picker" with media value
        // 2; the audio version uses 1.
        if (mctrl == null)
            return -1;
        return (enable == 0) ? (mctrl.setopt(6, stream, 2, "filter")) : (mctrl.setopt(6, stream, 2, "picker"));
    }

    public int SDKEnableRecvAudio(int navi, int stream, int enable) {

        return enable == 0 ? mctrl.setopt(6, stream, 1, "filter") : mctrl.setopt(6, stream, 1, "picker");
    }

    public int SDKStopSendAudioAndVideo(int miv) {
        return mctrl.setopt(6, 0, miv, "Send.Pause");
    }

    public int SDKSetRoomPlc(int userid, int delay) {
        if (mctrl == null)
            return -1;
        setDelayMode(delay);
        return 0;
    }

    /**
     * Chooses a buffering preset for option group 48. Delay 0 sends zeros and 1 sends 300, 3, 3.
     * Delay 2, like any negative value, falls into the default branch and sends 260, 3, 3, while
     * anything above 2 sends 520, 7, 3.
     */
    private void setDelayMode(int delay) {
        mctrl.setopt(49, 6, 256, "");
        switch (delay) {
            case 0:
                mctrl.setopt(48, 1, 0, "");
                mctrl.setopt(48, 4, 0, "");
                mctrl.setopt(48, 5, 0, "");
                break;
            case 1:
                mctrl.setopt(48, 1, 300, "");
                mctrl.setopt(48, 4, 3, "");
                mctrl.setopt(48, 5, 3, "");
                break;
            default:
                if (delay <= 2) {
                    mctrl.setopt(48, 1, 260, "");
                    mctrl.setopt(48, 4, 3, "");
                    mctrl.setopt(48, 5, 3, "");
                } else {
                    mctrl.setopt(48, 1, 520, "");
                    mctrl.setopt(48, 4, 7, "");
                    mctrl.setopt(48, 5, 3, "");
                }
                break;
        }
    }

    /**
     * netDelay is -1 while upload delay reports are negative, and 2 once they become valid again.
     */
    private int xSecond = 8;
    private int xDelay = 1;
    private int netDelay = 0;

    /**
     * Stores the value for the next join and sends it now.
     */
    public int SDKSetRoomXBitrate(int userid, int xbitrate) {
        if (mctrl == null)
            return -1;
        xSecond = xbitrate;
        return mctrl.setopt(6, 1, xbitrate, "xbitrate");
    }

    public void SDKxDelay(boolean delay) {
        _xdelay = delay;
        if (mctrl != null)
            mctrl.setopt(6, 1, delay ? 1 : 0, "xdelay");
    }

    public void SDKsetAudioSamplerate(int samplerate) {

        _samplerate = samplerate;
    }

    public void SDKsetAudioChannels(int channels) {
        _channels = channels;

    }

    public int SDKgetSupportHw() {
        if (mctrl != null)
            return mctrl.getSupportHwDecodec();
        return 0;
    }

    /**
     * With a controller the flag is applied immediately and _hwdecoding is left unchanged; without
     * one it is only stored for the join.
     */
    public int SDKuseHwDecoder(boolean enable) {
        if (mctrl != null)
            return mctrl.useHwDecoder(enable);
        _hwdecoding = enable;
        return 0;
    }

    public int useextHwDecoder(boolean enable) {
        if (mctrl != null)
            mctrl.setopt(71, enable ? 1 : 0, 0, "");
        return 0;
    }

    public int SDKgetCurrentDecodec() {
        if (mctrl != null) {
            int code = mctrl.getcurrentDecoder();
            Mylog.sendlogD("code::" + code);
            return code;
        }
        return -1;
    }

    public int SDKSendPause(int miv) {
        if (mctrl != null)
            return mctrl.setopt(6, 1, miv, "Send.Pause");
        return -1;
    }

    /**
     * Polls upload statistics and reports them as JSON through roomEvent under category 32. Loss
     * values arrive scaled by 10000, so 250 becomes 0.025 and negative values become -1; speed is
     * divided by 1024 using integer division.
     */
    public void SDKGetUploadStatus() {
        if (mctrl == null)
            return;

        int dlybstspd = mctrl.getopt(3, 2, 0, "");
        int xdelay = mctrl.getopt(3, 17, 0, "");

        int bwidth1 = mctrl.getopt(3, 1, 0, "");
        int bwidth2 = mctrl.getopt(3, 5, 0, "");
        int bwidth3 = mctrl.getopt(3, 3, 0, "");
        int bwidth4 = mctrl.getopt(3, 18, 0, "");
        int bwidth5 = mctrl.getopt(3, 18, 1, "");
        // A switch from a negative delay back to a valid one resends the orientation labels.
        if (xdelay < 0) {
            netDelay = -1;
        } else {
            if (netDelay == -1) {
                triggerSEI();
            }
            netDelay = 2;
        }
        // The second poll after set_SEI_label_for_track reset SEI to 0 also resends the labels.
        if (SEI == 1)
            triggerSEI();
        SEI += 1;
        float t3 = bwidth4 < 0 ? -1 : bwidth4 / (float) 10000;
        float t4 = bwidth5 < 0 ? -1 : bwidth5 / (float) 10000;
        String ret = "{\"uploadinfo\":[{\"loss_r\":" + t3 + ",\"loss_c\":" + t4 + ",\"speed\":" + String.valueOf((dlybstspd) / 1024) + ",\"delay\":" + String.valueOf(xdelay) + ",\"buffer\":" + bwidth2 + ",\"status\":" + bwidth1 + ",\"overflow\":" + bwidth3 + "}]}";
        if (roomEvent != null)
            roomEvent.VCS_RoomeVent_Callback(
                    32, 0, 0, ret
            );
    }

    public void SDKGetRecvStatus() {
        if (mctrl == null)
            return;
        mctrl.getopt(4, 0, 0, "");

    }

    public int SDKSetRoomOutput(int userid, int format) {
        if (mctrl == null)
            return -1;
        return mctrl.setRoomOutput(format, userid);

    }

    public void SDKgetClientFrame() {
        if (mctrl == null)
            return;
        mctrl.getFrame();
    }

    public void SDKsetVolumePlayer(int volume) {
        if (mctrl != null)
            mctrl.setVolumePlayer(volume);


    }

    private int tempW = 0;
    private int tempH = 0;
    private byte[] resultYuv = null;
    private byte[] syuv = null;

    /**
     * Converts a camera frame into the shared resultYuv buffer, reallocated to outw*outh*3/2 bytes
     * only when the output size changes. bl chooses the portrait crop over plain compression. The
     * returned array is reused by the next call here and in the screen variants, so the caller
     * must use it before converting again.
     */
    public byte[] SDKacompressYUV(byte[] src, int w, int h, int outw, int outh,
                                  int ofw, int angle, boolean mirror, boolean bl) {

        if (tempW != outw || tempH != outh) {

            tempW = outw;
            tempH = outh;
            resultYuv = null;
            resultYuv = new byte[tempW * tempH * 3 / 2];
        }
        int srcW = w * h * 3 / 2;
        // Input longer than an I420 frame of w x h is rejected; for 640x480 the limit is 460800
        // bytes.
        if (src.length > srcW) {
            return null;
        }
        if (mctrl != null) {
            if (bl)
                mctrl.portraitcropYUV(src, resultYuv, w, h, outw, outh, ofw, angle, mirror);
            else
                mctrl.compressYUV(src, resultYuv, w, h, outw, outh, ofw, angle, mirror);
            return resultYuv;
        }
        return null;
    }

    /**
     * @param src :原始数据
     * @param w   :原始宽
     * @param h   :原始高
     * @return the converted YUV buffer, or null when the SDK is not initialised
     */
    private byte[] SDKscreencompressYUV(byte[] src, int w, int h, int outw, int outh,
                                        int ofw, int angle, boolean mirror, boolean bl) {
        // Shares tempW, tempH and resultYuv with the camera converters, so alternating between
        // camera and screen sizes reallocates the buffer each time.
        if (tempW != outw || tempH != outh) {
            tempW = outw;
            tempH = outh;
            resultYuv = null;
            resultYuv = new byte[tempW * tempH * 3 / 2];
        }
        if (mctrl != null) {
            mctrl.RGBAToYUV(src, resultYuv, w, h, outw, outh, ofw, angle, mirror, bl);
            return resultYuv;
        }
        return null;
    }

    /**
     * RGBA variant without the crop offset or the portrait flag.
     */
    private byte[] SDKscreencompressYUV2(byte[] src, int w, int h, int outw, int outh,
                                         int angle, boolean mirror) {

        if (tempW != outw || tempH != outh) {
            tempW = outw;
            tempH = outh;
            resultYuv = null;
            resultYuv = new byte[tempW * tempH * 3 / 2];
        }
        if (mctrl != null) {
            mctrl.RGBAToYUV2(src, resultYuv, w, h, outw, outh, angle, mirror);
            return resultYuv;
        }
        return null;
    }

    /**
     * Like SDKacompressYUV, using compressYUV2, without the crop offset or the portrait choice.
     */
    public byte[] SDKacompressYUV2(byte[] src, int w, int h, int outw, int outh,
                                   int angle, boolean mirror) {

        if (tempW != outw || tempH != outh) {
            tempW = outw;
            tempH = outh;
            resultYuv = null;
            resultYuv = new byte[tempW * tempH * 3 / 2];
        }
        int srcW = w * h * 3 / 2;
        if (src.length > srcW) {
            return null;
        }
        if (mctrl != null) {
            mctrl.compressYUV2(src, resultYuv, w, h, outw, outh, angle, mirror);
            return resultYuv;
        }
        return null;
    }

    /**
     * Entry point for camera frames. In RTMP mode the first frame starts the orientation listener
     * and the NV21 data goes straight to rtmpPush on the calling thread; otherwise the frame is
     * queued for conversion with changeMirror as the mirror flag. The frame size is kept so that
     * rotation changes can rebuild the RTMP encoder, and the result is always 1.
     */
    public int pushStreamToServer2(int uid, final int dataType, final int w, final int h, final int outw, final int outh,
                                   final int angle, final long tm, boolean mirror, final boolean bl, final byte[] src) {
        rtmpvideoW = w;
        rtmpvideoH = h;
        if (isRTMP && mOrientationListener == null)
            rtmpAngleListner();
        if (isRTMP)
            rtmpPush(YuvConstants.NV21, w, h, tm, src);
        else
            pushStreamToAnyliveServer(uid, dataType, w, h, outw, outh, angle, tm, changeMirror, bl, src);

        return 1;
    }

    /**
     * Queues conversion and pushing. dataType 256 treats src as RGBA screen data and 257 as camera
     * YUV; any other type pushes nothing.
     */
    private int pushStreamToServer(final int uid, final int dataType, final int w, final int h, final int outw, final int outh,
                                   final int angle, final long tm, final boolean mirror, final boolean bl, final byte[] src) {

        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                byte[] temp1 = null;
                if (dataType == 256)
                    temp1 = SDKscreencompressYUV(src, w, h, outw, outh, 0, angle, mirror, bl);
                if (dataType == 257)
                    temp1 = SDKacompressYUV(src, w, h, outw, outh, 0, angle, mirror, bl);
                if (temp1 != null)
                    SDKPushVideoStream(uid, temp1, outw, outh, temp1.length, 253, tm);

            }
        });
        return 0;
    }

    /**
     * Same routing as pushStreamToServer but through the ...2 converters, with the angle passed as
     * 0.
     */
    private int pushStreamToAnyliveServer(final int uid, final int dataType, final int w, final int h, final int outw, final int outh,
                                          final int angle, final long tm, final boolean mirror, boolean bl, final byte[] src) {

        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                byte[] temp1 = null;
                if (dataType == 256)
                    temp1 = SDKscreencompressYUV2(src, w, h, outw, outh, 0, mirror);
                if (dataType == 257)
                    temp1 = SDKacompressYUV2(src, w, h, outw, outh, 0, mirror);
                if (temp1 != null)
                    SDKPushVideoStream(uid, temp1, outw, outh, temp1.length, 253, tm);

            }
        });
        return 0;
    }


    /**
     * Hands a converted frame to the encoders. A frame whose size differs from the configured
     * output is rejected with -1 and reported to errListener with code 2; -2 means there is no
     * controller.
     */
    private int SDKPushVideoStream(int uid, byte[] src, int w, int h,
                                   int size, int datatype, long tm) {

        if (mctrl == null)
            return -2;

        getfps();

        if (w != _width || _height != h) {
            Mylog.sendlog("data size error");
            if (errListener != null)
                errListener.OnErrCb(2, "date size error");
            return -1;
        }
        // After a size change the first frame creates the hardware codecs, with push held false
        // meanwhile, and creates the extra-track codecs once per new main encoder.
        if (initEncoder_) {
            initEncoder_ = false;
            push = false;
            createHwEncoder();
            synchronized (this) {
                if (startOtherEncoder && encoderList.size() > 0) {
                    startOtherEncoder = false;
                    int size2 = encoderList.size();
                    for (int i = 0; i < size2; i++) {
                        encoderList.get(i).getMyEncoder().createHwEncoder();
                    }
                }
            }

            push = true;
        }
        if (push) {
            ProcessYuvFtame(src, w, h, tm);

            // SDKtrack_upload is ignored until this counter exceeds 10.
            firstFrame++;
        }
        return 0;
    }


    /**
     * Sends the same value as both FSH and SFT and records SFT for the next join.
     */
    public void SDKuseFIH(int arg) {

        _open_SFT = arg > 0 ? true : false;

        if (mctrl != null)
            mctrl.setopt(34, 8, arg, "FSH");

        if (mctrl != null)
            mctrl.setopt(34, 8, arg, "SFT");

    }

    /**
     * Records the switch for the join and sends it now; returns 0 when there is no controller.
     */
    public int SDKopenVad(int userid, int open) {

        _open_VAD = open > 0 ? true : false;
        return mctrl != null ? mctrl.setopt(34, 8, open, "VAD") : 0;

    }

    public void SDKpicker(int flag, int userid) {
        mctrl.setopt(6, userid, flag, "picker");


    }

    public void SDKfilter(int flag, int userid) {
        mctrl.setopt(6, userid, flag, "filter");
    }

    public void SDKtrack(int track, int streamid) {
        mctrl.setopt(6, streamid, track, "track");
        Mylog.sendlog("java set track " + streamid + " " + track);
    }

    /**
     * Adds bit 12 to the track, so track 1 is sent as 4097.
     */
    public void SDKSynctrack(int track, int streamid) {
        mctrl.setopt(6, streamid, PICKER_TRACKMASK_SYNC | track, "track2");
        Mylog.sendlog("java set sync track " + streamid + " " + track);
    }

    public void SDKmultitracks(boolean multitracks) {
        _multitracks = multitracks;
    }

    public void SDKCloseHighStream(boolean flag) {
        this.closeBigStream = flag ? 1 : 0;
    }


    /**
     * Acts only with multiple tracks, replacing the extra encoders with one built from the first
     * bean; later beans are not read. Width follows the main aspect and both sides round up to
     * multiples of 16: with 1280x720 output and a bean height of 360, width is 640, height 368 and
     * the scale buffer 353280 bytes.
     */
    public void SDKsetEncoderConfig(List<UploadUserBean> uploadUserBeans) {
        synchronized (this) {

            if (_multitracks) {
                int size = uploadUserBeans.size();
                releaseEncoderList();
                encoderList.clear();
                if (size > 0) {
                    UploadUserBean bean = uploadUserBeans.get(0);
                    TrackUserBean encoderBean = new TrackUserBean();
                    encoderBean.setTrack(bean.getTrack());
                    encoderBean.setFps(bean.getFps());
                    encoderBean.setHeight(bean.getHeight());
                    int width = (_width * bean.getHeight() / _height + 15
                    ) / 16 * 16;
                    int height = (bean.getHeight() + 15) / 16 * 16;
                    encoderBean.setWidth(width);
                    encoderBean.setHeight(height);
                    encoderBean.setAutoxbit(bean.isAutoxbit());
                    encoderBean.setBit(bean.getBit());
                    encoderBean.setHalfBit(bean.getHalfBit());
                    encoderBean.setQuarterBit(bean.getQuarterBit());
                    encoderBean.setKeyframe(bean.getKeyframe());
                    byte[] scale = new byte[width * height * 3 / 2];
                    encoderBean.setYuv(scale);
                    MyEncoder otherMyEncoder = new MyEncoder(mContext, this, mctrl);
                    // The encoder is initialised here, but its codec is created only by the next
                    // flush in SDKPushVideoStream, and only while startOtherEncoder is set.
                    otherMyEncoder.initEncoder(width, height, bean.getFps(), bean.getBit(), bean.getKeyframe(), this, false, bean.getTrack(), AVCProfile);
                    encoderBean.setMyEncoder(otherMyEncoder);
                    encoderList.add(encoderBean);
                }

            }
        }
    }

    /**
     * Applies a send mask to the extra encoder on the matching track; tracks without one are
     * ignored.
     */
    private void SDKtrack_upload_other(int closeBigStream, int streamid) {
        synchronized (this) {
            int size2 = encoderList.size();
            for (int i = 0; i < size2; i++) {
                TrackUserBean encoderBean = encoderList.get(i);
                if (encoderBean.getTrack() == streamid) {
                    encoderBean.getMyEncoder().setMask(closeBigStream);
                    break;
                }
            }
        }
    }

    /**
     * Routes a send mask by stream: 0 to MinEncoder, 1 to closeBigStream and others to the extra
     * encoders; without multiple tracks every stream sets closeBigStream. Calls are ignored until
     * more than 10 frames have been pushed.
     */
    public void SDKtrack_upload(int closeBigStream, int streamid) {
        if (firstFrame > 10) {
            if (_multitracks) {
                if (streamid == 0) {
                    if (MinEncoder != null)
                        MinEncoder.setMask(closeBigStream);
                } else if (streamid == 1)
                    this.closeBigStream = closeBigStream;
                else
                    SDKtrack_upload_other(closeBigStream, streamid);
            } else
                this.closeBigStream = closeBigStream;
        }


    }

    /**
     * Passes a bitrate to the extra encoder on the given track; tracks without an encoder are
     * ignored.
     */
    public void SDKsetXbitate(int streamid, int bit) {
        int size2 = encoderList.size();
        for (int i = 0; i < size2; i++) {
            TrackUserBean encoderBean = encoderList.get(i);
            if (encoderBean.getTrack() == streamid) {
                if (encoderBean.getMyEncoder() != null) {
                    encoderBean.getMyEncoder().setXbi(bit);
                }
                break;
            }
        }
    }


    /**
     * Stores the choice for the next SDKCreateVideoOutput and join, and writes the available AVC
     * encoders to the trace through selectCodec.
     */
    public void SDKMinEncoderSoft(boolean soft) {
        minSoftEncoder = soft;
        selectCodec();
    }

    public void SDKsetDefaultTrack(int dt) {

        if (mctrl != null)
            mctrl.setopt(6, 1, dt, "deftrack.init");
    }

    private int protest = 0;

    /**
     * Sends "probe=kbs:w:h", for example "probe=800:1280:720", after the same address, device and
     * link settings that a join sends. protest stays 1, and pushFrame drops encoded frames, until
     * an evt 8 with empty or "none" info arrives. Returns 1 when sent and -1 without a controller.
     */
    public int SDKprobe(int kbs, int w, int h, int roomid) {
        //bit,w,h
        if (mctrl != null) {
            String value = "probe=" + kbs + ":" + w + ":" + h;
            Mylog.sendlog("probe:: " + value);
            protest = 1;
            if (maddr != null && maddr.length() > 4)
                mctrl.setopt(128, 3, 0, maddr);
            if (mDeviceId != null && mDeviceId.length() > 4)
                mctrl.setopt(128, 1, 0, mDeviceId);
            if (mlinkId == null || mlinkId.toString().trim().equals(""))
                mctrl.setopt(128, 5, roomid, "");
            else
                mctrl.setopt(128, 5, Integer.parseInt(mlinkId), "");
            mctrl.setopt(3, 1, 0, "");
            mctrl.setopt(6, 0, 0, value);

            return 1;//ok

        }
        return -1;
    }

    /**
     * Returns the stored type, which SDKJoniRoom sends.
     */
    public int SDKsetAudioEncodeType(int type) {
        _astreamtype = type;
        return _astreamtype;
    }

    public void SDKsetDebugLog(String tracetype) {
        mctrl.misc(2, 0, 0,
                tracetype);
        mctrl.misc(3, 0, 1,
                "");
        mctrl.misc(2, 0, 0,
                tracetype);

    }

    public void SDKsetsavePath(String path) {
        mctrl.misc(2, 0, 0,
                path);


    }

    public void SDKsaveStreamForTest(int mask, int dltime1, int dltime2) {
        mctrl.misc(20, 0, mask,
                "");
        mctrl.misc(21, 0, dltime1,
                "");
        mctrl.misc(22, 0, dltime2,
                "");

        mctrl.setopt(128, 16, mask,
                "");

    }


    /**
     * Height, bitrate and fps take effect the next time SDKCreateVideoOutput builds MinEncoder. A
     * bitrate of 128000 or more also lets enHandler adjust MinEncoder.
     */
    public void SDKsetMinStreamInfo(int h, int b, int f) {
        minHeight = h;
        minbitrate = b;
        minfps = f;
        if (minbitrate >= 128000)
            minXbit = true;
    }

    public void SDKkickout(int streamId) {
        mctrl.setopt(6, streamId, 0, "kickout");
    }

    private int printfmask = 0;

    public void xbirate_test(int ibirate) {
        if (MainEncoder != null) {
            MainEncoder.xbirate_update(ibirate);
        }
    }

    public void trackPrintf(String bakinfo) {
        mctrl.printTrace(bakinfo);
    }

    public void SDKopenLocalAudioFrame(boolean open) {
        if (mctrl != null)
            mctrl.setopt(128, 4096, open ? 1 : 0, "");
    }

    public int SDKsetLocalAudioOnFrame(LocalAudioOnFrame localAudioOnFrame) {
        Mylog.sendlogD("SDKsetLocalAudioOnFrame ");
        if (mctrl == null) return -1;
        Mylog.sendlogD("SDKsetLocalAudioOnFrame ");
        mctrl.setLocalAudioOnFrame(localAudioOnFrame);
        return 0;
    }

    private LocalVideoOnFrame localVideoOnFrame = null;

    /**
     * Receives the main track's encoded frames from pushFrame; SDKExitRoom clears it.
     */
    public int SDKsetLocalVideoOnFrame(LocalVideoOnFrame localVideoOnFrame) {
        this.localVideoOnFrame = localVideoOnFrame;
        return 0;
    }

    /**
     * Counts the AVC encoders that the platform lists. On television devices any encoder whose
     * name contains OMX.google.h264 is left out; elsewhere every AVC encoder is counted.
     */
    public int SDKselectEnCodec() {
        int num = 0;
        UiModeManager uiModeManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            num = 0;
            int mediaCodecCount = MediaCodecList.getCodecCount();
            for (int i = 0; i < mediaCodecCount; ++i) {
                MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
                if (mediaCodecInfo.isEncoder()) {
                    String types[] = mediaCodecInfo.getSupportedTypes();
                    for (int j = 0; j < types.length; ++j) {
                        if (types[j].equalsIgnoreCase("video/avc")) {
                            if (!mediaCodecInfo.getName().contains("OMX.google.h264")) {
                                num++;
                            }

                        }
                    }
                }
            }
        } else {
            num = 0;
            int mediaCodecCount = MediaCodecList.getCodecCount();
            for (int i = 0; i < mediaCodecCount; ++i) {
                MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
                if (mediaCodecInfo.isEncoder()) {
                    String types[] = mediaCodecInfo.getSupportedTypes();
                    for (int j = 0; j < types.length; ++j) {
                        if (types[j].equalsIgnoreCase("video/avc")) {
                            num++;
                        }
                    }
                }
            }
        }
        return num;
    }


    public void SDKopenVoiceExci(boolean open) {
        if (mctrl != null)
            mctrl.setopt(128, 7, open ? 1 : 0, "");
    }

    public void no_pick_audio(int flag) {
        if (mctrl != null)
            mctrl.setopt(6, 0, flag, "nopickaudio");
    }

    public void SDKsetSoftEncoderLevel(int level) {
        if (mctrl != null)
            mctrl.setopt(33, 5, level, "");
    }

    /**
     * Passing true turns hardware encoding off; SDKCreateVideoOutput, SDKJoniRoom and the frame
     * path read the flag.
     */
    public void SDKUserSoftEncoder(boolean softencoding) {
        _hwencoding = softencoding ? false : true;

    }

    public void setMainBitrate(int bitrate) {
        if (MainEncoder != null)
            MainEncoder.setBitrate(bitrate);

    }

    /**
     * Sends ready screen data to the controller as input type 18 while pushing is on and
     * streamCtrl[2] is 1.
     */
    public void SDKpushScreenFrame(final long vidx, final int display, final byte[] rgba) {

        if (rgba == null || rgba.length == 0) return;
        if (push && streamCtrl[2] == 1) {
            mctrl.input(18, vidx, display, rgba.length, rgba);
        }


    }

    FileOutputStream fileOuputStream = null;

    /**
     * Opens the stream on the first call and appends every later write to that first file,
     * whatever fileDest is passed.
     */
    private void writeBytesToFileClassic(byte[] bFile, String fileDest) {


        try {
            if (fileOuputStream == null)
                fileOuputStream = new FileOutputStream(fileDest);

            fileOuputStream.write(bFile);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private int enprintfmask = 0;

    /**
     * Encoded-frame callback, fed by the encoders and by SDK_push_encode_frame. Each frame goes to
     * the controller as input type 18 with its track in display. Only the main track also reaches
     * localVideoOnFrame, and track 2 updates the screen status at most once a second.
     */
    @Override
    public void pushFrame(final long vidx, final int display, final byte[] data) {

        if (data == null || data.length == 0) return;
        // Frames are dropped while a probe from SDKprobe is running.
        if (protest == 1)
            return;
        // Logs one frame in every 1000.
        if (enprintfmask % 1000 == 0) {
            Mylog.sendlogD("[" + display + " ] pushFrame " + vidx);
            enprintfmask = 0;
        }
        enprintfmask++;
        mctrl.input(18, vidx, display, data.length, data);
        if (localVideoOnFrame != null && display == maintracks) {
            localVideoOnFrame.videoOnFrame(data, data.length, vidx);
        }
        if (display == 2 && MmyScreenStatus != null) {
            int fps = getscreenfps();
            if (fps > 0)
                MmyScreenStatus.onScreenEnStatus(fps, sbitrate, sw, sh);

        }

    }

    public void SDKsetUploadType(String uploadType) {
        this.uploadType = "";

    }

    public void setAudioStreamType(int type) {
        _astreamtype = type;
    }

    public void openAudio(boolean open) {
        this._open_audio = open;

    }

    public void openVideo(boolean open) {
        _open_video = open;
    }

    public void openAEC(boolean open) {
        _open_AEC = open;
    }

    public void openDEN(boolean open) {
        _open_DEN = open;
    }

    public void openVAD(boolean open) {
        _open_VAD = open;
    }

    /**
     * @param open true:应用层音频
     *             false(默认):SDK内部录音
     */
    public void appAudio(boolean open) {
        _app_audio = open;
    }

    public void openSFT(boolean open) {
        _open_SFT = open;
    }

    public void openASY(boolean open) {
        _open_ASY = open;
    }

    public void openREV(boolean open) {
        _open_REV = open;
    }

    public void openVOI(boolean open) {
        _open_VOI = open;
    }

    public void openPHO(boolean open) {
        _open_PHO = open;
    }

    public void openAGC(boolean open) {
        _open_AGC = open;
    }

    /**
     * Labels are only produced here when frames are not external; the listener hears of a label
     * before the controller sends it.
     */
    public void set_SEI_label(int track, int status) {
        if (!externalFrame) {
            if (mctrl != null) {

                callbackSEI(track, status);
                mctrl.setopt(6, track, status, "SEI");
            }
        }

    }

    /**
     * Creates the codecs of the main and low-resolution encoders, pausing 100 ms between them when
     * multiple tracks are on, then marks the encoders started.
     */
    private void createHwEncoder() {
        if (_hwencoding && MainEncoder != null)
            MainEncoder.createHwEncoder();
        if (_multitracks) {
            SystemClock.sleep(100);
            if (MinEncoder != null)
                MinEncoder.createHwEncoder();
        }
        encoderStatus = true;
    }

    /**
     * Fans one camera frame out. The main stream goes to MainEncoder, or raw to the controller
     * without hardware encoding; the low stream is scaled on myfixedThreadPool; extra tracks are
     * scaled and encoded on this thread. streamCtrl can switch each stream off.
     */
    private void ProcessYuvFtame(byte[] yuv, int w, int h, long vidx) {
        if(mctrl==null)return;
        if (yuv != null) {
            if (_hwencoding) {
                if (MainEncoder != null) {
                    maintracks = _multitracks ? 1 : 0;
                    if (streamCtrl[maintracks] == 1)
                        MainEncoder.ProcessedYuvFrame(yuv,vidx, maintracks);
                }
            } else {
                maintracks = _multitracks ? 1 : 0;
                // The software path skips the first five frames, while framecount is 0 to 4.
                if (framecount > 4 && streamCtrl[maintracks] == 1)
                    mctrl.input(2, vidx, maintracks, yuv.length, yuv);
            }

            // encodertype 1 sends the scaled low stream raw to the controller and 0 feeds
            // MinEncoder; without hardware encoding the low stream is always raw and exists only
            // with multiple tracks.
            if (_hwencoding) {
                if (minSoftEncoder) {
                    if (streamCtrl[0] == 1)
                        HandlerMinFrame(yuv, w, h, vidx, 1);

                } else {
                    if (MinEncoder != null && streamCtrl[0] == 1)
                        HandlerMinFrame(yuv, w, h, vidx, 0);
                }

            } else if (_multitracks) {
                if (streamCtrl[0] == 1)
                    HandlerMinFrame(yuv, w, h, vidx, 1);
            }
            otherFrame(yuv, w, h, vidx);
            framecount++;
        }
    }

    /**
     * Scaling runs on the single low-stream thread, so no two scales write scaleYUV at the same
     * time. A result of -1 skips the frame, nothing happens while scaleYUV is null, and exceptions
     * are caught and logged.
     */
    private void HandlerMinFrame(final byte[] src, final int w, final int h, final long vidx, final int encodertype) {
        myfixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    if (scaleYUV != null) {
                        int ret = mctrl.yuvscale(src, scaleYUV, w, h, minWidth, minHeight);
                        if (printfmask % 1000 == 0) {
                            Mylog.sendlogI("+++++ Processed SubEncodec::" + ret);
                            printfmask = 0;
                        }
                        printfmask++;
                        if (ret != -1) {
                            if (encodertype == 0)
                                MinEncoder.onProcessedYuvFrame(scaleYUV, vidx, 0);
                            else {
                                Mylog.sendlog("KKKKKKKKKKKKKKKKKKKKKKKK");
                                mctrl.input(2, vidx, 0, scaleYUV.length, scaleYUV);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i("HandlerMinFrame", e.getMessage());
                }
            }
        });
    }

    /**
     * Runs on the caller's thread under the object lock also taken by SDKsetEncoderConfig, so the
     * list cannot be rebuilt in the middle of the loop. A negative scale result, or a missing
     * buffer or encoder, skips that track.
     */
    private synchronized void otherFrame(byte[] yuv, int w, int h, long vidx) {


        int size2 = encoderList.size();
        for (int i = 0; i < size2; i++) {
            TrackUserBean encoderBean = encoderList.get(i);
            byte[] scale = encoderBean.getYuv();
            int ret = mctrl.yuvscale(yuv, scale, w, h, encoderBean.getWidth(), encoderBean.getHeight());
            MyEncoder otherMyEncoder = encoderBean.getMyEncoder();
            if (scale != null && otherMyEncoder != null && ret >= 0) {
                otherMyEncoder.onProcessedYuvFrame(scale, vidx, encoderBean.getTrack());
            }

        }
    }

    /**
     * Same count as SDKselectEnCodec, also writing each AVC encoder name to the trace.
     */
    private int selectCodec() {
        int num = 0;
        UiModeManager uiModeManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            num = 0;
            int mediaCodecCount = MediaCodecList.getCodecCount();
            for (int i = 0; i < mediaCodecCount; ++i) {
                MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
                if (mediaCodecInfo.isEncoder()) {
                    String types[] = mediaCodecInfo.getSupportedTypes();
                    for (int j = 0; j < types.length; ++j) {
                        if (types[j].equalsIgnoreCase("video/avc")) {
                            trackPrintf("TV support encoder::" + mediaCodecInfo.getName());
                            if (!mediaCodecInfo.getName().contains("OMX.google.h264")) {
                                num++;
                            }
                        }
                        trackPrintf(" ]");
                    }
                }
            }

        } else {
            num = 0;
            int mediaCodecCount = MediaCodecList.getCodecCount();
            trackPrintf("phone support encoder::[ ");
            for (int i = 0; i < mediaCodecCount; ++i) {
                MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
                if (mediaCodecInfo.isEncoder()) {
                    String types[] = mediaCodecInfo.getSupportedTypes();
                    for (int j = 0; j < types.length; ++j) {
                        if (types[j].equalsIgnoreCase("video/avc")) {
                            trackPrintf("    " + mediaCodecInfo.getName());
                            num++;
                        }
                    }
                }
            }
            trackPrintf(" ]");
        }
        return num;
    }

    /**
     * Sets the target future frame rate.  Frames that arrive more often than this will
     * be dropped.
     *
     * @param framesPerSecond The desired frame rate.
     * @return true on success, false on failure
     */
    public boolean setMaxFrameRate(float framesPerSecond) {
        if (framesPerSecond <= 0) {
            Mylog.sendlogD("framerate should be positive but got " + framesPerSecond);
            return false;
        }
        // At 12 fps the interval is 83333 microseconds.
        mMinIntervalUs = (long) (1e6f / framesPerSecond);
        return true;
    }

    /**
     * Call this after getting the timestamp of the frame.  Returns true if the frame should
     * be dropped.
     *
     * @param timeUs Frame timestamp, in microseconds.
     * @return True if the frame should be dropped.
     */
    public boolean shouldDrop(long timeUs) {
        if (mMinIntervalUs <= 0) {
            // No max frame rate set, so we don't drop frames.
            return false;
        }

        if (mDesiredMinTimeUs < 0) {
            // First frame, set initial time out and don't drop it.
            mDesiredMinTimeUs = timeUs + mMinIntervalUs;
            return false;
        }

        // A frame more than kMaxJitterUs early is dropped without moving the setpoint. At 12 fps,
        // with the first frame at 0 the setpoint is 83333, so a frame at 50000 is dropped and one
        // at 82000 is kept.
        if (timeUs < (mDesiredMinTimeUs - kMaxJitterUs)) {
            return true;
        }

        // Advance the setpoint.  If we're exactly on time, or off by less that the max
        // allowed jitter, we simply advance by one interval.  If we're off by more than
        // that, we snap the setpoint forward to one interval after the current frame.  If
        // the snapping is repeated, the steady state becomes that we receive one frame
        // every (1 + kMaxJitterUs / mMinIntervalUs) intervals.
        long multiplesPassed = 1L +
                (timeUs - mDesiredMinTimeUs + kMaxJitterUs) / mMinIntervalUs;
        // Continuing the example, 82000 gives 1 + (82000-83333+2000)/83333 = 1 interval and a
        // setpoint of 166666; a late frame at 300000 gives 2 intervals and a setpoint of 333332.
        mDesiredMinTimeUs += (multiplesPassed * mMinIntervalUs);
        return false;
    }

    /**
     * How early, in microseconds, a frame may arrive before it is dropped.
     */
    private static final int kMaxJitterUs = 2000;


    /**
     * Frames handed to ProcessYuvFtame; SDKtrack_upload waits until it exceeds 10.
     */
    private long firstFrame = 0;

    /**
     * Gate for encoding and screen input: set at join, cleared while codecs are being created, and
     * cleared on exit.
     */
    private boolean push = false;

    /**
     * Frames processed by ProcessYuvFtame; the software path waits until it exceeds 4.
     */
    private long framecount = 0;

    private long ttick = 0;
    private int myframes = 0;
    private long mystartTime = 0;
    private int smyframes = 0;
    private long smystartTime = 0;
    /**
     * Last camera frame rate measured by getfps.
     */
    private float mykfps = 0;
    private boolean dd = false;

    // measures the incoming frame rate once per second
    private void getfps() {
        myframes++;
        long now = System.currentTimeMillis();
        if (mystartTime == 0)
            mystartTime = now;
        long elapsed = now - mystartTime;
        if (elapsed > 1000) {
            // For 31 frames over 1030 ms the rate is 31 / 1.03 = 30.1.
            mykfps = myframes / (elapsed / 1000.0f);
            mystartTime = now;
            myframes = 0;
        }
    }

    // returns the screen frame rate once per second, -1 otherwise
    private int getscreenfps() {
        smyframes++;
        long now = System.currentTimeMillis();
        if (smystartTime == 0)
            smystartTime = now;
        long elapsed = now - smystartTime;
        int fps;
        if (elapsed > 1000) {
            // 16 frames over 1070 ms give (int)(16 / 1.07) = 14.
            fps = (int) (smyframes / (elapsed / 1000.0f));
            smystartTime = now;
            smyframes = 0;
        } else {
            fps = -1;
        }
        return fps;
    }

    /**
     * Paces raw frames to the controller with 90 kHz stamps taken from the wall clock: frame n
     * passes only when at least n*_frameintv ticks have passed since the anchor. At 12 fps that is
     * 7500 ticks, about 83 ms, per frame, and frames that arrive sooner return -1 without being
     * sent.
     */
    public int testframe(byte[] yuv) {
        long now = System.currentTimeMillis();
        if (_framerate > 0 && _framectrl > 0) {
            long stamp = 90L * now;
            if (_stampfilt == 0)
                _stampfilt = stamp;
            if (stamp - _stampfilt < _frameintv * _framecout)
                return -1;
            _framecout++;
            // After 30 seconds' worth of frames (360 at 12 fps) the anchor is cleared, so the next
            // frame starts a new window.
            if (_framecout == _framerate * 30) {
                _framecout = 0;
                _stampfilt = 0;
            }
        }
        mctrl.input(2, now, 0, yuv.length, yuv);
        return 0;
    }

    /**
     * Shuts both executors down, waits up to awaitTime for queued work, then interrupts what is
     * left; an interrupted wait also forces shutdown. Both references become null, so SDKInit must
     * run again before frames can be queued.
     */
    private void destroy() {
        dd = true;
        if (fixedThreadPool != null) {
            try {
                fixedThreadPool.shutdown();
                if (!fixedThreadPool.awaitTermination(awaitTime, TimeUnit.MILLISECONDS))
                    fixedThreadPool.shutdownNow();
            } catch (InterruptedException e) {
                System.out.println("awaitTermination interrupted: " + e);
                fixedThreadPool.shutdownNow();
            }
            fixedThreadPool = null;
        }
        if (myfixedThreadPool != null) {
            try {
                myfixedThreadPool.shutdown();
                if (!myfixedThreadPool.awaitTermination(awaitTime, TimeUnit.MILLISECONDS))
                    myfixedThreadPool.shutdownNow();
            } catch (InterruptedException e) {
                System.out.println("awaitTermination interrupted: " + e);
                myfixedThreadPool.shutdownNow();
            }
            myfixedThreadPool = null;
        }
    }

    /**
     * enHandler calls it with each status value it receives.
     */
    public interface XbitrateListen {
        void onXbit(int index);
    }

    /**
     * Send switch per stream, 1 meaning send: index 0 is the low-resolution track, index 1 the
     * main track with multiple tracks (index 0 otherwise) and index 2 the screen.
     */
    private int[] streamCtrl = {1, 1, 1};

    // splits the mask into its bits: streamCtrl[n] = bit n
    private void intToByteArray(int mi) {
        // Mask 5, binary 101, gives {1, 0, 1}: the low and screen streams stay on and, with
        // multiple tracks, the main track goes off.
        int index = 0;
        while (index < 3) {
            int x = mi % 2;
            mi = mi / 2;
            streamCtrl[index] = x;

            index++;
        }

    }

    /**
     * Masks outside 0 to 7 leave the switches as they are; the current state is logged either way.
     */
    public void SendVideoStream(final int index) {

        if (index >= 0 && index <= 7) {
            intToByteArray(index);

        }

        for (int i = 0; i < 3; i++) {
            Mylog.sendlog("send stream status::" + streamCtrl[i]);
        }

    }

    public void MCUDefaultTrack(int defaulttrack) {
        if (mctrl != null)
            mctrl.setopt(6, 0, defaulttrack, "deftrack");
    }


    /**
     * Handler-side twin of my_event. It takes the source from what and evt, w and info from the
     * lparam, wparam and str bundle keys, then applies the same mapping before forwarding to
     * roomEvent, and always reports the message as handled.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            int recvObj = msg.what;

            Bundle data = msg.getData();
            int evt = data.getInt("lparam");
            int w = data.getInt("wparam");
            String info = data.getString("str");

            if (evt == 10 && recvObj == 1 && aevent != null && info.contains("speech")) {
                String[] text = info.split("\\:");
                String ret = "{\"speech\":{\"status\":" + text[1] + "}}";
                aevent.OnAudioStatusInfo(10, recvObj, w, ret);
            }
            int realevt = recvObj;
            if (recvObj == 1) {
                realevt = 1313754947;
            }
            switch (realevt) {

                case 8: {
                    realevt = 1397966157;
                    break;
                }
                case 1313754947: {
                    int realevt2 = realevt;
                    switch (evt) {
                        case 2:
                            switch (w) {
                                case -1:
                                    evt = 2305;
                                    break;
                                case 0:
                                    evt = 2306;
                                    break;
                                case 1:
                                    evt = 2307;
                                    break;
                                case 2:
                                    evt = 2308;
                                    break;
                                case 3:
                                    evt = 2309;
                                    break;
                                case 100:
                                    evt = 100;
                                    break;
                                case 101:
                                    evt = 101;
                                    break;
                                default:
                                    break;

                            }
                            break;
                        case 8:
                            if (info == null || info.length() < 1 || info.contains("none")) {
                                protest = 0;
                            }
                            realevt2 = info != null && info.contains("unique=") ? 52 : 8;
                            break;
                        case 6:
                            evt = w;
                            realevt2 = 6;
                            if (w != -100)
                                enHandler.sendEmptyMessage(w);
                            break;
                        case 11:
                            realevt2 = 11;
                            break;

                        case 16:
                            checkUSER(w, 1);
                            triggerSEI();
                            realevt2 = 16;
                            break;
                        case 17:
                            //release
                            checkUSER(w, 0);
                            realevt2 = 17;
                            break;
                        case 32:
                            realevt2 = 32;
                            break;
                        case 33:
                            realevt2 = 33;
                            break;
                        default:
                            break;
                    }
                    realevt = realevt2;
                    break;
                }
                default:
                    break;
            }

            if (roomEvent != null)
                roomEvent.VCS_RoomeVent_Callback(realevt, evt, w, info);

            return true;
        }
    };
    /**
     * Both handlers use the no-argument Handler constructor, so they bind to the looper of the
     * thread that creates this object, and that thread must have one.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);
    Object rtmplock = new Object();
    /**
     * Receives the status values posted by the event paths as what. When adapteBitrate is 1 it
     * passes each value to the main encoder, to MinEncoder when minXbit is set, and to the Xm
     * listener.
     */
    Handler enHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int status = msg.what;
            if (adapteBitrate == 1) {
                if (MainEncoder != null)
                    MainEncoder.xbirate_update(status);
                if (MinEncoder != null && minXbit)
                    MinEncoder.xbirate_update(status);
                if (Xm != null)
                    Xm.onXbit(status);

                // Extra encoders with autoxbit switch presets: status 0 uses getBit, -1 getHalfBit
                // and -2 getQuarterBit, each with the bean's fps. A preset of 0 or less falls back
                // to xbirate_update, and other statuses leave the encoder unchanged.
                int size = encoderList.size();
                for (int i = 0; i < size; i++) {
                    TrackUserBean encoderBean = encoderList.get(i);
                    if (encoderBean.isAutoxbit()) {
                        if (status == 0) {
                            if (encoderBean.getBit() > 0)
                                encoderBean.getMyEncoder().mpresetEncoder(encoderBean.getBit(), encoderBean.getFps());
                            else
                                encoderBean.getMyEncoder().xbirate_update(status);

                        } else if (status == -1) {
                            if (encoderBean.getHalfBit() > 0)
                                encoderBean.getMyEncoder().mpresetEncoder(encoderBean.getHalfBit(), encoderBean.getFps());
                            else
                                encoderBean.getMyEncoder().xbirate_update(status);
                        } else if (status == -2) {
                            if (encoderBean.getQuarterBit() > 0)
                                encoderBean.getMyEncoder().mpresetEncoder(encoderBean.getQuarterBit(), encoderBean.getFps());
                            else
                                encoderBean.getMyEncoder().xbirate_update(status);
                        }
                    }
                }
            }


        }
    };

    public void setXbitrateListen(XbitrateListen xm) {
        this.Xm = xm;
    }


    /**
     * Forwards messages to a Callback held through a WeakReference; once that callback has been
     * collected, messages are dropped.
     */
    public static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            super();
            mWeakReference = new WeakReference<Callback>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null) {
                Callback callback = mWeakReference.get();
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            }
        }
    }

    /**
     * -1 so that the first SDKCreateVideoOutput sees a new size; doFlush sets tempSW to 0 for the
     * same effect.
     */
    private int tempSW = -1, tempSH = -1;
    private String uploadType = "";


    private AudioStatusInfo aevent = null;

    public void setAudioStatuinfo(AudioStatusInfo event) {
        aevent = event;
    }

    /**
     * Asks the controller for audio status, then hands the string left in getReturnstr to the
     * listener as category 34.
     */
    public void getAudioStatuinfo() {
        if (mctrl != null) {
            mctrl.getopt(5, 0, 0, "");
            String mystr = mctrl.getReturnstr();
            if (aevent != null)
                aevent.OnAudioStatusInfo(34, 5, 5, mystr);
        }
    }

    /**
     * For screen sharing the rotation itself becomes the label on track 2 and is kept for
     * triggerSEI. For the camera, facing 0 and other facings each map 0, 90, 180 and 270 to their
     * own label, and other rotations give DefaultLable. The label goes on tracks 0 and 1 with
     * multiple tracks, or on track 0 alone, and getIDR is called on both encoders. The SEI poll
     * counter restarts from 0.
     */
    public void set_SEI_label_for_track(int rotation, int facing, boolean share) {
        SEI = 0;
        if (share) {
            set_SEI_label(2, rotation);
            EnScreenOrg = rotation;
        } else {
            int lable = DefaultLable;

            if (facing == 0) {
                switch (rotation) {
                    case 0:
                        lable = 1129136432;
                        break;
                    case 90:
                        lable = 1129136441;
                        break;
                    case 180:
                        lable = 1129136433;
                        break;
                    case 270:
                        lable = 1129136434;
                }
            } else {
                switch (rotation) {
                    case 0:
                        lable = 1397050928;
                        break;
                    case 90:
                        lable = 1397050937;
                        break;
                    case 180:

                        lable = 1397050929;
                        break;
                    case 270:

                        lable = 1397050930;
                }


            }
            VideoPushOrg = lable;
            if (_multitracks) {
                set_SEI_label(0, lable);
                set_SEI_label(1, lable);

            } else
                set_SEI_label(0, lable);
            if (MainEncoder != null)
                MainEncoder.getIDR();
            if (MinEncoder != null)
                MinEncoder.getIDR();
        }

    }

    /**
     * Resends the stored screen and camera labels, skipping any that are still 0 because none was
     * set.
     */
    private void triggerSEI() {
        if (EnScreenOrg != 0)
            set_SEI_label(2, EnScreenOrg);
        if (VideoPushOrg != 0){
            if (_multitracks) {
                set_SEI_label(0, VideoPushOrg);
                set_SEI_label(1, VideoPushOrg);

            } else
                set_SEI_label(0, VideoPushOrg);
            if (MainEncoder != null)
                MainEncoder.getIDR();
            if (MinEncoder != null)
                MinEncoder.getIDR();
        }

    }

    private void callbackSEI(int track, int lable) {
        if (videoOrientationInfo != null)
            videoOrientationInfo.OnVideoOrientationInfo(track, lable);

    }

    private VideoOrientationInfo videoOrientationInfo = null;

    public void setVideoOrientationInfo(VideoOrientationInfo videoOrientationInfo) {
        this.videoOrientationInfo = videoOrientationInfo;
    }

    /**
     * Derives the label rotation from the display rotation and the camera id, where 1 is front.
     * Display 0 gives 90 with mirroring for the back camera and 270 for the front; 90 gives 0; 180
     * gives 90 with mirroring for the front and 270 for the back; 270 gives 180. The label is then
     * set with facing 0 for either camera.
     */
    public void Inner_Update_SEI(int cameraId) {
        changeMirror = false;
        int deviceRotation = getDeviceRotation();
        boolean isFront = cameraId == 1;
        this.cameraId = cameraId;
        int rotation;
        switch (deviceRotation) {
            case 0:
                if (!isFront) {
                    changeMirror = true;
                    rotation = 90;
                } else
                    rotation = 270;
                break;
            case 90:
                rotation = 0;
                break;
            case 180:
                if (isFront) {
                    changeMirror = true;
                    rotation = 90;
                } else
                    rotation = 270;
                break;
            case 270:
                rotation = 180;
                break;
            default:
                rotation = 0;
                break;
        }
        set_SEI_label_for_track(rotation, 0, false);
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    // display rotation in degrees; 90 for a landscape configuration at rotation 0
    private int getDeviceRotation() {
        // mContext must be an Activity here, or the cast throws.
        int rotation = ((Activity) this.mContext).getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // A landscape configuration that reports rotation 0 is treated as 90.
        if (mContext != null && degrees == 0
                && mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            return 90;
        return degrees;
    }

    private void checkUSER(int uid, int status) {
    }

    public void printfFPS(boolean fps) {


    }

    public void setDefaultLable(int def) {
        DefaultLable = def;
    }

    public boolean getHasbluetooth2() {
        if (myAudioMangerHelper != null)
            return myAudioMangerHelper.getHasbluetooth();
        else
            return false;

    }

    public boolean getHasheadset2() {
        if (myAudioMangerHelper != null)
            return myAudioMangerHelper.getHasheadset();
        else
            return false;
    }

    private IAudioModeListener kmodeListener = null;

    public void getCurrentMode2(IAudioModeListener myAudioModeListener) {
        this.kmodeListener = myAudioModeListener;
        if (myAudioMangerHelper != null)
            myAudioMangerHelper.getCurrentMode(kmodeListener);
    }

    public void SwitchRouter2(int iRouterMode) {
        if (myAudioMangerHelper != null)
            myAudioMangerHelper.SwitchRouter(iRouterMode);
    }

    public void setMYMaxBitrate(int bitrate) {
        mctrl.setopt(128, 11, bitrate, "");
    }

    /**
     * Phone-state listener given to MyAudioMangerHelper. Its first call sets audioOK, after which
     * setSpeakerOn sends the silence option directly; while talking, output is silenced, and
     * afterwards the stored speakerOn choice is restored.
     */
    public MyAudioMangerHelper.telePhoneStatus telePhoneStatus2 = new MyAudioMangerHelper.telePhoneStatus() {
        @Override
        public void OnCtrlSpeaker(boolean talking) {
            audioOK = true;
            if (talking) {
                if (mctrl != null)
                    mctrl.setopt(6, 0, 1, "silence");

            } else {
                setSpeakerOn(speakerOn);
            }
        }
    };
    private boolean audioOK = false;
    private boolean speakerOn = true;

    /**
     * Before the first phone-state callback the choice is only stored; true sends silence 0 and
     * false sends 1.
     */
    public void setSpeakerOn(boolean on) {
        speakerOn = on;
        if (audioOK) {
            if (mctrl != null)
                mctrl.setopt(6, 0, on ? 0 : 1, "silence");
        }

    }

    /**
     * Same handling for the AudioContrl listener, except that it does not set audioOK.
     */
    public AudioContrl.telePhoneStatus telePhoneStatus = new AudioContrl.telePhoneStatus() {
        @Override
        public void OnCtrlSpeaker(boolean talking) {
            if (talking) {
                if (mctrl != null)
                    mctrl.setopt(6, 0, 1, "silence");

            } else {
                setSpeakerOn(speakerOn);
            }
        }
    };

    private MyAudioMangerHelper myAudioMangerHelper = null;

    /**
     * Builds the track-2 screen encoder at w x h with sfps, sbitrate and a keyframe value of 1,
     * creates its codec at once, and reports the new settings to MmyScreenStatus.
     */
    private void initScreenEncoder(int w, int h) {
        if (ScreenEncoder != null)
            destroyScreenEncoder();
        if (ScreenEncoder == null) {
            ScreenEncoder = new MyEncoder(mContext, this, mctrl);
            ScreenEncoder.initEncoder(w, h, sfps, sbitrate, 1, this, false, 2, AVCProfile);
            ScreenEncoder.createHwEncoder();
        }
        if (MmyScreenStatus != null)
            MmyScreenStatus.onScreenEnStatus(sfps, sbitrate, w, h);
    }

    public void setMmyScreenStatus(MyScreenStatus myScreenStatus) {
        this.MmyScreenStatus = myScreenStatus;
    }

    private void setAdapteBitrate(boolean open) {
        if (open)
            this.adapteBitrate = 1;
        else
            this.adapteBitrate = 0;
    }

    MyScreenStatus MmyScreenStatus = null;

    private void setEnQualityLeve(int avcProfile) {
        this.AVCProfile = avcProfile;

    }

    private void destroyScreenEncoder() {
        if (ScreenEncoder != null) {
            ScreenEncoder.StopThread();
            ScreenEncoder.stophardcoder();
            ScreenEncoder = null;
        }
        ScreenEncoder = null;
    }

    private int sbitrate = 1200000;
    private int sfps = 15;
    private int sw, sh;

    private MyEncoder ScreenEncoder = null;

    /**
     * Stops screen encoding and zeroes the stored size, so the next ProcessScreenFrame builds a
     * new encoder.
     */
    public void myInterrupt() {
        destroyScreenEncoder();
        sw = 0;
        sh = 0;
    }

    /**
     * Read the next time the screen encoder is built.
     */
    public void set_ScreenBitrate(int b) {
        sbitrate = b;

    }

    public void set_screenfps(int fps) {
        sfps = fps;

    }

    /**
     * Converts RGBA into the shared syuv buffer, cropping errData columns; every call returns that
     * same array.
     */
    private byte[] procSDATA(byte[] src, int w, int h, int outw, int outh,
                             int angle, boolean mirror, int errData) {

        if (mctrl != null) {
            mctrl.RGBAToYUV2Crop(src, syuv, w, h, outw, outh, angle, mirror, errData, 0);
            return syuv;
        }

        return null;
    }

    /**
     * Converts a screen frame and feeds it to the screen encoder.
     *
     * @param src
     * @param srcWidth
     * @param srcHeight
     * @param ts
     * @param clientW
     * @param cleintH
     * @param br        columns cropped from the width
     */
    public void ProcessScreenFrame(final byte[] src, final int srcWidth, final int srcHeight, final long ts,
                                   final int clientW, final int cleintH, final int br) {
        if (src == null) return;
        // Width after cropping br columns is rounded up to an even value: 1080 with br 3 gives
        // 1078, and 1081 with br 0 gives 1082.
        int width = (srcWidth - br + 1) / 2 * 2;
        // A new size reallocates syuv and rebuilds the screen encoder on the calling thread before
        // the frame is queued.
        if ((width != sw || srcHeight != sh)) {
            sw = width;
            sh = srcHeight;
            syuv = null;
            syuv = new byte[width * srcHeight * 3 / 2];
            Mylog.sendlog("init decoder ");
            destroyScreenEncoder();
            initScreenEncoder(sw, sh);
        }
        // Conversion and encoding run on fixedThreadPool; an exception from execute, for example
        // after destroy, is printed and the frame is lost.
        try {
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {

                    byte[] scaleyuv = procSDATA(src, srcWidth, srcHeight, sw, sh, 0, false, br);
                    if (scaleyuv != null) {
                        if (push && streamCtrl[2] == 1) {
                            if (ScreenEncoder != null)
                                ScreenEncoder.ProcessedYuvFrame(scaleyuv, ts, 2);
                        }

                    }
                }


            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves an I420 frame as a JPEG on a new thread after passing it through YUVToRGB.I420toARGB;
     * failures are only logged.
     */
    public void mgenerateWarnPic(final byte[] data, final int w, final int h) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] src = YUVToRGB.I420toARGB(data, w, h);
                    Bitmap bitmap = Bitmap.createBitmap(src, w, h, Bitmap.Config.ARGB_8888);
                    saveBitmap(bitmap);
                } catch (Exception e) {
                    Mylog.sendlog("gg " + e.getMessage());
                }
            }
        }).start();

    }

    /**
     * Saves raw ARGB_8888 bytes as a JPEG on a new thread; data must hold at least w*h*4 bytes, or
     * copyPixelsFromBuffer throws and the failure is only logged.
     */
    public void generateWarnPic(final byte[] data, final int w, final int h) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
                    saveBitmap(bitmap);
                } catch (Exception e) {
                    Mylog.sendlog("gg " + e.getMessage());
                }
            }
        }).start();

    }

    /**
     * External storage root used by saveBitmap.
     */
    protected String getSD() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The directory is created when missing, and a failure is only printed. Files are named by the
     * current time in milliseconds and saved at JPEG quality 100.
     */
    public void saveBitmap(Bitmap bitmap) {
        String basePath = getSD() + "/OpenGLDemo/photo/";
        File file = new File(basePath);
        file.mkdirs();
        String pathJPG = basePath + System.currentTimeMillis() + ".jpg";
        try (FileOutputStream fos = new FileOutputStream(pathJPG)) {
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Lists the platform AVC encoders into a string and returns true in two exact cases: two
     * encoders whose names match both of the first two checked strings, or a single encoder
     * matching the third. Returns false without a context.
     */
    public boolean isLowEncoder() {
        if (mContext == null)
            return false;
        UiModeManager uiModeManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
        StringBuilder builder = new StringBuilder();
        int mediaCodecCount = MediaCodecList.getCodecCount();
        int num = 0;
        if (uiModeManager != null) {
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                builder.append("TV Device support encoder::[ ");
            } else {
                builder.append("Device support ");
                builder.append("video/avc");
                builder.append(" encoder:");
            }
        }
        for (int i = 0; i < mediaCodecCount; ++i) {
            MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
            if (mediaCodecInfo.isEncoder()) {
                String types[] = mediaCodecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; ++j) {
                    if (types[j].equalsIgnoreCase("video/avc")) {
                        num++;
                        builder.append("\n");
                        builder.append(num);
                        builder.append(". ");
                        builder.append(mediaCodecInfo.getName());
                    }
                }
            }
        }
        if (num == 2 && builder.toString().contains("OMX.IMG.TOPAZ.VIDEO.Encoder") && builder.toString().contains("OMX.google.h264.encoder")) {
            return true;
        } else if (num == 1 && builder.toString().contains("OMX.MTK.VIDEO.ENCODER.AVC")) {
            return true;
        } else {
            return false;
        }
    }

    public String AndroidID() {
        return SystemUtil.getSystemModel();
    }


    /**
     * Sends a priority of 1000 when open and 0 otherwise.
     */
    public void SetAudioPriority(boolean open, int userid) {

        if (mctrl != null) {

            if (open) {
                mctrl.setopt(6, userid, 1000, "audio.prio");
            } else {
                mctrl.setopt(6, userid, 0, "audio.prio");
            }
        }

    }


    /**
     * Handles local flags: 512 sets adapteBitrate, 513 the AVC profile, 768 a misc path, 769 to
     * 775 the SAV options, 776 the DEN level, 1024 a string option, and 1280 soft AEC for the next
     * join. These return early; every other flag, and 784 as well, reaches the generic misc call
     * at the end.
     */
    public void setParams(int flag, int value, int index, String key) {
        switch (flag) {

            case 512:
                adapteBitrate = value;
                return;
            case 513:
                setEnQualityLeve(value);
                return;
            case 768:
                mctrl.misc(2, 0, 0, key);
                return;
            case 769:
                mctrl.setopt(34, 8, 0, "SAV.REC");
                return;
            case 770:
                mctrl.setopt(34, 8, 0, "SAV.AEC");
                return;
            case 771:
                mctrl.setopt(34, 8, 0, "SAV.MID");
                return;
            case 772:
                mctrl.setopt(34, 8, 0, "SAV.PRO");
                return;
            case 773:
                mctrl.setopt(34, 8, 0, "SAV.RCV.FRM");
                return;
            case 774:
                mctrl.setopt(34, 8, 0, "SAV.DEC.PCM");
                return;
            case 775:
                mctrl.setopt(34, 8, 0, "SAV.MIX");
                return;
            case 776:
                denLevel = value;
                if (mctrl != null)
                    mctrl.setopt(34, 8, value, "DEN");
                return;
            // 784 passes key, value and index to misc 4098, then leaves the switch with break, so
            // the generic misc call below also runs.
            case 784:
                if (mctrl != null) {
                    Mylog.sendlogD("+++++ playfile:::" + key);
                    mctrl.misc(4098, value, index, key);
                }
                break;
            case 1024:
                mctrl.setopt(48, 16, 0, key);
                return;
            case 1280:
                if (value > 0) {
                    softAEC = true;
                } else
                    softAEC = false;

                return;

            default:
                break;

        }
        if (mctrl != null)
            mctrl.misc(flag, value, index, key);
    }

    /**
     * SDKJoniRoom reads both, so they must be set before joining.
     */
    private boolean softAEC = false;
    private int denLevel = 1;

    /**
     * Registers the record callback and tells the controller through misc 0x1001 whether one is
     * present.
     */
    public void SDKSetAudioRecordCallback(AudioRecordOnFrame audioOnFrame) {
        if (mctrl != null) {
            mctrl.setRecordAudioOnFrame(audioOnFrame);
            mctrl.misc(0x1001, audioOnFrame != null ? 1 : 0, audioOnFrame != null ? 1 : 0, "");

        }
    }

    /**
     * Stops both camera encoders and sets tempSW to 0. The next SDKCreateVideoOutput then sees a
     * size change, rebuilds them and has their codecs created on the next frame.
     */
    public void doFlush() {
        if (MainEncoder != null) {
            MainEncoder.StopThread();
            MainEncoder.stophardcoder();
            MainEncoder = null;
        }
        if (MinEncoder != null) {
            MinEncoder.StopThread();
            MinEncoder.stophardcoder();
            MinEncoder = null;
        }

        tempSW = 0;
        Mylog.sendlogD("need to flush encodec");
    }


    /**
     * Last camera label and screen rotation, 0 until set; triggerSEI resends them.
     */
    private int VideoPushOrg = 0;
    private int EnScreenOrg = 0;


    public void SDK_external(boolean value) {
        externalFrame = value;
    }

    /**
     * External-frame counterpart of set_SEI_label_for_track: keys 0 and 1 use the facing-0 label
     * set, any other key the other set, and unknown rotations DefaultLable. It does nothing unless
     * externalFrame is on.
     */
    public void SDK_set_SEI_lable_for_track(int ikey, int value) {
        if (!externalFrame)
            return;
        int lable = DefaultLable;
        if (ikey != 0 && ikey != 1) {
            switch (value) {
                case 0:
                    lable = 1397050928;
                    break;
                case 90:
                    lable = 1397050937;
                    break;
                case 180:

                    lable = 1397050929;
                    break;
                case 270:

                    lable = 1397050930;
            }
        } else {
            switch (value) {
                case 0:
                    lable = 1129136432;
                    break;
                case 90:
                    lable = 1129136441;
                    break;
                case 180:
                    lable = 1129136433;
                    break;
                case 270:
                    lable = 1129136434;
            }
        }
        if (mctrl != null) {
            callbackSEI(ikey, lable);
            mctrl.setopt(6, ikey, lable, "SEI");
        }

    }

    /**
     * Accepted only in external-frame mode; the frame goes straight to pushFrame, which still
     * drops it while a probe runs.
     */
    public void SDK_push_encode_frame(final long index,final int key, final byte[] data) {

        if (this.externalFrame) {
            pushFrame(index, key, data);
        }

    }

    /**
     * RTMP path state: rtmpW and rtmpH are the rotated encoder size, rtmpAngle the rotation
     * applied, myrtmpAngle the last sensor bucket (-10 so the first update always runs), and
     * rtmpvideoW and rtmpvideoH the incoming camera size.
     */
    YuvProcUtil yuvProcUtil = null;
    private int rtmpW = 0, rtmpH = 0;
    private boolean rtmpMirror = false;
    private int rtmpAngle = -1;
    private int myrtmpAngle = -10;
    private int rtmpvideoW = 0, rtmpvideoH = 0;
    private byte[] rtmpYUV = null;
    private byte[] rtmpEnYUV = null;

    /**
     * Rebuilds the RTMP encoder when a rotation changes the output shape. 90 and 270 swap the
     * sides, so a 1280x720 input gets a 720x1280 encoder, while going from 0 to 180 only records
     * the angle and keeps the encoder. The swap happens under rtmplock, so rtmpPush never sees
     * buffers and encoder of different sizes.
     */
    private void ResetRtmpCoder(int angle, int videoW, int videoH, boolean mirror) {
        int w, h;

        rtmpMirror = mirror;
        Mylog.sendlogD("ResetRtmpCoder::" + angle + " [ " + videoW + " x " + videoH + " ] " + mirror);
        if (angle != rtmpAngle) {
            rtmpAngle = angle;
            if (angle == 90 || 270 == angle) {
                w = videoH;
                h = videoW;
            } else {
                w = videoW;
                h = videoH;
            }
            if (rtmpW != w || rtmpH != h) {
                synchronized (rtmplock) {
                    rtmpW = w;
                    rtmpH = h;
                    if (RTMPEncoder != null) {
                        RTMPEncoder.StopThread();
                        RTMPEncoder.stophardcoder();
                        RTMPEncoder = null;
                        rtmpYUV = null;
                        rtmpEnYUV = null;
                    }
                    rtmpYUV = new byte[rtmpW * rtmpH * 3 / 2];
                    rtmpEnYUV = new byte[rtmpW * rtmpH * 3 / 2];
                    if (RTMPEncoder == null) {
                        Mylog.sendlogD("RTMPEncoder create:: " + rtmpW + " x " + rtmpH + " " + rtmpAngle + " " + rtmpMirror);
                        RTMPEncoder = new MyEncoder(mContext, this, mctrl);
                        // Uses the main output's frame rate, bitrate and keyframe setting on track
                        // 0, with profile value 3 in place of AVCProfile.
                        RTMPEncoder.initEncoder(rtmpW, rtmpH, _framerate, _vbitrate, _keyframes, this, false, 0, 3);
                        RTMPEncoder.createHwEncoder();
                    }
                }

            }
        }
    }

    /**
     * Frames arriving before ResetRtmpCoder has allocated buffers are dropped. When fmt equals
     * YuvConstants.I420, the caller's array replaces rtmpYUV instead of being converted. Mirroring
     * works in place on rtmpEnYUV.
     */
    private void rtmpPush(int fmt, int srcW, int srcH, long vidx, byte[] data) {
        // Holding rtmplock keeps ResetRtmpCoder from swapping buffers in the middle of a frame;
        // rotation by rtmpAngle goes from rtmpYUV into rtmpEnYUV.
        synchronized (rtmplock) {
            if (rtmpYUV != null) {
                if (fmt != YuvConstants.I420)
                    yuvProcUtil.CovertToI420(fmt, srcW, srcH, data, rtmpYUV);
                else
                    rtmpYUV = data;

                yuvProcUtil.rotateI420(rtmpAngle, srcW, srcH, rtmpYUV, rtmpEnYUV);

                if (rtmpMirror) {
                    yuvProcUtil.mirrorI420(rtmpW, rtmpH, rtmpEnYUV, rtmpEnYUV);
                    if (RTMPEncoder != null)
                        RTMPEncoder.ProcessedYuvFrame(rtmpEnYUV, vidx, 0);
                } else {
                    if (RTMPEncoder != null)
                        RTMPEncoder.ProcessedYuvFrame(rtmpEnYUV, vidx, 0);
                }
            }
        }

    }

    /**
     * Applies an initial angle of 0, then follows the device sensor. Readings below 10 or above
     * 350 give 0, and readings strictly within 10 degrees of 90, 180 or 270 give that angle;
     * others, such as 45, are ignored. The listener is enabled only if the sensor can detect
     * orientation.
     */
    private void rtmpAngleListner() {
        updateAngle(0);

        mOrientationListener = new OrientationEventListener(mContext,
                SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int rotation) {

                if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN)
                    return;
                int angle;
                if ((rotation <= 350) && (rotation >= 10)) {
                    if ((rotation > 80) && (rotation < 100))
                        angle = 90;
                    else if ((rotation > 170) && (rotation < 190))
                        angle = 180;
                    else if ((rotation > 260) && (rotation < 280))
                        angle = 270;
                    else return;
                } else
                    angle = 0;
                if (angle % 90 == 0) {
                    updateAngle(angle);
                }
            }
        };
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }

    }

    /**
     * Turns a sensor bucket into the RTMP rotation, only when it differs from the last bucket. In
     * a landscape configuration bucket 90 gives 180 and any other gives 0. In portrait, display
     * rotation 0 gives 270 for camera 1 and 90 otherwise, and other display rotations give 0. If
     * the camera size is still unknown the bucket is recorded but no encoder is built, and
     * mirroring is always off.
     */
    private void updateAngle(int myangle) {
        boolean isFron = true;
        int angle;
        if (myangle != this.myrtmpAngle) {
            this.myrtmpAngle = myangle;
            int orientation = mContext.getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                angle = this.myrtmpAngle != 90 ? 0 : 180;
                if (rtmpvideoH > 0 && rtmpvideoW > 0)
                    ResetRtmpCoder(angle, rtmpvideoW, rtmpvideoH, false);

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Mylog.sendlogD("竖屏 myrtmpAngle::" + this.myrtmpAngle);
                isFron = cameraId == 1 ? true : false;

                if (rtmpvideoH > 0 && rtmpvideoW > 0) {
                    int deviceRotation = getDeviceRotation();
                    Mylog.sendlogD("isFron::" + isFron + " " + this.myrtmpAngle);
                    angle = deviceRotation == 0 ? (isFron ? 270 : 90) : 0;
                    ResetRtmpCoder(angle, rtmpvideoW, rtmpvideoH, false);

                }
            }

        }
    }

    /**
     * Reads the accelerometer auto-rotate setting; a missing setting or a null context counts as
     * off.
     */
    private boolean isScreenAutoRotate(Context context) {
        if (context == null)
            return false;
        int screenMode = 0;

        try {
            screenMode = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (screenMode == 1)
            return true;
        else
            return false;
    }

    /**
     * Passes the surface for a user's video to the controller; nothing happens without a
     * controller.
     */
    public void mybindDisplayView(final int user, int iorign, final Surface mSurface) {
        if (mctrl != null) {
            mctrl.BindDisplayView(user, iorign, mSurface);
        }
    }


}
