/*
 * Connects three buttons in a ChooseMeetingTypeDialog's view tree to its onClick method, and later
 * detaches them. The constructor looks up each id and keeps the view so that unbind can reach it.
 * It then installs a DebouncingOnClickListener on each view that forwards the tap to onClick.
 * unbind clears target first, so a second call throws IllegalStateException, and then removes each
 * listener and drops each view reference.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ChooseMeetingTypeDialog_ViewBinding implements Unbinder {
  private ChooseMeetingTypeDialog target;

  private View viewCancel;

  private View viewTypeInstant;

  private View viewTypeOrder;

  public ChooseMeetingTypeDialog_ViewBinding(ChooseMeetingTypeDialog target) {
    // The search starts at the window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMeetingTypeDialog_ViewBinding(final ChooseMeetingTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btnTypeInstant, "method 'onClick'");
    viewTypeInstant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTypeOrder, "method 'onClick'");
    viewTypeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before touching the views turns a second unbind into an exception instead of
    // a null dereference on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewTypeInstant.setOnClickListener(null);
    viewTypeInstant = null;
    viewTypeOrder.setOnClickListener(null);
    viewTypeOrder = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
