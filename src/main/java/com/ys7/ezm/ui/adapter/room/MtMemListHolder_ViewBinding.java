/*
 * Attaches MtMemListHolder to its row layout. The root ConstraintLayout is looked up and cast,
 * then stored in both the holder and clRootView. It gets a debouncing click listener that calls
 * the holder's no-argument onClick. The other views are looked up by id and assigned to the
 * holder's fields with their expected types. unbind runs once: it nulls target and every holder
 * field, then detaches the root listener.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class MtMemListHolder_ViewBinding implements Unbinder {
  private MtMemListHolder target;

  /**
   * Root kept here so unbind can still detach its listener after the holder's clRoot field is
   * cleared.
   */
  private View clRootView;

  public MtMemListHolder_ViewBinding(final MtMemListHolder target, View source) {
    this.target = target;

    View view;
    // The root is both a field and a click target, so it is found once and then cast, instead of
    // using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'onClick'");
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    clRootView = view;
    // The debouncing listener collapses rapid repeated taps on the row into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.iconTerminal = Utils.findRequiredViewAsType(source, R.id.iconTerminal, "field 'iconTerminal'", MtTextView.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'iconArrow'", MtTextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", AppCompatImageView.class);
    target.ivVideoState = Utils.findRequiredViewAsType(source, R.id.ivVideoState, "field 'ivVideoState'", AppCompatImageView.class);
    target.ivAudioState = Utils.findRequiredViewAsType(source, R.id.ivAudioState, "field 'ivAudioState'", AppCompatImageView.class);
    target.ivShareState = Utils.findRequiredViewAsType(source, R.id.ivShareState, "field 'ivShareState'", AppCompatImageView.class);
    target.ivHandup = Utils.findRequiredViewAsType(source, R.id.ivHandup, "field 'ivHandup'", AppCompatImageView.class);
    target.llNameRoleParent = Utils.findRequiredViewAsType(source, R.id.llNameRoleParent, "field 'llNameRoleParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MtMemListHolder target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvRole = null;
    target.iconTerminal = null;
    target.iconArrow = null;
    target.ivLevel = null;
    target.ivVideoState = null;
    target.ivAudioState = null;
    target.ivShareState = null;
    target.ivHandup = null;
    target.llNameRoleParent = null;

    // The listener is removed through clRootView, not target.clRoot, so nulling the holder fields
    // first does not matter.
    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
