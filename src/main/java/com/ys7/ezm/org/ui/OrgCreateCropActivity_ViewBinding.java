/*
 * Connects OrgCreateCropActivity to its layout. It looks up the name field and the OK button by
 * id, and a debouncing listener sends taps on the button to onClick. unbind clears the fields and
 * the listener.
 */
package com.ys7.ezm.org.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class OrgCreateCropActivity_ViewBinding implements Unbinder {
  private OrgCreateCropActivity target;

  private View btnOkView;

  public OrgCreateCropActivity_ViewBinding(OrgCreateCropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrgCreateCropActivity_ViewBinding(final OrgCreateCropActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field description if the id is missing from the
    // layout.
    target.etCropName = Utils.findRequiredViewAsType(source, R.id.etCropName, "field 'etCropName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrgCreateCropActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCropName = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
