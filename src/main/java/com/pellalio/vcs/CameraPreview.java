package com.pellalio.vcs;

/**
 * Each local camera frame, before it is encoded.
 */
public interface CameraPreview {
    void onPreviewFrame(byte[] data, int width, int height, long timestamp, int format, int angle);
}
