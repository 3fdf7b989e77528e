/*
 * Shows a small floating overlay window that displays log text sent to this service through start
 * intents, and lets the user drag it, clear it or close it. onCreate builds and adds the overlay
 * once, onStartCommand appends each incoming line to a shared buffer and repaints the text view,
 * and onDestroy removes the window. The static running flag is true between creation and
 * destruction, so other code can tell whether the overlay service is alive. The touch listener
 * moves the window by changing the shared layout parameters and pushing them back to the window
 * manager.
 */
package com.ys7.ezm.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ys7.ezm.R;
import com.ys7.ezm.util.ViewUtil;

public class RealTimeLogService extends Service{

    /**
     * Holds every displayed line, each ending in a newline; it is trimmed in onStartCommand and
     * emptied by the clear button.
     */
    private StringBuilder logBuffer = new StringBuilder();
    private View floatView;
    private TextView contentView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;


    /**
     * True only between onCreate and onDestroy; it is static so callers can check it without a
     * reference to the service.
     */
    public static boolean running = false;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound; returning null means bindService cannot connect to
        // it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The overlay is built before running is set, so the flag only turns true once window
        // setup has run.
        createFloatView();

        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra yields no content, and the empty check below then skips
        // all buffering and drawing.
        String content = intent != null ? intent.getStringExtra("KEY_LOG_CONTENT") : null;
        if(!TextUtils.isEmpty(content)) {
            logBuffer.append(content).append("\n");
            // Caps the buffer: once it passes 10000 characters the oldest 5000 are dropped, so a
            // length of 10040 becomes 5040, keeping recent text and bounding memory.
            if(logBuffer.length() > 10000) {
                logBuffer.delete(0, 5000);
            }

            if(contentView != null) {
                contentView.setText(logBuffer.toString());
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the overlay so the window manager does not keep showing a view owned by a
        // destroyed service.
        removeFloatView();

        running = false;
    }

    private void removeFloatView() {

        // Removal needs the view to be attached (non-null parent), because the overlay is only
        // added when the overlay permission was granted and removeView on an unattached view
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (windowManager != null) {
                if (floatView != null && floatView.getParent() != null) {
                    windowManager.removeView(floatView);
                }
            }
        }
    }


    private void createFloatView() {
        // Builds the window only once; a second call leaves the existing view and parameters
        // untouched.
        if(floatView == null) {
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            //获取LayoutParams对象
            layoutParams = new WindowManager.LayoutParams();

            // From API 26, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY, while
            // older versions use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android 8.0及以上使用TYPE_APPLICATION_OVERLAY
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets
            // touches outside the window reach other windows.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            // Sizes are converted from dp so the window has the same physical size at any screen
            // density.
            layoutParams.width = ViewUtil.dp2px(getApplicationContext(), 180.0F);
            layoutParams.height = ViewUtil.dp2px(getApplicationContext(), 250.0F);

            //设置悬浮框的初始显示位置（左上坐标）
            layoutParams.y = 100;

            // Inflated with the application context and no parent because the view lives in its
            // own window, not inside an activity.
            floatView = View.inflate(getApplicationContext(), R.layout.ezm_widget_float_logcat, null);
            contentView = floatView.findViewById(R.id.tvContent);
            floatView.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stopping the service runs onDestroy, which removes the window and clears
                    // running.
                    stopSelf();
                }
            });
            floatView.findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the buffer and the view are emptied so the next log line starts a fresh
                    // display.
                    logBuffer.delete(0, logBuffer.length());
                    contentView.setText("");
                }
            });
            // Lets the text view scroll by itself when the buffered text is taller than the
            // window.
            contentView.setMovementMethod(new ScrollingMovementMethod());

            //判断悬浮窗权限
            if (Settings.canDrawOverlays(this)) {
                //添加悬浮框视图到WindowManager
                windowManager.addView(floatView, layoutParams);
                //监听悬浮框位置移动改变
                floatView.setOnTouchListener(new FloatingOnTouchListener());
            }
        }


    }

    /**
     * Drags the overlay by tracking the last raw screen position and shifting layoutParams by each
     * movement delta.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {

        /**
         * 悬浮框位置交换：（x,y）为前一个坐标
         */
        private int x, y;

        /**
         * Position at ACTION_DOWN, kept to tell a drag from a tap on release.
         */
        private int downX, downY;


        @Override
        public boolean onTouch(View v, android.view.MotionEvent event) {
            switch (event.getAction()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-relative, so they stay stable while the window
                    // itself moves under the finger.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();

                    downX = x;
                    downY = y;
                    break;

                case android.view.MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Example: previous x of 200 and now 215 give movedX 15, so the window's x
                    // grows by 15 and x becomes 215 for the next move.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;

                    // 更新悬浮框位置
                    windowManager.updateViewLayout(v, layoutParams);
                    break;

                case android.view.MotionEvent.ACTION_UP:
                    // A release more than 10 px from the down point on either axis counts as a
                    // drag and is consumed; down at 100 and up at 105 returns false, letting the
                    // tap through.
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    // 移动超过10像素视为拖动，消费事件
                    if (Math.abs(upX - downX) > 10 || Math.abs(upY - downY) > 10) {
                        return true;
                    }
                    break;
            }
            // Down, move and short releases are not consumed, so the view's own touch handling
            // still runs.
            return false;
        }
    }
}
