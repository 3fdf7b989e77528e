// Stand-in for the media engine SDK's hardware H.264 encoder (com.norbeza.android). There is no
// codec: once created, the "encoder" hands each frame on unencoded to its EncoderFrame under its
// track, unless the track is masked. Bitrate and key-frame requests have nothing to act on.
package com.norbeza.android;

import android.content.Context;

public class MyEncoder {
    private EncoderFrame frameSink;
    private int track;
    private int mask;
    private boolean running;

    public MyEncoder(Context context, EncoderFrame frameSink, anylive ctrl) {
        this.frameSink = frameSink;
    }

    public void initEncoder(int width, int height, int fps, int bitrate, int keyframes, EncoderFrame frameSink,
                            boolean unused, int track, int profile) {
        this.frameSink = frameSink;
        this.track = track;
    }

    public void createHwEncoder() {
        running = true;
    }

    public void ProcessedYuvFrame(byte[] yuv, long vidx, int track) {
        onProcessedYuvFrame(yuv, vidx, track);
    }

    public void onProcessedYuvFrame(byte[] yuv, long vidx, int track) {
        if (running && mask == 0 && frameSink != null)
            frameSink.pushFrame(vidx, this.track, yuv);
    }

    /**
     * A non-zero mask stops output of this track until it is set back to 0.
     */
    public void setMask(int mask) {
        this.mask = mask;
    }

    public void StopThread() {
        running = false;
    }

    public void stophardcoder() {
        running = false;
    }

    public void getIDR() {
    }

    public void setBitrate(int bitrate) {
    }

    public void setXbi(int bit) {
    }

    public void xbirate_update(int status) {
    }

    public void mpresetEncoder(int bitrate, int fps) {
    }
}
