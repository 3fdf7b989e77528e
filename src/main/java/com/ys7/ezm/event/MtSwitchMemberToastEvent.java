/*
 * Carries one on/off flag for the member join and leave toasts.
 */
package com.ys7.ezm.event;

/**
 * Desc: 成员加入离开Toast信息
 */
public class MtSwitchMemberToastEvent {

    public boolean enable;

    public MtSwitchMemberToastEvent(boolean enable) {
        this.enable = enable;
    }

}
