/*
 * Carries one waiting-queue account entry that was added, stored as the constructor receives it.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Register;

/**
 * Desc: 广播，等待队列增加一个成员
 */
public class MtOnWaitingBroadcast {

    public Register.WaitingAccount waitingAccount;

    public MtOnWaitingBroadcast(Register.WaitingAccount waitingAccount) {
        this.waitingAccount = waitingAccount;
    }
}
