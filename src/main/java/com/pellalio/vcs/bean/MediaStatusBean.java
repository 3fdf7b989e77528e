/*
 * Mutable pair of flags for one received stream, with one constructor that sets nothing and one
 * that sets both at once.
 */
package com.pellalio.vcs.bean;

/**
 * Whether audio and video of one received stream are enabled.
 */
public class MediaStatusBean {
    private boolean audio;
    private boolean video;

    /**
     * Leaves audio and video false, the Java default for boolean.
     */
    public MediaStatusBean() {
    }

    /**
     * Sets both flags in argument order: audio first, then video.
     */
    public MediaStatusBean(boolean audio, boolean video) {
        this.audio = audio;
        this.video = video;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
