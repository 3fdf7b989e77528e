/*
 * Binds AutoMuteActivity by hand: it fills the three icon fields from the source view and attaches
 * debouncing click listeners to the open, close and auto rows, each forwarding to the activity's
 * onClick. The row views are kept in fields so unbind can detach their listeners; unbind nulls
 * every field and throws if called a second time.
 */
package com.ys7.ezm.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class AutoMuteActivity_ViewBinding implements Unbinder {

    private AutoMuteActivity target;
    private View llOpenView;
    private View llCloseView;
    private View llAutoView;

    public AutoMuteActivity_ViewBinding(AutoMuteActivity target) {
        // Binding against the decor view covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AutoMuteActivity_ViewBinding(final AutoMuteActivity target, View source) {
        this.target = target;

        target.iconOpen = Utils.findRequiredViewAsType(source, R.id.iconOpen, "field 'iconOpen'", MtTextView.class);
        target.iconClose = Utils.findRequiredViewAsType(source, R.id.iconClose, "field 'iconClose'", MtTextView.class);
        target.iconAuto = Utils.findRequiredViewAsType(source, R.id.iconAuto, "field 'iconAuto'", MtTextView.class);
        // One local is reused for each row, with a copy stored in a field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.llOpen, "method 'onClick'");
        llOpenView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap posts
        // only one mute event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.llClose, "method 'onClick'");
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.llAuto, "method 'onClick'");
        llAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AutoMuteActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so a repeat call hits the exception above.
        this.target = null;

        t.iconOpen = null;
        t.iconClose = null;
        t.iconAuto = null;
        llOpenView.setOnClickListener(null);
        llOpenView = null;
        llCloseView.setOnClickListener(null);
        llCloseView = null;
        llAutoView.setOnClickListener(null);
        llAutoView = null;
    }
}
