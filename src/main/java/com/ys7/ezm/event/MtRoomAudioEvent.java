/*
 * Carries one boolean for the room-wide mute; the constructor always sets it.
 */
package com.ys7.ezm.event;

/**
 * Desc: 全场静音
 */
public class MtRoomAudioEvent {

    public boolean enable = false;

    public MtRoomAudioEvent(boolean enable) {
        this.enable = enable;
    }
}
