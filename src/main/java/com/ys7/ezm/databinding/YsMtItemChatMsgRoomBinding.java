/*
 * Binds the ys_mt_item_chat_msg_room layout, a LinearLayout root with two TextViews found by
 * R.id.tvMessage and R.id.tvNickname. inflate passes the new tree to bind, which looks them up in
 * that order and throws naming the first absent one. Otherwise bind builds the binding from both
 * views and the cast root.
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

public final class YsMtItemChatMsgRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses R.id.tvMessage, not the tvMsg ID that the other chat message bindings use for their
   * messageText field.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nicknameText;

  private YsMtItemChatMsgRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemChatMsgRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemChatMsgRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_chat_msg_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemChatMsgRoomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      // Both were found. The root cast comes last, so a layout with the wrong root type still
      // reports missing views first.
      return new YsMtItemChatMsgRoomBinding((LinearLayout) rootView, messageText, nicknameText);
    }
    // Reached only through a break, with id naming the failed lookup. If tvMessage is missing,
    // tvNickname is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
