/*
 * Exposes the ys_mt_activity_test_config layout as typed fields: a Button, two LinearLayouts, two
 * Switches and fourteen TextViews, split into cost, down and up groups. The inflate methods build
 * the view tree and delegate to bind. bind finds all nineteen children by ID in a fixed order and
 * throws a NullPointerException naming the first missing one, so a binding is only ever built when
 * every view is present.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class YsMtActivityTestConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so bind's cast of the root view is what guarantees this
   * field's type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llDownMbps;

  @NonNull
  public final LinearLayout llUpMbps;

  @NonNull
  public final Switch swDownMbps;

  @NonNull
  public final Switch swUpMbps;

  @NonNull
  public final TextView tvCost10S;

  @NonNull
  public final TextView tvCost30S;

  @NonNull
  public final TextView tvDown12Mbps;

  @NonNull
  public final TextView tvDown1Mbps;

  @NonNull
  public final TextView tvDown2Mbps;

  @NonNull
  public final TextView tvDown4Mbps;

  @NonNull
  public final TextView tvDown6Mbps;

  @NonNull
  public final TextView tvDown8Mbps;

  @NonNull
  public final TextView tvUp12Mbps;

  @NonNull
  public final TextView tvUp1Mbps;

  @NonNull
  public final TextView tvUp2Mbps;

  @NonNull
  public final TextView tvUp4Mbps;

  @NonNull
  public final TextView tvUp6Mbps;

  @NonNull
  public final TextView tvUp8Mbps;

  /**
   * Takes the root and all nineteen views positionally. Fourteen parameters are TextViews, so the
   * argument order in bind is the only thing tying each field to the right view.
   */
  private YsMtActivityTestConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llDownMbps, @NonNull LinearLayout llUpMbps,
      @NonNull Switch swDownMbps, @NonNull Switch swUpMbps, @NonNull TextView tvCost10S,
      @NonNull TextView tvCost30S, @NonNull TextView tvDown12Mbps, @NonNull TextView tvDown1Mbps,
      @NonNull TextView tvDown2Mbps, @NonNull TextView tvDown4Mbps, @NonNull TextView tvDown6Mbps,
      @NonNull TextView tvDown8Mbps, @NonNull TextView tvUp12Mbps, @NonNull TextView tvUp1Mbps,
      @NonNull TextView tvUp2Mbps, @NonNull TextView tvUp4Mbps, @NonNull TextView tvUp6Mbps,
      @NonNull TextView tvUp8Mbps) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llDownMbps = llDownMbps;
    this.llUpMbps = llUpMbps;
    this.swDownMbps = swDownMbps;
    this.swUpMbps = swUpMbps;
    this.tvCost10S = tvCost10S;
    this.tvCost30S = tvCost30S;
    this.tvDown12Mbps = tvDown12Mbps;
    this.tvDown1Mbps = tvDown1Mbps;
    this.tvDown2Mbps = tvDown2Mbps;
    this.tvDown4Mbps = tvDown4Mbps;
    this.tvDown6Mbps = tvDown6Mbps;
    this.tvDown8Mbps = tvDown8Mbps;
    this.tvUp12Mbps = tvUp12Mbps;
    this.tvUp1Mbps = tvUp1Mbps;
    this.tvUp2Mbps = tvUp2Mbps;
    this.tvUp4Mbps = tvUp4Mbps;
    this.tvUp6Mbps = tvUp6Mbps;
    this.tvUp8Mbps = tvUp8Mbps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent only informs layout params, and the view returned is
    // the layout root.
    View root = inflater.inflate(R.layout.ys_mt_activity_test_config, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; with a null parent it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityTestConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup updates id first and breaks out on null, so the error code after the block
    // reports exactly the view that stopped the sequence.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llDownMbps;
      LinearLayout llDownMbps = rootView.findViewById(id);
      if (llDownMbps == null) {
        break missingId;
      }

      id = R.id.llUpMbps;
      LinearLayout llUpMbps = rootView.findViewById(id);
      if (llUpMbps == null) {
        break missingId;
      }

      id = R.id.swDownMbps;
      // The generic findViewById result is cast on assignment, so a view with this ID that is not
      // a Switch throws ClassCastException here rather than the missing-view exception.
      Switch swDownMbps = rootView.findViewById(id);
      if (swDownMbps == null) {
        break missingId;
      }

      id = R.id.swUpMbps;
      Switch swUpMbps = rootView.findViewById(id);
      if (swUpMbps == null) {
        break missingId;
      }

      id = R.id.tvCost10S;
      TextView tvCost10S = rootView.findViewById(id);
      if (tvCost10S == null) {
        break missingId;
      }

      id = R.id.tvCost30S;
      TextView tvCost30S = rootView.findViewById(id);
      if (tvCost30S == null) {
        break missingId;
      }

      // When several views are missing, this order decides which one is reported. For example,
      // tvDown12Mbps is checked before tvDown1Mbps, so it is named if both are absent.
      id = R.id.tvDown12Mbps;
      TextView tvDown12Mbps = rootView.findViewById(id);
      if (tvDown12Mbps == null) {
        break missingId;
      }

      id = R.id.tvDown1Mbps;
      TextView tvDown1Mbps = rootView.findViewById(id);
      if (tvDown1Mbps == null) {
        break missingId;
      }

      id = R.id.tvDown2Mbps;
      TextView tvDown2Mbps = rootView.findViewById(id);
      if (tvDown2Mbps == null) {
        break missingId;
      }

      id = R.id.tvDown4Mbps;
      TextView tvDown4Mbps = rootView.findViewById(id);
      if (tvDown4Mbps == null) {
        break missingId;
      }

      id = R.id.tvDown6Mbps;
      TextView tvDown6Mbps = rootView.findViewById(id);
      if (tvDown6Mbps == null) {
        break missingId;
      }

      id = R.id.tvDown8Mbps;
      TextView tvDown8Mbps = rootView.findViewById(id);
      if (tvDown8Mbps == null) {
        break missingId;
      }

      id = R.id.tvUp12Mbps;
      TextView tvUp12Mbps = rootView.findViewById(id);
      if (tvUp12Mbps == null) {
        break missingId;
      }

      id = R.id.tvUp1Mbps;
      TextView tvUp1Mbps = rootView.findViewById(id);
      if (tvUp1Mbps == null) {
        break missingId;
      }

      id = R.id.tvUp2Mbps;
      TextView tvUp2Mbps = rootView.findViewById(id);
      if (tvUp2Mbps == null) {
        break missingId;
      }

      id = R.id.tvUp4Mbps;
      TextView tvUp4Mbps = rootView.findViewById(id);
      if (tvUp4Mbps == null) {
        break missingId;
      }

      id = R.id.tvUp6Mbps;
      TextView tvUp6Mbps = rootView.findViewById(id);
      if (tvUp6Mbps == null) {
        break missingId;
      }

      id = R.id.tvUp8Mbps;
      TextView tvUp8Mbps = rootView.findViewById(id);
      if (tvUp8Mbps == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout's top view
      // to be a LinearLayout, or it throws ClassCastException.
      return new YsMtActivityTestConfigBinding((LinearLayout) rootView, btnOk, llDownMbps,
          llUpMbps, swDownMbps, swUpMbps, tvCost10S, tvCost30S, tvDown12Mbps, tvDown1Mbps,
          tvDown2Mbps, tvDown4Mbps, tvDown6Mbps, tvDown8Mbps, tvUp12Mbps, tvUp1Mbps, tvUp2Mbps,
          tvUp4Mbps, tvUp6Mbps, tvUp8Mbps);
    }
    // Example: if every lookup up to tvUp4Mbps succeeds and tvUp6Mbps is absent, id is
    // R.id.tvUp6Mbps, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
