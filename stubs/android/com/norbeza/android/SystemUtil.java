// Stand-in for the media engine SDK's device info helper (com.norbeza.android).
package com.norbeza.android;

import android.os.Build;

public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
