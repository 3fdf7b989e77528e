/*
 * Page of corporation departments as MtCorporationOrg items, with an overall total.
 */
package com.ys7.ezm.http.response;

import com.ys7.ezm.http.response.bean.MtCorporationOrg;

import java.util.List;

/**
 * @Description: 企业组织列表
 */
public class MtListOrgResponseData {

    public List<MtCorporationOrg> items;

    public int total;
}
