/*
 * Holds typed references to the views of the ys_mt_dialog_detail_more layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up three TextViews by id and
 * passes them with the root to the private constructor, so every instance has all four references
 * set. A layout lacking any of those ids fails in bind with a NullPointerException instead of
 * yielding an object with null fields.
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
public final class YsMtDialogDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelMeetingButton;

  @NonNull
  public final TextView editButton;

  private YsMtDialogDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView cancelMeetingButton,
      @NonNull TextView editButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelMeetingButton = cancelMeetingButton;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching stays false so that bind receives the
    // layout's own root, not the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.ys_mt_dialog_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogDetailMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnCancelMeeting;
      TextView cancelMeetingButton = rootView.findViewById(id);
      if (cancelMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      return new YsMtDialogDetailMoreBinding((LinearLayout) rootView, cancelButton,
          cancelMeetingButton, editButton);
    }
    // Example: if btnCancel is found but btnCancelMeeting is absent, id is left at
    // R.id.btnCancelMeeting, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
