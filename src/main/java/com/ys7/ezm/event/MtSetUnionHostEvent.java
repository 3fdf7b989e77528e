/*
 * Carries a co-host account plus a flag, so one event type covers both adding and removing a
 * co-host.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Models;

/**
 * Desc: 联合主持人
 */
public class MtSetUnionHostEvent {

    public Models.Account account;// account 联合主持人账号
    public boolean enable;//true：增加联合主持人，false：取消联合主持人

    public MtSetUnionHostEvent(Models.Account account, boolean enable) {
        this.account = account;
        this.enable = enable;
    }
}
