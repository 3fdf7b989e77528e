/*
 * Binds the password item layout: it inflates ys_mt_item_pwd, finds its one EditText and holds it
 * with the root LinearLayout in an immutable holder. Both inflate overloads end in bind, which
 * does the lookup and throws with the resource name of a view it cannot find.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  private YsMtItemPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params, and the view is
    // added only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ys_mt_item_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemPwdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new YsMtItemPwdBinding((LinearLayout) rootView, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
