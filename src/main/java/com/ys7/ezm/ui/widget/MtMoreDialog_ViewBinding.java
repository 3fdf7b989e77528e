/*
 * Connects MtMoreDialog to its layout for ButterKnife. The constructor finds each view by id,
 * fills the dialog's tvPip and cvBeauty fields, and routes clicks on cvBeauty, cvPip, cvMore and
 * llRoot to MtMoreDialog.onClick. unbind reverses this once, clearing the dialog fields and
 * removing the listeners.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtMoreDialog_ViewBinding implements Unbinder {
  private MtMoreDialog target;

  private View cvBeautyView;

  private View cvPipView;

  private View cvMoreView;

  private View llRootView;

  public MtMoreDialog_ViewBinding(MtMoreDialog target) {
    // A dialog is not a view itself, so lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MtMoreDialog_ViewBinding(final MtMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field or method that needed the view, when an id is
    // absent from the inflated layout, so every id listed here must exist in it.
    target.tvPip = Utils.findRequiredViewAsType(source, R.id.tvPip, "field 'tvPip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvBeauty, "field 'cvBeauty' and method 'onClick'");
    target.cvBeauty = view;
    cvBeautyView = view;
    // The debouncing listener ignores repeat clicks until the main thread loop runs again, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPip, "method 'onClick'");
    cvPipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvMore, "method 'onClick'");
    cvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoot, "method 'onClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtMoreDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPip = null;
    target.cvBeauty = null;

    cvBeautyView.setOnClickListener(null);
    cvBeautyView = null;
    cvPipView.setOnClickListener(null);
    cvPipView = null;
    cvMoreView.setOnClickListener(null);
    cvMoreView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
