/*
 * Binds the empty-search placeholder layout: it inflates ys_mt_item_search_empty, finds its one
 * ImageView and keeps it with the root ConstraintLayout, which is stored twice. bind throws with
 * the view's resource name if the image is absent.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * The same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private YsMtItemSearchEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.emptyImage = ivEmpty;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.ys_mt_item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemSearchEmptyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing ivEmpty is reported before a wrong root type
      // would throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new YsMtItemSearchEmptyBinding((ConstraintLayout) rootView, ivEmpty, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
