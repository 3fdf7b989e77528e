/*
 * Carries one boolean; the constructor always replaces the field's default false.
 */
package com.ys7.ezm.event;

/**
 * Desc: 音频切换类型
 */
public class MtAudioModeEvent {

    public boolean enable = false;// false：新版，true：旧版

    public MtAudioModeEvent(boolean enable) {
        this.enable = enable;
    }

}
