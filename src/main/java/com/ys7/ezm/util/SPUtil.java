/*
 * Static wrapper over one private SharedPreferences file named setting_preferences, opened through
 * the SDK-wide context from EzmSDK.getContext(). Each getter reads one typed value with a
 * caller-supplied default, and each writer opens an editor, changes one key and commits with
 * apply, which updates the in-memory values at once and writes to disk in the background.
 */
package com.ys7.ezm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ys7.ezm.application.EzmSDK;

public class SPUtil {

    private static final String preferencesName = "setting_preferences";

    /**
     * Removes every key in this file, not only those of one feature, so all later reads return
     * their callers' defaults.
     */
    public static void clearAll() {
        SharedPreferences.Editor editor = EzmSDK.getContext().getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The getters return defaultValue only when the key is absent; a key stored under a different
     * type makes SharedPreferences throw ClassCastException instead.
     */
    public static String getString2(String key, String defaultValue) {
        return EzmSDK.getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE).
                getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = EzmSDK.getContext().getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns a boxed Boolean, but it is never null because getBoolean yields a primitive.
     */
    public static Boolean getBoolean2(String key, boolean defaultValue) {
        return EzmSDK.getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE).
                getBoolean(key, defaultValue);
    }

    /**
     * A null value is stored as false rather than removing the key, so later reads see false, not
     * the caller's default.
     */
    public static void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = EzmSDK.getContext().getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value == null ? false : value);
        editor.apply();
    }

    public static int getInt2(String key, int defaultValue) {
        return EzmSDK.getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE).
                getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = EzmSDK.getContext().getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static long getLong2(String key, long defaultValue) {
        return EzmSDK.getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE).
                getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = EzmSDK.getContext().getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static float getFloat2(String key, float defaultValue) {
        return EzmSDK.getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE).
                getFloat(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = EzmSDK.getContext().getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * After removal the getters fall back to their defaults again.
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = EzmSDK.getContext().getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }
}
