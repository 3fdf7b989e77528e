/*
 * Holds typed references to six required child views of the ys_mt_launcher layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout, optionally attach it, and delegate
 * to bind. bind searches the children by id in a fixed order and either builds the binding or
 * throws with the name of the first missing id. All references are final and assigned once in the
 * private constructor.
 */
package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button loginRegButton;

  /**
   * Found under id btnSets and typed as MtTextView, so the layout must use that class there.
   */
  @NonNull
  public final MtTextView settingsButton;

  @NonNull
  public final EditText tokenInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  private YsMtLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull Button joinButton,
      @NonNull Button loginRegButton, @NonNull MtTextView settingsButton,
      @NonNull EditText tokenInput, @NonNull ImageView logoImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.loginRegButton = loginRegButton;
    this.settingsButton = settingsButton;
    this.tokenInput = tokenInput;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params; adding is separate, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ys_mt_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtLauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The lookups stop at the first failure; for example, if etToken is missing, btnJoin,
    // btnLoginReg and btnSets were found, and ivLogo and tvName are never searched.
    missingId: {
      id = R.id.btnJoin;
      Button joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.btnLoginReg;
      Button loginRegButton = rootView.findViewById(id);
      if (loginRegButton == null) {
        break missingId;
      }

      id = R.id.btnSets;
      MtTextView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      // Each assignment casts the generic findViewById result, so a view of the wrong class at
      // this id throws ClassCastException rather than being reported as missing.
      id = R.id.etToken;
      EditText tokenInput = rootView.findViewById(id);
      if (tokenInput == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // changes type.
      return new YsMtLauncherBinding((ConstraintLayout) rootView, joinButton, loginRegButton,
          settingsButton, tokenInput, logoImage, nameText);
    }
    // The numeric id of the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
