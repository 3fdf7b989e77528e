/*
 * Wraps the ezm_org_item_certified layout, whose root must be a CardView, in a binding that
 * exposes only that root. inflate builds the view and passes it to bind.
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

public final class EzmOrgItemCertifiedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private EzmOrgItemCertifiedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_certified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertifiedBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this null check is its only test before the cast to CardView.
    // That cast throws a ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EzmOrgItemCertifiedBinding((CardView) rootView);
  }
}
