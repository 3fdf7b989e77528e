// Stand-in for the media engine SDK's raw camera frame callback (com.norbeza.android).
package com.norbeza.android;

public interface IFrameCb {
    void onFrame(byte[] data, int width, int height, long pts);
}
