/*
 * Marks the title row of the department list; it carries no data.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 可以选择本组织的title
 */
public class MtDepartmentTitleDTO extends YsBaseDto<Void> {
    public MtDepartmentTitleDTO(Void data) {
        super(data);
    }
}
