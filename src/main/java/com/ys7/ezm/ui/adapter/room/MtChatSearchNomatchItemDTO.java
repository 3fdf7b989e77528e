/*
 * Marks the no-match row of a chat search; its type is Void, so null is the only data it can hold.
 */
package com.ys7.ezm.ui.adapter.room;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * @ClassName MtChatSearchNomatchItemDTO
 */
public class MtChatSearchNomatchItemDTO extends YsBaseDto<Void> {
    public MtChatSearchNomatchItemDTO(Void data) {
        super(data);
    }
}
