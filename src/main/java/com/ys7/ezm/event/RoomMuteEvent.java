/*
 * Carries the room mute mode as a raw int code, not as a boolean.
 */
package com.ys7.ezm.event;

/**
 * Desc: 全场静音 0：关，3：全场静音
 */
public class RoomMuteEvent {

    public int muteMode;

    public RoomMuteEvent(int muteMode) {
        this.muteMode = muteMode;
    }
}
