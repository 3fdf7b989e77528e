/*
 * Connects a MemberHolder to the views inside one item layout and later releases them. The
 * constructor looks up four required child views by id and writes them into the holder's fields.
 * unbind clears those fields and can run only once, because a second call finds the stored holder
 * already null and throws.
 */
package com.ys7.ezm.org.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class MemberHolder_ViewBinding implements Unbinder {
    private MemberHolder holder;

    /**
     * Each lookup throws an exception naming the field if the id is absent or the view has another
     * type, so the layout must contain all four views.
     */
    public MemberHolder_ViewBinding(MemberHolder holder, View root) {
        this.holder = holder;
        holder.ivHeader = Utils.findRequiredViewAsType(root, R.id.ivHeader, "field 'ivHeader'", TextCircleImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(root, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvRole = Utils.findRequiredViewAsType(root, R.id.tvRole, "field 'tvRole'", TextView.class);
        holder.tvPhone = Utils.findRequiredViewAsType(root, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing fields makes any later unbind call fail fast.
        this.holder = null;
        holder.ivHeader = null;
        holder.tvName = null;
        holder.tvRole = null;
        holder.tvPhone = null;
    }
}
