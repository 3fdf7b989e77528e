/*
 * Mutable holder of one int, status, zero until set.
 */
package com.pellalio.vcs.bean;

public class AudioSpeechStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
