/*
 * Holds typed references to the views of the ezm_activity_loading_gap layout: a LinearLayout root
 * with a button, an edit text and a title bar. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which looks up each
 * child by ID and is the only caller of the private constructor, so every public field is non-null
 * once an instance exists.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityLoadingGapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MtTitleBar titleBar;

  private EzmActivityLoadingGapBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText editText, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editText = editText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmActivityLoadingGapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityLoadingGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so it returns the layout root itself; attaching is done by
    // hand below, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.ezm_activity_loading_gap, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityLoadingGapBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view ends the search without trying the
      // rest.
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new EzmActivityLoadingGapBinding((LinearLayout) rootView, btnOk, editText, titleBar);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
