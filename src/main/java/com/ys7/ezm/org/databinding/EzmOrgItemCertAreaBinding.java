/*
 * Binds layout ezm_org_item_cert_area to a ConstraintLayout root, an MtTextView under ivArrow and
 * a TextView under tvArea. bind resolves ivArrow, then tvArea. It builds the binding only if both
 * are found and otherwise throws for the first absent id.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmOrgItemCertAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MtTextView arrow;

  @NonNull
  public final TextView area;

  private EzmOrgItemCertAreaBinding(@NonNull ConstraintLayout rootLayout, @NonNull MtTextView arrow,
      @NonNull TextView area) {
    this.rootLayout = rootLayout;
    this.arrow = arrow;
    this.area = area;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgItemCertAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // The view here is typed MtTextView, so a view under ivArrow of any other class throws
      // ClassCastException at this assignment.
      MtTextView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast to succeed.
      return new EzmOrgItemCertAreaBinding((ConstraintLayout) rootView, arrow, area);
    }
    // Reached only by a break, naming ivArrow or tvArea depending on which lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
