/*
 * Connects SetsActivity's annotated fields to the views in its layout and routes the eleven
 * clickable rows to SetsActivity.onViewClicked. The constructor looks up each view by id and
 * assigns it into the activity. It also keeps its own reference to every clicked view, so unbind
 * can later detach the listeners. unbind clears the activity fields and the listeners in one pass
 * and may run at most once per instance. Any id missing from the layout makes the lookup throw
 * while the constructor runs, so the layout and this binding must list the same ids.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public class SetsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private SetsActivity target;

    /**
     * Click-bound views kept only so unbind can remove their listeners; each is assigned once in
     * the constructor.
     */
    private View view2104;
    private View view2129;
    private View view2095;
    private View view2094;
    private View view2131;
    private View view2105;
    private View view2118;
    private View view2124;
    private View view2140;
    private View view2100;
    private View view2080;

    /**
     * Binds against the activity window's decor view, so the activity's layout must already be set
     * when this runs or the lookups below fail.
     */
    public SetsActivity_ViewBinding(SetsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetsActivity_ViewBinding(final SetsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every click-bound view: each is looked up into it, stored in
        // its own field and given a listener.
        View view;
        // The quoted description is used in the exception ButterKnife throws if the id is missing
        // or the view has the wrong type.
        target.tvResolution = Utils.findRequiredViewAsType(source, R.id.tvResolution, "field 'tvResolution'", TextView.class);
        target.tvHost = Utils.findRequiredViewAsType(source, R.id.tvHost, "field 'tvHost'", TextView.class);
        target.tvDecode = Utils.findRequiredViewAsType(source, R.id.tvDecode, "field 'tvDecode'", TextView.class);
        target.tvSample = Utils.findRequiredViewAsType(source, R.id.tvSample, "field 'tvSample'", TextView.class);
        target.swVoice = Utils.findRequiredViewAsType(source, R.id.swVoice, "field 'swVoice'", Switch.class);
        target.swAudioDisplay = Utils.findRequiredViewAsType(source, R.id.swAudioDisplay, "field 'swAudioDisplay'", Switch.class);
        // llDebug is both an injected field and a click target, so it is fetched untyped first,
        // cast for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.llDebug, "field 'llDebug' and method 'onViewClicked'");
        target.llDebug = Utils.castView(view, R.id.llDebug, "field 'llDebug'", LinearLayout.class);
        view2094 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // the activity's single click handler, which then tells the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MtTitleBar.class);

        // The remaining rows have no field in the activity; they are looked up only to attach a
        // listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.llHistory, "method 'onViewClicked'");
        view2104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llResolution, "method 'onViewClicked'");
        view2129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDecode, "method 'onViewClicked'");
        view2095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSample, "method 'onViewClicked'");
        view2131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llHost, "method 'onViewClicked'");
        view2105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFeedback, "method 'onViewClicked'");
        view2100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llNetwork, "method 'onViewClicked'");
        view2118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPrivateList, "method 'onViewClicked'");
        view2124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llThirdList, "method 'onViewClicked'");
        view2140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAuthorization, "method 'onViewClicked'");
        view2080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local lets the null check reject a second call before anything is
        // cleared.
        SetsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind fail at once instead of touching views that
        // were already released.
        this.target = null;
        // Nulling the activity fields drops its references to the view tree.
        target.tvResolution = null;
        target.tvHost = null;
        target.tvDecode = null;
        target.tvSample = null;
        target.swVoice = null;
        target.swAudioDisplay = null;
        target.llDebug = null;
        target.titleBar = null;

        // Listeners are removed from the stored views so they no longer hold the activity, then
        // the references themselves are dropped; the order of views here does not matter.
        view2094.setOnClickListener(null);
        view2094 = null;
        view2104.setOnClickListener(null);
        view2104 = null;
        view2129.setOnClickListener(null);
        view2129 = null;
        view2095.setOnClickListener(null);
        view2095 = null;
        view2131.setOnClickListener(null);
        view2131 = null;
        view2105.setOnClickListener(null);
        view2105 = null;
        view2100.setOnClickListener(null);
        view2100 = null;
        view2118.setOnClickListener(null);
        view2118 = null;
        view2124.setOnClickListener(null);
        view2124 = null;
        view2140.setOnClickListener(null);
        view2140 = null;
        view2080.setOnClickListener(null);
        view2080 = null;
    }
}
