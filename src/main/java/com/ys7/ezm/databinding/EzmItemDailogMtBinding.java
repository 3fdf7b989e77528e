/*
 * Wraps the ezm_item_dailog_mt layout, a FrameLayout root around one text view named tvItem.
 * inflate creates the tree and bind finds the text view by ID, then returns the binding or throws
 * if the view is absent.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmItemDailogMtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItem;

  private EzmItemDailogMtBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmItemDailogMtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmItemDailogMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.ezm_item_dailog_mt, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmItemDailogMtBinding bind(@NonNull View rootView) {
    // id holds the ID being searched, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.tvItem;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException at this cast.
      return new EzmItemDailogMtBinding((FrameLayout) rootView, tvItem);
    }
    // Resolves the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
