/*
 * Connects QualityFixActivity to its layout. editText gets the EditText with that id, and the
 * btnOk view forwards debounced clicks to onClick. unbind nulls the field and detaches the
 * listener.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class QualityFixActivity_ViewBinding implements Unbinder {
  private QualityFixActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View btnOkView;

  public QualityFixActivity_ViewBinding(QualityFixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualityFixActivity_ViewBinding(final QualityFixActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Throws if btnOk is absent from source. The view is not stored on the activity, since only
    // its click is used.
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
    QualityFixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
