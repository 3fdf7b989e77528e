/*
 * Holds corporation fields: id, ys_id, name and account_id.
 */
package com.ys7.ezm.http.response.bean;

public class MtCorp {

    public String id;
    public String ys_id;
    public String name;
    public String account_id;
}
