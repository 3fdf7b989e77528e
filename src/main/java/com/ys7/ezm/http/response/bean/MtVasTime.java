/*
 * Holds an account's time span with an id and a type.
 */
package com.ys7.ezm.http.response.bean;

public class MtVasTime {

    public String id;
    public String account_id;
    public long begin_time;
    public long end_time;
    public int type;
}
