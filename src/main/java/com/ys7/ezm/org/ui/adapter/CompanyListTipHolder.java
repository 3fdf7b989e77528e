/*
 * Holder for CompanyListTipDTO rows; setData does nothing, so the row shows only what its layout
 * defines.
 */
package com.ys7.ezm.org.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class CompanyListTipHolder extends YsRvBaseHolder<CompanyListTipDTO> {

    public CompanyListTipHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(CompanyListTipDTO data) {
    }
}
