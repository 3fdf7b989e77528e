/*
 * Connects AvatarDialog's three buttons to its onClick method and disconnects them again. The
 * one-argument constructor searches the dialog's window decor view. Each button is looked up, kept
 * in a field so unbind can reach it, and given a debouncing listener that passes the clicked view
 * to onClick, where the view id picks the action.
 */
package com.ys7.enterprise.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;

public class AvatarDialog_ViewBinding implements Unbinder {
  private AvatarDialog target;

  private View cameraView;

  private View albumView;

  private View cancelView;

  public AvatarDialog_ViewBinding(AvatarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AvatarDialog_ViewBinding(final AvatarDialog target, View source) {
    this.target = target;

    View view;
    // The text names the bound member and appears in the error ButterKnife raises when this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAlbum, "method 'onClick'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
