// Stand-in for the media engine SDK's logger (com.norbeza.android): writes to the Android log.
package com.norbeza.android;

import android.util.Log;

public class Mylog {
    private static final String TAG = "anylive";

    public static void sendlog(String msg) {
        Log.i(TAG, msg);
    }

    public static void sendlogD(String msg) {
        Log.d(TAG, msg);
    }

    public static void sendlogI(String msg) {
        Log.i(TAG, msg);
    }
}
