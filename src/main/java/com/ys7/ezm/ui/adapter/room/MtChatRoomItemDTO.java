/*
 * Wraps one chat message bean as a list item for the room chat list.
 */
package com.ys7.ezm.ui.adapter.room;

import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * @ClassName MtChatRoomItemDTO
 */
public class MtChatRoomItemDTO extends YsBaseDto<ChatBean> {
    public MtChatRoomItemDTO(ChatBean data) {
        super(data);
    }
}
