/*
 * Gives typed access to the ezm_layout_item_beauty layout: a FrameLayout, an image and a text view
 * under a LinearLayout root. inflate creates the tree and calls bind. bind resolves the three
 * children by id and returns a holder of final references, or throws naming the first absent
 * child.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmLayoutItemBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id flItem; image and text likewise come from ivItem and tvItem, so
   * field names and layout ids differ.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private EzmLayoutItemBeautyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below means the root is attached at most once;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ezm_layout_item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutItemBeautyBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // Lookup order is flItem, ivItem, tvItem; the first null ends the block with that id still
    // held in id.
    missingId: {
      id = R.id.flItem;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new EzmLayoutItemBeautyBinding((LinearLayout) rootView, flItem, ivItem, tvItem);
    }
    // The id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
