/*
 * Connects OrgMemberActivity's @BindView fields and its onViewClicked handler to the views of the
 * activity's layout, and undoes that in unbind. The constructor looks up each view by id under the
 * given root and fails on a missing view or one of the wrong type. On the six clickable views it
 * installs a debounced listener that forwards to onViewClicked. Those six views are kept in fields
 * so unbind can detach their listeners. unbind works once; a second call throws.
 */
package com.ys7.ezm.org.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class OrgMemberActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private OrgMemberActivity target;

    /**
     * The clickable views are held here only so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View viewNameClear;
    private View viewRole;
    private View viewDelete;
    private View viewCallAudio;
    private View viewCallVideo;
    private View viewCallGroup;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window.
     */
    public OrgMemberActivity_ViewBinding(OrgMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrgMemberActivity_ViewBinding(final OrgMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the description string names the field in that error.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MtTitleBar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        // Each clickable view is found once and then cast, and the description names both the
        // field and the onViewClicked method for error messages.
        view = Utils.findRequiredView(source, R.id.ivNameClear, "field 'ivNameClear' and method 'onViewClicked'");
        target.ivNameClear = Utils.castView(view, R.id.ivNameClear, "field 'ivNameClear'", MtTextView.class);
        viewNameClear = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
        target.ivRoleArrow = Utils.findRequiredViewAsType(source, R.id.ivRoleArrow, "field 'ivRoleArrow'", MtTextView.class);
        view = Utils.findRequiredView(source, R.id.llRole, "field 'llRole' and method 'onViewClicked'");
        target.llRole = Utils.castView(view, R.id.llRole, "field 'llRole'", LinearLayout.class);
        viewRole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCallAudio, "field 'btnCallAudio' and method 'onViewClicked'");
        target.btnCallAudio = Utils.castView(view, R.id.btnCallAudio, "field 'btnCallAudio'", Button.class);
        viewCallAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCallVideo, "field 'btnCallVideo' and method 'onViewClicked'");
        target.btnCallVideo = Utils.castView(view, R.id.btnCallVideo, "field 'btnCallVideo'", Button.class);
        viewCallVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCallGroup, "field 'btnCallGroup' and method 'onViewClicked'");
        target.btnCallGroup = Utils.castView(view, R.id.btnCallGroup, "field 'btnCallGroup'", Button.class);
        viewCallGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrgMemberActivity target = this.target;
        // Guards against a second unbind: after the first one, target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it holds no views after unbinding.
        target.ivAvatar = null;
        target.titleBar = null;
        target.etName = null;
        target.ivNameClear = null;
        target.tvRole = null;
        target.ivRoleArrow = null;
        target.llRole = null;
        target.tvPhone = null;
        target.tvDelete = null;
        target.btnCallAudio = null;
        target.btnCallVideo = null;
        target.btnCallGroup = null;

        // Removes each listener so the views no longer reference the activity through the
        // forwarding click handlers.
        viewNameClear.setOnClickListener(null);
        viewNameClear = null;
        viewRole.setOnClickListener(null);
        viewRole = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewCallAudio.setOnClickListener(null);
        viewCallAudio = null;
        viewCallVideo.setOnClickListener(null);
        viewCallVideo = null;
        viewCallGroup.setOnClickListener(null);
        viewCallGroup = null;
    }
}
