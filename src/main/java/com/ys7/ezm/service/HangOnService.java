/*
 * Service that shows the call-in layout as a draggable overlay window, sized to its content and
 * placed 300 px from the top-left, from creation until destruction. Dragging moves the window by
 * raw-coordinate deltas. A touch that ends less than 10 px from where it began on both axes counts
 * as a tap and calls the close listener held by the HangOnBinder. Binding always returns the same
 * lazily created binder, through which the client registers a HangOnCloseListener. Unlike
 * FloatingButtonService, taps are detected inside the touch listener rather than by a click
 * listener.
 */
package com.ys7.ezm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ys7.ezm.R;

public class HangOnService extends Service {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;
    private HangOnBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化WindowManager
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // 初始化布局参数
        layoutParams = new WindowManager.LayoutParams();
        // 如果在Android8.0以上，窗口类型要改为TYPE_APPLICATION_OVERLAY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Touches outside the window go to the windows below, and the window never takes key
        // focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // These start offsets are raw pixels, not dp, so the start position on screen varies with
        // display density.
        layoutParams.x = 300;
        layoutParams.y = 300;

        addFloatingView();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created on the first bind and returned to every later bind, so a newer
        // close listener replaces the earlier one.
        if (binder == null) {
            binder = new HangOnBinder();
        }
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeFloatingView();
    }

    private void addFloatingView() {
        // Android6.0及以上需要有悬浮窗权限才可以显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On 6.0 and above the view is added only with overlay permission; below 6.0 it is
            // never added. In both cases floatView stays null, and removeFloatingView then skips
            // removal.
            if (Settings.canDrawOverlays(this)) {
                floatView = View.inflate(getApplicationContext(), R.layout.ezm_call_in_scall, null);
                floatView.setOnTouchListener(new FloatingOnTouchListener());
                windowManager.addView(floatView, layoutParams);
            }
        }
    }

    private void removeFloatingView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (windowManager != null && floatView != null) {
                windowManager.removeView(floatView);
            }
        }
    }

    public static class HangOnBinder extends Binder {

        /**
         * The field is typed as the concrete HangOnCloseListener rather than the OnCloseListener
         * interface, so only that class can be registered.
         */
        private HangOnCloseListener closeListener;

        public void setCloseListener(HangOnCloseListener floatingOnCloseListener) {
            this.closeListener = floatingOnCloseListener;
        }

        public HangOnCloseListener getCloseListener() {
            return closeListener;
        }
    }

    public interface OnCloseListener {

        void onClose();
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {

        /**
         * lastX and lastY hold the previous event's raw position for move deltas, and downX and
         * downY hold the gesture's starting point for tap detection.
         */
        private int lastX;
        private int lastY;
        private int downX;
        private int downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    downX = lastX;
                    downY = lastY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // The offset is measured from the previous event, so successive moves add up
                    // to the total drag without drift.
                    int offX = nowX - lastX;
                    int offY = nowY - lastY;
                    lastX = nowX;
                    lastY = nowY;
                    layoutParams.x = layoutParams.x + offX;
                    layoutParams.y = layoutParams.y + offY;
                    windowManager.updateViewLayout(v, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    int distanceX = Math.abs(upX - downX);
                    int distanceY = Math.abs(upY - downY);
                    // A tap requires strictly less than 10 px on both axes: a release 9 px from
                    // the down point calls onClose, and one at 10 px does not. The close listener
                    // must already be set, because only the binder is null-checked.
                    if (distanceX < 10 && distanceY < 10) {
                        // 点击事件
                        if (binder != null) {
                            binder.getCloseListener().onClose();
                        }
                    }
                    break;
            }
            return false;
        }
    }
}
