/*
 * Row model whose data is the finished text that MtTalkingHolder shows as it is.
 */
package com.ys7.ezm.ui.adapter.room;

import com.ys7.ezm.ui.base.YsBaseDto;

public class MtTalkingDTO extends YsBaseDto<String> {
    public MtTalkingDTO(String data) {
        super(data);
    }
}
