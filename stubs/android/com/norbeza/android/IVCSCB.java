// Stand-in for the media engine SDK's room-event and decoded-frame callback (com.norbeza.android).
package com.norbeza.android;

public interface IVCSCB {
    void VCS_RoomeVent_Callback(int opt, int arg1, int arg2, String ptr);

    void VCS_ClientFrame_Callback(byte[] y, byte[] u, byte[] v, int width, int height, int lineSize,
                                  int streamId, int trackNum, int sei);
}
