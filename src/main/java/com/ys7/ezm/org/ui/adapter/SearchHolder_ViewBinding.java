/*
 * Wires a SearchHolder to its row layout. It injects the four display views and routes clicks on
 * the row root to the holder's onClick. unbind reverses both steps once: it clears the fields,
 * detaches the click listener and drops the root reference. A repeated call throws because the
 * holder reference is already null.
 */
package com.ys7.ezm.org.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class SearchHolder_ViewBinding implements Unbinder {

    private SearchHolder holder;
    private View rootView;

    public SearchHolder_ViewBinding(final SearchHolder holder, View source) {
        this.holder = holder;

        holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar,
                "field 'ivAvatar'", TextCircleImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName,
                "field 'tvUserName'", TextView.class);
        holder.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName,
                "field 'tvCompanyName'", TextView.class);
        holder.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone,
                "field 'tvPhone'", TextView.class);

        // The root view is kept in a field so that unbind can remove the listener set here.
        rootView = Utils.findRequiredView(source, R.id.llRoot, "method 'onClick'");
        // ButterKnife's debouncing listener suppresses clicks that arrive in quick succession, so
        // a double tap reaches onClick once.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                holder.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvCompanyName = null;
        target.tvPhone = null;

        // The anonymous listener captures the holder, so detaching it stops the view from keeping
        // the holder reachable.
        this.rootView.setOnClickListener(null);
        this.rootView = null;
    }
}
