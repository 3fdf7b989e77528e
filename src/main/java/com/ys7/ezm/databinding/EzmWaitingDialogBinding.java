/*
 * Binds the waiting-dialog layout: a progress bar and a message text under a RelativeLayout root,
 * which is also exposed as container. The inflate overloads end in bind, which checks the two ids
 * and throws a NullPointerException naming the first one absent.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmWaitingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvMessage;

  private EzmWaitingDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout container, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.container = container;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.ezm_waiting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmWaitingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no id check. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // If pbLoading is found but this lookup fails, the message names tvMessage.
      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new EzmWaitingDialogBinding((RelativeLayout) rootView, pbLoading, container, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
