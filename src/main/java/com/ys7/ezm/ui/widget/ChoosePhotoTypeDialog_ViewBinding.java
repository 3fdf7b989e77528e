package com.ys7.ezm.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * Attaches ChoosePhotoTypeDialog.onClick to the take, select and cancel views through debouncing
 * click listeners, and keeps each view so that unbind can undo the wiring. All three listeners
 * forward to the same method, which tells the taps apart by view id. unbind throws if it was
 * already called; otherwise it nulls target and then strips and forgets each listener.
 */
public class ChoosePhotoTypeDialog_ViewBinding implements Unbinder {
  private ChoosePhotoTypeDialog target;

  private View viewTypeTake;

  private View viewTypeSelect;

  private View viewCancel;

  public ChoosePhotoTypeDialog_ViewBinding(ChoosePhotoTypeDialog target) {
    // Uses the decor view as the root, so this must run after setContentView, which
    // ChoosePhotoTypeDialog.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePhotoTypeDialog_ViewBinding(final ChoosePhotoTypeDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with "method 'onClick'" naming the binding in the
    // message.
    view = Utils.findRequiredView(source, R.id.tvTypeTake, "method 'onClick'");
    viewTypeTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTypeSelect, "method 'onClick'");
    viewTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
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


    // Setting the listener to null releases the anonymous listener, which holds the dialog through
    // target.
    viewTypeTake.setOnClickListener(null);
    viewTypeTake = null;
    viewTypeSelect.setOnClickListener(null);
    viewTypeSelect = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
