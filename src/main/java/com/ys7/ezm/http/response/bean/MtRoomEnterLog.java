/*
 * Records one room entry: room, entering account, owner id and type, owning conference and
 * creation time.
 */
package com.ys7.ezm.http.response.bean;

public class MtRoomEnterLog {
    public String id;
    public String room_id;
    public MtRoom room;
    public String account_id;
    public MtAccount account;
    public String owner_id;
    public String owner_type;
    public MtConference owner;
    public long created_at;
}
