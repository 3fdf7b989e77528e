/*
 * Connects a ManMoreDialog to its layout. It finds three required buttons under a root view,
 * stores the recycle-host button in the dialog's btnRecycleHost field as a TextView, and sends
 * clicks on all three to the dialog's onClick through debouncing listeners. The dialog's content
 * must already be set when this is built, and unbind may run only once.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ManMoreDialog_ViewBinding implements Unbinder {
  private ManMoreDialog target;

  private View viewBtnRecycleHost;

  private View viewBtnInvite;

  private View viewBtnCancel;

  public ManMoreDialog_ViewBinding(ManMoreDialog target) {
    // The window's decor view is the lookup root, so the dialog's content view must already be set
    // or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ManMoreDialog_ViewBinding(final ManMoreDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRecycleHost, "field 'btnRecycleHost' and method 'onClick'");
    // This one view is both cast into the dialog's field and given a click listener; the cast
    // fails if the layout's view is not a TextView.
    target.btnRecycleHost = Utils.castView(view, R.id.btnRecycleHost, "field 'btnRecycleHost'", TextView.class);
    viewBtnRecycleHost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvite, "method 'onClick'");
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManMoreDialog target = this.target;
    // target is cleared just below, so a second unbind finds it null and throws instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecycleHost = null;

    // Removing each listener releases the anonymous listener's hold on the dialog, then the view
    // reference is dropped.
    viewBtnRecycleHost.setOnClickListener(null);
    viewBtnRecycleHost = null;
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
