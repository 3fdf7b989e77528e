/*
 * Links an account to a conference log with a role, a state, a room id and a MtRoomRealAccount
 * record.
 */
package com.ys7.ezm.http.response.bean;

public class MtConferenceLogAccount {

    public String id;
    public String conf_id;
    public String log_id;
    public String account_id;
    public MtAccount account;
    public int role;
    public int state;
    public MtRoomRealAccount real_account;
    public String room_id;
}
