/*
 * Carries no data; the type on its own signals a raised hand.
 */
package com.ys7.ezm.event;

/**
 * Desc: 成员已举手事件
 */
public class MtHandupEvent {
    public MtHandupEvent() {
    }
}
