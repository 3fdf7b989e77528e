/*
 * Wraps a millisecond timestamp for a ChatTimeHolder time row.
 */
package com.ys7.ezm.ui.adapter.manage;

import com.ys7.ezm.ui.base.YsBaseDto;

public class ChatTimeDTO extends YsBaseDto<Long> {

    public ChatTimeDTO(Long data) {
        super(data);
    }

}
