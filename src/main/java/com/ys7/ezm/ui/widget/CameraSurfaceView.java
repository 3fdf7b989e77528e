/*
 * Shows a front-camera preview on a SurfaceView. The camera opens when the surface is created and
 * is released when the surface is destroyed or opening fails.
 */
package com.ys7.ezm.ui.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ys7.ezm.util.LG;

/**
 * 前置摄像头的本地预览（来电界面的背景）：surface 建好时打开摄像头开始预览，销毁时释放
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;

    public CameraSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Stays at 0 when no camera reports front facing, so the first camera is used instead.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            // Rotates the preview by 90 degrees so a sensor-oriented picture appears upright in a
            // portrait view.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // 没有摄像头或被占用时不显示预览
            LG.logError("CameraSurfaceView===" + e.getMessage());
            // Frees a camera that opened but failed later, for example in setPreviewDisplay, and
            // leaves the field null.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    private void release() {
        // The null check makes a second call do nothing, for example when a failed open is
        // followed by surfaceDestroyed.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
