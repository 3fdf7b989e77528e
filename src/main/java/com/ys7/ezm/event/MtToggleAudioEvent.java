/*
 * Pairs a device state with the account id whose microphone it describes; both are set at
 * construction.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Models;

/**
 * Desc: 开启与禁用麦克风
 */
public class MtToggleAudioEvent {

    public Models.DeviceState audioState;
    public String accountId;

    public MtToggleAudioEvent(Models.DeviceState audioState, String accountId) {
        this.audioState = audioState;
        this.accountId = accountId;
    }

}
