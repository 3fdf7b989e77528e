/*
 * Connects HostSetsActivity's six view fields to its layout, searching the activity's decor view
 * or a given root. Clicks on iconClear, tvSave and tvEnv go to onViewClicked, which tells them
 * apart by view id. Each lookup fails with the field's description if the view is missing or has
 * the wrong type. The three clickable views are kept so unbind can detach their listeners, and
 * unbind nulls every field and may run only once.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public class HostSetsActivity_ViewBinding implements Unbinder {
  private HostSetsActivity target;

  private View viewIconClear;

  private View viewTvSave;

  private View viewTvEnv;

  public HostSetsActivity_ViewBinding(HostSetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HostSetsActivity_ViewBinding(final HostSetsActivity target, View source) {
    this.target = target;

    View view;
    // titleBar and etHost get no listeners here; initView attaches their right-click, filter and
    // touch handlers itself.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MtTitleBar.class);
    target.etHost = Utils.findRequiredViewAsType(source, R.id.etHost, "field 'etHost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iconClear, "field 'iconClear' and method 'onViewClicked'");
    target.iconClear = Utils.castView(view, R.id.iconClear, "field 'iconClear'", MtTextView.class);
    viewIconClear = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one double tap does not
    // run two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCaution is only bound as a field; it has no click handler.
    target.tvCaution = Utils.findRequiredViewAsType(source, R.id.tvCaution, "field 'tvCaution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEnv, "field 'tvEnv' and method 'onViewClicked'");
    target.tvEnv = Utils.castView(view, R.id.tvEnv, "field 'tvEnv'", TextView.class);
    viewTvEnv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HostSetsActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.titleBar = null;
    target.etHost = null;
    target.iconClear = null;
    target.tvSave = null;
    target.tvCaution = null;
    target.tvEnv = null;

    // Listeners are removed from the stored views so that they stop calling the activity after
    // unbind.
    viewIconClear.setOnClickListener(null);
    viewIconClear = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvEnv.setOnClickListener(null);
    viewTvEnv = null;
  }
}
