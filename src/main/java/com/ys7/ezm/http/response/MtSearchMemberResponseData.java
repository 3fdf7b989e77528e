/*
 * Page of member search results with their total count.
 */
package com.ys7.ezm.http.response;

import com.ys7.ezm.http.response.bean.MtSearchMemberBean;

import java.util.List;

public class MtSearchMemberResponseData {

    public int total;

    public List<MtSearchMemberBean> items;
}
