/*
 * Wraps the ys_mt_dialog_leave layout in typed references to its root LinearLayout and three
 * TextViews. The inflate overloads create the view tree and always pass its root to bind. bind is
 * also public, for a root inflated elsewhere, and in both cases it checks btnCancel, btnEndMeeting
 * and btnLeaveMeeting before constructing the instance. A missing id stops construction with a
 * NullPointerException, so any instance returned has non-null fields.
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
public final class YsMtDialogLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView endMeetingButton;

  @NonNull
  public final TextView leaveMeetingButton;

  private YsMtDialogLeaveBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView endMeetingButton, @NonNull TextView leaveMeetingButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.endMeetingButton = endMeetingButton;
    this.leaveMeetingButton = leaveMeetingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static YsMtDialogLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_dialog_leave, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogLeaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnEndMeeting;
      TextView endMeetingButton = rootView.findViewById(id);
      if (endMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnLeaveMeeting;
      TextView leaveMeetingButton = rootView.findViewById(id);
      if (leaveMeetingButton == null) {
        break missingId;
      }

      // bind does not check the root's type; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new YsMtDialogLeaveBinding((LinearLayout) rootView, cancelButton, endMeetingButton,
          leaveMeetingButton);
    }
    // Names the first absent id in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
