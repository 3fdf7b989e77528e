/*
 * Wraps a ChatBean with the pixel width ChatOtherHolder applies as the sender name's maximum
 * width.
 */
package com.ys7.ezm.ui.adapter.manage;

import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.ui.base.YsBaseDto;

public class ChatOtherDTO extends YsBaseDto<ChatBean> {

    private int maxWidth;

    public ChatOtherDTO(ChatBean data,int maxWidth) {
        super(data);
        this.maxWidth = maxWidth;
    }

    public int getMaxWidth() {
        return maxWidth;
    }
}
