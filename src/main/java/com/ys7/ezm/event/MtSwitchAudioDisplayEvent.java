/*
 * Carries one on/off flag for the speaker display setting.
 */
package com.ys7.ezm.event;

/**
 * Desc: 显示扬声器
 */
public class MtSwitchAudioDisplayEvent {

    public boolean enable;

    public MtSwitchAudioDisplayEvent(boolean enable) {
        this.enable = enable;
    }
}
