/*
 * Marks the row shown when the history list is empty; it carries no data.
 */
package com.ys7.ezm.ui.adapter.my;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 历史列表为空时的dto
 */
public class HistoryEmptyDTO extends YsBaseDto<Void> {
    public HistoryEmptyDTO(Void data) {
        super(data);
    }
}
