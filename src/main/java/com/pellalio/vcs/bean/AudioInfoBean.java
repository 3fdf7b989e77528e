/*
 * Mutable holder for a list of AudioStatusBean entries.
 */
package com.pellalio.vcs.bean;

import java.util.List;

public class AudioInfoBean {
    /**
     * Null until setAudioInfo runs; the getter returns the stored list itself, not a copy.
     */
    private List<AudioStatusBean> audioInfo;

    public List<AudioStatusBean> getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(List<AudioStatusBean> audioInfo) {
        this.audioInfo = audioInfo;
    }
}
