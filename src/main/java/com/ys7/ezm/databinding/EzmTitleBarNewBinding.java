/*
 * Binds the title bar layout under a RelativeLayout root: a back-button frame and icon, a
 * right-side icon and a title text. bind looks up four ids, with the title found under the id
 * tvNavTittle. It also exposes the root a second time as container.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmTitleBarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNavBack;

  @NonNull
  public final MtTextView ivNavBack;

  @NonNull
  public final MtTextView ivNavRight;

  /**
   * Refers to the same object as rootView. bind fills it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvNavTitle;

  private EzmTitleBarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNavBack, @NonNull MtTextView ivNavBack,
      @NonNull MtTextView ivNavRight, @NonNull RelativeLayout container,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.flNavBack = flNavBack;
    this.ivNavBack = ivNavBack;
    this.ivNavRight = ivNavRight;
    this.container = container;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmTitleBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmTitleBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.ezm_title_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmTitleBarNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.flNavBack;
      FrameLayout flNavBack = rootView.findViewById(id);
      if (flNavBack == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      MtTextView ivNavBack = rootView.findViewById(id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.ivNavRight;
      MtTextView ivNavRight = rootView.findViewById(id);
      if (ivNavRight == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so this step cannot cause the missing-view
      // exception. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // The resource id is tvNavTittle while the field is tvNavTitle. A failure here reports the
      // resource name for tvNavTittle.
      id = R.id.tvNavTittle;
      TextView tvNavTitle = rootView.findViewById(id);
      if (tvNavTitle == null) {
        break missingId;
      }

      return new EzmTitleBarNewBinding((RelativeLayout) rootView, flNavBack, ivNavBack, ivNavRight,
          container, tvNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
