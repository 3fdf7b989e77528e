/*
 * Identifies the member who left by an integer stream id, not by account.
 */
package com.ys7.ezm.event;

/**
 * Desc: 成员离开
 */
public class MtMemberExitEvent {

    public int streamId;

    public MtMemberExitEvent(int streamId) {
        this.streamId = streamId;
    }

}
