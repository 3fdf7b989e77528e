/*
 * Links a room to an invitee and an inviter account, each with its id.
 */
package com.ys7.ezm.http.response.bean;

public class MtRoomWhiteList {
    public String id;
    public String room_id;
    public MtRoom room;
    public String account_invitee_id;
    public MtAccount account_invitee;
    public String account_inviter_id;
    public MtAccount account_inviter;
}
