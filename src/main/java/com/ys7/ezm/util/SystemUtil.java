/*
 * Static accessors for the device's default language, available locales, Android release string,
 * model and brand, read directly from Locale and android.os.Build.
 */
package com.ys7.ezm.util;

import android.os.Build;

import java.util.Locale;

/**
 * system 工具类
 */

public class SystemUtil {


    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }


    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        String result = "";
        try {
            result = android.os.Build.MODEL;
        } catch (Exception e) {
        }
        return result;
    }

    private static final String[] specialModels = {
            "Nexus 6P"
    };

    /**
     * Substring match, so any model string that contains Nexus 6P with extra text around it also
     * counts.
     */
    public static boolean isNexus6P(){
        return android.os.Build.MODEL != null && android.os.Build.MODEL.contains(specialModels[0]);
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
