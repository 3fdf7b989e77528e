/*
 * Binds DurationHolder's duration label and root view from an item view and forwards debounced
 * root taps to its onClick. unbind clears both and may be called only once.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class DurationHolder_ViewBinding implements Unbinder {
    private DurationHolder target;

    /**
     * Kept apart from target.clRoot so the listener can still be removed after the holder's field
     * is nulled.
     */
    private View clRootView;

    public DurationHolder_ViewBinding(final DurationHolder target, View source) {
        this.target = target;

        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.clRoot = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'onClick'");
        clRootView = target.clRoot;
        clRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        DurationHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDuration = null;
        target.clRoot = null;

        clRootView.setOnClickListener(null);
        clRootView = null;
    }
}
