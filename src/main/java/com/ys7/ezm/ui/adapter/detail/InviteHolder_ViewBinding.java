/*
 * Binds InviteHolder's count label and forwards debounced taps on the invite area to onClick with
 * the tapped view, which onClick checks by id.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class InviteHolder_ViewBinding implements Unbinder {
    private InviteHolder target;

    /**
     * The invite area has no field on the holder, so this reference is how unbind detaches its
     * listener.
     */
    private View inviteView;

    public InviteHolder_ViewBinding(final InviteHolder target, View source) {
        this.target = target;

        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        inviteView = Utils.findRequiredView(source, R.id.llInvite, "method 'onClick'");
        inviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCount = null;

        inviteView.setOnClickListener(null);
        inviteView = null;
    }
}
