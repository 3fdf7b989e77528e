/*
 * Groups a search hit's account, org and MtSearchLog record.
 */
package com.ys7.ezm.http.response.bean;

public class MtSearchMemberBean {

    public MtAccount account;
    public MtCorporationOrg org;
    public MtSearchLog ca;
}
