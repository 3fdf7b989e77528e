// Stand-in for the media engine SDK's recorded PCM callback (com.norbeza.android).
package com.norbeza.android;

public interface AudioRecordOnFrame {
    void OnAudioBuffer(byte[] buffer, int size, int sampleBits, int sampleRate);
}
