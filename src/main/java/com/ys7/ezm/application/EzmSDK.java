/*
 * Static entry point holding SDK-wide state. init stores the application context and registers the
 * beauty license, the app key and id, an activity lifecycle listener and the VcsServer
 * pass-through hook. Lifecycle transitions flow from EzmLifecycleListener into onBackground, which
 * forwards them to the registered EzmLifecycleCallback and restarts the VCS server on return to
 * foreground. Listeners are set through register and setter methods and read back from static
 * fields, so anything relying on the context or the lifecycle listener needs init to have run
 * first.
 */
package com.ys7.ezm.application;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.utils.FULogger;
import com.faceunity.ui.FURenderer;
import com.pellalio.vcs.VcsServer;
import com.pellalio.vcs.interfaces.VcsPassThroughListener;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.event.MtExitRoomEvent;
import com.ys7.ezm.http.MtRetrofit;
import com.ys7.ezm.strategy.RoomController;
import com.ys7.ezm.strategy.RoomStrategy;
import com.ys7.ezm.ui.CallInActivity;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.MeetingUtil;
import com.ys7.ezm.util.SPUtil;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class EzmSDK {

    /**
     * Application context, which stays null until init runs.
     */
    private static Context context;
    private static EzmListener ezmListener;
    private static EzmLifecycleCallback ezmLifecycleCallback;
    private static EzmPassThroughListener ezmPassThroughListener;
    private static EzmLifecycleListener ezmLifecycleListener;

    public static final int BUSY_NONE = 0;
    public static final int BUSY_CALLING = 1;
    public static final int BUSY_CALLED = 2;
    public static final int BUSY_MEETING = 3;

    /**
     * True only when init received a non-empty beauty license array.
     */
    private static boolean isBeautyEnable;
    private static boolean debug;
    /**
     * Created on the first pass-through message and reused to deliver every later one on the main
     * thread.
     */
    private static Handler passThroughHandler;

    private EzmSDK() {

    }

    public static void init(Application application, String appKey, String appId, byte[] beauty) {
        context = application.getApplicationContext();
        debug = MtSets.isDebug();
        //美颜sdk初始化
        if (beauty != null && beauty.length > 0) {
            isBeautyEnable = true;
            FURenderer.getInstance().registerLicense(application, beauty);
        } else {
            isBeautyEnable = false;
            FURenderer.getInstance().registerLicense(application, new byte[1255]);
        }
        FURenderer.getInstance().prepareRenderer();
        FURenderManager.setLogLevel(FULogger.LogLevel.OFF);
        FURenderManager.setCoreLogLevel(FULogger.LogLevel.OFF);

        EzmHelper.getInstance().setAppKey(appKey);
        EzmHelper.getInstance().setAppId(appId);
        // Registered only here, so onBackground notifications and getBusy's activity check work
        // only after init.
        ezmLifecycleListener = new EzmLifecycleListener();
        application.registerActivityLifecycleCallbacks(ezmLifecycleListener);
        VcsServer.getInstance().init(application, 1);
        VcsServer.getInstance().enableMqttLog(MtSets.isMqttLog());
        VcsServer.getInstance().setVcsPassThroughListener(new VcsPassThroughListener() {
            @Override
            public void onMsgEvent(final int command, final String content) {
                if (MtSets.isPassThroughLog()) {
                    LG.logInfo("收到透传消息===" + MeetingUtil.getStatusName(command) + "\n" + content);
                }
                if (ezmPassThroughListener != null) {
                    if (passThroughHandler == null) {
                        passThroughHandler = new Handler(Looper.getMainLooper());
                    }
                    passThroughHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read again on the main thread, so clearing it
                            // between post and run drops the message instead of calling the old
                            // listener.
                            EzmPassThroughListener listener = ezmPassThroughListener;
                            if (listener != null) {
                                listener.onMsgEvent(command, content);
                            }
                        }
                    });
                }
            }
        });
    }

    public static boolean isBeautyEnable() {
        return isBeautyEnable;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Keeps the local flag and MtSets in step; init reloads the flag from MtSets.
     */
    public static void setDebug(boolean debug) {
        EzmSDK.debug = debug;
        MtSets.setDebug(debug);
    }

    public static void setLineId(String lineId) {
        EzmHelper.getInstance().setLineId(lineId);
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void register(EzmListener ezmListener) {
        EzmSDK.ezmListener = ezmListener;
    }

    public static EzmListener getEzmListener() {
        return ezmListener;
    }

    public static EzmHelper with(String token) {
        LG.logInfo("with===" + token);
        return EzmHelper.getInstance().with(token);
    }

    public static void setRoomStrategy(RoomStrategy roomStrategy) {
        RoomController.getInstance().setRoomStrategy(roomStrategy);
    }

    /**
     * Only posts the event; whatever subscribes to MtExitRoomEvent on the default bus performs the
     * exit.
     */
    public static void exitRoom() {
        EventBus.getDefault().post(new MtExitRoomEvent());
    }

    /**
     * Logged in means a non-empty token is stored under KEY_TOKEN; a missing or empty token both
     * count as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtil.getString2("KEY_TOKEN", (String) null));
    }

    public static void flushHost() {
        MtRetrofit.getInstance().updateBaseUrl();
    }

    /**
     * Called by EzmLifecycleListener only on state changes; returning to the foreground (b false)
     * also restarts the VCS server through EzmHelper.
     */
    protected static void onBackground(boolean b) {
        LG.logInfo("onBackground===" + b);
        if (ezmLifecycleCallback != null) {
            ezmLifecycleCallback.onBackground(b);
        }
        if (!b) {
            EzmHelper.getInstance().startVcsServer();
        }
    }

    protected static boolean isOnBackground() {
        return ezmLifecycleListener != null && ezmLifecycleListener.isOnBackground();
    }

    public static void setEzmLifecycleCallback(EzmLifecycleCallback ezmLifecycleCallback) {
        EzmSDK.ezmLifecycleCallback = ezmLifecycleCallback;
    }

    /**
     * Checked in priority order. An open CallInActivity gives BUSY_CALLED even during a call.
     * Otherwise, a registered callback whose isCalling returns true gives BUSY_CALLING, any other
     * registered callback gives BUSY_MEETING, and no callback gives BUSY_NONE.
     */
    public static int getBusy() {
        if (ezmLifecycleListener != null && ezmLifecycleListener.isActivityRunning(CallInActivity.class.getSimpleName())) {
            return BUSY_CALLED;
        } else if (ezmLifecycleCallback != null && ezmLifecycleCallback.isCalling()) {
            return BUSY_CALLING;
        } else if (ezmLifecycleCallback != null) {
            return BUSY_MEETING;
        } else {
            return BUSY_NONE;
        }
    }

    /**
     * The base URL is rebuilt after the new host is stored, and the image host is reset to null
     * afterwards.
     */
    public static void setHost(String host) {
        MtSets.setHost(host);
        EzmSDK.flushHost();
        MtSets.setImageHost(null);
    }

    public static void setPassThroughListener(EzmPassThroughListener ezmPassThroughListener) {
        EzmSDK.ezmPassThroughListener = ezmPassThroughListener;
    }

    /**
     * A 36-character UUID loses its four dashes, leaving 32 hex characters.
     */
    public static String randomUUID() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static void setPlayPcmFile(String pcmFile) {
    }
}
