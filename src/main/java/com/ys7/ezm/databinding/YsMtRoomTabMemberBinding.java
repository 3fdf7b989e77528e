/*
 * Holds typed references into the ys_mt_room_tab_member layout: a LinearLayout root, a bottom
 * LinearLayout, a RecyclerView and five TextViews. Callers get an instance from inflate, which
 * creates the tree and passes it to bind, or from bind directly for a view that is already
 * inflated. bind checks the seven children in a fixed order and stops at the first one missing, so
 * a layout lacking several of them reports only the earliest in that order.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtRoomTabMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMuteAll;

  @NonNull
  public final TextView tvMuteCancel;

  @NonNull
  public final TextView tvRecycleHost;

  /**
   * Private, and called only from bind, which reaches this call only after all seven child lookups
   * returned non-null views.
   */
  private YsMtRoomTabMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvInvite, @NonNull TextView tvMore,
      @NonNull TextView tvMuteAll, @NonNull TextView tvMuteCancel, @NonNull TextView tvRecycleHost) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvInvite = tvInvite;
    this.tvMore = tvMore;
    this.tvMuteAll = tvMuteAll;
    this.tvMuteCancel = tvMuteCancel;
    this.tvRecycleHost = tvRecycleHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtRoomTabMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtRoomTabMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can still take layout params from parent; the
    // root is added by addView only when attachToParent is true, and a null parent in that case
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.ys_mt_room_tab_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtRoomTabMemberBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing child view.
    int id;
    // For example, if tvInvite and tvMuteAll are both absent, the checks pass llBottom and
    // recyclerView, break at tvInvite, and the message names only tvInvite; tvMuteAll is reported
    // only once tvInvite is present.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = (TextView) rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMuteAll;
      TextView tvMuteAll = (TextView) rootView.findViewById(id);
      if (tvMuteAll == null) {
        break missingId;
      }

      id = R.id.tvMuteCancel;
      TextView tvMuteCancel = (TextView) rootView.findViewById(id);
      if (tvMuteCancel == null) {
        break missingId;
      }

      id = R.id.tvRecycleHost;
      TextView tvRecycleHost = (TextView) rootView.findViewById(id);
      if (tvRecycleHost == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new YsMtRoomTabMemberBinding((LinearLayout) rootView, llBottom, recyclerView,
          tvInvite, tvMore, tvMuteAll, tvMuteCancel, tvRecycleHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
