/*
 * Binds the ys_activity_log_off layout to typed fields: a ConstraintLayout root with a title bar,
 * a next button, a nested condition group and several condition, result, tip and title text views.
 * The inflate overloads build the view tree and pass it to bind. bind resolves eleven ids in a
 * fixed order and returns the binding, or throws NullPointerException naming the first id it could
 * not find.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsActivityLogOffBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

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
  public final TextView tvLogOffTitle;

  /**
   * The constructor is private, so an instance exists only after bind has found every view, and
   * all fields are final from then on.
   */
  private YsActivityLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clCondition1, @NonNull MtTitleBar titleBar,
      @NonNull TextView tvCondition, @NonNull TextView tvCondition1, @NonNull TextView tvCondition2,
      @NonNull TextView tvConditionResult1, @NonNull TextView tvConditionResult2,
      @NonNull TextView tvConditionTip1, @NonNull TextView tvConditionTip2,
      @NonNull TextView tvLogOffTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clCondition1 = clCondition1;
    this.titleBar = titleBar;
    this.tvCondition = tvCondition;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvConditionResult1 = tvConditionResult1;
    this.tvConditionResult2 = tvConditionResult2;
    this.tvConditionTip1 = tvConditionTip1;
    this.tvConditionTip2 = tvConditionTip2;
    this.tvLogOffTitle = tvLogOffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done here rather than by the inflater, so the returned root is always the
    // inflated layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ys_activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityLogOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. At that point id
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // clCondition1 is a nested ConstraintLayout and goes through the same null check as the text
      // views.
      id = R.id.clCondition1;
      ConstraintLayout clCondition1 = rootView.findViewById(id);
      if (clCondition1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The field types fix the expected element types. findViewById casts to the declared type,
      // so an element of another type throws ClassCastException here rather than hitting the
      // missing-id path.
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

      id = R.id.tvLogOffTitle;
      TextView tvLogOffTitle = rootView.findViewById(id);
      if (tvLogOffTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException if it is given a
      // view of another type.
      return new YsActivityLogOffBinding((ConstraintLayout) rootView, btnNext, clCondition1, titleBar,
          tvCondition, tvCondition1, tvCondition2, tvConditionResult1, tvConditionResult2,
          tvConditionTip1, tvConditionTip2, tvLogOffTitle);
    }
    // Reports the failing id by its resource name, for example package:id/btnNext. An id with no
    // name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
