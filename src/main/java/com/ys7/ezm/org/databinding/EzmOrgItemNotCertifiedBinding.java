/*
 * Wraps a layout made only of a CardView root, with no child references. It is used alone through
 * inflate, or through bind on a view already inside another layout. The header binding and the
 * my-company binding both call bind this way for their viewNotCertified child.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemNotCertifiedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private EzmOrgItemNotCertifiedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemNotCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_not_certified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemNotCertifiedBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, and any view that is not a CardView throws
    // ClassCastException here.
    return new EzmOrgItemNotCertifiedBinding((CardView) rootView);
  }
}
