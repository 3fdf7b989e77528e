/*
 * Binds the ys_mt_item_begin_time layout, whose FrameLayout root wraps a ConstraintLayout found by
 * R.id.clRoot, an MtTextView and a TextView. inflate passes the built tree to bind. bind looks up
 * clRoot, iconArrow and tvBeginTime in that order and throws naming the first absent one.
 * Otherwise bind hands all three, with the cast root, to the private constructor.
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

public final class YsMtItemBeginTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its ID being clRoot, this is a child found by lookup and a distinct view from the
   * root, since the root must be a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Field name differs from its ID, iconArrow. The view there must be an MtTextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MtTextView arrowIcon;

  @NonNull
  public final TextView beginTimeText;

  private YsMtItemBeginTimeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MtTextView arrowIcon,
      @NonNull TextView beginTimeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.arrowIcon = arrowIcon;
    this.beginTimeText = beginTimeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemBeginTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemBeginTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_begin_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemBeginTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      MtTextView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView beginTimeText = rootView.findViewById(id);
      if (beginTimeText == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so missing views are reported before a wrong
      // root type.
      return new YsMtItemBeginTimeBinding((FrameLayout) rootView, contentLayout, arrowIcon,
          beginTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
