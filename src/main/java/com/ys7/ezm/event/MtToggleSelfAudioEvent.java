/*
 * Carries no data; unlike the general audio toggle, it names no account.
 */
package com.ys7.ezm.event;

/**
 * Desc: 开启与禁用自己的麦克风
 */
public class MtToggleSelfAudioEvent {

    public MtToggleSelfAudioEvent() {
    }
}
