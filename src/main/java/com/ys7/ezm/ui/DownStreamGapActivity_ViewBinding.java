/*
 * Binds DownStreamGapActivity's text field and its OK button to the layout, and releases them
 * again. The constructor looks both views up under a root view, stores the text field, and points
 * a debounced click listener at the activity's onClick(). unbind() must come after the
 * constructor, works once, and then nulls the field and removes the listener.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class DownStreamGapActivity_ViewBinding implements Unbinder {
  private DownStreamGapActivity target;

  /**
   * The button view is kept only so unbind() can remove its listener; the activity has no field
   * for it.
   */
  private View btnOkView;

  public DownStreamGapActivity_ViewBinding(DownStreamGapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownStreamGapActivity_ViewBinding(final DownStreamGapActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // A layout without btnOk makes this lookup throw at bind time.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no view argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownStreamGapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
