/*
 * Binds a small LinearLayout-rooted layout with three TextViews, exposed as tvCancel, tvTypeSelect
 * and tvTypeTake. bind looks them up in that order and throws NullPointerException naming the
 * first absent id; otherwise it casts the root and builds the binding.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtDialogChoosePhotoTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvTypeSelect;

  public final TextView tvTypeTake;

  private YsMtDialogChoosePhotoTypeBinding(LinearLayout rootView,
      TextView tvCancel, TextView tvTypeSelect, TextView tvTypeTake) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTypeSelect = tvTypeSelect;
    this.tvTypeTake = tvTypeTake;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static YsMtDialogChoosePhotoTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YsMtDialogChoosePhotoTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so attachToParent true needs a non-null parent, and a
    // failing bind leaves the root already added.
    View root = inflater.inflate(R.layout.ys_mt_dialog_choose_photo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. A root of another class fails with ClassCastException at the
   * cast, but only after all three lookups succeed.
   */
  public static YsMtDialogChoosePhotoTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTypeSelect;
      TextView tvTypeSelect = rootView.findViewById(id);
      if (tvTypeSelect == null) {
        break missingId;
      }

      id = R.id.tvTypeTake;
      TextView tvTypeTake = rootView.findViewById(id);
      if (tvTypeTake == null) {
        break missingId;
      }

      return new YsMtDialogChoosePhotoTypeBinding((LinearLayout) rootView, tvCancel, tvTypeSelect,
          tvTypeTake);
    }
    // id still holds the id whose lookup failed. For example, if tvCancel is found but
    // tvTypeSelect is not, the message names tvTypeSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
