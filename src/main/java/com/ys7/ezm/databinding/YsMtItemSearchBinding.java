/*
 * Binds the search-result row layout, exposing an avatar, an MtTextView selector, company,
 * department and user-name texts, and the root ConstraintLayout. The inflate overloads inflate
 * ys_mt_item_search and pass the view to bind. bind finds the five children by ID in a fixed
 * order. It either returns a fully populated holder or throws with the resource name of the first
 * view it could not find.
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
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextCircleImageView avatar;

  /**
   * Found under ID ivSelector, and typed as MtTextView rather than an image view.
   */
  @NonNull
  public final MtTextView selector;

  /**
   * The same ConstraintLayout as rootView, so the two fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView departmentNameText;

  @NonNull
  public final TextView userNameText;

  private YsMtItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextCircleImageView ivAvatar, @NonNull MtTextView ivSelector,
      @NonNull ConstraintLayout root, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatar = ivAvatar;
    this.selector = ivSelector;
    this.root = root;
    this.companyNameText = tvCompanyName;
    this.departmentNameText = tvDepartmentName;
    this.userNameText = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.ys_mt_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Order is ivAvatar, ivSelector, tvCompanyName, tvDepartmentName, tvUserName. For example,
      // with tvCompanyName and tvUserName both missing, the block exits at tvCompanyName and only
      // that name appears in the message.
      id = R.id.ivAvatar;
      TextCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      MtTextView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the avatar and
      // selector lookups and before the three text lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDepartmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new YsMtItemSearchBinding((ConstraintLayout) rootView, ivAvatar, ivSelector, root,
          tvCompanyName, tvDepartmentName, tvUserName);
    }
    // The ID still in id is turned into its resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
