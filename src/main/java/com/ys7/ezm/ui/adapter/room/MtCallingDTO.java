/*
 * Row model for one pending call invitation: the waiting account plus the conference it belongs
 * to, which is kept for redial notices.
 */
package com.ys7.ezm.ui.adapter.room;

import com.pellalio.vcs.Register;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * @ClassName MtCallingDTO
 */
public class MtCallingDTO extends YsBaseDto<Register.WaitingAccount> {
    /**
     * Sent back through the listener's recall callback when the call is redialled.
     */
    private MtConference conference;

    public MtCallingDTO(Register.WaitingAccount data, MtConference conference) {
        super(data);
        this.conference = conference;
    }

    public MtConference getConference() {
        return conference;
    }
}
