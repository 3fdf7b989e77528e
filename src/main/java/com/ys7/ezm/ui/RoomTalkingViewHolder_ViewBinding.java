/*
 * Connects RoomTalkingViewHolder to its views: the constructor finds both required views by id in
 * source and stores them in the target's fields. unbind clears those fields and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class RoomTalkingViewHolder_ViewBinding implements Unbinder {
    private RoomTalkingViewHolder target;

    public RoomTalkingViewHolder_ViewBinding(RoomTalkingViewHolder target, View source) {
        this.target = target;

        target.tvTalkingFormat = Utils.findRequiredViewAsType(source, R.id.tvTalkingFormat, "field 'tvTalkingFormat'", TextView.class);
        target.rvTalkingList = Utils.findRequiredViewAsType(source, R.id.rvTalkingList, "field 'rvTalkingList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomTalkingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTalkingFormat = null;
        target.rvTalkingList = null;
    }
}
