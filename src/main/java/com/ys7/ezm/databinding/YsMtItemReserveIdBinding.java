/*
 * Binds the reserve-ID item layout: it inflates ys_mt_item_reserve_id, finds its one TextView and
 * keeps it with the root ConstraintLayout. Both inflate overloads end in bind, which throws with
 * the view's resource name if the lookup fails.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemReserveIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child found under ID tvId; it is a separate view, not the root.
   */
  @NonNull
  public final TextView idText;

  private YsMtItemReserveIdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.idText = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemReserveIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemReserveIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching happens only on
    // request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.ys_mt_item_reserve_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemReserveIdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only after tvId is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new YsMtItemReserveIdBinding((ConstraintLayout) rootView, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
