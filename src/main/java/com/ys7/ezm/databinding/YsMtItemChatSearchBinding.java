/*
 * Binds the ys_mt_item_chat_search layout, a LinearLayout root with a TextCircleImageView, a
 * nested LinearLayout and a TextView. These are found by R.id.ivAvatar, llItemParent and
 * tvMemberName. inflate passes the new tree to bind, which checks those IDs in that order and
 * throws naming the first absent one. Otherwise bind hands the views to the private constructor.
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
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtItemChatSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextCircleImageView avatarImage;

  /**
   * Found by looking up llItemParent, unlike the rootLayout fields of other bindings that reuse
   * the root. It could be the root itself only if the root carries that ID, since findViewById
   * also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView memberNameText;

  private YsMtItemChatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextCircleImageView avatarImage, @NonNull LinearLayout itemLayout,
      @NonNull TextView memberNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
    this.memberNameText = memberNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemChatSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Typed as TextCircleImageView, so the view under ivAvatar must be that class, or this
      // assignment throws ClassCastException.
      TextCircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.llItemParent;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView memberNameText = rootView.findViewById(id);
      if (memberNameText == null) {
        break missingId;
      }

      return new YsMtItemChatSearchBinding((LinearLayout) rootView, avatarImage, itemLayout,
          memberNameText);
    }
    // Reached only through a break. For example, a missing llItemParent leaves id at that value,
    // and tvMemberName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
