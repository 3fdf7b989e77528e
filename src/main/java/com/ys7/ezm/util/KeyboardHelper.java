/*
 * Detects the soft keyboard by watching the window's visible height on every global layout pass.
 * The height seen on the first pass after startListening becomes the fixed baseline. A pass that
 * shrinks the frame reports onKeyboardShown with the difference. A pass back at the baseline
 * reports onKeyboardHidden once. startListening and stopListening add and remove the same listener
 * instance, so they must be paired on the same activity.
 */
package com.ys7.ezm.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyboardHelper {
    private Activity activity;
    private int keyboardHeight = 0;
    private int lastVisibleHeight = 0;
    private OnKeyboardStatusChangeListener listener;


    public KeyboardHelper(Activity activity) {
        this.activity = activity;
        // Resize mode makes the window lay itself out again when the keyboard opens, which is what
        // fires the global layout callback used below.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Forcing portrait keeps the baseline taken on the first pass comparable with later
        // heights. A rotation would change the visible height without any keyboard.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public interface OnKeyboardStatusChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    /**
     * Runs on each layout pass of the content view and compares the current visible display frame
     * with the stored baseline.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();
            // The first pass only records the baseline. lastVisibleHeight is never updated
            // afterwards.
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = visibleHeight;
                return;
            }
            // Back at the baseline: report hidden only if a keyboard height was reported before.
            // Repeated passes at the baseline therefore stay silent.
            if (lastVisibleHeight == visibleHeight) {
                // 可见高度恢复为初始值，视为键盘收起
                if (keyboardHeight > 0 && listener != null) {
                    listener.onKeyboardHidden(keyboardHeight);
                }
                keyboardHeight = 0;

                return;
            }
            // E.g. a baseline of 1920 px and a visible height of 1100 px gives 820. This fires on
            // every differing pass, so the same height can be reported more than once.
            keyboardHeight = lastVisibleHeight - visibleHeight;
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    };

    public void startListening() {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopListening() {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void setStatusChangeListener(OnKeyboardStatusChangeListener listener) {
        this.listener = listener;
    }
}
