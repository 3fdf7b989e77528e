/*
 * Wraps the inflated ezm_activity_debug_sets layout in an object whose public final fields give
 * typed access to 28 of its child views, plus the LinearLayout root. Both inflate overloads end in
 * bind, and bind is the only place an instance is built because the constructor is private. bind
 * resolves every id against the given root in a fixed order. It either hands all found views to
 * the constructor or throws as soon as one is absent, so a returned binding never holds a null
 * field.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityDebugSetsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts it to LinearLayout, so a
   * layout whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types are fixed by bind's local declarations. If the layout gives an id to a widget of
   * another class, the generic findViewById result fails its cast inside bind, not later when a
   * field is read.
   */
  @NonNull
  public final EditText etAudioTestEnd;

  @NonNull
  public final EditText etAudioTestStart;

  @NonNull
  public final LinearLayout llAudioEncode;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCopyToken;

  @NonNull
  public final LinearLayout llDelayAdaptation;

  @NonNull
  public final LinearLayout llDownStreamGap;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llQualityFix;

  @NonNull
  public final LinearLayout llQualityMonitoring;

  @NonNull
  public final LinearLayout llRemoteDebug;

  @NonNull
  public final LinearLayout llShowLogcat;

  @NonNull
  public final Switch swAudioTest;

  @NonNull
  public final Switch swLanListen;

  @NonNull
  public final Switch swLogcat;

  @NonNull
  public final Switch swMqttLog;

  @NonNull
  public final Switch swNetAdapt;

  @NonNull
  public final Switch swPassThroughLog;

  @NonNull
  public final Switch swSaveAudioFile;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView tvAudioEncode;

  @NonNull
  public final TextView tvDelayAdaptation;

  @NonNull
  public final TextView tvDownStreamGap;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvQualityFix;

  @NonNull
  public final TextView tvQualityMonitoring;

  @NonNull
  public final TextView tvSdkVersion;

  @NonNull
  public final TextView tvToken;

  /**
   * Private, so only bind can create a binding, and it stores the already checked views as given.
   * Its parameter order must match the argument list in bind: many neighbouring parameters share a
   * type, so a swap would still compile but wire the wrong widget to a field.
   */
  private EzmActivityDebugSetsBinding(@NonNull LinearLayout rootView, @NonNull EditText etAudioTestEnd,
      @NonNull EditText etAudioTestStart, @NonNull LinearLayout llAudioEncode,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCopyToken,
      @NonNull LinearLayout llDelayAdaptation, @NonNull LinearLayout llDownStreamGap,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llQualityFix,
      @NonNull LinearLayout llQualityMonitoring, @NonNull LinearLayout llRemoteDebug,
      @NonNull LinearLayout llShowLogcat, @NonNull Switch swAudioTest, @NonNull Switch swLanListen,
      @NonNull Switch swLogcat, @NonNull Switch swMqttLog, @NonNull Switch swNetAdapt,
      @NonNull Switch swPassThroughLog, @NonNull Switch swSaveAudioFile,
      @NonNull MtTitleBar titleBar, @NonNull TextView tvAudioEncode,
      @NonNull TextView tvDelayAdaptation, @NonNull TextView tvDownStreamGap,
      @NonNull TextView tvLoading, @NonNull TextView tvQualityFix,
      @NonNull TextView tvQualityMonitoring, @NonNull TextView tvSdkVersion,
      @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.etAudioTestEnd = etAudioTestEnd;
    this.etAudioTestStart = etAudioTestStart;
    this.llAudioEncode = llAudioEncode;
    this.llCall = llCall;
    this.llCopyToken = llCopyToken;
    this.llDelayAdaptation = llDelayAdaptation;
    this.llDownStreamGap = llDownStreamGap;
    this.llLoading = llLoading;
    this.llQualityFix = llQualityFix;
    this.llQualityMonitoring = llQualityMonitoring;
    this.llRemoteDebug = llRemoteDebug;
    this.llShowLogcat = llShowLogcat;
    this.swAudioTest = swAudioTest;
    this.swLanListen = swLanListen;
    this.swLogcat = swLogcat;
    this.swMqttLog = swMqttLog;
    this.swNetAdapt = swNetAdapt;
    this.swPassThroughLog = swPassThroughLog;
    this.swSaveAudioFile = swSaveAudioFile;
    this.titleBar = titleBar;
    this.tvAudioEncode = tvAudioEncode;
    this.tvDelayAdaptation = tvDelayAdaptation;
    this.tvDownStreamGap = tvDownStreamGap;
    this.tvLoading = tvLoading;
    this.tvQualityFix = tvQualityFix;
    this.tvQualityMonitoring = tvQualityMonitoring;
    this.tvSdkVersion = tvSdkVersion;
    this.tvToken = tvToken;
  }

  /**
   * Returns the same view object that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_* attributes get no parent to apply to
   * and the caller must attach the view itself, for example through setContentView.
   */
  @NonNull
  public static EzmActivityDebugSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityDebugSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. The parent only supplies
    // layout params here, and attaching is done below, so the view handed to bind is the layout
    // root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.ezm_activity_debug_sets, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; findViewById searches rootView itself and all its
   * descendants.
   */
  @NonNull
  public static EzmActivityDebugSetsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The only way to reach the return inside this block is for all 28 lookups to succeed; every
    // failure leaves through a break.
    missingId: {
      // Lookups follow alphabetical field order, so when several views are missing only the first
      // one in this order is reported.
      id = R.id.etAudioTestEnd;
      EditText etAudioTestEnd = rootView.findViewById(id);
      if (etAudioTestEnd == null) {
        break missingId;
      }

      id = R.id.etAudioTestStart;
      EditText etAudioTestStart = rootView.findViewById(id);
      if (etAudioTestStart == null) {
        break missingId;
      }

      id = R.id.llAudioEncode;
      LinearLayout llAudioEncode = rootView.findViewById(id);
      if (llAudioEncode == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCopyToken;
      LinearLayout llCopyToken = rootView.findViewById(id);
      if (llCopyToken == null) {
        break missingId;
      }

      id = R.id.llDelayAdaptation;
      LinearLayout llDelayAdaptation = rootView.findViewById(id);
      if (llDelayAdaptation == null) {
        break missingId;
      }

      id = R.id.llDownStreamGap;
      LinearLayout llDownStreamGap = rootView.findViewById(id);
      if (llDownStreamGap == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llQualityFix;
      LinearLayout llQualityFix = rootView.findViewById(id);
      if (llQualityFix == null) {
        break missingId;
      }

      id = R.id.llQualityMonitoring;
      LinearLayout llQualityMonitoring = rootView.findViewById(id);
      if (llQualityMonitoring == null) {
        break missingId;
      }

      id = R.id.llRemoteDebug;
      LinearLayout llRemoteDebug = rootView.findViewById(id);
      if (llRemoteDebug == null) {
        break missingId;
      }

      id = R.id.llShowLogcat;
      LinearLayout llShowLogcat = rootView.findViewById(id);
      if (llShowLogcat == null) {
        break missingId;
      }

      id = R.id.swAudioTest;
      Switch swAudioTest = rootView.findViewById(id);
      if (swAudioTest == null) {
        break missingId;
      }

      id = R.id.swLanListen;
      Switch swLanListen = rootView.findViewById(id);
      if (swLanListen == null) {
        break missingId;
      }

      id = R.id.swLogcat;
      Switch swLogcat = rootView.findViewById(id);
      if (swLogcat == null) {
        break missingId;
      }

      id = R.id.swMqttLog;
      Switch swMqttLog = rootView.findViewById(id);
      if (swMqttLog == null) {
        break missingId;
      }

      id = R.id.swNetAdapt;
      Switch swNetAdapt = rootView.findViewById(id);
      if (swNetAdapt == null) {
        break missingId;
      }

      id = R.id.swPassThroughLog;
      Switch swPassThroughLog = rootView.findViewById(id);
      if (swPassThroughLog == null) {
        break missingId;
      }

      id = R.id.swSaveAudioFile;
      Switch swSaveAudioFile = rootView.findViewById(id);
      if (swSaveAudioFile == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAudioEncode;
      TextView tvAudioEncode = rootView.findViewById(id);
      if (tvAudioEncode == null) {
        break missingId;
      }

      id = R.id.tvDelayAdaptation;
      TextView tvDelayAdaptation = rootView.findViewById(id);
      if (tvDelayAdaptation == null) {
        break missingId;
      }

      id = R.id.tvDownStreamGap;
      TextView tvDownStreamGap = rootView.findViewById(id);
      if (tvDownStreamGap == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvQualityFix;
      TextView tvQualityFix = rootView.findViewById(id);
      if (tvQualityFix == null) {
        break missingId;
      }

      id = R.id.tvQualityMonitoring;
      TextView tvQualityMonitoring = rootView.findViewById(id);
      if (tvQualityMonitoring == null) {
        break missingId;
      }

      id = R.id.tvSdkVersion;
      TextView tvSdkVersion = rootView.findViewById(id);
      if (tvSdkVersion == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = rootView.findViewById(id);
      if (tvToken == null) {
        break missingId;
      }

      // rootView itself, not a looked-up child, becomes the root, so getRoot returns exactly the
      // view given to bind.
      return new EzmActivityDebugSetsBinding((LinearLayout) rootView, etAudioTestEnd,
          etAudioTestStart, llAudioEncode, llCall, llCopyToken, llDelayAdaptation, llDownStreamGap,
          llLoading, llQualityFix, llQualityMonitoring, llRemoteDebug, llShowLogcat, swAudioTest,
          swLanListen, swLogcat, swMqttLog, swNetAdapt, swPassThroughLog, swSaveAudioFile, titleBar,
          tvAudioEncode, tvDelayAdaptation, tvDownStreamGap, tvLoading, tvQualityFix,
          tvQualityMonitoring, tvSdkVersion, tvToken);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into the full
    // package:type/entry name, so a layout missing tvToken gives a message ending in id/tvToken.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null field, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
