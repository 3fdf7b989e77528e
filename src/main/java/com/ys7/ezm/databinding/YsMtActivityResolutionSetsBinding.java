/*
 * Wraps the ys_mt_activity_resolution_sets layout in typed fields: four MtTextView icons and four
 * LinearLayout rows, one pair for each of the suffixes 1080P, 180P, 480P and 720P. inflate
 * produces the view tree and delegates to bind. bind finds all four icons first and then all four
 * rows, and the first null lookup ends the search with a NullPointerException naming that ID.
 * Fields pair by suffix; for example, icon720P and layout720P come from the IDs icon720P and
 * ll720P.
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

public final class YsMtActivityResolutionSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon fields are typed as MtTextView, so the matching views in the layout must be
   * MtTextView or a subclass for bind's casts to pass.
   */
  @NonNull
  public final MtTextView icon1080P;

  @NonNull
  public final MtTextView icon180P;

  @NonNull
  public final MtTextView icon480P;

  @NonNull
  public final MtTextView icon720P;

  @NonNull
  public final LinearLayout layout1080P;

  @NonNull
  public final LinearLayout layout180P;

  @NonNull
  public final LinearLayout layout480P;

  @NonNull
  public final LinearLayout layout720P;

  /**
   * Arguments come icons first, then rows, matching the lookup order in bind. Swapping two
   * parameters of the same type would still compile but would bind the wrong views.
   */
  private YsMtActivityResolutionSetsBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView icon1080P, @NonNull MtTextView icon180P, @NonNull MtTextView icon480P,
      @NonNull MtTextView icon720P, @NonNull LinearLayout layout1080P,
      @NonNull LinearLayout layout180P, @NonNull LinearLayout layout480P,
      @NonNull LinearLayout layout720P) {
    this.rootView = rootView;
    this.icon1080P = icon1080P;
    this.icon180P = icon180P;
    this.icon480P = icon480P;
    this.icon720P = icon720P;
    this.layout1080P = layout1080P;
    this.layout180P = layout180P;
    this.layout480P = layout480P;
    this.layout720P = layout720P;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityResolutionSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityResolutionSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ys_mt_activity_resolution_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityResolutionSetsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the icons as 1080P, 180P, 480P, 720P, then the rows in the same order.
    // If both icon180P and ll480P were absent, the error names icon180P because it is checked
    // first.
    missingId: {
      id = R.id.icon1080P;
      MtTextView icon1080P = (MtTextView) rootView.findViewById(id);
      if (icon1080P == null) {
        break missingId;
      }

      id = R.id.icon180P;
      MtTextView icon180P = (MtTextView) rootView.findViewById(id);
      if (icon180P == null) {
        break missingId;
      }

      id = R.id.icon480P;
      MtTextView icon480P = (MtTextView) rootView.findViewById(id);
      if (icon480P == null) {
        break missingId;
      }

      id = R.id.icon720P;
      MtTextView icon720P = (MtTextView) rootView.findViewById(id);
      if (icon720P == null) {
        break missingId;
      }

      id = R.id.ll1080P;
      LinearLayout layout1080P = (LinearLayout) rootView.findViewById(id);
      if (layout1080P == null) {
        break missingId;
      }

      id = R.id.ll180P;
      LinearLayout layout180P = (LinearLayout) rootView.findViewById(id);
      if (layout180P == null) {
        break missingId;
      }

      id = R.id.ll480P;
      LinearLayout layout480P = (LinearLayout) rootView.findViewById(id);
      if (layout480P == null) {
        break missingId;
      }

      id = R.id.ll720P;
      LinearLayout layout720P = (LinearLayout) rootView.findViewById(id);
      if (layout720P == null) {
        break missingId;
      }

      return new YsMtActivityResolutionSetsBinding((LinearLayout) rootView, icon1080P, icon180P,
          icon480P, icon720P, layout1080P, layout180P, layout480P, layout720P);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
