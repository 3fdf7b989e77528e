/*
 * Wraps a conference together with the OnSwitchListener that PwdSwitchHolder calls whenever its
 * password switch is toggled.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class PwdSwitchDTO extends YsBaseDto<MtConference> {
    private OnSwitchListener listener;

    public PwdSwitchDTO(MtConference dto, OnSwitchListener listener) {
        super(dto);
        this.listener = listener;
    }

    public OnSwitchListener getListener() {
        return listener;
    }
}
