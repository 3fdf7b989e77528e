/*
 * Carries an account id and its new chat nickname; both fields are public and mutable.
 */
package com.ys7.ezm.event;

public class MtChangeChatNicknameEvent {
    public String accountId;
    public String nickname;

    public MtChangeChatNicknameEvent(String accountId, String nickname) {
        this.accountId = accountId;
        this.nickname = nickname;
    }
}
