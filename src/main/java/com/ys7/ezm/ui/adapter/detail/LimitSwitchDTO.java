/*
 * Wraps a conference as a switch row of a detail list and carries the listener supplied at
 * construction for the row's holder to fetch.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class LimitSwitchDTO extends YsBaseDto<MtConference> {
    private OnSwitchListener switchListener;

    public LimitSwitchDTO(MtConference bean, OnSwitchListener switchListener) {
        super(bean);
        this.switchListener = switchListener;
    }

    public OnSwitchListener getSwitchListener() {
        return switchListener;
    }

}
