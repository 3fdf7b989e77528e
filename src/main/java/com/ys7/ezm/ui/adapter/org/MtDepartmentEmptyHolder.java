/*
 * Shows the message for a department list with no departments, taking the text from the DTO's
 * Integer as a string resource id.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * 功能描述: 部门列表中当没有部门时显示
 */
public class MtDepartmentEmptyHolder extends YsRvBaseHolder<MtDepartmentEmptyDTO> {
    @BindView(R2.id.tvContent)
    TextView tvContent;

    public MtDepartmentEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtDepartmentEmptyDTO itemDTO) {
        // The Integer is unboxed into setText(int), so it must name a string resource; a null
        // value throws on unboxing.
        tvContent.setText(itemDTO.getData());
    }
}
