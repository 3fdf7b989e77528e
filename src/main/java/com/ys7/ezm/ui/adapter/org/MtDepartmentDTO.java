/*
 * Wraps one department tree node so a department row can show its org.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 一个部门的dto
 */
public class MtDepartmentDTO extends YsBaseDto<MtTreeNode> {
    public MtDepartmentDTO(MtTreeNode data) {
        super(data);
    }
}
