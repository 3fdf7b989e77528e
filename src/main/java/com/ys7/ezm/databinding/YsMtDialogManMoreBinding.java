/*
 * Maps the ys_mt_dialog_man_more layout onto final fields for its root LinearLayout and three
 * TextViews. Control always runs inflate, then bind, then the private constructor; bind on its own
 * also serves a root inflated elsewhere. The lookups are done by id on the given root, so that
 * root must contain btnCancel, btnInvite and btnRecycleHost, or bind throws.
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
public final class YsMtDialogManMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final TextView recycleHostButton;

  /**
   * Private, so that every instance comes through bind and its null checks.
   */
  private YsMtDialogManMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView inviteButton, @NonNull TextView recycleHostButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.inviteButton = inviteButton;
    this.recycleHostButton = recycleHostButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogManMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogManMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false keeps the returned view equal to the
    // layout root.
    View root = inflater.inflate(R.layout.ys_mt_dialog_man_more, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogManMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      TextView inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.btnRecycleHost;
      TextView recycleHostButton = rootView.findViewById(id);
      if (recycleHostButton == null) {
        break missingId;
      }

      return new YsMtDialogManMoreBinding((LinearLayout) rootView, cancelButton, inviteButton,
          recycleHostButton);
    }
    // Example: a root missing btnRecycleHost gets past the first two checks and is reported by
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
