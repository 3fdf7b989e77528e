/*
 * Carries an account id with its new nickname; it has the same shape as the chat nickname event.
 */
package com.ys7.ezm.event;

public class MtChangeNicknameEvent {
    public String accountId;
    public String nickname;

    public MtChangeNicknameEvent(String accountId, String nickname) {
        this.accountId = accountId;
        this.nickname = nickname;
    }
}
