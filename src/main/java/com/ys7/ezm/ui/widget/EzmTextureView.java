package com.ys7.ezm.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import com.ys7.ezm.databinding.EzmLayoutTextureViewBinding;

/**
 * Video surface of one stream: wraps the engine's GL texture view (ezm_layout_texture_view).
 * Decoded frames arrive as I420 planes (updateYuv), local camera frames as NV21 (updateData); the
 * frame size is given first through updatePixels. In zoom mode the picture can be pinched.
 */
public class EzmTextureView extends FrameLayout {
    private static final float MAX_ZOOM = 4f;

    private final EzmLayoutTextureViewBinding binding;
    private int frameWidth;
    private int frameHeight;
    private int scaleType;
    private boolean zoomMode;
    private float zoom = 1f;
    private final ScaleGestureDetector scaleDetector;

    public EzmTextureView(Context context) {
        this(context, null);
    }

    public EzmTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EzmLayoutTextureViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.progressBar.setVisibility(View.GONE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * Size of the frames that follow. A change of size is passed on to the renderer.
     */
    public void updatePixels(int width, int height, int stride) {
        if (width != frameWidth || height != frameHeight) {
            frameWidth = width;
            frameHeight = height;
            binding.textureView.update(width, height, ImageFormat.YUV_420_888);
        }
    }

    /**
     * One NV21 camera frame.
     */
    public void updateData(byte[] nv21, int stride) {
        binding.textureView.update(nv21, ImageFormat.NV21);
        binding.textureView.setVisibility(View.VISIBLE);
    }

    /**
     * One decoded I420 frame given as its three planes.
     */
    public void updateYuv(byte[] y, byte[] u, byte[] v, int stride, int rotation) {
        byte[] frame = new byte[y.length + u.length + v.length];
        System.arraycopy(y, 0, frame, 0, y.length);
        System.arraycopy(u, 0, frame, y.length, u.length);
        System.arraycopy(v, 0, frame, y.length + u.length, v.length);
        binding.textureView.setLANDSCAPE(rotation);
        binding.textureView.update(frame, ImageFormat.YUV_420_888);
        binding.textureView.setVisibility(View.VISIBLE);
    }

    public void setLANDSCAPE(int angle) {
        binding.textureView.setLANDSCAPE(angle);
    }

    public void setCameraId(int cameraId) {
        binding.textureView.setCameraId(cameraId);
    }

    /**
     * Hides the last picture until the next frame; the next frame size is passed on again.
     */
    public void clearPixels() {
        frameWidth = 0;
        frameHeight = 0;
        binding.textureView.setVisibility(View.INVISIBLE);
    }

    /**
     * 0 fits the frame into the view, 1 fills the view.
     */
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    /**
     * Turns pinch zoom on (shared screens) or off; turning it off restores the normal size.
     */
    public void setZoomMode(Activity activity, boolean zoomMode) {
        this.zoomMode = zoomMode;
        if (!zoomMode) {
            setZoom(1f);
        }
    }

    private void setZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(zoom, MAX_ZOOM));
        binding.textureView.setScaleX(this.zoom);
        binding.textureView.setScaleY(this.zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomMode) {
            scaleDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
