/*
 * Maps the ezm_activity_remote_debug layout onto typed fields: a LinearLayout root with a button,
 * an edit text and a title bar. Inflation and binding of an existing view both go through bind.
 * bind finds each child by ID, throws on the first missing one, and otherwise returns an instance
 * whose fields are all non-null.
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

public final class EzmActivityRemoteDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MtTitleBar titleBar;

  private EzmActivityRemoteDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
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
  public static EzmActivityRemoteDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityRemoteDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; attaching, if requested, is done by
    // hand afterward.
    View root = inflater.inflate(R.layout.ezm_activity_remote_debug, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityRemoteDebugBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the exception after a break names the missing
    // view.
    int id;
    missingId: {
      // The first null result breaks out of the labeled block, so later views are not looked up.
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

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new EzmActivityRemoteDebugBinding((LinearLayout) rootView, btnOk, editText, titleBar);
    }
    // The numeric ID is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
