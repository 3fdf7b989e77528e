/*
 * Links MtShareDialog to its layout for ButterKnife. The constructor stores cvImage and
 * cvWhiteboard in the dialog and sends clicks on them, cvScreen and llRoot to
 * MtShareDialog.onClick through debouncing listeners. The views are kept in private fields so that
 * unbind can detach those listeners later.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtShareDialog_ViewBinding implements Unbinder {
  private MtShareDialog target;

  private View cvImageView;

  private View cvWhiteboardView;

  private View cvScreenView;

  private View llRootView;

  public MtShareDialog_ViewBinding(MtShareDialog target) {
    // Lookups start from the window's decor view, since the dialog itself is not a view.
    this(target, target.getWindow().getDecorView());
  }

  public MtShareDialog_ViewBinding(final MtShareDialog target, View source) {
    this.target = target;

    View view;
    // If any of the four ids is missing from the inflated layout, findRequiredView throws with the
    // field or method that needed it.
    view = Utils.findRequiredView(source, R.id.cvImage, "field 'cvImage' and method 'onClick'");
    target.cvImage = view;
    cvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvWhiteboard, "field 'cvWhiteboard' and method 'onClick'");
    target.cvWhiteboard = view;
    cvWhiteboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvScreen, "method 'onClick'");
    cvScreenView = view;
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
    MtShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above. The dialog's view fields
    // are cleared before the listeners are removed.
    this.target = null;

    target.cvImage = null;
    target.cvWhiteboard = null;

    cvImageView.setOnClickListener(null);
    cvImageView = null;
    cvWhiteboardView.setOnClickListener(null);
    cvWhiteboardView = null;
    cvScreenView.setOnClickListener(null);
    cvScreenView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
