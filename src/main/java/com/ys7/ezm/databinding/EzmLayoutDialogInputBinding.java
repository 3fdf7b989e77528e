/*
 * Gives typed access to the ezm_layout_dialog_input layout: an edit field and a delete image
 * inside a LinearLayout root. inflate creates the views and passes the root to bind. bind looks up
 * both children by id, throws naming the first absent one, and otherwise wraps them in a holder of
 * final fields.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmLayoutDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatImageView ivDelete;

  private EzmLayoutDialogInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller owns placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the explicit addView below is the only attach
    // step; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ezm_layout_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutDialogInputBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // etInput is checked before ivDelete, so a layout missing both reports etInput.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after both lookups
      // passed.
      return new EzmLayoutDialogInputBinding((LinearLayout) rootView, etInput, ivDelete);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
