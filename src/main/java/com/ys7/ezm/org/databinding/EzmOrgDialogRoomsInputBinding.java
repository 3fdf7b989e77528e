/*
 * Binds layout ezm_org_dialog_rooms_input to a LinearLayout root with an EditText and an
 * AppCompatImageView. It uses the same ids, etInput and ivDelete, as the dialog input binding.
 * Each binding searches only under its own root, so the shared ids do not mix up the two layouts.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgDialogRoomsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final AppCompatImageView deleteIcon;

  private EzmOrgDialogRoomsInputBinding(@NonNull LinearLayout rootLayout, @NonNull EditText input,
      @NonNull AppCompatImageView deleteIcon) {
    this.rootLayout = rootLayout;
    this.input = input;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgDialogRoomsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogRoomsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.ezm_org_dialog_rooms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogRoomsInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.etInput;
      // Checked first, so when both views are absent the message names etInput.
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new EzmOrgDialogRoomsInputBinding((LinearLayout) rootView, input, deleteIcon);
    }
    // Reached only through a break, with id holding the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
