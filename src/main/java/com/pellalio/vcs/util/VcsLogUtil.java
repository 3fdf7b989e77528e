/*
 * A lazily created singleton that writes every message under one tag at the single priority chosen
 * by setLogLevel, and only after logging has been enabled.
 */
package com.pellalio.vcs.util;

import android.util.Log;

public class VcsLogUtil {
    private static volatile VcsLogUtil instance;
    private static String TAG = "VcsLogUtil";
    /**
     * 3 is Log.DEBUG, so messages go to Log.d until the level is changed.
     */
    private int logLevel = 3;
    /**
     * Off by default: log writes nothing until setEnable(true) is called.
     */
    private boolean enable = false;

    private VcsLogUtil() {
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public static VcsLogUtil getInstance() {
        if (instance == null) {
            synchronized (VcsLogUtil.class) {
                if (instance == null) {
                    instance = new VcsLogUtil();
                }
            }
        }
        return instance;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void log(String msn) {
        if (!enable) {
            return;
        }
        // The level picks the one Log method used for every message; a value outside VERBOSE to
        // ERROR, such as Log.ASSERT, drops messages silently.
        switch (logLevel) {
            case Log.VERBOSE:
                Log.v(TAG, msn);
                break;
            case Log.DEBUG:
                Log.d(TAG, msn);
                break;
            case Log.INFO:
                Log.i(TAG, msn);
                break;
            case Log.WARN:
                Log.w(TAG, msn);
                break;
            case Log.ERROR:
                Log.e(TAG, msn);
                break;
            default:
                break;
        }
    }
}
