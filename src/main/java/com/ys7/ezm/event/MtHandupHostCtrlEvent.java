/*
 * Carries the member's account together with the host's decision, where agree true means
 * permission was granted.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Models;

/**
 * Desc: 主持人允许上麦
 */
public class MtHandupHostCtrlEvent {

    public Models.Account account;

    public boolean agree;

    public MtHandupHostCtrlEvent(Models.Account account, boolean agree) {
        this.account = account;
        this.agree = agree;
    }
}
