/*
 * Returns the member list produced by the host app.
 */
package com.ys7.ezm.application;

import com.ys7.ezm.http.response.bean.MtGetMemberBean;

import java.util.ArrayList;

public interface MemberInfoListener {

    void onMemberInfoResult(ArrayList<MtGetMemberBean> memberList);
}
