/*
 * Carries no data; the type on its own signals a read receipt.
 */
package com.ys7.ezm.event;

/**
 * Desc: 消息已读回执
 */
public class MtMessageReadEvent {
    public MtMessageReadEvent() {
    }
}
