// Stand-in for the media engine SDK's local encoded video callback (com.norbeza.android).
package com.norbeza.android;

public interface LocalVideoOnFrame {
    void videoOnFrame(byte[] data, int size, long vidx);
}
