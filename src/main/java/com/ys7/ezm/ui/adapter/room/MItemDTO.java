/*
 * Row model for one meeting member: it holds the member bean plus the row's delete flags and
 * callback. It works out once, in the constructor, whether the row is the local user, so the
 * holder can read plain flags on each bind.
 */
package com.ys7.ezm.ui.adapter.room;

import android.text.TextUtils;

import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * @ClassName MItemDTO
 */
public class MItemDTO extends YsBaseDto<MtGetMemberBean> {
    /**
     * Delete is allowed for this row; the holder still hides it for the local user's own row.
     */
    private boolean deletable;
    private boolean self;
    private OnDeleteListener deleteListener;


    public MItemDTO(MtGetMemberBean data, boolean deletable,String localAccountId,OnDeleteListener deleteListener) {
        super(data);
        this.deletable = deletable;
        this.deleteListener = deleteListener;
        // TextUtils.equals gives true when both ids are null, so a member without an id counts as
        // self when the local id is also null; data and its account must not be null or this
        // throws.
        this.self = TextUtils.equals(data.account.id,localAccountId);
    }


    public OnDeleteListener getDeleteListener() {
        return deleteListener;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * Receives the adapter position of the row whose delete was chosen.
     */
    public interface OnDeleteListener {
        void onDelete(int positon);
    }
}
