/*
 * Marks a wide spacer row in the organization list; it carries no data.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 大间距DTO
 */
public class MtBigDividerDTO extends YsBaseDto<Void> {
    public MtBigDividerDTO(Void data) {
        super(data);
    }
}
