// Stand-in for the media engine SDK's camera preview callback (com.norbeza.android).
package com.norbeza.android;

public interface CameraFrame {
    void onFrame(byte[] data, int width, int height, long timestamp, int format);

    void capPicture(String path);
}
