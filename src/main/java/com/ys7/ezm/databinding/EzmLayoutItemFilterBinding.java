/*
 * Gives typed access to the ezm_layout_item_filter layout: a background image, a
 * TextCircleImageView and a text view under a LinearLayout root. inflate produces the tree and
 * bind resolves each child by id. bind returns a holder only when all three are found, and
 * otherwise throws an exception that names the missing one.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmLayoutItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as the app's TextCircleImageView, so the ivItem view in the layout must be that class
   * for bind's assignment to succeed.
   */
  @NonNull
  public final TextCircleImageView ivItem;

  @NonNull
  public final TextView tvItem;

  private EzmLayoutItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextCircleImageView ivItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; true with a null parent throws there.
    View root = inflater.inflate(R.layout.ezm_layout_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutItemFilterBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // Order is ivBg, ivItem, tvItem; the reported id is the first one missing in that order.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivItem;
      TextCircleImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups passed.
      return new EzmLayoutItemFilterBinding((LinearLayout) rootView, ivBg, ivItem, tvItem);
    }
    // The id is mapped to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
