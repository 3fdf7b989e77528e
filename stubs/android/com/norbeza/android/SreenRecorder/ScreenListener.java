// Stand-in for the media engine SDK's screen capture listener (com.norbeza.android.SreenRecorder):
// captured frames, screen orientation, and recorder status codes (0x90 started, 0x91 stopped).
package com.norbeza.android.SreenRecorder;

public interface ScreenListener {
    void onScreenFrame(byte[] yuvbuff, int width, int height, int format, long pts, int rotation,
                       int fixrotion, int screenW, int screenH);

    void onScreenOrientation(int orientation);

    void onStatusinfo(int code, String info);
}
