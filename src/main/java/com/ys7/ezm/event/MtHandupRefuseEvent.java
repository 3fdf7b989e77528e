/*
 * Carries no data; the type on its own signals a refused request.
 */
package com.ys7.ezm.event;

/**
 * Desc: 拒绝上麦
 */
public class MtHandupRefuseEvent {
    public MtHandupRefuseEvent() {
    }
}
