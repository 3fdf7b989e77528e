/*
 * Gives typed access to the ezm_activity_quality_monitoring layout: a LinearLayout root with two
 * MtTextView icons, two LinearLayout rows and a title bar. inflate builds the view tree and passes
 * it to bind; bind can also be called on an existing root. bind checks the five views in order and
 * builds the binding only when all of them are present.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityQualityMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MtTextView icon10s;

  @NonNull
  public final MtTextView icon1s;

  @NonNull
  public final LinearLayout ll10s;

  @NonNull
  public final LinearLayout ll1s;

  @NonNull
  public final MtTitleBar titleBar;

  private EzmActivityQualityMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView icon10s, @NonNull MtTextView icon1s, @NonNull LinearLayout ll10s,
      @NonNull LinearLayout ll1s, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.icon10s = icon10s;
    this.icon1s = icon1s;
    this.ll10s = ll10s;
    this.ll1s = ll1s;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmActivityQualityMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityQualityMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated root as the return value; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ezm_activity_quality_monitoring, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityQualityMonitoringBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported in the exception.
    int id;
    missingId: {
      // Order of checks: icon10s, icon1s, ll10s, ll1s, titleBar; for example, a missing ll10s
      // stops the search before ll1s is checked.
      id = R.id.icon10s;
      MtTextView icon10s = rootView.findViewById(id);
      if (icon10s == null) {
        break missingId;
      }

      id = R.id.icon1s;
      MtTextView icon1s = rootView.findViewById(id);
      if (icon1s == null) {
        break missingId;
      }

      id = R.id.ll10s;
      LinearLayout ll10s = rootView.findViewById(id);
      if (ll10s == null) {
        break missingId;
      }

      id = R.id.ll1s;
      LinearLayout ll1s = rootView.findViewById(id);
      if (ll1s == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new EzmActivityQualityMonitoringBinding((LinearLayout) rootView, icon10s, icon1s, ll10s,
          ll1s, titleBar);
    }
    // getResourceName converts the int ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
