/*
 * Wraps a conference as the duration row of a detail list, with a flag for whether the row accepts
 * taps. checkParam accepts any value.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class DurationDTO extends YsBaseDto<MtConference> {
    private boolean enabled = true;

    public DurationDTO(MtConference bean, boolean enabled) {
        super(bean);
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void checkParam() {

    }
}
