/*
 * Page of corporation member accounts as MtCorporationAccount items, with an overall total.
 */
package com.ys7.ezm.http.response;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;

import java.util.List;

/**
 * @Description: 企业成员列表
 */
public class MtListMemberResponseData{

    public int total;

    public List<MtCorporationAccount> items;
}
