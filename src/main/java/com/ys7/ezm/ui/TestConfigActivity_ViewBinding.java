/*
 * Connects TestConfigActivity to its layout with ButterKnife: the constructor finds each required
 * view, stores it in the activity's fields, and sends every clickable view's clicks to the
 * activity's single onClick(View). The binder keeps its own reference to each clickable view so
 * that unbind can detach those listeners after the activity's fields have been cleared. The
 * constructor must run after the activity's content view exists, and unbind may be called only
 * once.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when it
 * no longer needs its views.
 */
public class TestConfigActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and treats null as the sign
   * that the bindings are already cleared.
   */
  private TestConfigActivity targetActivity;

  /**
   * Kept here as well as in the activity's field so unbind can still remove its click listener
   * after the field is nulled.
   */
  private View tvCost10SView;

  private View tvCost30SView;

  private View tvUp1MbpsView;

  private View tvUp2MbpsView;

  private View tvUp4MbpsView;

  private View tvUp6MbpsView;

  private View tvUp8MbpsView;

  private View tvUp12MbpsView;

  private View tvDown1MbpsView;

  private View tvDown2MbpsView;

  private View tvDown4MbpsView;

  private View tvDown6MbpsView;

  private View tvDown8MbpsView;

  private View tvDown12MbpsView;

  /**
   * The OK button has no field on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View btnOkView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; if the content view is not set yet, the lookups fail.
   */
  public TestConfigActivity_ViewBinding(TestConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses findRequiredView, which throws if an id is missing from the source tree; the
   * description string only appears in that exception's message.
   */
  public TestConfigActivity_ViewBinding(final TestConfigActivity target, View source) {
    this.targetActivity = target;

    View view;
    // The first stage finds the view, the second casts it to TextView, and the third keeps the raw
    // view for unbind; the same pattern repeats for each clickable option below.
    view = Utils.findRequiredView(source, R.id.tvCost10S, "field 'tvCost10S' and method 'onClick'");
    target.tvCost10S = Utils.castView(view, R.id.tvCost10S, "field 'tvCost10S'", TextView.class);
    tvCost10SView = view;
    // The debouncing listener ignores clicks that arrive too quickly after one it has already
    // passed on. Every option and the OK button share target.onClick, which must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCost30S, "field 'tvCost30S' and method 'onClick'");
    target.tvCost30S = Utils.castView(view, R.id.tvCost30S, "field 'tvCost30S'", TextView.class);
    tvCost30SView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two switches and two layouts get fields only and no listeners, so unbind clears their
    // fields but has no listener to remove for them.
    target.swUpMbps = Utils.findRequiredViewAsType(source, R.id.swUpMbps, "field 'swUpMbps'", Switch.class);
    target.swDownMbps = Utils.findRequiredViewAsType(source, R.id.swDownMbps, "field 'swDownMbps'", Switch.class);
    target.llUpMbps = Utils.findRequiredViewAsType(source, R.id.llUpMbps, "field 'llUpMbps'", LinearLayout.class);
    target.llDownMbps = Utils.findRequiredViewAsType(source, R.id.llDownMbps, "field 'llDownMbps'", LinearLayout.class);
    // The six upload-rate options (1, 2, 4, 6, 8, 12) are bound the same way and all report to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tvUp1Mbps, "field 'tvUp1Mbps' and method 'onClick'");
    target.tvUp1Mbps = Utils.castView(view, R.id.tvUp1Mbps, "field 'tvUp1Mbps'", TextView.class);
    tvUp1MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp2Mbps, "field 'tvUp2Mbps' and method 'onClick'");
    target.tvUp2Mbps = Utils.castView(view, R.id.tvUp2Mbps, "field 'tvUp2Mbps'", TextView.class);
    tvUp2MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp4Mbps, "field 'tvUp4Mbps' and method 'onClick'");
    target.tvUp4Mbps = Utils.castView(view, R.id.tvUp4Mbps, "field 'tvUp4Mbps'", TextView.class);
    tvUp4MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp6Mbps, "field 'tvUp6Mbps' and method 'onClick'");
    target.tvUp6Mbps = Utils.castView(view, R.id.tvUp6Mbps, "field 'tvUp6Mbps'", TextView.class);
    tvUp6MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp8Mbps, "field 'tvUp8Mbps' and method 'onClick'");
    target.tvUp8Mbps = Utils.castView(view, R.id.tvUp8Mbps, "field 'tvUp8Mbps'", TextView.class);
    tvUp8MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp12Mbps, "field 'tvUp12Mbps' and method 'onClick'");
    target.tvUp12Mbps = Utils.castView(view, R.id.tvUp12Mbps, "field 'tvUp12Mbps'", TextView.class);
    tvUp12MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The download-rate options repeat the upload pattern with their own ids.
    view = Utils.findRequiredView(source, R.id.tvDown1Mbps, "field 'tvDown1Mbps' and method 'onClick'");
    target.tvDown1Mbps = Utils.castView(view, R.id.tvDown1Mbps, "field 'tvDown1Mbps'", TextView.class);
    tvDown1MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDown2Mbps, "field 'tvDown2Mbps' and method 'onClick'");
    target.tvDown2Mbps = Utils.castView(view, R.id.tvDown2Mbps, "field 'tvDown2Mbps'", TextView.class);
    tvDown2MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDown4Mbps, "field 'tvDown4Mbps' and method 'onClick'");
    target.tvDown4Mbps = Utils.castView(view, R.id.tvDown4Mbps, "field 'tvDown4Mbps'", TextView.class);
    tvDown4MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDown6Mbps, "field 'tvDown6Mbps' and method 'onClick'");
    target.tvDown6Mbps = Utils.castView(view, R.id.tvDown6Mbps, "field 'tvDown6Mbps'", TextView.class);
    tvDown6MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDown8Mbps, "field 'tvDown8Mbps' and method 'onClick'");
    target.tvDown8Mbps = Utils.castView(view, R.id.tvDown8Mbps, "field 'tvDown8Mbps'", TextView.class);
    tvDown8MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDown12Mbps, "field 'tvDown12Mbps' and method 'onClick'");
    target.tvDown12Mbps = Utils.castView(view, R.id.tvDown12Mbps, "field 'tvDown12Mbps'", TextView.class);
    tvDown12MbpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click method is bound for this id, so the error text mentions just the method.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestConfigActivity target = this.targetActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a further call to unbind
    // still sees the bindings as cleared.
    this.targetActivity = null;

    // Drops the activity's references to its views so the activity does not keep the view tree
    // alive after unbinding.
    target.tvCost10S = null;
    target.tvCost30S = null;
    target.swUpMbps = null;
    target.swDownMbps = null;
    target.llUpMbps = null;
    target.llDownMbps = null;
    target.tvUp1Mbps = null;
    target.tvUp2Mbps = null;
    target.tvUp4Mbps = null;
    target.tvUp6Mbps = null;
    target.tvUp8Mbps = null;
    target.tvUp12Mbps = null;
    target.tvDown1Mbps = null;
    target.tvDown2Mbps = null;
    target.tvDown4Mbps = null;
    target.tvDown6Mbps = null;
    target.tvDown8Mbps = null;
    target.tvDown12Mbps = null;

    // Each listener is removed before the stored view is nulled, because the listener holds the
    // activity through target.
    tvCost10SView.setOnClickListener(null);
    tvCost10SView = null;
    tvCost30SView.setOnClickListener(null);
    tvCost30SView = null;
    tvUp1MbpsView.setOnClickListener(null);
    tvUp1MbpsView = null;
    tvUp2MbpsView.setOnClickListener(null);
    tvUp2MbpsView = null;
    tvUp4MbpsView.setOnClickListener(null);
    tvUp4MbpsView = null;
    tvUp6MbpsView.setOnClickListener(null);
    tvUp6MbpsView = null;
    tvUp8MbpsView.setOnClickListener(null);
    tvUp8MbpsView = null;
    tvUp12MbpsView.setOnClickListener(null);
    tvUp12MbpsView = null;
    tvDown1MbpsView.setOnClickListener(null);
    tvDown1MbpsView = null;
    tvDown2MbpsView.setOnClickListener(null);
    tvDown2MbpsView = null;
    tvDown4MbpsView.setOnClickListener(null);
    tvDown4MbpsView = null;
    tvDown6MbpsView.setOnClickListener(null);
    tvDown6MbpsView = null;
    tvDown8MbpsView.setOnClickListener(null);
    tvDown8MbpsView = null;
    tvDown12MbpsView.setOnClickListener(null);
    tvDown12MbpsView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
