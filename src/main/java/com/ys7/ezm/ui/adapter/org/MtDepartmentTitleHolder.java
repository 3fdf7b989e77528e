/*
 * Holds the department list's title row; setData ignores its argument, so the row shows only what
 * its inflated layout holds.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * 功能描述: 可以选择本组织的title
 */
public class MtDepartmentTitleHolder extends YsRvBaseHolder<MtDepartmentTitleDTO> {

    public MtDepartmentTitleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtDepartmentTitleDTO itemDTO) {
    }
}
