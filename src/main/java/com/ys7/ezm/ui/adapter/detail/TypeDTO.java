/*
 * Wraps a conference for the meeting-type row, with an enabled flag and the listener told when the
 * user picks a different type. checkParam accepts every value.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class TypeDTO extends YsBaseDto<MtConference> {
    private OnChangeTypeListener listener;
    /**
     * The constructor always overwrites this initial value.
     */
    private boolean enabled = true;

    public TypeDTO(MtConference conference, boolean enabled, OnChangeTypeListener listener) {
        super(conference);
        this.listener = listener;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public OnChangeTypeListener getListener() {
        return listener;
    }

    @Override
    public void checkParam() {

    }

    /**
     * TypeHolder passes the newly chosen type, 1 or 2, only when it differs from the current one.
     */
    public interface OnChangeTypeListener {
        void onTypeChanged(int type);
    }
}
