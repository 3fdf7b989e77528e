/*
 * Connects DebugSettingActivity's view fields and click handler to the views of its layout, and
 * clears them again on unbind. The constructor looks up each required view by id and assigns it to
 * the activity's package-visible field. It then puts a debouncing click listener on each of the
 * ten rows, and every listener forwards to the activity's single onClick. The rows are also kept
 * in this object's own fields so unbind can detach their listeners. unbind works once: it clears
 * target first, so a second call throws.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class DebugSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind, which sets it to null to
   * mark the bindings as cleared.
   */
  private DebugSettingActivity target;

  /**
   * The row fields are kept only so unbind can remove their click listeners; the activity holds no
   * reference to these rows.
   */
  private View viewRemoteDebug;

  private View viewLoading;

  private View viewCall;

  private View viewDelayAdaptation;

  private View viewQualityMonitoring;

  private View viewDownStreamGap;

  private View viewQualityFix;

  private View viewAudioEncode;

  private View viewShowLogcat;

  private View viewCopyToken;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's content.
   * ButterKnife.bind(activity) uses this form.
   */
  public DebugSettingActivity_ViewBinding(DebugSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for ids. target is final so the anonymous listeners below can call
   * it.
   */
  public DebugSettingActivity_ViewBinding(final DebugSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // its message includes the quoted field description.
    target.swLogcat = Utils.findRequiredViewAsType(source, R.id.swLogcat, "field 'swLogcat'", Switch.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.tvDelayAdaptation = Utils.findRequiredViewAsType(source, R.id.tvDelayAdaptation, "field 'tvDelayAdaptation'", TextView.class);
    target.tvQualityMonitoring = Utils.findRequiredViewAsType(source, R.id.tvQualityMonitoring, "field 'tvQualityMonitoring'", TextView.class);
    target.tvDownStreamGap = Utils.findRequiredViewAsType(source, R.id.tvDownStreamGap, "field 'tvDownStreamGap'", TextView.class);
    target.tvQualityFix = Utils.findRequiredViewAsType(source, R.id.tvQualityFix, "field 'tvQualityFix'", TextView.class);
    target.tvAudioEncode = Utils.findRequiredViewAsType(source, R.id.tvAudioEncode, "field 'tvAudioEncode'", TextView.class);
    target.swNetAdapt = Utils.findRequiredViewAsType(source, R.id.swNetAdapt, "field 'swNetAdapt'", Switch.class);
    target.swLanListen = Utils.findRequiredViewAsType(source, R.id.swLanListen, "field 'swLanListen'", Switch.class);
    target.swAudioTest = Utils.findRequiredViewAsType(source, R.id.swAudioTest, "field 'swAudioTest'", Switch.class);
    target.swMqttLog = Utils.findRequiredViewAsType(source, R.id.swMqttLog, "field 'swMqttLog'", Switch.class);
    target.swPassThroughLog = Utils.findRequiredViewAsType(source, R.id.swPassThroughLog, "field 'swPassThroughLog'", Switch.class);
    target.swSaveAudioFile = Utils.findRequiredViewAsType(source, R.id.swSaveAudioFile, "field 'swSaveAudioFile'", Switch.class);
    target.etAudioTestStart = Utils.findRequiredViewAsType(source, R.id.etAudioTestStart, "field 'etAudioTestStart'", EditText.class);
    target.etAudioTestEnd = Utils.findRequiredViewAsType(source, R.id.etAudioTestEnd, "field 'etAudioTestEnd'", EditText.class);
    target.tvToken = Utils.findRequiredViewAsType(source, R.id.tvToken, "field 'tvToken'", TextView.class);
    target.tvSdkVersion = Utils.findRequiredViewAsType(source, R.id.tvSdkVersion, "field 'tvSdkVersion'", TextView.class);
    // The one view variable is reused for each row; it is copied into that row's own field before
    // the listener is attached.
    view = Utils.findRequiredView(source, R.id.llRemoteDebug, "method 'onClick'");
    viewRemoteDebug = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main thread
    // after the current click. A fast double tap therefore opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten rows forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoading, "method 'onClick'");
    viewLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCall, "method 'onClick'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelayAdaptation, "method 'onClick'");
    viewDelayAdaptation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQualityMonitoring, "method 'onClick'");
    viewQualityMonitoring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDownStreamGap, "method 'onClick'");
    viewDownStreamGap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQualityFix, "method 'onClick'");
    viewQualityFix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A fast double tap on this row is also debounced, so it opens one encode dialog rather than
    // two.
    view = Utils.findRequiredView(source, R.id.llAudioEncode, "method 'onClick'");
    viewAudioEncode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShowLogcat, "method 'onClick'");
    viewShowLogcat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCopyToken, "method 'onClick'");
    viewCopyToken = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before any other work, so a later call
    // finds null and throws.
    DebugSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are only nulled, not detached. The switch and text listeners that
    // the activity added in initView stay on those views.
    target.swLogcat = null;
    target.tvLoading = null;
    target.tvDelayAdaptation = null;
    target.tvQualityMonitoring = null;
    target.tvDownStreamGap = null;
    target.tvQualityFix = null;
    target.tvAudioEncode = null;
    target.swNetAdapt = null;
    target.swLanListen = null;
    target.swAudioTest = null;
    target.swMqttLog = null;
    target.swPassThroughLog = null;
    target.swSaveAudioFile = null;
    target.etAudioTestStart = null;
    target.etAudioTestEnd = null;
    target.tvToken = null;
    target.tvSdkVersion = null;

    // Removing each row's listener drops that view's reference to the anonymous listener, which
    // holds target; then the row reference itself is released.
    viewRemoteDebug.setOnClickListener(null);
    viewRemoteDebug = null;
    viewLoading.setOnClickListener(null);
    viewLoading = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewDelayAdaptation.setOnClickListener(null);
    viewDelayAdaptation = null;
    viewQualityMonitoring.setOnClickListener(null);
    viewQualityMonitoring = null;
    viewDownStreamGap.setOnClickListener(null);
    viewDownStreamGap = null;
    viewQualityFix.setOnClickListener(null);
    viewQualityFix = null;
    viewAudioEncode.setOnClickListener(null);
    viewAudioEncode = null;
    viewShowLogcat.setOnClickListener(null);
    viewShowLogcat = null;
    viewCopyToken.setOnClickListener(null);
    viewCopyToken = null;
  }
}
