/*
 * Binds HeaderHolder's name text and both certification views, and routes clicks on
 * viewNotCertified, flSearch and ivSwitchCrop to a single onClick. viewNotCertified is both a
 * field and a click target, while the other two exist only as listeners and are kept so that
 * unbind can detach them. unbind clears the holder's three fields and all three listeners, and
 * throws on a second call.
 */
package com.ys7.ezm.org.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class HeaderHolder_ViewBinding implements Unbinder {
  private HeaderHolder target;

  private View viewNotCertifiedView;

  private View flSearchView;

  private View ivSwitchCropView;

  public HeaderHolder_ViewBinding(final HeaderHolder target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    // viewCertified has no click handler, so it is bound as a plain View with no cast.
    target.viewCertified = Utils.findRequiredView(source, R.id.viewCertified, "field 'viewCertified'");
    View view;
    view = Utils.findRequiredView(source, R.id.viewNotCertified, "field 'viewNotCertified' and method 'onClick'");
    target.viewNotCertified = view;
    viewNotCertifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flSearch and ivSwitchCrop have no holder field; onClick dispatches on their ids.
    view = Utils.findRequiredView(source, R.id.flSearch, "method 'onClick'");
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCrop, "method 'onClick'");
    ivSwitchCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.viewCertified = null;
    target.viewNotCertified = null;

    viewNotCertifiedView.setOnClickListener(null);
    viewNotCertifiedView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    ivSwitchCropView.setOnClickListener(null);
    ivSwitchCropView = null;
  }
}
