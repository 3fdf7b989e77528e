/*
 * Binds the department row layout. It inflates the layout resource, then finds the checkBox and
 * tvOrgName views and holds them with the FrameLayout root. Both inflate overloads end in bind, so
 * every instance passes the same required-view checks.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmOrgItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MtTextView checkBox;

  @NonNull
  public final TextView tvOrgName;

  private EzmOrgItemDepartmentBinding(@NonNull FrameLayout rootView,
      @NonNull MtTextView checkBox, @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ezm_org_item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemDepartmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Each lookup sets id first, so leaving this block reports the first missing view in lookup
    // order: checkBox, then tvOrgName.
    missingId: {
      id = R.id.checkBox;
      MtTextView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new EzmOrgItemDepartmentBinding((FrameLayout) rootView, checkBox, tvOrgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
