/*
 * Carries one waiting-queue account entry whose details changed; it has the same shape as the
 * waiting broadcast event.
 */
package com.ys7.ezm.event;

import com.pellalio.vcs.Register;

/**
 * Desc: 更新等待队列成员
 */
public class MtOnWaitingUpdate {
    public Register.WaitingAccount waitingAccount;

    public MtOnWaitingUpdate(Register.WaitingAccount waitingAccount) {
        this.waitingAccount = waitingAccount;
    }


}
