/*
 * Holds call display data: show flag, ids, type, room number and password.
 */
package com.ys7.ezm.http.response;

public class MtCallInfo {

    public boolean isShow;
    public String callId;
    public String callUserId;
    public int callType;
    public String roomNo;
    public String roomPwd;


}
