/*
 * Holds the row shown when the history list is empty; setData ignores its argument, so the row
 * shows only what its layout holds.
 */
package com.ys7.ezm.ui.adapter.my;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * 功能描述: 当没有历史记录
 */
public class HistoryEmptyHolder extends YsRvBaseHolder<HistoryEmptyDTO> {

    public HistoryEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(HistoryEmptyDTO itemDTO) {
    }

}
