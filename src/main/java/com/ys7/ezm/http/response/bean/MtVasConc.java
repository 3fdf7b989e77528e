/*
 * Holds a conc value for an owner over a time span, with a type.
 */
package com.ys7.ezm.http.response.bean;

public class MtVasConc {

    public String id;
    public String owner_id;
    public int owner_type;
    public int conc;
    public long begin_time;
    public long end_time;
    public int type;
}
