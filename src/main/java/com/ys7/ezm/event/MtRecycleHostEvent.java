/*
 * Carries only the target's account id as a string, not an account object.
 */
package com.ys7.ezm.event;

public class MtRecycleHostEvent {

    public String targetAccId;

    public MtRecycleHostEvent(String targetAccId) {
        this.targetAccId = targetAccId;
    }
}
