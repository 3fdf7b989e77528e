/*
 * Holds an org's id, corp_id, pid, name and member count.
 */
package com.ys7.ezm.http.response.bean;

public class MtCorporationOrg {

    public String id;
    public String corp_id;
    public String pid;
    public String name;

    public int mem_count;
}
