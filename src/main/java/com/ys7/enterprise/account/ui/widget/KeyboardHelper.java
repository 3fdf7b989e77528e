/*
 * Detects the soft keyboard opening and closing by comparing the bottom of the window's visible
 * frame on each global layout of the content view, and reports the changes to an optional
 * listener. The constructor sets adjust-resize input mode and forces portrait. startListening and
 * stopListening add and remove the same listener instance, so they should be called in pairs.
 */
package com.ys7.enterprise.account.ui.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 *  软键盘弹起工具类
 */
public class KeyboardHelper {
    private Activity activity;
    /**
     * previousBottom of -1 means there is no baseline yet, so the first layout only records the
     * bottom and reports nothing.
     */
    private int previousBottom = -1, keyboardHeight = 0;
    private OnKeyboardStatusChangeListener statusListener;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void startListening() {
        // Uses the layoutListener field so that stopListening can remove this exact instance.
        activity.findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopListening() {
        activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 将结果返回给一个监听器
     *
     * @param listener
     */
    public void setStatusListener(OnKeyboardStatusChangeListener listener) {
        this.statusListener = listener;
    }

    /**
     * 根据窗口可见区域底部的变化判断键盘弹起或收起，
     * 弹起时以可见区域底部的减少量作为键盘高度。
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            //获取窗口可见区域
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            int currentBottom = rect.bottom;
            // For example, bottom 1920 then 1200 reports shown with height 720, and a return to
            // 1920 reports hidden. An unchanged bottom reports nothing.
            if (previousBottom != -1 && previousBottom != currentBottom) {
                if (currentBottom < previousBottom) {
                    // 键盘弹起
                    keyboardHeight = previousBottom - currentBottom;
                    if (statusListener != null) {
                        statusListener.onKeyboardShown(keyboardHeight);
                    }
                } else {
                    // 键盘关闭
                    if (statusListener != null) {
                        // Passes the height from the last shown event, which is 0 if no keyboard
                        // was ever seen.
                        statusListener.onKeyboardHidden(keyboardHeight);
                    }
                }
            }
            previousBottom = currentBottom;
        }
    };


    /**
     * 对软键盘隐藏/显示状态的监听
     */
    public interface OnKeyboardStatusChangeListener {
        //键盘弹出后的处理动作
        void onKeyboardShown(int height);

        //键盘收起后的处理动作
        void onKeyboardHidden(int height);
    }
}
