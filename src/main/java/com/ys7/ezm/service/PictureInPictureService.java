/*
 * Service that shows one participant's video in a 90×160 dp draggable overlay window, starting at
 * the right edge 50 px from the top, and removes it on destroy. Through the PInPBinder, a bound
 * client fetches the EzmTextureView to render into, refreshes the audio icon, name and avatar with
 * updateParticipantView, and sets the close listener. A release under 10 px from the touch-down
 * point calls that listener; a longer drag animates the window to the nearer left or right edge.
 * screenWidth is captured once at creation and bounds both the start position and the snap.
 */
package com.ys7.ezm.service;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.MeetingUtil;
import com.ys7.ezm.util.ViewUtil;

public class PictureInPictureService extends Service {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;
    private EzmTextureView textureView;
    private PInPBinder binder;
    private AppCompatImageView audioStateView;
    private TextView nameView;
    private FrameLayout avatarFrame;
    private FrameLayout waitingFrame;
    private TextCircleImageView avatarView;
    private int screenWidth;    //屏幕宽度

    @Override
    public void onCreate() {
        super.onCreate();
        // In landscape, the screen height is read instead of the width. The value is fixed here
        // and is not updated when the device rotates.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = ViewUtil.getScreenHeight(this);
        } else {
            screenWidth = ViewUtil.getScreenWidth(this);
        }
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
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = ViewUtil.dp2px(this, 90.0F);
        layoutParams.height = ViewUtil.dp2px(this, 160.0F);
        // This puts the window's left edge one window-width from the right so that it starts flush
        // with the right edge; for example, if 90 dp converts to 270 px on a 1080 px screen, x =
        // 1080 − 270 = 810.
        layoutParams.x = screenWidth - ViewUtil.dp2px(this, 90.0F);
        // The top offset is raw pixels, not dp.
        layoutParams.y = 50;

        addFloatingView();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // One binder is created lazily and shared by every bind, so a newer close listener
        // replaces the earlier one.
        if (binder == null) {
            binder = new PInPBinder();
        }
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeFloatingView();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void addFloatingView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without overlay permission, or below 6.0, every view field stays null.
            // updateParticipantView then returns early because audioStateView is null.
            if (Settings.canDrawOverlays(this)) {
                floatView = View.inflate(getApplicationContext(), R.layout.ezm_room_pinp, null);
                textureView = floatView.findViewById(R.id.pInPTextureView);
                audioStateView = floatView.findViewById(R.id.ivAudioState);
                nameView = floatView.findViewById(R.id.tvName);
                avatarFrame = floatView.findViewById(R.id.flAvatar);
                avatarView = floatView.findViewById(R.id.ivAvatar);
                waitingFrame = floatView.findViewById(R.id.flWaiting);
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

    /**
     * This is a non-static inner class so its methods can reach the service's view fields
     * directly.
     */
    public class PInPBinder extends Binder {

        private OnCloseListener closeListener;

        public OnCloseListener getCloseListener() {
            return closeListener;
        }

        public void setCloseListener(OnCloseListener closeListener) {
            this.closeListener = closeListener;
        }

        //下面可获取TextureView控件 以供显示视频
        public EzmTextureView getTextureView() {
            // Returns null when the overlay was never added.
            return textureView;
        }

        /**
         * isLoadingVideo takes priority and shows only the waiting layer. Otherwise the texture
         * view is shown when either the account's video state is DS_Active or hasVideo is true; in
         * all other cases the avatar frame is shown.
         */
        public void updateParticipantView(Models.Account account, boolean hasVideo, boolean isLoadingVideo) {
            if (audioStateView == null) return;

            //状态变换标识
            Models.DeviceState audioState, videoState;

            //控制等待层显示
            if (isLoadingVideo) {
                // Returning here leaves the audio icon, name, video and avatar as they were, so
                // they are redrawn only by a later call with isLoadingVideo false.
                waitingFrame.setVisibility(View.VISIBLE);
                return;
            } else {
                waitingFrame.setVisibility(View.GONE);
            }

            //修改声音图标状态
            audioState = account.getAudioState();

            audioStateView.setImageResource(audioState == Models.DeviceState.DS_Active ?
                    R.drawable.ys_mt_svg_audio_on_33_30dp : R.drawable.ys_mt_svg_audio_off_33_30dp);

            //设置用户名
            nameView.setText(account.getNickname());

            //获取该参与人的视频图像状态
            videoState = account.getVideoState();
            if (videoState == Models.DeviceState.DS_Active || hasVideo) {
                textureView.setVisibility(View.VISIBLE);
                avatarFrame.setVisibility(View.GONE);
            } else {
                // The old drawable is cleared first so a previous participant's image is not shown
                // while the new portrait loads; the nickname text is shown when there is no
                // portrait URL.
                avatarView.setImageDrawable(null);
                avatarView.setText(account.getNickname());
                String url = MeetingUtil.getAccountPortrait(account);
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(PictureInPictureService.this).load(url).into(avatarView);
                }
                avatarFrame.setVisibility(View.VISIBLE);
                textureView.setVisibility(View.GONE);
                // The texture is cleared after hiding it, so its last frame is not shown when
                // video becomes visible again.
                textureView.clearPixels();
            }
        }
    }

    //松手后以动画吸附到屏幕左右边缘
    private void snapToEdge(final View view) {
        ValueAnimator valueAnimator;
        // Compares the window's centre with the screen's centre. For example, with screenWidth
        // 1080 and a window 270 wide, x = 500 gives centre 635 > 540 and animates to 810, while x
        // = 300 gives 435 and animates to 0.
        if ((layoutParams.x + (floatView.getWidth() / 2)) > (screenWidth / 2)) {
            valueAnimator = ValueAnimator.ofInt(layoutParams.x, screenWidth - floatView.getWidth());
        } else {
            valueAnimator = ValueAnimator.ofInt(layoutParams.x, 0);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated x into the shared layoutParams and reapplies
                // them, leaving y where the drag left it.
                layoutParams.x = (Integer) animation.getAnimatedValue();
                windowManager.updateViewLayout(view, layoutParams);
            }
        });
        valueAnimator.setDuration(150L);
        valueAnimator.start();
    }

    public interface OnCloseListener {

        void onClose();
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {

        /**
         * lastX and lastY track the previous event for move deltas, and downX and downY keep the
         * gesture's start point for tap detection.
         */
        private int lastX;
        private int lastY;
        private int downX;
        private int downY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int offX = nowX - lastX;
                    int offY = nowY - lastY;
                    lastX = nowX;
                    lastY = nowY;
                    // Adding per-event deltas moves the window exactly as far as the finger moved
                    // since the last event.
                    layoutParams.x = layoutParams.x + offX;
                    layoutParams.y = layoutParams.y + offY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    // A release under 10 px from the down point on both axes is a tap and needs
                    // the close listener to be set already. Any longer gesture snaps the window to
                    // an edge instead.
                    if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                        // 点击事件
                        if (binder != null) {
                            binder.getCloseListener().onClose();
                        }
                    } else {
                        // 修改父布局位置
                        snapToEdge(view);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
