/*
 * Binds the ezm_activity_handup_list layout, whose LinearLayout root contains a RecyclerView and
 * title widgets: a ConstraintLayout, a FrameLayout, an MtTextView and three TextViews. Unlike the
 * other bindings here, it has no MtTitleBar field, so each title widget is bound individually.
 * inflate produces the tree and passes it to bind, which either finds all seven views or throws
 * naming the first missing one.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmActivityHandupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNavBack;

  @NonNull
  public final MtTextView ivNavBack;

  /**
   * Exposed as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ConstraintLayout, so the view under rlTitleBarRoot must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlTitleBarRoot;

  @NonNull
  public final TextView tvNavTittle;

  @NonNull
  public final TextView tvNavTittleSub;

  @NonNull
  public final TextView tvRefuseAll;

  /**
   * Private; bind passes the views in the same order as the fields are declared.
   */
  private EzmActivityHandupListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNavBack, @NonNull MtTextView ivNavBack,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlTitleBarRoot,
      @NonNull TextView tvNavTittle, @NonNull TextView tvNavTittleSub,
      @NonNull TextView tvRefuseAll) {
    this.rootView = rootView;
    this.flNavBack = flNavBack;
    this.ivNavBack = ivNavBack;
    this.recyclerView = recyclerView;
    this.rlTitleBarRoot = rlTitleBarRoot;
    this.tvNavTittle = tvNavTittle;
    this.tvNavTittleSub = tvNavTittleSub;
    this.tvRefuseAll = tvRefuseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmActivityHandupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityHandupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is a separate addView so that bind gets
    // the layout root even when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.ezm_activity_handup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityHandupListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked in this order, flNavBack first and tvRefuseAll last, and only the first
      // missing one is reported.
      id = R.id.flNavBack;
      FrameLayout flNavBack = rootView.findViewById(id);
      if (flNavBack == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      MtTextView ivNavBack = rootView.findViewById(id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitleBarRoot;
      ConstraintLayout rlTitleBarRoot = rootView.findViewById(id);
      if (rlTitleBarRoot == null) {
        break missingId;
      }

      id = R.id.tvNavTittle;
      TextView tvNavTittle = rootView.findViewById(id);
      if (tvNavTittle == null) {
        break missingId;
      }

      id = R.id.tvNavTittleSub;
      TextView tvNavTittleSub = rootView.findViewById(id);
      if (tvNavTittleSub == null) {
        break missingId;
      }

      id = R.id.tvRefuseAll;
      TextView tvRefuseAll = rootView.findViewById(id);
      if (tvRefuseAll == null) {
        break missingId;
      }

      return new EzmActivityHandupListBinding((LinearLayout) rootView, flNavBack, ivNavBack,
          recyclerView, rlTitleBarRoot, tvNavTittle, tvNavTittleSub, tvRefuseAll);
    }
    // For example, a layout lacking only tvNavTittleSub passes the first five lookups and reports
    // a name ending in id/tvNavTittleSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
