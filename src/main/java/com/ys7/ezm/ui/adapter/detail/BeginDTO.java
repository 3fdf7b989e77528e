/*
 * Wraps a conference as the start-time row of a detail list. It carries a flag for whether the row
 * can be tapped and a separate editable flag, and it rejects a start in the past.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.util.DateTimeUtil;

public class BeginDTO extends YsBaseDto<MtConference> {
    private boolean enabled = true;
    private boolean editable = false;

    public BeginDTO(MtConference bean, boolean enabled, boolean editable) {
        super(bean);
        this.editable = editable;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public void checkParam() throws Exception {
        // begin_time is in seconds, so the clock is divided down to match. A start earlier than
        // the current second fails, and a start equal to it passes.
        if (getData().begin_time < System.currentTimeMillis() / 1000) {
            throw new Exception(EzmSDK.getContext().getString(R.string.ys_mt_reserve_item_begin_wrong_toast,
                    DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
        }
    }
}
