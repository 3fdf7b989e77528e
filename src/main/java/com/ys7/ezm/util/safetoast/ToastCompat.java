package com.ys7.ezm.util.safetoast;

import android.content.Context;
import android.widget.Toast;

/**
 * 系统 Toast 的包装，UIUtil 用它显示提示
 */
public class ToastCompat {

    private final Toast toast;

    private ToastCompat(Toast toast) {
        this.toast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(Toast.makeText(context, text, duration));
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void setText(CharSequence text) {
        toast.setText(text);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
