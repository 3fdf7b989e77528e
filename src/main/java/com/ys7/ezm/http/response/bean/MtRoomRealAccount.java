/*
 * A flat record of an account in a room: account and room ids, stream id, terminal type, audio and
 * video state, rates and delay, with no nested objects.
 */
package com.ys7.ezm.http.response.bean;

public class MtRoomRealAccount {
    public String account_id;
    public String account_name;
    public String account_sdkno;
    public String account_nickname;
    public String account_portrait;
    public String account_role;
    public String owner_id;
    public String owner_type;
    public String room_id;
    public String room_no;
    public String room_sdkno;
    public long stream_id;
    public long updated_at;
    public int terminal_type;
    public int audio_state;
    public int video_state;
    public long up_rate;
    public long down_rate;
    public long delay;
}
