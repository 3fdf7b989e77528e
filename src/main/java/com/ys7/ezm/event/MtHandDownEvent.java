/*
 * Carries no data; the type on its own signals a lowered hand.
 */
package com.ys7.ezm.event;

/**
 * Desc: 成员已放下手事件
 */
public class MtHandDownEvent {
    public MtHandDownEvent() {
    }
}
