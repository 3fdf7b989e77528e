/*
 * Wraps a conference as the meeting-number row of a detail list, with no extra state.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class IdDTO extends YsBaseDto<MtConference> {
    public IdDTO(MtConference bean) {
        super(bean);
    }
}
