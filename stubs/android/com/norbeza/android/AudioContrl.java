// Stand-in for the media engine SDK's audio control holder (com.norbeza.android): only its
// phone-status listener type is used.
package com.norbeza.android;

public class AudioContrl {

    public interface telePhoneStatus {
        void OnCtrlSpeaker(boolean talking);
    }
}
