/*
 * Holder for the no-match search row; there is nothing to bind, since its dto carries no data.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.view.View;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * @ClassName MtChatSearchNomatchItemHolder
 */
public class MtChatSearchNomatchItemHolder extends YsRvBaseHolder<MtChatSearchNomatchItemDTO> {
    public MtChatSearchNomatchItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Left empty because the dto carries only null.
     */
    @Override
    public void setData(MtChatSearchNomatchItemDTO data) {

    }
}
