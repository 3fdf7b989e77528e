/*
 * Page of corporations as MtCorporation items, with an overall total.
 */
package com.ys7.ezm.http.response;

import com.ys7.ezm.http.response.bean.MtCorporation;

import java.util.List;

/**
 * @Description: 企业列表
 */
public class MtListCropResponseData {

    public List<MtCorporation> items;

    public int total;
}
