/*
 * Binds a search result row: a ConstraintLayout root holding an avatar, a company name, a phone
 * and a user name. bind resolves the avatar first, then takes the root as the layout field, then
 * resolves the three text views. The first missing id stops the search with a NullPointerException
 * naming it.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmOrgItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextCircleImageView ivAvatar;

  /**
   * The same object as the root returned by getRoot. bind casts the root instead of looking up a
   * child, so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  private EzmOrgItemSearchBinding(@NonNull ConstraintLayout root,
      @NonNull TextCircleImageView ivAvatar, @NonNull ConstraintLayout layout,
      @NonNull TextView tvCompanyName, @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.tvCompanyName = tvCompanyName;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EzmOrgItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The view is added only through the addView
    // call below.
    View root = inflater.inflate(R.layout.ezm_org_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Checked before the root cast, so a missing avatar is reported even when the root has the
      // wrong type.
      id = R.id.ivAvatar;
      TextCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the three
      // text views are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object, stored as root and
      // as layout.
      return new EzmOrgItemSearchBinding((ConstraintLayout) rootView, ivAvatar, layout,
          tvCompanyName, tvPhone, tvUserName);
    }
    // The message carries the resource name of whichever of the four ids failed, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
