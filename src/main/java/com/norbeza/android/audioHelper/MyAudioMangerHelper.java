/*
 * Routes app audio among the speakerphone, a wired headset and a Bluetooth SCO link, and follows
 * phone-call and device broadcasts. StartAudioManager saves the system mode, takes audio focus,
 * registers a broadcast receiver and picks the first route. StopAudioManger undoes those steps, so
 * the two are called in that order. Telephony callbacks (phoneStatus), broadcasts (OnMsg) and
 * SwitchRouter do not switch routes themselves: they post message codes to mHandler, and mCallback
 * then runs change2HeadSet, change2Bluetooth, change2Speaker or changeMode on the handler's looper
 * thread. The toSp, toMic and mHasBlueToothSco flags record the active route; each switch sets
 * them and the call-state handling clears them.
 */
package com.norbeza.android.audioHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.norbeza.android.InterfaceHelper.IAudioModeListener;
import com.norbeza.android.Mylog;

import java.lang.ref.WeakReference;

/**
 * The helper registers itself as the listener of both the broadcast receiver and the phone-state
 * listener, so the callbacks of both arrive at OnMsg and phoneStatus.
 */
public class MyAudioMangerHelper implements AudioBroadcastReceiver.BroadCastLisnter, MyPhoneStateListener.phoneStatusCallback {

    /**
     * Each use casts this to Activity for setVolumeControlStream inside a try block. With a
     * context that is not an Activity, the ClassCastException is printed and the rest of that try
     * block is skipped, including listener reports placed after the cast.
     */
    private Context mContext = null;
    private AudioManager mAudioManager = null;
    /**
     * Message codes posted to mHandler and matched in mCallback. They only need to be distinct
     * from each other. HEADSET_OUT and BLUTESCO_OUT share one branch.
     */
    private final int HEADSET_IN = 2000;//插入耳机
    private final int HEADSET_OUT = 2001;//拔出耳机
    private final int SPEAKER = 3001;//切换到扬声器
    private final int BLUTESCO_IN = 4000;//切换接入到蓝牙耳机
    private final int BLUTESCO_OUT = 40001;//蓝牙耳机断开连接

    /**
     * Handler codes for call states. phoneStatus maps TelephonyManager's own CALL_STATE_* values
     * (0, 1, 2) to these before posting, so the two sets never collide.
     */
    private final int CALL_STATE_IDLE = 5000;//空闲状态
    private final int CALL_STATE_OFFHOOK = 5001;//通话状态
    private final int CALL_STATE_RINGING = 5002;//响铃状态

    /**
     * NORMAL_SWITCH is matched but does nothing. CHANGE_ROUTER carries the requested type as a
     * string under the Bundle key "type".
     */
    private final int NORMAL_SWITCH = 6000;//切换模式
    private final int CHANGE_ROUTER = 7000;//模式切换

    /**
     * Last SCO audio state stored by OnMsg. -1 means none is stored. phoneStatus resets it to -1
     * on idle and off-hook, so the next state counts as a change.
     */
    private int defaultsco = -1;//初始值

    /**
     * Set by change2Speaker and used as its guard, so a repeated speaker request does nothing
     * until another route or a call state clears it.
     */
    private boolean toSp = false;//是否到了扬声器  true->是         ;  false ->不是
    /**
     * True after change2HeadSet. While it is true, SwitchRouter drops every request.
     * change2Speaker, change2Bluetooth and the call-state branches clear it.
     */
    private boolean toMic = false;//连接耳机中    true->是         ;  false ->不是

    private boolean mHasBlueToothHeadset = false;//是否连接蓝牙
    /**
     * Marks that change2Bluetooth started SCO. The other routes stop SCO only while this is true.
     * Together with callphone it also blocks a second SCO start during a call.
     */
    private boolean mHasBlueToothSco = false;//是否蓝牙切换
    private boolean Bluesco = false;

    private boolean phoneCall = false;//是否打电话

    /**
     * Both are recomputed on every getheadsetState call and hold only its last result. hasheadset
     * picks report code 20483 over 20481, and hasbluetooth gates the Bluetooth cases of
     * changeMode.
     */
    private boolean hasheadset = false;//是否有线耳机
    private boolean hasbluetooth = false;//是否有蓝牙设备

    /**
     * getCurrentModeList returns this array itself rather than a copy, so every caller shares and
     * can change it.
     */
    private int[] CurrentMode = {1, 0, 0};
    private boolean cHeadSet = false;
    private boolean cSpeaker = false;

    /**
     * True from an off-hook report until the next handled idle report. change2Bluetooth and the
     * delayed ringing thread read it.
     */
    private boolean callphone = false;
    /**
     * Stays true until StartAudioManager runs. Idle call reports that arrive earlier are ignored,
     * so they do not reset the route before the helper has started.
     */
    private boolean firstLogin = true;

    //请求码
    static final int FORCE_NONE = 0;//没有设备
    static final int FORCE_SPEAKER = 1;//扬声器设备
    static final int FORCE_HEADPHONES = 2;//耳机

    //当前模式
    static final int FOR_MEDIA = 1;

    /**
     * requestFocus creates a new listener on every call. releaseAudioFocus abandons nothing when
     * it is still null, because then focus was never requested.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = null;
    /**
     * Built on the first requestFocus call on API 26+ and reused after that, so it keeps the
     * listener created on that first call.
     */
    private AudioFocusRequest mAudioFocusRequest = null;

    private MyPhoneStateListener myPhoneStateListener = null;
    private AudioBroadcastReceiver audioBroadcastReceiver = null;
    private IntentFilter mIntentFilter = null;
    /**
     * The field shares its name with the callback interface. It is told true when a call rings or
     * goes off-hook, and false at start and when the call returns to idle.
     */
    private telePhoneStatus telePhoneStatus = null;

    private Handler mHandler = null;
    /**
     * Saved by StartAudioManager. StopAudioManger only logs it and then sets MODE_NORMAL.
     */
    private int SystemMode = AudioManager.MODE_NORMAL;

    /**
     * Set through getCurrentMode and cleared first thing in StopAudioManger. It receives the
     * numeric route codes 20480 to 20483 after each switch.
     */
    private IAudioModeListener ImodeListener = null;

    /**
     * 声音状态回调
     */
    public interface telePhoneStatus {
        /**
         * On off-hook it is called twice: once directly from phoneStatus, and again when the
         * posted message is handled.
         */
        void OnCtrlSpeaker(boolean isopen);//电话状态
    }

    /**
     * Puts audio in normal mode with the speakerphone on and media volume keys active, creates the
     * handler, and registers for call-state changes. Routing starts only when StartAudioManager is
     * called.
     */
    public MyAudioMangerHelper(Context context, telePhoneStatus SphoneStatusCallback) {
        mContext = context;
        telePhoneStatus = SphoneStatusCallback;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        //初始化
        if (mAudioManager != null) {
            mAudioManager.setMode(AudioManager.MODE_NORMAL);//设置模式为正常模式
            mAudioManager.setSpeakerphoneOn(true);//默认打开扬声器

            try {
                if (mContext != null) {
                    ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_MUSIC);//默认音量模式，媒体模式
                    // Writes back the current music volume with flags 0, so the level stays the
                    // same and no volume UI is shown.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);//初始化媒体音量
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //默认不为蓝牙
        mHasBlueToothHeadset = false;
        mHasBlueToothSco = false;
        toMic = false;
        toSp = false;

        // mCallback is a field initializer, so it is already set when this line runs.
        // WeakRefHandler's no-argument constructor binds to the calling thread's Looper, so the
        // constructor must run on a thread that has one.
        mHandler = new WeakRefHandler(mCallback);
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        //通话事件
        if (myPhoneStateListener != null) {
            myPhoneStateListener.setMphoneStatusCallback(null);
            if (telephonyManager != null) {
                if (telephonyManager != null) {
                    telephonyManager.listen(myPhoneStateListener, 0);
                }
            }
            myPhoneStateListener = null;
        }
        // A fresh listener is registered with LISTEN_CALL_STATE. It forwards each state to
        // phoneStatus through setMphoneStatusCallback(this).
        myPhoneStateListener = new MyPhoneStateListener();
        myPhoneStateListener.setMphoneStatusCallback(this);
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }


    /**
     * 释放音频资源
     */
    public int releaseAudioFocus() {
        // Returns 0 when nothing was abandoned; otherwise it returns the AudioManager result code.
        int ret = 0;
        if (mAudioManager == null) {
            // StopAudioManger sets mAudioManager to null, so it is fetched again from the context
            // here.
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }

        if (mAudioManager != null && mAudioFocusChangeListener != null) {
            // Below API 26, focus is dropped by passing the listener to abandonAudioFocus. From
            // API 26 on, it is dropped with the stored AudioFocusRequest, and only if one was
            // built.
            if (Build.VERSION.SDK_INT < 26) {
                try {
                    ret = mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
                    Mylog.sendlogI("releaseAudioFocus: SDK_INT < 26 =" + ret);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (mAudioFocusRequest != null) {
                    ret = mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                    Mylog.sendlogI("releaseAudioFocus: SDK_INT >= 26 =" + ret);
                }
            }
        }
        return ret;
    }

    /**
     * 申请audioManager 的焦点
     */
    @SuppressLint("WrongConstant")
    private void requestFocus() {
        // The result is only logged. The caller goes on with the routing setup whether focus was
        // granted or not.
        int requestResult = 0;
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Only a permanent loss is handled: a toast is shown and focus is abandoned.
                // Transient losses, ducking and regained focus are ignored.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    //长期失去音频焦点
                    if (mContext != null) {
                        Toast.makeText(mContext.getApplicationContext(), "有应用在占用播放设备,请停止该应用后重新启动当前APP", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        if (mAudioManager != null) {
                            mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The pre-26 request asks for full AUDIOFOCUS_GAIN on STREAM_MUSIC.
        if (Build.VERSION.SDK_INT < 26) {
            if (mAudioManager != null) {
                requestResult = mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }
        } else {
            if (mAudioFocusRequest == null) {
                // Media usage with delayed gain accepted, so on API 26+ the request can also
                // return AUDIOFOCUS_REQUEST_DELAYED instead of granted.
                mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                .build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(mAudioFocusChangeListener)
                        .build();
            }

            try {
                if (mAudioManager != null) {
                    requestResult = mAudioManager.requestAudioFocus(mAudioFocusRequest);
                }
                Mylog.sendlogI("requestAudioFocus: SDK_INT >= 26 =" + requestResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters: the mode is saved before any change, old focus is released before the new
     * request, the receiver is registered, and firstLogin is cleared before the first route is
     * picked with call mode on.
     */
    public void StartAudioManager() {
        //记录系统原音频模式
        SystemMode = mAudioManager.getMode();
        //首先释放焦点
        releaseAudioFocus();
        //申请焦点
        requestFocus();

        //注册广播过滤器
        if (mIntentFilter == null) {
            // The filter and receiver are built only on the first start, and the filter is kept
            // afterwards. The receiver gets this helper as its listener, so every matching
            // broadcast reaches OnMsg.
            mIntentFilter = new IntentFilter();
            if (audioBroadcastReceiver == null) {
                audioBroadcastReceiver = new AudioBroadcastReceiver();
            }
            audioBroadcastReceiver.setBroadCastLisnter(this);

            mIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            mIntentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            mIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            mIntentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            mIntentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);//监听配对

            mIntentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            mIntentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            mIntentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            mIntentFilter.addAction(BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED);

            mIntentFilter.addAction(Intent.ACTION_HEADSET_PLUG);//广播意图过滤器注册
            mIntentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            mIntentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);


        }

        // ACTION_HEADSET_PLUG is a sticky broadcast, so the current plug state can reach OnMsg
        // right after registration. That queues a HEADSET_IN or HEADSET_OUT message on top of the
        // CurrentDevice call below.
        mContext.registerReceiver(audioBroadcastReceiver, mIntentFilter);

        // From here on, idle call reports in phoneStatus are acted on.
        firstLogin = false;

        //初始化音频设备
        if (telePhoneStatus != null) {
            // The callback is told false before the first route is chosen, matching the idle-call
            // state.
            telePhoneStatus.OnCtrlSpeaker(false);
        }
        CurrentDevice();
    }

    //切换到扬声器
    public void change2Speaker(boolean toCall) {
        // The toSp guard makes repeated calls cheap. Example: a SPEAKER message while toSp is true
        // only clears toMic. After a call goes idle both flags are reset, so the switch runs
        // again.
        if (!toSp) {//没有切换到扬声器
            Mylog.sendlogI("change2Speaker over to Speaker");
            //初始化
            if (mHasBlueToothSco) {//当前处于蓝牙状态，释放
                // SCO is stopped before the mode change so that audio does not stay on the
                // Bluetooth link.
                mAudioManager.setBluetoothScoOn(false);
                mAudioManager.stopBluetoothSco();
                mHasBlueToothSco = false;
            }
            try {
                if (mAudioManager != null) {
                    // toCall true selects communication mode and the voice-call volume stream;
                    // false selects normal mode and the music stream. The same choice is made in
                    // each change2 method.
                    mAudioManager.setMode(toCall ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);

                    if (mAudioManager != null && !mAudioManager.isSpeakerphoneOn()) {
                        mAudioManager.setSpeakerphoneOn(true);
                    }
                }
                if (mContext != null) {
                    ((Activity) mContext).setVolumeControlStream(toCall ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
                    if (ImodeListener != null) {
                        // 20480 is the report code for the speaker route, and the same value
                        // selects the speaker case in changeMode.
                        ImodeListener.OnAudioModeInfo(20480);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The flag is set even when a step above threw, so a later request is skipped until
            // something clears it.
            toSp = true;
        }
        // toMic is cleared even when the guard skipped the switch.
        toMic = false;
    }

    //切换到耳机
    public void change2HeadSet(boolean toCall) {
        //切换音频模式
        Mylog.sendlogI("over to HeadSet");

        // Unlike change2Speaker, this has no guard and re-applies the route on every call. The
        // flags are set before the hardware calls, so they hold even if a later step fails.
        if (mAudioManager != null) {
            toMic = true;
            toSp = false;

            // SCO is torn down only when this helper started it, as recorded by mHasBlueToothSco.
            if (mHasBlueToothSco) {
                if (mAudioManager.isBluetoothScoOn()) {
                    mAudioManager.setBluetoothScoOn(false);
                }
                mAudioManager.stopBluetoothSco();
                mHasBlueToothSco = false;
            }

            mAudioManager.setMode(toCall ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
            // With the speakerphone off, output goes to the wired headset when one is plugged in,
            // or else to the earpiece.
            mAudioManager.setSpeakerphoneOn(false);

            if (mContext != null) {
                try {
                    ((Activity) mContext).setVolumeControlStream(toCall ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);

                    if (ImodeListener != null) {
                        // hasheadset comes from the last getheadsetState call. Example: after
                        // CurrentDevice found a wired headset it is true, so 20483 is reported; a
                        // change requested through changeMode with nothing plugged in reports
                        // 20481.
                        ImodeListener.OnAudioModeInfo(hasheadset ? 20483 : 20481);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //切换到蓝牙设备
    public void change2Bluetooth(boolean toCall) {
        Mylog.sendlogI("over to bluetooth 5 " + toCall);

        // During an active call, once SCO is already marked as started, a repeated Bluetooth
        // request is ignored, so broadcasts do not restart SCO mid-call.
        if (mHasBlueToothSco && (callphone)) {
            return;
        }

        if (mAudioManager != null) {
            // The flag records that SCO was requested, not that the link is up. startBluetoothSco
            // connects asynchronously and reports its progress through
            // ACTION_SCO_AUDIO_STATE_UPDATED, which OnMsg receives.
            mHasBlueToothSco = true;
            toSp = false;
            toMic = false;

            try {
                // Order: start SCO, set the mode, turn the speakerphone off, then route to SCO.
                // One catch covers all four steps, so a failure skips the rest.
                mAudioManager.startBluetoothSco();
                mAudioManager.setMode(toCall ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);

                if (mAudioManager.isSpeakerphoneOn()) {
                    mAudioManager.setSpeakerphoneOn(false);
                }

                if (mAudioManager != null) {
                    mAudioManager.setBluetoothScoOn(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (mContext != null) {
                    ((Activity) mContext).setVolumeControlStream(toCall ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
                    if (ImodeListener != null) {
                        // 20482 is the Bluetooth report code and also the Bluetooth case in
                        // changeMode.
                        ImodeListener.OnAudioModeInfo(20482);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    //判断是否有线耳机，或者蓝牙耳机：1 有线耳机，2 蓝牙，-1 无蓝牙适配器，-2 都没有
    private int getheadsetState() {
        // Both flags are cleared first, so each call reflects only the current check. The wired
        // headset is checked before Bluetooth. Example: with a wired headset and an A2DP device
        // both connected, this returns 1 and hasbluetooth stays false.
        hasbluetooth = false;
        hasheadset = false;

        try {
            if (mAudioManager != null) {
                if (mAudioManager.isWiredHeadsetOn()) {
                    hasheadset = true;
                    return 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //判断是否有蓝牙
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Without an adapter it returns -1 and both flags stay false.
        if (mBluetoothAdapter == null) {
            return -1;
        }

        // A disabled adapter falls through to -2, the same as having no device.
        if (mBluetoothAdapter.isEnabled()) {
            int profile_a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int profile_headset = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int profile_health = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
            Mylog.sendlog(" a2dp::" + profile_a2dp + " headset:: " + profile_headset + " health::" + profile_health);

            // The profiles are tried in the order A2DP, headset, health. Only whether any of them
            // is connected matters, because the value of profile is never used beyond the -1 test.
            int profile = -1;
            if (profile_a2dp == BluetoothProfile.STATE_CONNECTED) {
                profile = profile_a2dp;
            } else if (profile_headset == BluetoothProfile.STATE_CONNECTED) {
                profile = profile_headset;
            } else if (profile_health == BluetoothProfile.STATE_CONNECTED) {
                profile = profile_health;
            }

            if (profile != -1) {
                hasbluetooth = true;
                return 2;
            }
        }

        return -2;
    }

    /**
     * 判断当前设备
     */
    private void CurrentDevice() {
        //获取当前耳机状态
        int avails = getheadsetState();
        //有线耳机优先于蓝牙耳机切换
        try {
            //判断是否有线耳机
            if (mAudioManager != null) {
                // A second wired check forces 1 even if getheadsetState's own check threw, so a
                // wired headset always wins over Bluetooth.
                if (mAudioManager.isWiredHeadsetOn()) {
                    avails = 1;
                    hasheadset = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Mylog.sendlogI("audio info :: " + avails);
        // All three routes use call mode. Example: -1 (no adapter) and -2 (nothing connected) both
        // end on change2Speaker(true).
        if (avails == 1) {
            change2HeadSet(true);
        } else if (avails == 2) {
            change2Bluetooth(true);
        } else {
            change2Speaker(true);
        }
    }

    //判断当前设备
    private void CurrentDevice2() {
        // Used during stop. It makes the same choice as CurrentDevice but with non-call modes. For
        // Bluetooth it does not route to SCO; it stops SCO and returns to the speaker in normal
        // mode.
        int avails = getheadsetState();
        Mylog.sendlogI("CurrentDevice2 audio info :: " + avails);
        if (avails == 1) {
            change2HeadSet(false);
        } else if (avails == 2) {
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mAudioManager.stopBluetoothSco();
            mAudioManager.setBluetoothScoOn(false);

            mAudioManager.setSpeakerphoneOn(true);
        } else {
            // change2Speaker does nothing here if toSp is already true, apart from clearing toMic.
            change2Speaker(false);
        }
    }

    /**
     * 停止音频管理
     */
    public void StopAudioManger() {
        //移除
        if (mHandler != null) {
            // Queued route messages are dropped so that none runs after teardown.
            mHandler.removeCallbacksAndMessages(null);
        }

        // The listener is cleared before the route resets below, so those resets report nothing.
        ImodeListener = null;
        //释放焦点
        releaseAudioFocus();

        //移除监听
        if (myPhoneStateListener != null) {
            // Passing 0 (LISTEN_NONE) to listen unregisters the phone-state listener, and the
            // callback link is cut first.
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            //通话事件
            myPhoneStateListener.setMphoneStatusCallback(null);
            if (telephonyManager != null) {
                if (telephonyManager != null) {
                    telephonyManager.listen(myPhoneStateListener, 0);
                }
            }
            myPhoneStateListener = null;
        }

        //移除蓝牙广播接收者
        if (mIntentFilter != null) {
            // mIntentFilter is non-null only after a start, so the receiver is unregistered only
            // when it was registered.
            audioBroadcastReceiver.setBroadCastLisnter(null);
            mContext.unregisterReceiver(audioBroadcastReceiver);

            audioBroadcastReceiver = null;
        }

        //恢复普通AUDIO模式
        Mylog.sendlogI("system mode = " + SystemMode);
        mAudioManager.setMode(AudioManager.MODE_NORMAL);

        try {
            if (mContext != null) {
                ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // CurrentDevice2 uses mAudioManager and mContext, so it has to run before both are set to
        // null below.
        CurrentDevice2();

        //回收资源
        telePhoneStatus = null;
        mContext = null;
        mAudioManager = null;
    }


    /**
     * 电话状态回调
     *
     * @param status 状态
     */
    @Override
    public void phoneStatus(int status) {
        // Runs on the phone-state listener's thread and only posts codes. The route work happens
        // later on mHandler's thread. Ringing changes no fields here.
        switch (status) {
            case TelephonyManager.CALL_STATE_IDLE:
                //空闲状态
                if (!firstLogin) {
                    // SCO is marked off and defaultsco reset, so Bluetooth can be started again
                    // once the call ends.
                    mHasBlueToothSco = false;
                    defaultsco = -1;
                    Message msgto = new Message();
                    msgto.what = CALL_STATE_IDLE;
                    mHandler.sendMessage(msgto);
                    Mylog.sendlogI("---挂机----");
                    callphone = false;
                }

                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //通话状态
                mHasBlueToothSco = false;
                defaultsco = -1;

                // The callback is notified here right away, and again when CALL_STATE_OFFHOOK is
                // handled.
                if (telePhoneStatus != null) {
                    telePhoneStatus.OnCtrlSpeaker(true);
                }

                Message msgto = new Message();
                msgto.what = CALL_STATE_OFFHOOK;
                mHandler.sendMessage(msgto);
                callphone = true;

                Mylog.sendlogI("---通话----");

                break;
            case TelephonyManager.CALL_STATE_RINGING:
                Message msg = new Message();
                msg.what = CALL_STATE_RINGING;
                mHandler.sendMessage(msg);
                Mylog.sendlogI("--- 响铃---");
                break;
        }
    }

    /**
     * 广播回调
     *
     * @param context //上下文
     * @param intent  //广播意图
     */

    @Override
    public void OnMsg(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {

            // The "state" extra is 0 for unplugged and 1 for plugged. The default 2 matches
            // neither, so other values post nothing.
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 2) == 0) {//拔出耳机
                    Message msgin = new Message();
                    msgin.what = HEADSET_OUT;
                    mHandler.sendMessage(msgin);
                    Mylog.sendlog("line OUT ");
                } else if (intent.getIntExtra("state", 2) == 1) {
                    Mylog.sendlog("line IN ");//插入耳机
                    Message msgin = new Message();
                    msgin.what = HEADSET_IN;
                    mHandler.sendMessage(msgin);
                }
            }
        } else {
            //监听蓝牙设备连接广播
            int connectstatus = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            int connectstatus2 = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
            intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, 0);
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int bluetoothClass = -1;

            // The device's major class is read only when the adapter EXTRA_STATE is
            // STATE_CONNECTED. Otherwise bluetoothClass stays -1, which sends the event to the
            // re-check branch below.
            if (connectstatus == BluetoothAdapter.STATE_CONNECTED) {
                if (bluetoothDevice != null) {
                    try {
                        bluetoothDevice.getName();
                        if (bluetoothDevice != null) {
                            BluetoothClass bluetoothClassNew = bluetoothDevice.getBluetoothClass();
                            bluetoothClass = bluetoothClassNew.getMajorDeviceClass();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            //connectstatus2 连接状态
            boolean A2DP_PLAY_State = false;
            boolean getSCO_AUDIO_STATE = false;

            // ACL_CONNECTED sets a class of 0x0400, so the re-check branch is skipped and the
            // second branch decides.
            if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                bluetoothClass = 0x0400;//蓝牙音频设备
                Bluesco = true;
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                BluetoothDevice bluetoothDevicebond = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond changes are only logged. A bond intent also falls through to the routing
                // below with bluetoothClass still -1.
                if (bluetoothDevicebond.getBondState() == BluetoothDevice.BOND_BONDING) {
                    Mylog.sendlogD("正在配对");
                } else if (bluetoothDevicebond.getBondState() == BluetoothDevice.BOND_BONDED) {
                    Mylog.sendlogD("配对");
                } else if (bluetoothDevicebond.getBondState() == BluetoothDevice.BOND_NONE) {
                    Mylog.sendlogD("取消");
                }
            } else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                connectstatus2 = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                // A2DP_PLAY_State becomes true only when the headset profile reports
                // STATE_CONNECTED.
                A2DP_PLAY_State = (connectstatus2 == BluetoothProfile.STATE_CONNECTED);
                Mylog.sendlogI(" CONNECTION_STATE_CHANGED:: " + connectstatus2);
            } else if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
                connectstatus2 = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, 0);
                // Once the checks are combined, getSCO_AUDIO_STATE is true only for
                // SCO_AUDIO_STATE_CONNECTED.
                getSCO_AUDIO_STATE = ((connectstatus2 != AudioManager.SCO_AUDIO_STATE_ERROR) && (connectstatus2 != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) && (connectstatus2 == AudioManager.SCO_AUDIO_STATE_CONNECTED));
                Mylog.sendlogI(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED + "::" + connectstatus2);

                // From here on, connectstatus2 holds the SCO state rather than a profile state,
                // and the tests below compare it with that value.
                if (connectstatus2 != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    if (connectstatus2 == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                        getSCO_AUDIO_STATE = false;
                    }
                    A2DP_PLAY_State = false;//蓝牙不可用
                } else {
                    getSCO_AUDIO_STATE = true;
                    A2DP_PLAY_State = true;
                }
            }

            Message msg = new Message();

            // This branch re-detects devices for an unknown class or an ACL disconnect, but never
            // for SCO updates. Example: the adapter turns off, the class stays -1, getheadsetState
            // returns -2, and SPEAKER is posted.
            if ((bluetoothClass == -1 || action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) && !action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
                int avails = getheadsetState();
                Mylog.sendlogI(" ====BlueToothheadsetReceiver====" + avails);

                if (avails == 1) {//耳机连接上
                    Mylog.sendlog("to HeadSet");
                    msg.what = HEADSET_IN;
                    mHandler.sendMessage(msg);
                } else if (avails == 2) {

                    BluetoothAdapter.getDefaultAdapter().isEnabled();
                    // If SCO is not marked, any connected Bluetooth profile posts BLUTESCO_IN. If
                    // it is already marked, the next test requires connectstatus2 to equal
                    // STATE_CONNECTED with A2DP_PLAY_State set.
                    if (!mHasBlueToothSco) {
                        Mylog.sendlog("to Bluetooth 1");
                        msg.what = BLUTESCO_IN;
                        mHandler.sendMessage(msg);
                    } else if (A2DP_PLAY_State && ((connectstatus2 == 1) || (connectstatus2 == 2)) && (connectstatus2 == BluetoothProfile.STATE_CONNECTED)) {
                        Mylog.sendlog("to Bluetooth 2");
                        msg.what = BLUTESCO_IN;
                        mHandler.sendMessage(msg);
                    } else if ((action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))) {
                        int scoAudioState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, 0);

                        // A SCO state is acted on only when it differs from the stored one, and
                        // SPEAKER is posted only when the new state is 0.
                        if (scoAudioState != defaultsco) {
                            defaultsco = scoAudioState;

                            if (defaultsco == 0) {
                                Mylog.sendlog("defaultsco to SPEAKER");
                                msg.what = SPEAKER;
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
                } else {
                    // Both -1 (no adapter) and -2 (nothing connected) fall back to the speaker.
                    Mylog.sendlogI("to SPEAKER");
                    msg.what = SPEAKER;
                    mHandler.sendMessage(msg);
                }
            } else if (action.equals("android.bluetooth.device.action.ACL_CONNECTED") || connectstatus2 == BluetoothProfile.STATE_CONNECTED) {
                if (A2DP_PLAY_State) {
                    Mylog.sendlog("to Bluetooth 3");
                    msg.what = BLUTESCO_IN;
                    mHandler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * 手机的音频模式
     */
    public int[] getCurrentModeList() {
        // The array itself is returned, so changes made by a caller are visible to everyone who
        // holds it.
        return CurrentMode;
    }

    /**
     * 判断是否连接蓝牙耳机
     */
    public boolean getHasbluetooth() {
        // This is the result of the last getheadsetState call, not a fresh check.
        return hasbluetooth;
    }

    public boolean getHasheadset() {
        return hasheadset;
    }

    /**
     * 设置手机当前模式的回调
     */
    public void getCurrentMode(IAudioModeListener IAudioModeListener) {
        // Stores the listener that receives the route codes. Passing null stops the reports.
        ImodeListener = IAudioModeListener;
    }

    /**
     * 接入模式变换
     *
     * @param type 当前模式
     */
    private void changeMode(int type) {
        // Applies the route a SwitchRouter code asks for. 20480 selects the speaker and 20481 the
        // headset or earpiece, both in communication mode with the voice-call stream. 20482
        // selects Bluetooth only when one was detected. Other values, including the 0 from a
        // failed parse, do nothing. Cases 20480 and 20481 leave toSp and toMic unchanged.
        Mylog.sendlog(" changeMode::: " + type);
        switch (type) {
            case 20480:
                // SCO is stopped here only when a Bluetooth device was seen and SCO is marked as
                // started.
                if (hasbluetooth && mHasBlueToothSco) {
                    mAudioManager.setBluetoothScoOn(false);
                    mAudioManager.stopBluetoothSco();
                    mHasBlueToothSco = false;
                }
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                mAudioManager.setSpeakerphoneOn(true);

                try {
                    if (mContext != null) {
                        ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

                        if (ImodeListener != null) {
                            ImodeListener.OnAudioModeInfo(20480);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 20481:
                if (mHasBlueToothSco) {
                    mAudioManager.setBluetoothScoOn(false);
                    mAudioManager.stopBluetoothSco();
                    mHasBlueToothSco = false;
                }

                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                mAudioManager.setSpeakerphoneOn(false);
                try {
                    if (mContext != null) {
                        ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
                        if (ImodeListener != null) {
                            ImodeListener.OnAudioModeInfo(hasheadset ? 20483 : 20481);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Mylog.sendlog("HEANNNNN");
                break;
            case 20482:
                if (hasbluetooth) {
                    // The SCO mark is cleared first, so change2Bluetooth's in-call early return
                    // does not apply and SCO is started again.
                    mHasBlueToothSco = false;
                    change2Bluetooth(true);
                }
                break;
        }
    }

    /**
     * Requests are dropped while the wired-headset route is active. The type travels as a string
     * in a Bundle and is parsed back in mCallback. Example: SwitchRouter(20482) sends "20482",
     * which becomes changeMode(20482).
     */
    public void SwitchRouter(int type) {
        Mylog.sendlog("change tye:" + type + " " + toMic);

        if (!toMic) {
            Message msg = new Message();
            msg.what = CHANGE_ROUTER;

            Bundle b = new Bundle();
            b.putString("type", "" + type);
            msg.setData(b);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * mHandler
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        // Runs every code posted to mHandler on that handler's looper thread, so route changes
        // never overlap with each other.
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case HEADSET_IN:
                    change2HeadSet(true);
                    break;
                case HEADSET_OUT:
                // Both codes re-detect devices instead of assuming the next route. Example:
                // unplugging with Bluetooth connected leads to change2Bluetooth(true).
                case BLUTESCO_OUT:
                    CurrentDevice();
                    break;
                case SPEAKER:
                    change2Speaker(true);
                    break;
                case BLUTESCO_IN:
                    change2Bluetooth(true);
                    break;
                case NORMAL_SWITCH:
                    break;
                case CHANGE_ROUTER:
                    Bundle b = message.getData();
                    String changetype = b.getString("type");
                    // If parsing fails, type stays 0, and changeMode has no case for 0.
                    int type = 0;
                    try {
                        type = Integer.parseInt(changetype);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    changeMode(type);
                    break;
                case CALL_STATE_IDLE:
                    if (telePhoneStatus != null) {
                        telePhoneStatus.OnCtrlSpeaker(false);
                    }

                    // The flags are cleared before CurrentDevice runs, so change2Speaker's toSp
                    // guard cannot skip the reset to the speaker.
                    toMic = false;
                    toSp = false;
                    mHasBlueToothSco = false;
                    mAudioManager.setMode(AudioManager.MODE_NORMAL);
                    mAudioManager.setSpeakerphoneOn(true);

                    try {
                        if (mContext != null) {
                            ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_MUSIC);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CurrentDevice();

                    // new Handler() binds to the current looper, which is mHandler's thread here.
                    // After 1100 ms the flags are cleared again and detection runs once more, so
                    // the route is re-applied whatever the first pass set.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toMic = false;
                            toSp = false;
                            mHasBlueToothSco = false;
                            CurrentDevice();
                        }
                    }, 1100);

                    break;
                case CALL_STATE_OFFHOOK:
                    // After the second notification, detection runs with call mode, which moves
                    // the call to the wired headset, Bluetooth or the speaker.
                    if (telePhoneStatus != null) {
                        telePhoneStatus.OnCtrlSpeaker(true);
                    }
                    CurrentDevice();
                    break;
                // The ring setup runs on a separate thread after 500 ms. Unless the call was
                // already answered, it sets normal mode,
                // turns on the speakerphone and sets the ring stream to its maximum volume with a
                // sound. The flags below are cleared right away, before that thread runs.
                case CALL_STATE_RINGING:
                    if (telePhoneStatus != null) {
                        telePhoneStatus.OnCtrlSpeaker(true);
                    }

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (callphone) {
                                return;
                            }
                            Mylog.sendlog("==  CALL_STATE_RINGING ===");
                            try {
                                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                                mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);//启用正常响铃

                                mAudioManager.setSpeakerphoneOn(true);
                                ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_RING);//调整来电铃声音量

                                mAudioManager.setStreamVolume(AudioManager.STREAM_RING, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING), AudioManager.FLAG_PLAY_SOUND);//设置为最大音量，播放音

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    //切换模式
                    mHasBlueToothSco = false;
                    toMic = false;
                    toSp = false;
                    break;
            }
            return true;
        }
    };

    /**
     * WeakRefHandler
     */
    @SuppressLint("HandlerLeak")
    public class WeakRefHandler extends Handler {
        /**
         * Only a weak reference to the callback is held. The outer helper holds mCallback
         * strongly, so messages are handled for as long as the helper itself is reachable.
         */
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback cb) {
            // super() binds to the Looper of the constructing thread and fails on a thread that
            // has none.
            super();
            mWeakReference = new WeakReference<Callback>(cb);
        }

        public WeakRefHandler(Callback cb, Looper looper) {
            // Binds to the given looper, so messages are handled on that looper's thread.
            super(looper);
            mWeakReference = new WeakReference<Callback>(cb);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the callback has been collected, the message is dropped without being handled.
            Callback callback = mWeakReference != null ? mWeakReference.get() : null;
            if (callback != null) {
                callback.handleMessage(msg);
            }

        }
    }
}
