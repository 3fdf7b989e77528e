/*
 * Wraps a layout whose root is itself a RecyclerView. No child views are looked up, so the binding
 * exposes only that root.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmOrgItemDepartmentPathBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private EzmOrgItemDepartmentPathBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemDepartmentPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemDepartmentPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false keeps layout params from the parent.
    // The addView call below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ezm_org_item_department_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemDepartmentPathBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are checked here. The cast alone fails, with ClassCastException, if the root is not a
    // RecyclerView.
    return new EzmOrgItemDepartmentPathBinding((RecyclerView) rootView);
  }
}
