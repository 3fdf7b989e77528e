/*
 * Holder for a row that carries no data, so setData binds nothing and the row shows its layout
 * unchanged.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class MtMemberTitleHolder extends YsRvBaseHolder<MtMemberTitleDTO> {
    public MtMemberTitleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtMemberTitleDTO mtSearchDTO){
    }
}
