// Stand-in for the media engine SDK's video orientation label listener (com.norbeza.android).
package com.norbeza.android;

public interface VideoOrientationInfo {
    void OnVideoOrientationInfo(int track, int label);
}
