/*
 * Holder for the empty raised-hand row; binding changes no view, since its dto carries no data.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * @ClassName MtHandupEmptyHolder
 */
public class MtHandupEmptyHolder extends YsRvBaseHolder<MtHandupEmptyDTO> {
    public MtHandupEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Does nothing; the only possible data is null.
     */
    @Override
    public void setData(MtHandupEmptyDTO data) {

    }
}
