/*
 * Carries, as a string, the id of the account that is sharing its screen.
 */
package com.ys7.ezm.event;

/**
 * Desc: 共享屏幕
 */
public class MtShareEvent {
    public String sharingAccountId;

    public MtShareEvent(String sharingAccountId) {
        this.sharingAccountId = sharingAccountId;
    }
}
