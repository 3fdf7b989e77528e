/*
 * Exposes typed references to the ys_mt_dialog_leave_member layout: its root LinearLayout and two
 * TextViews. inflate builds the tree and delegates to bind, which finds btnCancel and then
 * btnLeaveMeeting by id and passes both with the root to the private constructor. Because bind
 * throws on the first missing id, an instance exists only when both views were found.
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

@SuppressWarnings("all")
public final class YsMtDialogLeaveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView leaveMeetingButton;

  private YsMtDialogLeaveMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView leaveMeetingButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.leaveMeetingButton = leaveMeetingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogLeaveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogLeaveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that bind gets the layout root; the optional
    // attach happens after inflation via addView.
    View root = inflater.inflate(R.layout.ys_mt_dialog_leave_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogLeaveMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If both ids are missing, only btnCancel is reported, because it is looked up first.
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnLeaveMeeting;
      TextView leaveMeetingButton = rootView.findViewById(id);
      if (leaveMeetingButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new YsMtDialogLeaveMemberBinding((LinearLayout) rootView, cancelButton,
          leaveMeetingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
