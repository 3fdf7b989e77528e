/*
 * Shows centred toasts through ToastCompat using the SDK-wide context from EzmSDK. One short and
 * one long toast are kept in static fields, and each new message cancels the previous toast of the
 * same length before showing, so rapid calls replace rather than queue messages.
 */
package com.ys7.ezm.util;

import android.view.Gravity;
import android.widget.Toast;

import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.util.safetoast.ToastCompat;

/**
 *  ui 工具类
 */
public class UIUtil {
    /**
     * Both short-toast methods use this field, so a showShortToastResId call also cancels a
     * message shown by showShortToast, and the reverse.
     */
    private static ToastCompat shortToast;
    private static ToastCompat longToast;

    public static void showShortToast(String msg){
        if(shortToast != null){
            shortToast.cancel();
        }
        shortToast = ToastCompat.makeText(EzmSDK.getContext(), msg, Toast.LENGTH_SHORT);
        shortToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        shortToast.show();
    }

    public static void showShortToastResId(int stringResId) {
        // Resolved before any cancel, so an invalid stringResId throws Resources.NotFoundException
        // and leaves the current toast showing.
        String msg = EzmSDK.getContext().getString(stringResId);
        if(shortToast != null){
            shortToast.cancel();
        }
        shortToast = ToastCompat.makeText(EzmSDK.getContext(), msg, Toast.LENGTH_SHORT);
        shortToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        shortToast.show();
    }

    public static void showLongToastResId(int stringResId) {
        String msg = EzmSDK.getContext().getString(stringResId);
        if(longToast == null){
            longToast = ToastCompat.makeText(EzmSDK.getContext(), msg, Toast.LENGTH_LONG);
            longToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        }else{
            longToast.cancel();
            longToast = ToastCompat.makeText(EzmSDK.getContext(), msg, Toast.LENGTH_LONG);
            longToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            longToast.setText(msg);
        }
        longToast.show();
    }

}
