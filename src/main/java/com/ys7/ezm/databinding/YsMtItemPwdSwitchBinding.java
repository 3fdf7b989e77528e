/*
 * Binds the password-switch item layout, exposing its Switch and TextView plus the root
 * LinearLayout. Both inflate overloads end in bind, which looks up the two children in a fixed
 * order and throws with the resource name of the first one that is absent.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemPwdSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private rootView: bind casts the inflated root once and passes
   * it for both fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Switch switchPassword;

  @NonNull
  public final TextView passwordText;

  private YsMtItemPwdSwitchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull Switch swPassword, @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.root = root;
    this.switchPassword = swPassword;
    this.passwordText = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemPwdSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemPwdSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached only when
    // attachToParent is true. That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.ys_mt_item_pwd_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemPwdSwitchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      // Lookups run swPassword and then tvPwd, so if both are missing the message names only
      // swPassword.
      id = R.id.swPassword;
      Switch swPassword = rootView.findViewById(id);
      if (swPassword == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      return new YsMtItemPwdSwitchBinding((LinearLayout) rootView, root, swPassword, tvPwd);
    }
    // getResourceName resolves the ID left in id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
