/*
 * Carries no data; the explicit super call adds nothing beyond Object.
 */
package com.ys7.ezm.event;

public class MtEnterFailedEvent {

    public MtEnterFailedEvent() {
        super();
    }

}
