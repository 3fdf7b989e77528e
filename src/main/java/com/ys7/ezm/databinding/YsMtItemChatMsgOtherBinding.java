/*
 * Binds the ys_mt_item_chat_msg_other layout, a LinearLayout root with three TextViews found by
 * R.id.tvMsg, tvName and tvPrivate. inflate builds the tree and calls bind, which checks those IDs
 * in that order and throws naming the first absent one. Otherwise bind gives the views to the
 * private constructor.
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

public final class YsMtItemChatMsgOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.tvMsg. The ys_mt_item_chat_msg_self binding uses this same ID for its
   * messageText and also shares tvName and tvPrivate.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView privateText;

  private YsMtItemChatMsgOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView nameText, @NonNull TextView privateText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.nameText = nameText;
    this.privateText = privateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemChatMsgOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemChatMsgOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_chat_msg_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemChatMsgOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView privateText = rootView.findViewById(id);
      if (privateText == null) {
        break missingId;
      }

      // All three were found. Only now is the root cast to LinearLayout.
      return new YsMtItemChatMsgOtherBinding((LinearLayout) rootView, messageText, nameText,
          privateText);
    }
    // For example, with tvName absent, id is R.id.tvName at the break, tvPrivate is skipped, and
    // the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
