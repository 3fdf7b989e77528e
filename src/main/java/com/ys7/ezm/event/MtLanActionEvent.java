/*
 * Wraps one MtAction command, with its name and arguments, for delivery as an event.
 */
package com.ys7.ezm.event;

import com.ys7.ezm.entity.MtAction;

public class MtLanActionEvent {
    public MtAction action;

    public MtLanActionEvent(MtAction action) {
        this.action = action;
    }
}
