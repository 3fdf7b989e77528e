/*
 * Event that carries the ID of the account removed from an organization.
 */
package com.ys7.ezm.org.event;

public class OrgMemberDeleteEvent {
    public String accountId;
    public OrgMemberDeleteEvent(String accountId) {
        this.accountId = accountId;
    }
}
