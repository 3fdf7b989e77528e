/*
 * Binds PersonalActivity for ButterKnife: the constructor finds each required view by id under a
 * root view, stores it in the activity's fields, and gives the six clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. The clickable views are kept in fields
 * so unbind can remove their listeners later, and unbind then sets the activity's view fields back
 * to null.
 */
package com.ys7.enterprise.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    private PersonalActivity target;

    private View llCertView;
    private View llAvatarView;
    private View llSecurityView;
    private View ivNicknameView;
    private View viewBlankView;
    private View tvLogoutView;

    /**
     * Uses the window's decor view as the root, so it needs the content view already set.
     */
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is absent, and the typed ones also throw if the view
     * has the wrong class; the quoted text names the field or method in that error.
     */
    public PersonalActivity_ViewBinding(final PersonalActivity target, View view) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
        target.etNicknameInput = Utils.findRequiredViewAsType(view, R.id.etNicknameInput, "field 'etNicknameInput'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvNickname = Utils.findRequiredViewAsType(view, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.llNicknameInput = Utils.findRequiredViewAsType(view, R.id.llNicknameInput, "field 'llNicknameInput'", LinearLayout.class);

        // One local is reused for each clickable view; llCert is both a field and a click target,
        // so it is found once and then cast.
        View view1;
        view1 = Utils.findRequiredView(view, R.id.llCert, "field 'llCert' and method 'onViewClicked'");
        target.llCert = Utils.castView(view1, R.id.llCert, "field 'llCert'", LinearLayout.class);
        llCertView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCertStatus = Utils.findRequiredViewAsType(view, R.id.tvCertStatus, "field 'tvCertStatus'", TextView.class);
        // Kept as a plain View, since the activity only changes its visibility.
        target.ivCert = Utils.findRequiredView(view, R.id.ivCert, "field 'ivCert'");
        view1 = Utils.findRequiredView(view, R.id.llAvatar, "method 'onViewClicked'");
        llAvatarView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.llSecurity, "method 'onViewClicked'");
        llSecurityView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.ivNickname, "method 'onViewClicked'");
        ivNicknameView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.viewBlank, "method 'onViewClicked'");
        viewBlankView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tvLogout, "method 'onViewClicked'");
        tvLogoutView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.etNicknameInput = null;
        target.tvPhone = null;
        target.tvNickname = null;
        target.llNicknameInput = null;
        target.llCert = null;
        target.tvCertStatus = null;
        target.ivCert = null;

        // Removing each listener drops the reference it holds to the activity before the field is
        // cleared.
        llCertView.setOnClickListener(null);
        llCertView = null;
        llAvatarView.setOnClickListener(null);
        llAvatarView = null;
        llSecurityView.setOnClickListener(null);
        llSecurityView = null;
        ivNicknameView.setOnClickListener(null);
        ivNicknameView = null;
        viewBlankView.setOnClickListener(null);
        viewBlankView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
