/*
 * Looks up each view field of a member row holder by id and fills it in, then nulls those fields
 * again when unbound. The constructor must run before the holder binds data. Unbinding a second
 * time throws.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

/**
 * @ClassName MItemHolder_ViewBinding
 */
public class MItemHolder_ViewBinding implements Unbinder {
    private MItemHolder target;

    public MItemHolder_ViewBinding(MItemHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view has another
        // type, so the layout must define all five ids.
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
        target.tvMemberManage = Utils.findRequiredViewAsType(source, R.id.tvMemberManage, "field 'tvMemberManage'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", LinearLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", MtTextView.class);
    }

    @Override
    public void unbind() {
        MItemHolder target = this.target;
        // The target is set to null first, which lets a second call be detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberName = null;
        target.tvMemberManage = null;
        target.ivAvatar = null;
        target.clRoot = null;
        target.tvDelete = null;
    }
}
