/*
 * Carries the account whose type changed, held in a single public field.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Models;

/**
 * Desc: 账号类型变更广播
 */
public class MtAccountNotifyEvent {
    public Models.Account account;

    public MtAccountNotifyEvent(Models.Account account) {
        this.account = account;
    }
}
