/*
 * Binds a member row layout: a LinearLayout root with an avatar view and three text views for
 * name, phone and role. The inflate overloads create the row and hand it to bind. bind looks up
 * the four children in the order avatar, name, phone, role, and throws a NullPointerException
 * naming the first absent one.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmOrgItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextCircleImageView. The view under this id must be of that type, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final TextCircleImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  private EzmOrgItemMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextCircleImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Adding the row to the parent happens
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so id always holds the one whose lookup just
      // failed when the block is left.
      id = R.id.ivHeader;
      TextCircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to LinearLayout here and
      // throws ClassCastException if it is another type.
      return new EzmOrgItemMemberBinding((LinearLayout) rootView, ivHeader, tvName, tvPhone, tvRole);
    }
    // The message uses the resource name of the failed id, of the form package:id/entry, so a
    // missing tvPhone is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
