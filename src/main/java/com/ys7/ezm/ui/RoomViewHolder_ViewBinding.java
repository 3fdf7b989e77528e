/*
 * Wires RoomViewHolder to its layout: the constructor finds each required view by id and casts it
 * into the holder's field. For the two page buttons and four tiles, it also installs a
 * DebouncingOnClickListener that forwards the click to target.onClick. Those six views are kept in
 * this object's own fields so that unbind can detach their listeners after clearing the holder's
 * fields. unbind may run once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class RoomViewHolder_ViewBinding implements Unbinder {
    private RoomViewHolder target;

    private View viewBtnLeft;
    private View viewBtnRight;
    private View viewFlSelf;
    private View viewFl0;
    private View viewFl1;
    private View viewFl2;

    public RoomViewHolder_ViewBinding(RoomViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, when the id is missing from
        // source, so the layout and the holder must stay in step.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", MtTextView.class);
        viewBtnLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
        target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", MtTextView.class);
        viewBtnRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llItemParent has no click handler, so it is only assigned to its field.
        target.llItemParent = Utils.findRequiredViewAsType(source, R.id.llItemParent, "field 'llItemParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.flSelf, "field 'flSelf' and method 'onClick'");
        target.flSelf = Utils.castView(view, R.id.flSelf, "field 'flSelf'", FrameLayout.class);
        viewFlSelf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl0, "field 'fl0' and method 'onClick'");
        target.fl0 = Utils.castView(view, R.id.fl0, "field 'fl0'", FrameLayout.class);
        viewFl0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl1, "field 'fl1' and method 'onClick'");
        target.fl1 = Utils.castView(view, R.id.fl1, "field 'fl1'", FrameLayout.class);
        viewFl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl2, "field 'fl2' and method 'onClick'");
        target.fl2 = Utils.castView(view, R.id.fl2, "field 'fl2'", FrameLayout.class);
        viewFl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a repeated unbind is caught by the check above.
        this.target = null;

        target.btnLeft = null;
        target.btnRight = null;
        target.llItemParent = null;
        target.flSelf = null;
        target.fl0 = null;
        target.fl1 = null;
        target.fl2 = null;

        // Each listener captures the holder, so detaching it stops these views from keeping the
        // holder reachable.
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;
        viewBtnRight.setOnClickListener(null);
        viewBtnRight = null;
        viewFlSelf.setOnClickListener(null);
        viewFlSelf = null;
        viewFl0.setOnClickListener(null);
        viewFl0 = null;
        viewFl1.setOnClickListener(null);
        viewFl1 = null;
        viewFl2.setOnClickListener(null);
        viewFl2 = null;
    }
}
