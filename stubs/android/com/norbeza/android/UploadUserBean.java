// Stand-in for the media engine SDK's extra upload track settings (com.norbeza.android).
package com.norbeza.android;

public class UploadUserBean {
    private int track;
    private int fps;
    private int height;
    private boolean autoxbit;
    private int bit;
    private int halfBit;
    private int quarterBit;
    private int keyframe;

    public int getTrack() {
        return track;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public boolean isAutoxbit() {
        return autoxbit;
    }

    public int getBit() {
        return bit;
    }

    public int getHalfBit() {
        return halfBit;
    }

    public int getQuarterBit() {
        return quarterBit;
    }

    public int getKeyframe() {
        return keyframe;
    }
}
