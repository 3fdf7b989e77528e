package com.ys7.ezm.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * Binds DetailMoreDialog.onClick to its edit, cancel-meeting and cancel views using debounced
 * click listeners, and removes those bindings in unbind. Each view is kept in a field only so that
 * unbind can clear it. Calling unbind twice throws IllegalStateException, because target is nulled
 * on the first call.
 */
public class DetailMoreDialog_ViewBinding implements Unbinder {
  private DetailMoreDialog target;

  private View viewEdit;

  private View viewCancelMeeting;

  private View viewCancel;

  public DetailMoreDialog_ViewBinding(DetailMoreDialog target) {
    // The decor view is the lookup root, so the dialog's layout has to be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public DetailMoreDialog_ViewBinding(final DetailMoreDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btnEdit is not in the tree; the description string is used in that error.
    view = Utils.findRequiredView(source, R.id.btnEdit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancelMeeting, "method 'onClick'");
    viewCancelMeeting = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Dropping each listener releases the reference it holds to the dialog.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCancelMeeting.setOnClickListener(null);
    viewCancelMeeting = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
