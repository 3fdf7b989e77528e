/*
 * Wraps one conference log entry so a history row holder can read its conference.
 */
package com.ys7.ezm.ui.adapter.my;

import com.ys7.ezm.http.response.bean.MtConferenceLog;
import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 历史列表dto
 */
public class HistoryItemDTO extends YsBaseDto<MtConferenceLog> {
    public HistoryItemDTO(MtConferenceLog data) {
        super(data);
    }
}
