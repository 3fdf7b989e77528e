package com.ys7.enterprise.core.application;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Entry of the core module: keeps the application context and the debug flag for the core HTTP
 * and crash-log code.
 */
public class YsCoreSDK {

    private static YsCoreSDK INSTANCE;

    private Context context;
    private boolean debug;

    private YsCoreSDK() {
    }

    public static YsCoreSDK getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new YsCoreSDK();
        }
        return INSTANCE;
    }

    /**
     * Keeps the application context and routes Logger output to logcat, printed only while the
     * debug flag is set.
     */
    public void init(Application application) {
        context = application;
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return debug;
            }
        });
    }

    /**
     * Null until init has run.
     */
    public Context getContext() {
        return context;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
