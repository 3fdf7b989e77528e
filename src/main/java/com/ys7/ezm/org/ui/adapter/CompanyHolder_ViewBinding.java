/*
 * Connects CompanyHolder's icon and name fields to the row's views and sends clicks on clRoot to
 * onClick. clRoot is looked up only to attach its listener and is kept so that unbind can remove
 * it. unbind clears the holder's fields and throws on a second call.
 */
package com.ys7.ezm.org.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class CompanyHolder_ViewBinding implements Unbinder {
  private CompanyHolder target;

  private View clRootView;

  public CompanyHolder_ViewBinding(final CompanyHolder target, View source) {
    this.target = target;

    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.ivSelector, "field 'ivSelector'", MtTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    View view;
    // No holder field exists for clRoot; the description text serves only the lookup's error
    // message.
    view = Utils.findRequiredView(source, R.id.clRoot, "method 'onClick'");
    clRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelector = null;
    target.tvCompanyName = null;

    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
