/*
 * Binds the meeting-member row layout: the root ConstraintLayout, two MtTextView icons, four state
 * image views, an avatar, a name/role LinearLayout and name and role texts. The inflate overloads
 * inflate ys_mt_item_room_manage_member and pass the view to bind. bind casts the root and then
 * resolves eleven children by ID in declaration order. It builds the holder only if every lookup
 * succeeds; otherwise it throws with the resource name of the first one that failed.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtItemRoomManageMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both are set from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MtTextView iconArrow;

  @NonNull
  public final MtTextView iconTerminal;

  @NonNull
  public final AppCompatImageView audioStateIcon;

  @NonNull
  public final TextCircleImageView avatar;

  @NonNull
  public final AppCompatImageView handupIcon;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatImageView shareStateIcon;

  @NonNull
  public final AppCompatImageView videoStateIcon;

  /**
   * Holds the LinearLayout found under ID llNameRoleParent, which is a child container, not the
   * root.
   */
  @NonNull
  public final LinearLayout nameRoleLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  /**
   * Takes views that bind has already resolved and does no lookups, so every argument is non-null
   * by the time it is called.
   */
  private YsMtItemRoomManageMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull MtTextView iconArrow,
      @NonNull MtTextView iconTerminal, @NonNull AppCompatImageView ivAudioState,
      @NonNull TextCircleImageView ivAvatar, @NonNull AppCompatImageView ivHandup,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivShareState,
      @NonNull AppCompatImageView ivVideoState, @NonNull LinearLayout llNameRoleParent,
      @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.root = root;
    this.iconArrow = iconArrow;
    this.iconTerminal = iconTerminal;
    this.audioStateIcon = ivAudioState;
    this.avatar = ivAvatar;
    this.handupIcon = ivHandup;
    this.levelIcon = ivLevel;
    this.shareStateIcon = ivShareState;
    this.videoStateIcon = ivVideoState;
    this.nameRoleLayout = llNameRoleParent;
    this.nameText = tvName;
    this.roleText = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemRoomManageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemRoomManageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching happens only
    // when asked, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ys_mt_item_room_manage_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemRoomManageMemberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each failed lookup leaves its ID in id. For example, if ivLevel and tvRole are both
      // missing, the block exits at ivLevel, tvRole is never searched, and the message names
      // ivLevel.
      id = R.id.iconArrow;
      MtTextView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconTerminal;
      MtTextView iconTerminal = rootView.findViewById(id);
      if (iconTerminal == null) {
        break missingId;
      }

      id = R.id.ivAudioState;
      AppCompatImageView ivAudioState = rootView.findViewById(id);
      if (ivAudioState == null) {
        break missingId;
      }

      // findViewById's result is cast to TextCircleImageView on assignment, so a view of another
      // class under this ID throws ClassCastException instead of being reported as missing.
      id = R.id.ivAvatar;
      TextCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHandup;
      AppCompatImageView ivHandup = rootView.findViewById(id);
      if (ivHandup == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivShareState;
      AppCompatImageView ivShareState = rootView.findViewById(id);
      if (ivShareState == null) {
        break missingId;
      }

      id = R.id.ivVideoState;
      AppCompatImageView ivVideoState = rootView.findViewById(id);
      if (ivVideoState == null) {
        break missingId;
      }

      id = R.id.llNameRoleParent;
      LinearLayout llNameRoleParent = rootView.findViewById(id);
      if (llNameRoleParent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      return new YsMtItemRoomManageMemberBinding((ConstraintLayout) rootView, root, iconArrow,
          iconTerminal, ivAudioState, ivAvatar, ivHandup, ivLevel, ivShareState, ivVideoState,
          llNameRoleParent, tvName, tvRole);
    }
    // id is resolved through the root view's Resources, and the resource name is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
