/*
 * Binds the ys_activity_login layout to typed fields: a LinearLayout root with username and
 * password EditTexts, their underline views, the ibClear* and ibVisibility MtTextViews, ivNavBack,
 * a protocol-confirm view, a login button, and forget-password and register text views. bind looks
 * up twelve child ids in order and reuses the root itself as rootLayout. It returns the binding,
 * or throws NullPointerException naming the first missing id. inflate creates the tree and calls
 * bind.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * A custom view type, so the layout element with this id must be an EzmProtocolConfirmView or a
   * subclass of it for the lookup in bind to succeed.
   */
  @NonNull
  public final EzmProtocolConfirmView ezmProtocolConfirm;

  @NonNull
  public final MtTextView ibClearPassword;

  @NonNull
  public final MtTextView ibClearUsername;

  @NonNull
  public final MtTextView ibVisibility;

  @NonNull
  public final MtTextView ivNavBack;

  /**
   * The same object as the private root, so getRoot and rootLayout return one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View viewLinePassword;

  @NonNull
  public final View viewLineUsername;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which supply every
   * view non-null.
   */
  private YsActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull EzmProtocolConfirmView ezmProtocolConfirm, @NonNull MtTextView ibClearPassword,
      @NonNull MtTextView ibClearUsername, @NonNull MtTextView ibVisibility,
      @NonNull MtTextView ivNavBack, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister,
      @NonNull View viewLinePassword, @NonNull View viewLineUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ezmProtocolConfirm = ezmProtocolConfirm;
    this.ibClearPassword = ibClearPassword;
    this.ibClearUsername = ibClearUsername;
    this.ibVisibility = ibVisibility;
    this.ivNavBack = ivNavBack;
    this.rootLayout = rootLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.viewLinePassword = viewLinePassword;
    this.viewLineUsername = viewLineUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the optional addView keeps the returned view equal to the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ys_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so after a break, id holds the first id that
    // returned null.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      // The layout id uses underscores while the field name is camelCase, so renaming either side
      // means updating this lookup as well.
      id = R.id.ezm_protocol_confirm;
      EzmProtocolConfirmView ezmProtocolConfirm = rootView.findViewById(id);
      if (ezmProtocolConfirm == null) {
        break missingId;
      }

      id = R.id.ibClearPassword;
      MtTextView ibClearPassword = rootView.findViewById(id);
      if (ibClearPassword == null) {
        break missingId;
      }

      id = R.id.ibClearUsername;
      MtTextView ibClearUsername = rootView.findViewById(id);
      if (ibClearUsername == null) {
        break missingId;
      }

      id = R.id.ibVisibility;
      MtTextView ibVisibility = rootView.findViewById(id);
      if (ibVisibility == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      MtTextView ivNavBack = rootView.findViewById(id);
      if (ivNavBack == null) {
        break missingId;
      }

      // No lookup happens at this step: the root is cast and used as rootLayout. A
      // non-LinearLayout root throws ClassCastException here, and id still holds the previous id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.viewLinePassword;
      View viewLinePassword = rootView.findViewById(id);
      if (viewLinePassword == null) {
        break missingId;
      }

      id = R.id.viewLineUsername;
      View viewLineUsername = rootView.findViewById(id);
      if (viewLineUsername == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootLayout, both cast to LinearLayout.
      return new YsActivityLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etUsername,
          ezmProtocolConfirm, ibClearPassword, ibClearUsername, ibVisibility, ivNavBack, rootLayout,
          tvForgetPassword, tvRegister, viewLinePassword, viewLineUsername);
    }
    // Turns the numeric id into its resource name for the message. An id with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
