/*
 * Binds the ys_mt_item_chat_msg_self layout, a LinearLayout root with four TextViews found by
 * R.id.tvMsg, tvName, tvPrivate and tvSend. inflate builds the tree and calls bind, which checks
 * the IDs in that order and throws naming the first absent one. Otherwise bind gives the views to
 * the private constructor.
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

public final class YsMtItemChatMsgSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView privateText;

  /**
   * Bound to R.id.tvSend, the one ID this layout needs beyond the three it shares with the
   * ys_mt_item_chat_msg_other binding.
   */
  @NonNull
  public final TextView sendText;

  private YsMtItemChatMsgSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView nameText, @NonNull TextView privateText,
      @NonNull TextView sendText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.nameText = nameText;
    this.privateText = privateText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemChatMsgSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemChatMsgSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_chat_msg_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemChatMsgSelfBinding bind(@NonNull View rootView) {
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

      // Checked last. A layout that has tvMsg, tvName and tvPrivate but lacks tvSend passes three
      // lookups before failing here.
      id = R.id.tvSend;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      return new YsMtItemChatMsgSelfBinding((LinearLayout) rootView, messageText, nameText,
          privateText, sendText);
    }
    // id holds the ID from the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
