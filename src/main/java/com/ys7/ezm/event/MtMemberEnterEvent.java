/*
 * Carries the account object of the member who joined.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Models;

/**
 * Desc: 成员加入
 */
public class MtMemberEnterEvent {
    public Models.Account account;

    public MtMemberEnterEvent(Models.Account account) {
        this.account = account;
    }
}
