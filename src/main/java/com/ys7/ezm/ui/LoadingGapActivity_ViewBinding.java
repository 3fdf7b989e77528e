/*
 * Binds LoadingGapActivity's input field and wires the OK button to its no-argument onClick;
 * unbind releases both, and only once.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class LoadingGapActivity_ViewBinding implements Unbinder {
  private LoadingGapActivity target;

  private View btnOkView;

  public LoadingGapActivity_ViewBinding(LoadingGapActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingGapActivity_ViewBinding(final LoadingGapActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The OK button is only listened to and is not stored on the activity, so its reference is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoadingGapActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Detaching the listener stops the button from keeping a reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
