/*
 * Binds a screen layout with a title bar, a heading, a confirm control and text views for two
 * conditions, each with a label, a result and a tip. The inflate overloads build the
 * ConstraintLayout root and defer to bind. bind checks eleven ids in a fixed order and throws a
 * NullPointerException naming the first one missing. Only when all eleven are found is the root
 * cast and the binding built.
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
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsActivityDismissBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as TextView despite its name. The view under this id only has to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Only the first condition's container is exposed. The second condition's views are reachable
   * solely through their own fields.
   */
  @NonNull
  public final ConstraintLayout clCondition1;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvConditionResult1;

  @NonNull
  public final TextView tvConditionResult2;

  @NonNull
  public final TextView tvConditionTip1;

  @NonNull
  public final TextView tvConditionTip2;

  @NonNull
  public final TextView tvDismissTitle;

  private YsActivityDismissBinding(@NonNull ConstraintLayout root, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clCondition1, @NonNull MtTitleBar titleBar,
      @NonNull TextView tvCondition, @NonNull TextView tvCondition1, @NonNull TextView tvCondition2,
      @NonNull TextView tvConditionResult1, @NonNull TextView tvConditionResult2,
      @NonNull TextView tvConditionTip1, @NonNull TextView tvConditionTip2,
      @NonNull TextView tvDismissTitle) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.clCondition1 = clCondition1;
    this.titleBar = titleBar;
    this.tvCondition = tvCondition;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvConditionResult1 = tvConditionResult1;
    this.tvConditionResult2 = tvConditionResult2;
    this.tvConditionTip1 = tvConditionTip1;
    this.tvConditionTip2 = tvConditionTip2;
    this.tvDismissTitle = tvDismissTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YsActivityDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching, when requested, happens once
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ys_activity_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityDismissBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The order of these lookups decides the report when several ids are missing. For example,
      // if titleBar and tvDismissTitle are both absent, only titleBar is named.
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clCondition1;
      ConstraintLayout clCondition1 = rootView.findViewById(id);
      if (clCondition1 == null) {
        break missingId;
      }

      // The title bar must be an MtTitleBar, or the assignment throws ClassCastException rather
      // than a missing-id error.
      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvCondition1;
      TextView tvCondition1 = rootView.findViewById(id);
      if (tvCondition1 == null) {
        break missingId;
      }

      id = R.id.tvCondition2;
      TextView tvCondition2 = rootView.findViewById(id);
      if (tvCondition2 == null) {
        break missingId;
      }

      id = R.id.tvConditionResult1;
      TextView tvConditionResult1 = rootView.findViewById(id);
      if (tvConditionResult1 == null) {
        break missingId;
      }

      id = R.id.tvConditionResult2;
      TextView tvConditionResult2 = rootView.findViewById(id);
      if (tvConditionResult2 == null) {
        break missingId;
      }

      id = R.id.tvConditionTip1;
      TextView tvConditionTip1 = rootView.findViewById(id);
      if (tvConditionTip1 == null) {
        break missingId;
      }

      id = R.id.tvConditionTip2;
      TextView tvConditionTip2 = rootView.findViewById(id);
      if (tvConditionTip2 == null) {
        break missingId;
      }

      id = R.id.tvDismissTitle;
      TextView tvDismissTitle = rootView.findViewById(id);
      if (tvDismissTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new YsActivityDismissBinding((ConstraintLayout) rootView, btnConfirm, clCondition1,
          titleBar, tvCondition, tvCondition1, tvCondition2, tvConditionResult1, tvConditionResult2,
          tvConditionTip1, tvConditionTip2, tvDismissTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
