/*
 * Wires a MtMemberHolder to its item view. The constructor looks up each required view by id into
 * the holder's fields and routes clicks on llContent to onClick, and unbind reverses all of it.
 */
package com.ys7.ezm.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class MtMemberHolder_ViewBinding implements Unbinder {
  private MtMemberHolder target;

  private View llContentView;

  public MtMemberHolder_ViewBinding(MtMemberHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", TextCircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.ivSelector, "field 'ivSelector'", MtTextView.class);
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks before they
    // reach onClick.
    View view = Utils.findRequiredView(source, R.id.llContent, "method 'onClick'");
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MtMemberHolder target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvMemberName = null;
    target.tvRole = null;
    target.viewLine = null;
    target.ivSelector = null;

    // Removing the listener releases the holder, since the anonymous listener keeps a reference to
    // target.
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
