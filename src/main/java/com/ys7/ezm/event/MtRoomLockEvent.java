/*
 * Carries one lock flag; the constructor always replaces the default false.
 */
package com.ys7.ezm.event;

/**
 * Desc: 房间是否锁定
 */
public class MtRoomLockEvent {

    public boolean enable = false;// false：解锁，true：锁定

    public MtRoomLockEvent(boolean enable) {
        this.enable = enable;
    }
}
