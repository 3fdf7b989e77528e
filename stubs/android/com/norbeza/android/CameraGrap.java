// Stand-in for the media engine SDK's camera capture (com.norbeza.android). The machine has no
// camera: the stand-in keeps the settings and the chosen camera, opens nothing and delivers no
// frames (startGrap reports false), so the room shows avatars instead of local video.
package com.norbeza.android;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class CameraGrap {
    private int cameraId;
    private int width;
    private int height;

    public CameraGrap(Context context, boolean useCamera2) {
    }

    public void setPreViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * true selects the back camera (id 0), false the front one (id 1).
     */
    public void setDefaultCamera(boolean back) {
        cameraId = back ? 0 : 1;
    }

    /**
     * As setDefaultCamera: true selects the back camera (VcsApi passes RoomClient's defaultBackCamera).
     */
    public void SwitchCamera(boolean back) {
        cameraId = back ? 0 : 1;
    }

    public void SwitchCameraById(int id) {
        cameraId = id;
    }

    public int getCameraId() {
        return cameraId;
    }

    public boolean isBackCamera() {
        return cameraId == 0;
    }

    public int getCurrentWidth() {
        return width;
    }

    public int getCurrentHeight() {
        return height;
    }

    public boolean startGrap() {
        return false;
    }

    public void csetRotation(int degree) {
    }

    public void setFps(int fps) {
    }

    public void setOnFrameCB(IFrameCb cb) {
    }

    public void setmCameraCb(CameraFrame cb) {
    }

    public void setOnRealSizeListen(realPreviewSize listener) {
    }

    public void setOnRealSizeListenext(realPreviewSize listener) {
    }

    public void mystartPreview() {
    }

    public void InitCView() {
    }

    public void mystopPreview() {
    }

    public void mystartCapture() {
    }

    public void mystopCapture() {
    }

    public void onResume() {
    }

    public void switchLight(boolean open) {
    }

    public void setmCameraFocus(Point point) {
    }

    public void setZoom(int zoom) {
    }

    public void printfFPS(boolean print) {
    }

    public List<String> getWhiteBalance() {
        return new ArrayList<>();
    }

    public void setWhiteBalance(String value) {
    }

    public List<String> getSceneMode() {
        return new ArrayList<>();
    }

    public void setSceneMode(String value) {
    }

    public int getmaxExposureCompensation() {
        return 0;
    }

    public int getmixExposureCompensation() {
        return 0;
    }

    public void setExposureCompensation(int value) {
    }

    public void closeCamera() {
    }

    public void unregisterConfigChangeReceiver() {
    }

    public void destroy() {
    }
}
