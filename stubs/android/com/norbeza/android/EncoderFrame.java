// Stand-in for the media engine SDK's encoded frame sink (com.norbeza.android).
package com.norbeza.android;

public interface EncoderFrame {
    void pushFrame(long vidx, int display, byte[] data);
}
