/*
 * Connects the fragment's fields to the views in its inflated layout and routes clicks on the add
 * icon, the create-company icon and the floating button to the fragment's onClick. Each clickable
 * view is kept so unbind can detach its listener.
 */
package com.ys7.ezm.org.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public class OrgHomeTabFragment_ViewBinding implements Unbinder {
  private OrgHomeTabFragment target;

  private View ivAddView;

  private View ivCreateCropView;

  private View fabView;

  public OrgHomeTabFragment_ViewBinding(final OrgHomeTabFragment target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the layout lacks the view or it has the wrong type.
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", MtTextView.class);
    ivAddView = view;
    // The debouncing listener forwards each accepted click to the fragment's single onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCreateCrop, "field 'ivCreateCrop' and method 'onClick'");
    target.ivCreateCrop = Utils.castView(view, R.id.ivCreateCrop, "field 'ivCreateCrop'", MtTextView.class);
    ivCreateCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrgHomeTabFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshRecyclerView = null;
    target.ivAdd = null;
    target.ivCreateCrop = null;
    target.fab = null;

    // Removes the listeners so the views no longer hold references to the fragment.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivCreateCropView.setOnClickListener(null);
    ivCreateCropView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
