/*
 * Carries no data; the type on its own signals that the members changed.
 */
package com.ys7.ezm.event;

/**
 * Desc: 成员变更
 */
public class MtMemberClearEvent {
    public MtMemberClearEvent() {
    }
}
