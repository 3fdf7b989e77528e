/*
 * Carries a call state as a plain int code, set at construction.
 */
package com.ys7.ezm.event;

/**
 * Desc: 通话状态
 */
public class MtCallStateEvent {

    public int state;

    public MtCallStateEvent(int state) {
        this.state = state;
    }
}
