/*
 * Carries no data, unlike the other switch events, which hold an enable flag.
 */
package com.ys7.ezm.event;

/**
 * Desc: 是否裁剪
 */
public class MtSwitchCropEvent {

    public MtSwitchCropEvent() {
    }
}
