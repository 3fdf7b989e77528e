/*
 * Binds the ezm_ezviz_dialog_layout_count_down layout: a LinearLayout root holding a divider view
 * and three text views for the title, the message and a button. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up the four children by ID, stops at the first missing
 * one with an exception, and otherwise returns an instance with all fields set.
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

public final class EzmEzvizDialogLayoutCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, found by the same button_layout_divider ID used in the other dialog layout.
   */
  @NonNull
  public final View buttonLayoutDivider;

  /**
   * The button is a TextView, so click handling is attached to it like any other view.
   */
  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private EzmEzvizDialogLayoutCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonLayoutDivider, @NonNull TextView tvButton, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonLayoutDivider = buttonLayoutDivider;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmEzvizDialogLayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmEzvizDialogLayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; attachment, if wanted, follows.
    View root = inflater.inflate(R.layout.ezm_ezviz_dialog_layout_count_down, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmEzvizDialogLayoutCountDownBinding bind(@NonNull View rootView) {
    // The ID assigned just before the failing lookup stays in id for the error message.
    int id;
    missingId: {
      // The divider is checked first, then tvButton, tvMessage and tvTitle; a missing tvButton,
      // for example, skips the last two lookups.
      id = R.id.button_layout_divider;
      View buttonLayoutDivider = rootView.findViewById(id);
      if (buttonLayoutDivider == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EzmEzvizDialogLayoutCountDownBinding((LinearLayout) rootView, buttonLayoutDivider,
          tvButton, tvMessage, tvTitle);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
