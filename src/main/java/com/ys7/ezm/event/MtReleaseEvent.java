/*
 * Carries no data; the type on its own is the release signal.
 */
package com.ys7.ezm.event;

/**
 * Desc: 房间已被主持人解除锁定
 */
public class MtReleaseEvent {
    public MtReleaseEvent() {
    }
}
