/*
 * Binds a DeleteMemberDialog's title view and routes both the delete and cancel buttons to the
 * dialog's single onClick, which tells them apart by view id. The one-argument constructor
 * searches the window's decor view. unbind clears the title field, detaches both listeners and can
 * run only once.
 */
package com.ys7.ezm.org.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class DeleteMemberDialog_ViewBinding implements Unbinder {
    private DeleteMemberDialog dialog;
    private View deleteView;
    private View cancelView;

    public DeleteMemberDialog_ViewBinding(final DeleteMemberDialog dialog) {
        // The decor view holds the content set in onCreate, so this form can find the views only
        // after setContentView.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public DeleteMemberDialog_ViewBinding(final DeleteMemberDialog dialog, View source) {
        this.dialog = dialog;
        dialog.tvDeleteTitle = Utils.findRequiredViewAsType(source, R.id.tvDeleteTitle, "field 'tvDeleteTitle'", TextView.class);

        deleteView = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passing the clicked view lets the dialog's onClick branch on its id.
                dialog.onClick(view);
            }
        });

        cancelView = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        DeleteMemberDialog target = this.dialog;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;

        target.tvDeleteTitle = null;

        // Removing each listener releases the anonymous class that holds the dialog.
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
