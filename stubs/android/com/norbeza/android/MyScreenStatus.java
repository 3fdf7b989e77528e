// Stand-in for the media engine SDK's screen encoder status listener (com.norbeza.android).
package com.norbeza.android;

public interface MyScreenStatus {
    void onScreenEnStatus(int fps, int bitrate, int width, int height);
}
