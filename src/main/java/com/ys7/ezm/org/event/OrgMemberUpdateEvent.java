/*
 * Event that carries the account whose organization membership was just changed.
 */
package com.ys7.ezm.org.event;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;

public class OrgMemberUpdateEvent {
    public MtCorporationAccount account;
    public OrgMemberUpdateEvent(MtCorporationAccount account) {
        this.account = account;
    }
}
