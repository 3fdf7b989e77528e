/*
 * Carries one on/off flag for printing the callback logs.
 */
package com.ys7.ezm.event;

/**
 * Desc: 打印各种刺激回调
 */
public class MtSwitchStimulationEvent {


    public boolean enable;

    public MtSwitchStimulationEvent(boolean enable) {
        this.enable = enable;
    }
}
