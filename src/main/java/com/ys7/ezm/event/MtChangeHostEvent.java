/*
 * Carries the account object of the new host, set at construction.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Models;

/**
 * Desc: 变更主持人
 */
public class MtChangeHostEvent {

    public Models.Account account;

    public MtChangeHostEvent(Models.Account account) {
        this.account = account;
    }
}
