/*
 * Binds SampleSetsActivity to its views: the four icon views go into the activity's fields, and
 * the four row views get a DebouncingOnClickListener that forwards each click to onViewClicked.
 * Row views are held only here, so unbind can remove their listeners after nulling the icon
 * fields; a second unbind throws IllegalStateException.
 */
package com.ys7.ezm.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class SampleSetsActivity_ViewBinding implements Unbinder {
    private SampleSetsActivity target;

    private View viewLl32000Hz;
    private View viewLl48000Hz;
    private View viewLl44100Hz;
    private View viewLl22050Hz;

    public SampleSetsActivity_ViewBinding(SampleSetsActivity target) {
        // Views are looked up from the window's decor view, so this must run after the activity's
        // content view is set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SampleSetsActivity_ViewBinding(SampleSetsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is absent or the view is not an
        // MtTextView.
        target.icon32000Hz = Utils.findRequiredViewAsType(source, R.id.icon32000Hz, "field 'icon32000Hz'", MtTextView.class);
        target.icon48000Hz = Utils.findRequiredViewAsType(source, R.id.icon48000Hz, "field 'icon48000Hz'", MtTextView.class);
        target.icon44100Hz = Utils.findRequiredViewAsType(source, R.id.icon44100Hz, "field 'icon44100Hz'", MtTextView.class);
        target.icon22050Hz = Utils.findRequiredViewAsType(source, R.id.icon22050Hz, "field 'icon22050Hz'", MtTextView.class);
        // Rows are not fields of the activity; they are found only to attach click handling, and
        // the message names the method they serve.
        view = Utils.findRequiredView(source, R.id.ll32000Hz, "method 'onViewClicked'");
        viewLl32000Hz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll48000Hz, "method 'onViewClicked'");
        viewLl48000Hz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll44100Hz, "method 'onViewClicked'");
        viewLl44100Hz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll22050Hz, "method 'onViewClicked'");
        viewLl22050Hz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SampleSetsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the check above reject any later unbind.
        this.target = null;

        target.icon32000Hz = null;
        target.icon48000Hz = null;
        target.icon44100Hz = null;
        target.icon22050Hz = null;

        // Each listener captures the activity, so detaching it stops the row views from keeping
        // the activity reachable.
        viewLl32000Hz.setOnClickListener(null);
        viewLl32000Hz = null;
        viewLl48000Hz.setOnClickListener(null);
        viewLl48000Hz = null;
        viewLl44100Hz.setOnClickListener(null);
        viewLl44100Hz = null;
        viewLl22050Hz.setOnClickListener(null);
        viewLl22050Hz = null;
    }
}
