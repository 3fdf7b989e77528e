/*
 * Holder for EmptyDTO rows; setData binds nothing, so the row shows only its inflated layout.
 */
package com.ys7.ezm.ui.adapter.home;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class EmptyHolder extends YsRvBaseHolder<EmptyDTO> {

    public EmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(EmptyDTO dataDto) {

    }
}
