// Stand-in for the media engine SDK's real capture size listener (com.norbeza.android).
package com.norbeza.android;

public interface realPreviewSize {
    void OnrealSize(int width, int height, int orientation);
}
