/*
 * Connects TestingActivity's view fields to the views in its layout, sends taps on the retry
 * button to the activity's onClick, and undoes both on unbind. The constructor looks up each view
 * by resource id inside a source view and stores it straight into the activity's fields, so those
 * fields must stay non-private and keep their names. unbind may run once per binding. It clears
 * the activity reference, nulls every bound field and detaches the click listener, so the activity
 * must not read those fields afterwards.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class TestingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private TestingActivity target;

    /**
     * Kept only so unbind can remove the retry button's click listener, because the activity has
     * no field for that view.
     */
    private View btnRetryView;

    /**
     * Binds against the window's decor view, so it must run after the activity has set its content
     * view, or the required lookups fail.
     */
    public TestingActivity_ViewBinding(TestingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestingActivity_ViewBinding(final TestingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is absent from source.
        // The typed lookups also cast to TextView, so swapping a widget type in the layout fails
        // here rather than later.
        target.viewResult = Utils.findRequiredView(source, R.id.viewResult, "field 'viewResult'");
        target.viewTesting = Utils.findRequiredView(source, R.id.viewTesting, "field 'viewTesting'");
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
        target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tvNetwork, "field 'tvNetwork'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
        target.tvStream = Utils.findRequiredViewAsType(source, R.id.tvStream, "field 'tvStream'", TextView.class);
        target.tvCtocDelay = Utils.findRequiredViewAsType(source, R.id.tvCtocDelay, "field 'tvCtocDelay'", TextView.class);
        target.tvUpSpeed = Utils.findRequiredViewAsType(source, R.id.tvUpSpeed, "field 'tvUpSpeed'", TextView.class);
        target.tvUpOut = Utils.findRequiredViewAsType(source, R.id.tvUpOut, "field 'tvUpOut'", TextView.class);
        target.tvUpTran = Utils.findRequiredViewAsType(source, R.id.tvUpTran, "field 'tvUpTran'", TextView.class);
        target.tvUpReceive = Utils.findRequiredViewAsType(source, R.id.tvUpReceive, "field 'tvUpReceive'", TextView.class);
        target.tvUpLost = Utils.findRequiredViewAsType(source, R.id.tvUpLost, "field 'tvUpLost'", TextView.class);
        target.tvUpKbps = Utils.findRequiredViewAsType(source, R.id.tvUpKbps, "field 'tvUpKbps'", TextView.class);
        target.tvUpLostPercent = Utils.findRequiredViewAsType(source, R.id.tvUpLostPercent, "field 'tvUpLostPercent'", TextView.class);
        target.tvUpDelay = Utils.findRequiredViewAsType(source, R.id.tvUpDelay, "field 'tvUpDelay'", TextView.class);
        target.tvDownSpeed = Utils.findRequiredViewAsType(source, R.id.tvDownSpeed, "field 'tvDownSpeed'", TextView.class);
        target.tvDownOut = Utils.findRequiredViewAsType(source, R.id.tvDownOut, "field 'tvDownOut'", TextView.class);
        target.tvDownTran = Utils.findRequiredViewAsType(source, R.id.tvDownTran, "field 'tvDownTran'", TextView.class);
        target.tvDownReceive = Utils.findRequiredViewAsType(source, R.id.tvDownReceive, "field 'tvDownReceive'", TextView.class);
        target.tvDownLost = Utils.findRequiredViewAsType(source, R.id.tvDownLost, "field 'tvDownLost'", TextView.class);
        target.tvDownKbps = Utils.findRequiredViewAsType(source, R.id.tvDownKbps, "field 'tvDownKbps'", TextView.class);
        target.tvDownLostPercent = Utils.findRequiredViewAsType(source, R.id.tvDownLostPercent, "field 'tvDownLostPercent'", TextView.class);
        target.tvDownDelay = Utils.findRequiredViewAsType(source, R.id.tvDownDelay, "field 'tvDownDelay'", TextView.class);
        target.llUp = Utils.findRequiredView(source, R.id.llUp, "field 'llUp'");
        target.llDown = Utils.findRequiredView(source, R.id.llDown, "field 'llDown'");
        target.llStream = Utils.findRequiredView(source, R.id.llStream, "field 'llStream'");
        // The retry button is looked up only to attach the listener, so the quoted text names the
        // method and no field receives the view.
        view = Utils.findRequiredView(source, R.id.btnRetry, "method 'onClick'");
        btnRetryView = view;
        // The debouncing listener drops taps that repeat in quick succession, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        TestingActivity target = this.target;
        if (target == null) {
            // A second unbind call reaches this branch because the first call left target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewResult = null;
        target.viewTesting = null;
        target.tvCost = null;
        target.tvNetwork = null;
        target.tvServer = null;
        target.tvStream = null;
        target.tvCtocDelay = null;
        target.tvUpSpeed = null;
        target.tvUpOut = null;
        target.tvUpTran = null;
        target.tvUpReceive = null;
        target.tvUpLost = null;
        target.tvUpKbps = null;
        target.tvUpLostPercent = null;
        target.tvUpDelay = null;
        target.tvDownSpeed = null;
        target.tvDownOut = null;
        target.tvDownTran = null;
        target.tvDownReceive = null;
        target.tvDownLost = null;
        target.tvDownKbps = null;
        target.tvDownLostPercent = null;
        target.tvDownDelay = null;
        target.llUp = null;
        target.llDown = null;
        target.llStream = null;

        // Detaching the listener drops the anonymous class's captured reference to the activity.
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
    }
}
