/*
 * Holder for MtSearchEmptyDTO rows whose setData binds nothing, so the row shows only its inflated
 * layout.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class MtSearchEmptyHolder extends YsRvBaseHolder<MtSearchEmptyDTO> {
    public MtSearchEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtSearchEmptyDTO mtSearchDTO) {


    }
}
