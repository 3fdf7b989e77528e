/*
 * Carries no data; the type on its own signals the channel exception.
 */
package com.ys7.ezm.event;

/**
 * Desc: 通道异常--撤回
 */
public class MtUpdateCallingEvent {
    public MtUpdateCallingEvent() {
    }
}
