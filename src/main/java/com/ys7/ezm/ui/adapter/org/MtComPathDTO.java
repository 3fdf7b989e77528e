/*
 * Wraps the tree node whose path from the root a path row displays.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 部门路径dto
 */
public class MtComPathDTO extends YsBaseDto<MtTreeNode> {
    public MtComPathDTO(MtTreeNode data) {
        super(data);
    }
}
