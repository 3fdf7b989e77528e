/*
 * Page of conferences the current user takes part in, with total.
 */
package com.ys7.ezm.http.response;

import com.ys7.ezm.http.response.bean.MtConference;

import java.util.List;

/**
 * 当前用户参与的会议列表
 */
public class MtInvolvedResponseData {

    public List<MtConference> items;

    public int total;
}
