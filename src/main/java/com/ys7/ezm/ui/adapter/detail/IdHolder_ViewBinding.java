/*
 * Binds IdHolder's single label from an item view and clears it on unbind. This binding has no
 * click handling.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class IdHolder_ViewBinding implements Unbinder {
    private IdHolder target;

    public IdHolder_ViewBinding(IdHolder target, View source) {
        this.target = target;

        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    }

    @Override
    public void unbind() {
        IdHolder target = this.target;
        // Throws if unbind runs a second time, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvId = null;
    }
}
