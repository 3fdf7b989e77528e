/*
 * Callback for when a member row is tapped, plus a query for the member count.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;

/**
 * 功能描述: 某个成员的点击
 */
public interface MtMemberClickListener {
    void onMemberClick(MtCorporationAccount mtCorporationAccount);

    int getMemberCount();
}
