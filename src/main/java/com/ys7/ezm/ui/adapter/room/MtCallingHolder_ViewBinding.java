/*
 * Looks up a call row holder's views by id and sends clicks on both buttons to the holder's one
 * onClick method through a debouncing listener. It keeps the two button views so unbind can detach
 * their listeners and then null each holder field. Unbinding twice throws.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

/**
 * @ClassName MtCallingHolder_ViewBinding
 */
public class MtCallingHolder_ViewBinding implements Unbinder {
    private MtCallingHolder target;

    /**
     * Kept apart from the holder fields so unbind can still reach them after the holder's
     * references are cleared.
     */
    private View btnLeftView;
    private View btnRightView;

    public MtCallingHolder_ViewBinding(final MtCallingHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; onClick tells the buttons apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
        btnLeftView = view;
        // The debouncing listener from the library drops clicks that come too quickly one after
        // another, so a double tap does not send two cancels or redials.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
        target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MtCallingHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvStatus = null;
        target.btnLeft = null;
        target.btnRight = null;

        // The listeners are detached so the views stop holding the holder after unbind.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
    }
}
