/*
 * Looks up a chat message holder's nickname and message views by id, and nulls them again on
 * unbind. A second unbind throws.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * @ClassName MtChatRoomItemHolder_ViewBinding
 */
public class MtChatRoomItemHolder_ViewBinding implements Unbinder {
    private MtChatRoomItemHolder target;

    public MtChatRoomItemHolder_ViewBinding(MtChatRoomItemHolder target, View source) {
        this.target = target;

        // Both ids must exist in the row layout with TextView type, or the lookup fails here.
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        MtChatRoomItemHolder target = this.target;
        // Clearing the target first makes a repeated unbind throw instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNickname = null;
        target.tvMessage = null;
    }
}
