/*
 * Event that carries the account just added to an organization, in a public mutable field.
 */
package com.ys7.ezm.org.event;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;

public class OrgMemberAddEvent {
    public MtCorporationAccount account;
    public OrgMemberAddEvent(MtCorporationAccount account) {
        this.account = account;
    }
}
