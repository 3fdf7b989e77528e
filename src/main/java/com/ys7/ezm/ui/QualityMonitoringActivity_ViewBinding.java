/*
 * Connects QualityMonitoringActivity to its layout. The two row layouts are bound as fields and
 * also get debounced click listeners that call onClick with the clicked view. The two icons are
 * bound as fields only. unbind clears every field and detaches both listeners.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class QualityMonitoringActivity_ViewBinding implements Unbinder {
  private QualityMonitoringActivity target;

  /**
   * Kept so unbind can still remove the listener after the activity's fields are cleared.
   */
  private View ll1sView;

  private View ll10sView;

  public QualityMonitoringActivity_ViewBinding(QualityMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualityMonitoringActivity_ViewBinding(final QualityMonitoringActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast. A wrong view type fails with a
    // message naming ll1s, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ll1s, "field 'll1s' and method 'onClick'");
    target.ll1s = Utils.castView(view, R.id.ll1s, "field 'll1s'", LinearLayout.class);
    ll1sView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onClick can tell the rows apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll10s, "field 'll10s' and method 'onClick'");
    target.ll10s = Utils.castView(view, R.id.ll10s, "field 'll10s'", LinearLayout.class);
    ll10sView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon1s = Utils.findRequiredViewAsType(source, R.id.icon1s, "field 'icon1s'", MtTextView.class);
    target.icon10s = Utils.findRequiredViewAsType(source, R.id.icon10s, "field 'icon10s'", MtTextView.class);
  }

  @Override
  public void unbind() {
    QualityMonitoringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll1s = null;
    target.ll10s = null;
    target.icon1s = null;
    target.icon10s = null;

    ll1sView.setOnClickListener(null);
    ll1sView = null;
    ll10sView.setOnClickListener(null);
    ll10sView = null;
  }
}
