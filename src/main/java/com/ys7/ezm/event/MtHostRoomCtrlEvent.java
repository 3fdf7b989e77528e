/*
 * Carries a RelieveAstate value, stored exactly as the constructor receives it.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Models;

/**
 * Desc: 房间已被主持人解除锁定
 */
public class MtHostRoomCtrlEvent {

    public Models.RelieveAstate state;

    public MtHostRoomCtrlEvent(Models.RelieveAstate state) {
        this.state = state;
    }
}
