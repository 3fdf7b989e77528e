/*
 * Wraps a conference as the invitee row of a detail list, together with the member list shown in
 * that row.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.ui.base.YsBaseDto;

import java.util.ArrayList;

public class InviteDTO extends YsBaseDto<MtConference> {
    private ArrayList<MtGetMemberBean> members;

    public InviteDTO(MtConference bean, ArrayList<MtGetMemberBean> members) {
        super(bean);
        this.members = members;
    }

    public ArrayList<MtGetMemberBean> getMembers() {
        return members;
    }

    /**
     * Calls size() directly, so members must be non-null. An empty list gives 0.
     */
    public int getMemberCount() {
        return members.size();
    }
}
