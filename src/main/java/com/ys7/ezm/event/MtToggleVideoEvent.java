/*
 * Carries a camera on/off flag and the account id it applies to; unlike the audio toggle, the
 * state here is a boolean.
 */
package com.ys7.ezm.event;

/**
 * Desc: 开启与禁用摄像头
 */
public class MtToggleVideoEvent {

    public boolean mVideoOn;

    public String accountId;

    public MtToggleVideoEvent(boolean videoOn, String accountId) {
        mVideoOn = videoOn;
        this.accountId = accountId;
    }
}
