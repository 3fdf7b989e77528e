/*
 * Binds a path-item row made of an arrow text and a name text under a LinearLayout root. Both
 * inflate overloads go through bind, which finds both texts by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmOrgItemDepartmentPathItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvName;

  private EzmOrgItemDepartmentPathItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArrow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemDepartmentPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemDepartmentPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. So with attachToParent
    // true, a null parent throws.
    View root = inflater.inflate(R.layout.ezm_org_item_department_path_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemDepartmentPathItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Lookup order is tvArrow, then tvName. If both are missing, the message names tvArrow's
    // resource, because id still holds it when the block is left.
    missingId: {
      id = R.id.tvArrow;
      TextView tvArrow = rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new EzmOrgItemDepartmentPathItemBinding((LinearLayout) rootView, tvArrow, tvName);
    }
    // Reached only through a break, so id is the resource that findViewById could not find in
    // rootView or its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
