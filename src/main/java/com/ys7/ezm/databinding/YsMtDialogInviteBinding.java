/*
 * Gives typed access to the views in the ys_mt_dialog_invite layout: one TextView and three
 * LinearLayouts found by id. Inflation through either inflate overload always ends in bind, the
 * single place that checks the ids and calls the private constructor. The root is kept as rootView
 * and returned by getRoot, as the ViewBinding interface requires, so callers can place it in a
 * parent.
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
public final class YsMtDialogInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout textLayout;

  private YsMtDialogInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout calendarLayout, @NonNull LinearLayout copyLayout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.calendarLayout = calendarLayout;
    this.copyLayout = copyLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root is attached nowhere; the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static YsMtDialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_dialog_invite, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout copyLayout = rootView.findViewById(id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here after all four lookups pass.
      return new YsMtDialogInviteBinding((LinearLayout) rootView, cancelButton, calendarLayout,
          copyLayout, textLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // llCopy is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
