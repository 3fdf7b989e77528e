// Stand-in for the media engine SDK's audio status listener (com.norbeza.android).
package com.norbeza.android;

public interface AudioStatusInfo {
    void OnAudioStatusInfo(int opt, int arg1, int arg2, String info);
}
