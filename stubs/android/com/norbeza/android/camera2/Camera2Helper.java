// Stand-in for the media engine SDK's camera2 capture (com.norbeza.android.camera2). The machine
// has no camera: the stand-in keeps the chosen camera and delivers no frames.
package com.norbeza.android.camera2;

import android.graphics.Point;

import com.norbeza.android.CameraFrame;
import com.norbeza.android.IFrameCb;
import com.norbeza.android.realPreviewSize;

public class Camera2Helper {
    private int cameraId;

    public int getCameraId() {
        return cameraId;
    }

    public void SwitchCamera(boolean front) {
        cameraId = front ? 1 : 0;
    }

    public void start() {
    }

    public void stop() {
    }

    public void release() {
    }

    public void mystartPreview() {
    }

    public void mystartCapture() {
    }

    public void mystopCapture() {
    }

    public void setCameraCb(CameraFrame cb) {
    }

    public void setOnFrameCB(IFrameCb cb) {
    }

    public void setOnRealSizeListen(realPreviewSize listener) {
    }

    public void setZoom(int zoom) {
    }

    public void setmCameraFocus(Point point) {
    }

    public void switchLight(boolean open) {
    }

    public void UnregisterBroadcast() {
    }
}
