/*
 * Draws one company row as a selected or unselected icon plus the company name, and forwards taps
 * on the row's root to the DTO's listener.
 */
package com.ys7.ezm.org.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.MtTextView;

public class CompanyHolder extends YsRvBaseHolder<CompanyDTO> {


    @BindView(R2.id.ivSelector)
    MtTextView ivSelector;
    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;

    private CompanyDTO companyDTO;

    public CompanyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(CompanyDTO companyDTO) {
        this.companyDTO = companyDTO;

        // Selection swaps only the icon glyph and its colour: ezm_c4 when unselected and ezm_c1
        // when selected.
        if (!companyDTO.isSelected()) {
            ivSelector.setText(R.string.ezm_icon_unselected);
            ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c4));
        } else {
            ivSelector.setText(R.string.ezm_icon_selected);
            ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c1));
        }
        // Requires getData().corporation to be non-null.
        tvCompanyName.setText(companyDTO.getData().corporation.name);
    }

    @OnClick(R2.id.clRoot)
    public void onClick() {
        // The holder never changes selection itself; the listener gets the company data and
        // decides. setData must have run, and the listener must be non-null, before the first tap.
        companyDTO.getListener().onSelect(companyDTO.getData());
    }
}
