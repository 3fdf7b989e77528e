/*
 * Exposes the views of the ezm_ezviz_dialog_layout layout: a LinearLayout root with title, message
 * and subMessage text views, a content layout, a button layout and a plain divider view. inflate
 * builds the view tree and hands it to bind. bind resolves the six children in a fixed order and
 * builds the binding only if all are found, so callers can use any field without null checks.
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

public final class EzmEzvizDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View buttonLayoutDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  private EzmEzvizDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull View buttonLayoutDivider,
      @NonNull LinearLayout contentLayout, @NonNull TextView message,
      @NonNull TextView subMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonLayoutDivider = buttonLayoutDivider;
    this.contentLayout = contentLayout;
    this.message = message;
    this.subMessage = subMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmEzvizDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves adding getRoot() to a window or container
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmEzvizDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the dialog root itself, and a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.ezm_ezviz_dialog_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmEzvizDialogLayoutBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the first view that was not found.
    int id;
    missingId: {
      // Checks run in the order button_layout, button_layout_divider, content_layout, message,
      // subMessage, title; for example, with message absent, subMessage and title are not looked
      // up and the error names message.
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_layout_divider;
      View buttonLayoutDivider = rootView.findViewById(id);
      if (buttonLayoutDivider == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subMessage;
      TextView subMessage = rootView.findViewById(id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new EzmEzvizDialogLayoutBinding((LinearLayout) rootView, buttonLayout,
          buttonLayoutDivider, contentLayout, message, subMessage, title);
    }
    // getResourceName yields a package:type/name string, so the message shows the layout ID rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
