/*
 * Records one conc recharge: type, time span, owner id and type, value and operator.
 */
package com.ys7.ezm.http.response.bean;

public class MtRechargeConcLog {

    public String id;
    public int type;
    public long begin_time;
    public long end_time;
    public String owner_id;
    public int owner_type;
    public int value;
    public String operator_id;
}
