// Stand-in for the media engine SDK's holder of listener interfaces (com.norbeza.android).
package com.norbeza.android;

public class InterfaceHelper {

    public interface IAudioModeListener {
        void OnAudioModeInfo(int mode);
    }
}
