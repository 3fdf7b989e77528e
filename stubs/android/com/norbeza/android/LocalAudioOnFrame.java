// Stand-in for the media engine SDK's local audio frame callback (com.norbeza.android).
package com.norbeza.android;

public interface LocalAudioOnFrame {
    void audioOnFrame(byte[] buffer, int size, int format);
}
