/*
 * Connects MonitorDialog's view fields to the views found by id under a root view, and routes
 * clicks on the close view to the dialog's onClick. unbind reverses this by clearing the fields
 * and the listener, and it may be called only once. The dialog keeps all the state; this class
 * holds only the target and the close view, so that it can detach later.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MonitorDialog_ViewBinding implements Unbinder {
  private MonitorDialog target;

  private View closeView;

  /**
   * Uses the dialog window's decor view as the root, so the layout must already be set, as it is
   * after setContentView in onCreate.
   */
  public MonitorDialog_ViewBinding(MonitorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorDialog_ViewBinding(final MonitorDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the view is missing or of another type, so a layout
    // change that drops an id breaks binding at once.
    target.tlReceive = Utils.findRequiredViewAsType(source, R.id.tlReceive, "field 'tlReceive'", TableLayout.class);
    target.tvSelfKbps = Utils.findRequiredViewAsType(source, R.id.tvSelfKbps, "field 'tvSelfKbps'", TextView.class);
    target.tvSelfDelay = Utils.findRequiredViewAsType(source, R.id.tvSelfDelay, "field 'tvSelfDelay'", TextView.class);
    target.tvSelfLostBefore = Utils.findRequiredViewAsType(source, R.id.tvSelfLostBefore, "field 'tvSelfLostBefore'", TextView.class);
    target.tvSelfLostAfter = Utils.findRequiredViewAsType(source, R.id.tvSelfLostAfter, "field 'tvSelfLostAfter'", TextView.class);
    target.tvSendLevel = Utils.findRequiredViewAsType(source, R.id.tvSendLevel, "field 'tvSendLevel'", TextView.class);
    target.tvDownLevel = Utils.findRequiredViewAsType(source, R.id.tvDownLevel, "field 'tvDownLevel'", TextView.class);
    target.tvAvgLost = Utils.findRequiredViewAsType(source, R.id.tvAvgLost, "field 'tvAvgLost'", TextView.class);
    target.tvNicknameRow = Utils.findRequiredViewAsType(source, R.id.tvNicknameRow, "field 'tvNicknameRow'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.tvResolution = Utils.findRequiredViewAsType(source, R.id.tvResolution, "field 'tvResolution'", TextView.class);
    target.tvBitrate = Utils.findRequiredViewAsType(source, R.id.tvBitrate, "field 'tvBitrate'", TextView.class);
    target.tvFps = Utils.findRequiredViewAsType(source, R.id.tvFps, "field 'tvFps'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tvMode, "field 'tvMode'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    closeView = view;
    // The debouncing listener ignores a rapid repeat click, so one tap dismisses the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog methods that check tlReceive or tvAvgLost for null skip their view
    // updates.
    target.tlReceive = null;
    target.tvSelfKbps = null;
    target.tvSelfDelay = null;
    target.tvSelfLostBefore = null;
    target.tvSelfLostAfter = null;
    target.tvSendLevel = null;
    target.tvDownLevel = null;
    target.tvAvgLost = null;
    target.tvNicknameRow = null;
    target.tvTarget = null;
    target.tvResolution = null;
    target.tvBitrate = null;
    target.tvFps = null;
    target.tvMode = null;
    target.tvCost = null;
    target.llShare = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
