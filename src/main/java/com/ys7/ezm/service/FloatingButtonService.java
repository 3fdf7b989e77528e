/*
 * Service that shows a small draggable button in a system overlay window for as long as the
 * service lives, and reports taps on it to the bound client. onCreate makes the window 56 dp
 * square, places it 30 dp from the left and 77 dp from the top, and adds the view; onDestroy
 * removes it. Binding returns one lazily created FloatingButtonBinder, whose close listener the
 * client sets and a tap calls. The touch listener moves the window by raw-coordinate deltas and
 * consumes the release of a drag so that it does not also count as a click.
 */
package com.ys7.ezm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ys7.ezm.R;
import com.ys7.ezm.util.ViewUtil;

public class FloatingButtonService extends Service {

    private View floatView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private FloatingButtonBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows on Android 8.0 and above must use TYPE_APPLICATION_OVERLAY, while older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        int size = ViewUtil.dp2px(getApplicationContext(), 56.0F);
        layoutParams.format = PixelFormat.RGBA_8888;
        // With LEFT|TOP gravity, x and y are pixel offsets from the screen's top-left corner,
        // which lets the drag code add finger deltas to them directly.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_TOUCH_MODAL passes touches outside the button to the windows below, and
        // NOT_FOCUSABLE keeps key input with the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = size;
        layoutParams.height = size;
        layoutParams.x = ViewUtil.dp2px(getApplicationContext(), 30.0F);
        layoutParams.y = ViewUtil.dp2px(getApplicationContext(), 77.0F);
        addFloatingButton();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created once and reused, so every client that binds gets the same
        // instance, and the last setCloseListener call wins.
        if (binder == null) {
            binder = new FloatingButtonBinder();
        }
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeFloatingButton();
    }

    private void addFloatingButton() {
        // No view is added below 6.0, and on 6.0 and above only when overlay permission is
        // granted. Otherwise floatView stays null, which removeFloatingButton checks for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                floatView = View.inflate(getApplicationContext(), R.layout.ezm_widget_float_button, null);
                windowManager.addView(floatView, layoutParams);
                floatView.setOnTouchListener(new FloatingOnTouchListener());
                floatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the binder is null-checked, so a close listener must be set on it
                        // before the button can be tapped.
                        if (binder != null) {
                            binder.getCloseListener().onClose();
                        }
                    }
                });
            }
        }
    }

    private void removeFloatingButton() {
        // This mirrors the version check in addFloatingButton; floatView is non-null only when the
        // view was actually added to the window manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (windowManager != null && floatView != null) {
                windowManager.removeView(floatView);
            }
        }
    }

    public static class FloatingButtonBinder extends Binder {

        private OnCloseListener closeListener;

        public OnCloseListener getCloseListener() {
            return closeListener;
        }

        public void setCloseListener(OnCloseListener closeListener) {
            this.closeListener = closeListener;
        }
    }

    public interface OnCloseListener {

        void onClose();
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {

        /**
         * downX and downY keep where the gesture began, for telling taps from drags; lastX and
         * lastY keep the previous event, for per-move deltas.
         */
        private int downX;
        private int downY;
        private int lastX;
        private int lastY;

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
                    // Each delta is taken from the previous event, not from the start, so each
                    // move shifts the window by the finger's latest step; for example, raw x going
                    // from 200 to 215 adds 15 px to layoutParams.x.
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
                    // Returning true consumes a drag's release so the click listener does not
                    // fire. For example, down at (100, 100) and up at (105, 120) moves 20 px in y
                    // and counts as a drag. A movement of 10 px or less on both axes falls through
                    // to return false and is handled as a click.
                    if (distanceX > 10 || distanceY > 10) {
                        // 滑动事件
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
