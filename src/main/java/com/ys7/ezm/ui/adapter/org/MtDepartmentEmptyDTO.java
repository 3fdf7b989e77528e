/*
 * Carries a string resource id for the empty-department row to display.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 部门列表为空时的dto
 */
public class MtDepartmentEmptyDTO extends YsBaseDto<Integer> {
    public MtDepartmentEmptyDTO(Integer data) {
        super(data);
    }
}
