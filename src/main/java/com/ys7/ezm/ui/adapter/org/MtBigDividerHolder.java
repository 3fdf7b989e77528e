/*
 * Holds the wide spacer row; setData ignores its argument, so the row shows only what its inflated
 * layout provides.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * 功能描述: 大间距holder
 */
public class MtBigDividerHolder extends YsRvBaseHolder<MtBigDividerDTO> {

    public MtBigDividerHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtBigDividerDTO itemDTO) {
    }
    
}
