/*
 * Binds the ys_mt_item_member layout: a LinearLayout root with a LinearLayout found by id clRoot
 * (memberLayout), a TextCircleImageView avatar, an MtTextView deleteButton, and text views
 * tvMemberManage and tvMemberName. inflate builds the tree detached and optionally attaches it.
 * bind resolves all five children in a fixed order and returns a binding only when every one was
 * found.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextCircleImageView avatar;

  @NonNull
  public final MtTextView deleteButton;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView nameText;

  private YsMtItemMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memberLayout, @NonNull TextCircleImageView avatar,
      @NonNull MtTextView deleteButton, @NonNull TextView manageText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.memberLayout = memberLayout;
    this.avatar = avatar;
    this.deleteButton = deleteButton;
    this.manageText = manageText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // memberLayout comes from a lookup by clRoot rather than from the root itself. It is typed
      // LinearLayout here, while the duration layout binds clRoot as a ConstraintLayout, so each
      // layout's own view type decides whether the assignment succeeds.
      id = R.id.clRoot;
      LinearLayout memberLayout = rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      // After clRoot, lookups run ivAvatar, tvDelete, tvMemberManage, tvMemberName. The first null
      // leaves id at that view: a layout lacking tvDelete reports tvDelete even if later views are
      // also absent.
      id = R.id.ivAvatar;
      TextCircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      MtTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tvMemberManage;
      TextView manageText = rootView.findViewById(id);
      if (manageText == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new YsMtItemMemberBinding((LinearLayout) rootView, memberLayout, avatar, deleteButton,
          manageText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
