/*
 * Binds QrLoginActivity for ButterKnife: the constructor finds the avatar, user name and
 * department views by id and stores them in the activity, then gives btnDeny and tvConfirm
 * debouncing click listeners that forward to onViewClicked. unbind removes those listeners and
 * clears the fields, and throws if it is called again after target has been cleared.
 */
package com.ys7.enterprise.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class QrLoginActivity_ViewBinding implements Unbinder {
    private QrLoginActivity target;

    private View btnDenyView;
    private View tvConfirmView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public QrLoginActivity_ViewBinding(QrLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The typed lookups throw if an id is absent or of the wrong class; the quoted strings name
     * the field or method in that error.
     */
    public QrLoginActivity_ViewBinding(final QrLoginActivity target, View view) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvDepName = Utils.findRequiredViewAsType(view, R.id.tvDepName, "field 'tvDepName'", TextView.class);

        // The two click views are kept in fields only so unbind can remove their listeners.
        View view1;
        view1 = Utils.findRequiredView(view, R.id.btnDeny, "method 'onViewClicked'");
        btnDenyView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is set to null first, so a repeat call fails the check instead of clearing twice.
     */
    @Override
    public void unbind() {
        QrLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvDepName = null;

        // Removing the listeners drops the references they hold to the activity.
        btnDenyView.setOnClickListener(null);
        btnDenyView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
