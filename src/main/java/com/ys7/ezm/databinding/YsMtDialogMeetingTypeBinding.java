/*
 * Provides typed handles for the ys_mt_dialog_meeting_type layout: the root LinearLayout and three
 * TextViews found under btnCancel, btnTypeInstant and btnTypeOrder. Both inflate overloads finish
 * in bind, which resolves the ids in that order and only then calls the private constructor. An
 * instance therefore never holds a null view; a failure surfaces as a NullPointerException from
 * bind.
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
public final class YsMtDialogMeetingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView instantTypeButton;

  @NonNull
  public final TextView orderTypeButton;

  private YsMtDialogMeetingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView instantTypeButton,
      @NonNull TextView orderTypeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.instantTypeButton = instantTypeButton;
    this.orderTypeButton = orderTypeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: nothing is attached, and the caller must add getRoot() to a container.
   */
  @NonNull
  public static YsMtDialogMeetingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogMeetingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root; attaching is
    // done below when asked.
    View root = inflater.inflate(R.layout.ys_mt_dialog_meeting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogMeetingTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If btnTypeInstant and btnTypeOrder are both absent, the break after btnTypeInstant leaves id
    // at that value.
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnTypeInstant;
      TextView instantTypeButton = rootView.findViewById(id);
      if (instantTypeButton == null) {
        break missingId;
      }

      id = R.id.btnTypeOrder;
      TextView orderTypeButton = rootView.findViewById(id);
      if (orderTypeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new YsMtDialogMeetingTypeBinding((LinearLayout) rootView, cancelButton,
          instantTypeButton, orderTypeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
