/*
 * Pairs one MtConference with a pixel width that ShortCutHolder applies as the title's maximum
 * width.
 */
package com.ys7.ezm.ui.adapter.home;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class ShortCutDTO extends YsBaseDto<MtConference> {

    private int  maxWidth;

    public ShortCutDTO(MtConference data,int maxWidth) {
        super(data);
        this.maxWidth = maxWidth;
    }

    public int getMaxWidth() {
        return maxWidth;
    }
}
