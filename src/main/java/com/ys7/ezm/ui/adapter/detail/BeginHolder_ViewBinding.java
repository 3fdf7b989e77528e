/*
 * Binds BeginHolder's label and root view from an item view and sends debounced taps on the root
 * to its onClick. unbind undoes both and may be called only once.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class BeginHolder_ViewBinding implements Unbinder {
    private BeginHolder target;

    /**
     * The same view as target.clRoot, kept here because unbind nulls the holder's field before it
     * detaches the listener.
     */
    private View clRootView;

    public BeginHolder_ViewBinding(final BeginHolder target, View source) {
        this.target = target;

        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
        // clRoot serves as both a field and the click source, so one lookup covers both.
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
        BeginHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBeginTime = null;
        target.clRoot = null;

        clRootView.setOnClickListener(null);
        clRootView = null;
    }
}
