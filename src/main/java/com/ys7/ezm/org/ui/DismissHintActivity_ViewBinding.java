/*
 * Connects DismissHintActivity's next button field and click handling to views under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as the
 * root. The next button and the back arrow both send clicks, through a DebouncingOnClickListener,
 * to the one onClick method, which tells them apart by view id.
 */
package com.ys7.ezm.org.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class DismissHintActivity_ViewBinding implements Unbinder {
  private DismissHintActivity target;

  private View nextDismissView;

  private View navBackView;

  public DismissHintActivity_ViewBinding(DismissHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DismissHintActivity_ViewBinding(final DismissHintActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btNext field and the click hookup; castView then checks that the
    // view really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_next_dismiss, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.btn_next_dismiss, "field 'btNext'", Button.class);
    // Stored so that unbind can detach this listener later.
    nextDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavBack, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DismissHintActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;

    // Both saved views lose their listeners so that neither keeps the activity reachable after
    // unbind.
    nextDismissView.setOnClickListener(null);
    nextDismissView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
