/*
 * Wires AudioRequestActivity's views by hand: the constructor looks up the subtitle and list views
 * in the source view and routes clicks on the back and refuse-all views to the activity's onClick
 * through debouncing listeners. unbind clears those fields and listeners once; a second call
 * throws.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * AudioRequestActivity View
 */
public class AudioRequestActivity_ViewBinding implements Unbinder{

    private AudioRequestActivity target;
    private View navBackView;
    private View refuseAllView;

    public AudioRequestActivity_ViewBinding(AudioRequestActivity target) {
        // The one-argument form binds against the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AudioRequestActivity_ViewBinding(final AudioRequestActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.tvNavTittleSub = Utils.findRequiredViewAsType(source, R.id.tvNavTittleSub, "field 'tvNavTittleSub'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.flNavBack, "method 'onClick'");
        navBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRefuseAll, "method 'onClick'");
        refuseAllView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AudioRequestActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.tvNavTittleSub = null;
        t.recyclerView = null;

        // Removing the listeners stops the views from holding a reference to the activity.
        navBackView.setOnClickListener(null);
        navBackView = null;
        refuseAllView.setOnClickListener(null);
        refuseAllView = null;
    }
}
