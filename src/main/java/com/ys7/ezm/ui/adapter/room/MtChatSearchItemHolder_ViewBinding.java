/*
 * Looks up a search row holder's name and avatar views, and sends debounced taps on the row's
 * parent layout to the holder's onClick. It keeps that parent view so unbind can detach its
 * listener. A second unbind throws.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

/**
 * @ClassName MtChatSearchItemHolder_ViewBinding
 */
public class MtChatSearchItemHolder_ViewBinding implements Unbinder {
    private MtChatSearchItemHolder target;

    /**
     * The parent layout is bound only for its click and is not a holder field, so it is kept here
     * for unbind.
     */
    private View itemParentView;

    public MtChatSearchItemHolder_ViewBinding(final MtChatSearchItemHolder target, View source) {
        this.target = target;

        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);

        View view;
        // The holder's onClick takes no view, so the listener calls it without passing the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.llItemParent, "method 'onClick'");
        itemParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });


    }

    @Override
    public void unbind() {
        MtChatSearchItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberName = null;
        target.ivAvatar = null;

        // Detaching the listener lets the view stop referring to the holder.
        itemParentView.setOnClickListener(null);
        itemParentView = null;

    }
}
