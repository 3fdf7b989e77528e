/*
 * Carries one on/off flag for the watermark setting, set at construction.
 */
package com.ys7.ezm.event;

public class MtSwitchWaterMarkEvent {

    public boolean enable;

    public  MtSwitchWaterMarkEvent(boolean enable) {
        this.enable = enable;
    }
}
