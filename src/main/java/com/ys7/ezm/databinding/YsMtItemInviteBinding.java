/*
 * Binds the ys_mt_item_invite layout: a LinearLayout root, also exposed as inviteLayout, holding a
 * tvCount text view exposed as countText. inflate builds the tree detached and optionally attaches
 * it, and bind resolves the one child.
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

public final class YsMtItemInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView countText;

  private YsMtItemInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inviteLayout, @NonNull TextView countText) {
    this.rootView = rootView;
    this.inviteLayout = inviteLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params come from it while bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.ys_mt_item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // inviteLayout is the root itself, so it is the same object getRoot returns and needs no
      // lookup.
      LinearLayout inviteLayout = (LinearLayout) rootView;

      // tvCount is the only lookup, so the missing-view exception from this method always names
      // tvCount; a null rootView instead fails at findViewById.
      id = R.id.tvCount;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      return new YsMtItemInviteBinding((LinearLayout) rootView, inviteLayout, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
