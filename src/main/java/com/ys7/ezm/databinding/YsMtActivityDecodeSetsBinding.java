/*
 * Gives typed access to a two-choice layout. inflate builds R.layout.ys_mt_activity_decode_sets,
 * and bind finds the Hardware and Software MtTextView icons and their LinearLayout rows by id
 * under a LinearLayout root. Icons are looked up before rows, and the first missing view ends bind
 * with a NullPointerException naming its id, so a returned binding holds four non-null views.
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

public final class YsMtActivityDecodeSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MtTextView iconHardware;

  @NonNull
  public final MtTextView iconSoftware;

  @NonNull
  public final LinearLayout llHardware;

  @NonNull
  public final LinearLayout llSoftware;

  /**
   * Private; only bind, after all four lookups succeed, constructs an instance.
   */
  private YsMtActivityDecodeSetsBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView iconHardware, @NonNull MtTextView iconSoftware,
      @NonNull LinearLayout llHardware, @NonNull LinearLayout llSoftware) {
    this.rootView = rootView;
    this.iconHardware = iconHardware;
    this.iconSoftware = iconSoftware;
    this.llHardware = llHardware;
    this.llSoftware = llSoftware;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityDecodeSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityDecodeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters without attaching it. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ys_mt_activity_decode_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityDecodeSetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iconHardware;
      MtTextView iconHardware = rootView.findViewById(id);
      if (iconHardware == null) {
        break missingId;
      }

      id = R.id.iconSoftware;
      MtTextView iconSoftware = rootView.findViewById(id);
      if (iconSoftware == null) {
        break missingId;
      }

      id = R.id.llHardware;
      LinearLayout llHardware = rootView.findViewById(id);
      if (llHardware == null) {
        break missingId;
      }

      id = R.id.llSoftware;
      LinearLayout llSoftware = rootView.findViewById(id);
      if (llSoftware == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new YsMtActivityDecodeSetsBinding((LinearLayout) rootView, iconHardware, iconSoftware,
          llHardware, llSoftware);
    }
    // Example: with iconSoftware absent, bind breaks after iconHardware, so llHardware and
    // llSoftware are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
