// Stand-in for the media engine SDK's extra upload track with its encoder (com.norbeza.android).
package com.norbeza.android;

public class TrackUserBean {
    private int track;
    private int fps;
    private int width;
    private int height;
    private boolean autoxbit;
    private int bit;
    private int halfBit;
    private int quarterBit;
    private int keyframe;
    private byte[] yuv;
    private MyEncoder myEncoder;

    public int getTrack() {
        return track;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isAutoxbit() {
        return autoxbit;
    }

    public void setAutoxbit(boolean autoxbit) {
        this.autoxbit = autoxbit;
    }

    public int getBit() {
        return bit;
    }

    public void setBit(int bit) {
        this.bit = bit;
    }

    public int getHalfBit() {
        return halfBit;
    }

    public void setHalfBit(int halfBit) {
        this.halfBit = halfBit;
    }

    public int getQuarterBit() {
        return quarterBit;
    }

    public void setQuarterBit(int quarterBit) {
        this.quarterBit = quarterBit;
    }

    public void setKeyframe(int keyframe) {
        this.keyframe = keyframe;
    }

    public byte[] getYuv() {
        return yuv;
    }

    public void setYuv(byte[] yuv) {
        this.yuv = yuv;
    }

    public MyEncoder getMyEncoder() {
        return myEncoder;
    }

    public void setMyEncoder(MyEncoder myEncoder) {
        this.myEncoder = myEncoder;
    }
}
