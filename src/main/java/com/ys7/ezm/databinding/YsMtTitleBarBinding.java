/*
 * Binds the ys_mt_title_bar layout, a RelativeLayout root with a FrameLayout flNavBack, three
 * MtTextView items and a TextView title, to typed public fields. inflate builds the tree and
 * delegates to bind, which checks the children in order and throws a NullPointerException naming
 * the first one not found. rootView1 is the root itself, cast rather than looked up, so it and
 * getRoot() return the same object.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNavBack;

  @NonNull
  public final MtTextView ivNavBack;

  @NonNull
  public final MtTextView ivNavRight;

  @NonNull
  public final MtTextView ivNavRightSub;

  @NonNull
  public final RelativeLayout rootView1;

  /**
   * Filled from the resource id tvNavTittle; the field name and the id name differ, so the layout
   * must keep the id tvNavTittle for bind to succeed.
   */
  @NonNull
  public final TextView tvNavTitle;

  private YsMtTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flNavBack,
      @NonNull MtTextView ivNavBack, @NonNull MtTextView ivNavRight,
      @NonNull MtTextView ivNavRightSub, @NonNull RelativeLayout rootView1,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.flNavBack = flNavBack;
    this.ivNavBack = ivNavBack;
    this.ivNavRight = ivNavRight;
    this.ivNavRightSub = ivNavRightSub;
    this.rootView1 = rootView1;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params, then adds the root by
    // addView when attachToParent is true; a null parent in that case throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ys_mt_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtTitleBarBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flNavBack;
      FrameLayout flNavBack = (FrameLayout) rootView.findViewById(id);
      if (flNavBack == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      MtTextView ivNavBack = (MtTextView) rootView.findViewById(id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.ivNavRight;
      MtTextView ivNavRight = (MtTextView) rootView.findViewById(id);
      if (ivNavRight == null) {
        break missingId;
      }

      id = R.id.ivNavRightSub;
      MtTextView ivNavRightSub = (MtTextView) rootView.findViewById(id);
      if (ivNavRightSub == null) {
        break missingId;
      }

      // The cast sits between lookups: when any of the first four children is missing, bind breaks
      // out before reaching it, so the error names the missing id instead of raising
      // ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // If the first four children exist but this one is missing, id is R.id.tvNavTittle at the
      // break, so the message names tvNavTittle.
      id = R.id.tvNavTittle;
      TextView tvNavTitle = (TextView) rootView.findViewById(id);
      if (tvNavTitle == null) {
        break missingId;
      }

      return new YsMtTitleBarBinding((RelativeLayout) rootView, flNavBack, ivNavBack, ivNavRight,
          ivNavRightSub, rootView1, tvNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
