/*
 * Header row that shows its DTO's string as the section title.
 */
package com.ys7.ezm.ui.adapter.manage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class ManageSectionHolder extends YsRvBaseHolder<ManageSectionDTO> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    public ManageSectionHolder(View itemView,Context context) {
        super(itemView,context);
    }

    @Override
    public void setData(ManageSectionDTO dataDto) {
        // The string goes straight to setText, and TextView shows a null value as empty text.
        this.tvTitle.setText(dataDto.getData());
    }

}
