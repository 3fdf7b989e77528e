/*
 * Records one time recharge with type, operator, account, card id, remark and the nested account.
 */
package com.ys7.ezm.http.response.bean;

public class MtRechargeTimeLog {

    public String id;
    public int type;
    public long created_at;
    public String operator_id;
    public String account_id;
    public String card_id;
    public String remark;

    public MtAccount account;
}
