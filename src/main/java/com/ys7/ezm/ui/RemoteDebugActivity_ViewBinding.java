/*
 * Connects RemoteDebugActivity to its layout. editText gets the EditText with that id, and btnOk
 * forwards debounced clicks to onClick. unbind nulls the field and detaches the listener.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class RemoteDebugActivity_ViewBinding implements Unbinder {
  private RemoteDebugActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View btnOkView;

  public RemoteDebugActivity_ViewBinding(RemoteDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteDebugActivity_ViewBinding(final RemoteDebugActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Throws if btnOk is missing. The button itself never becomes an activity field.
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
    RemoteDebugActivity target = this.target;
    // A repeated unbind throws rather than touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
