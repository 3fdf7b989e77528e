/*
 * Binds the type-selector item layout: a FrameLayout root holding a ConstraintLayout, an
 * MtTextView arrow and a type TextView. The inflate overloads inflate ys_mt_item_type and pass the
 * view to bind. bind finds the three children by ID in order and throws with the first missing
 * one's resource name.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtItemTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the child ConstraintLayout found under ID clRoot. It is not the root; the root is the
   * FrameLayout kept in rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MtTextView arrowIcon;

  @NonNull
  public final TextView typeText;

  private YsMtItemTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull MtTextView iconArrow,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentLayout = clRoot;
    this.arrowIcon = iconArrow;
    this.typeText = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. With attachToParent true
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ys_mt_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups run clRoot, iconArrow, tvType. For example, with iconArrow and tvType both
      // missing, the message names iconArrow only.
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      MtTextView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new YsMtItemTypeBinding((FrameLayout) rootView, clRoot, iconArrow, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
