// Stand-in for the media engine SDK's screen recorder (com.norbeza.android.SreenRecorder). The
// machine has no screen capture: a granted recording starts and stops (reported to the
// ScreenListener as 0x90 and 0x91) but captures no frames, so the capture settings have nothing to
// act on.
package com.norbeza.android.SreenRecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IKRecorder {
    private static final int STATUS_STARTED = 0x90;
    private static final int STATUS_STOPPED = 0x91;

    private ScreenListener screenListener;
    private boolean recording;

    public IKRecorder(Context context, IKRecorderListener recorderListener) {
    }

    public void setIKRecorderListener(ScreenListener screenListener) {
        this.screenListener = screenListener;
    }

    public void startScreenRecording(Intent data, int resultCode, Activity activity) {
        if (recording)
            return;
        recording = true;
        if (screenListener != null)
            screenListener.onStatusinfo(STATUS_STARTED, "start");
    }

    public void stopScreenRecording() {
        if (!recording)
            return;
        recording = false;
        if (screenListener != null)
            screenListener.onStatusinfo(STATUS_STOPPED, "stop");
    }

    public boolean isBusyRecording() {
        return recording;
    }

    public void release() {
        screenListener = null;
    }

    public void setOutputPath(String outputPath) {
    }

    public void setFileName(String fileName) {
    }

    public void setOutputFormat(String outputFormat) {
    }

    public void setAudioBitrate(int bitrate) {
    }

    public void setAudioSamplingRate(int samplingRate) {
    }

    public void isAudioEnabled(boolean enabled) {
    }

    public void setAudioSource(String audioSource) {
    }

    public void recordHDVideo(boolean hd) {
    }

    public void setVideoEncoder(String videoEncoder) {
    }

    public void setVideoFrameRate(int fps) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setalterable(boolean alterable) {
    }

    public void setScreenDimensions(int width, int height, Context context) {
    }

    public void setScreenRecoderMode(int mode) {
    }

    public void setXbit(boolean xbit) {
    }

    public void adaptive(int level) {
    }

    public void setNotificationSmallIcon(int iconId) {
    }

    public void shouldShowNotification(boolean show) {
    }

    public void setNotificationTitle(String title) {
    }

    public void setNotificationDescription(String description) {
    }

    public void setNotificationButtonText(String text) {
    }
}
