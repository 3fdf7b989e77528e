/*
 * Logging front end for the SDK. Every call first forwards the message to the real-time log
 * service when that service reports itself running. Then the message goes to logcat. All methods
 * except logInfo(String) write to logcat only while EzmSDK is in debug mode.
 */
package com.ys7.ezm.util;

import android.content.Intent;
import android.util.Log;

import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.service.RealTimeLogService;

import java.util.Calendar;

/**
 * 日志打印方法.
 */

public class LG {

    /**
     * The default tag for the one-argument methods is EzmSDK's simple class name, not this
     * class's.
     */
    private static final String TAG = EzmSDK.class.getSimpleName();


    public static void logError(String tag, String msg) {
        writeRealTimeLog(msg);
        if(EzmSDK.isDebug()){
            Log.e(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        writeRealTimeLog(msg);
        if(EzmSDK.isDebug()){
            Log.i(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        writeRealTimeLog(msg);
        if(EzmSDK.isDebug()){
            Log.d(tag, msg);
        }
    }

    public static void logError(String msg) {
        writeRealTimeLog(msg);
        if(EzmSDK.isDebug()){
            Log.e(TAG, msg);
        }
    }

    public static void logInfo(String msg) {
        writeRealTimeLog(msg);
        // This one has no debug check, so it reaches logcat in release builds as well.
        Log.i(TAG, msg);
    }

    public static void logDebug(String msg) {
        writeRealTimeLog(msg);
        if(EzmSDK.isDebug()){
            Log.d(TAG, msg);
        }
    }

    /**
     * Each message is a separate startService call carrying one timestamped line, e.g.
     * "[<month-day time>]text". Nothing is sent or buffered while the service is not running.
     */
    private static void writeRealTimeLog(String content) {
        if (RealTimeLogService.running) {
            Intent intent  = new Intent(EzmSDK.getContext(), RealTimeLogService.class);
            intent.putExtra("KEY_LOG_CONTENT", "[" + DateTimeUtil.formatMonthDayTime(Calendar.getInstance()) + "]" + content);
            EzmSDK.getContext().startService(intent);
        }
    }

    /**
     * 按钮点击日志标记
     *
     * @param pos
     */
    public static String buttonLog(String pos) {
        // Example: buttonLog("ok") returns "[Button][ok]". The result is a tag string to embed in
        // a log message; nothing is logged here.
        return "[Button][" + pos + "]";
    }

    /**
     * 触摸点击日志标记
     *
     * @param content
     */
    public static String touchLog(String content) {
        // Example: touchLog("seek") returns "[Touch][seek]".
        return "[Touch][" + content + "]";
    }
}
