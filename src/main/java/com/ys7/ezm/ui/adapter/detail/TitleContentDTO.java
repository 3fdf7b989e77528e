/*
 * Wraps a conference for the title and content row, with a flag that lets the row's fields be
 * edited or not. checkParam rejects a conference whose title is null or empty.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.text.TextUtils;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class TitleContentDTO extends YsBaseDto<MtConference> {
    /**
     * The constructor always overwrites this initial value.
     */
    private boolean enabled = true;

    public TitleContentDTO(MtConference conference, boolean enabled) {
        super(conference);
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void checkParam() throws Exception {
        if (TextUtils.isEmpty(getData().title)) {
            throw new Exception(EzmSDK.getContext().getResources().getString(R.string.ys_mt_reserve_item_alert_title));
        }
    }
}
