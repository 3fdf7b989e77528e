/*
 * Holds typed references to thirteen required child views of the ys_mt_activity_personal layout,
 * under a FrameLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up the children by id in a fixed order and either
 * returns a binding or throws, naming the first missing id. The fields are final and set once
 * through the private constructor.
 */
package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final TextCircleImageView avatarImage;

  /**
   * This field is typed as MtTextView, as is nicknameImage, so the layout must use that class at
   * ivCert and ivNickname.
   */
  @NonNull
  public final MtTextView certImage;

  @NonNull
  public final MtTextView nicknameImage;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout certLayout;

  @NonNull
  public final LinearLayout nicknameInputLayout;

  @NonNull
  public final LinearLayout securityLayout;

  @NonNull
  public final TextView certStatusText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Typed as plain View, so any widget class carrying the viewBlank id satisfies the lookup.
   */
  @NonNull
  public final View blankView;

  private YsMtActivityPersonalBinding(@NonNull FrameLayout rootView,
      @NonNull EditText nicknameInput, @NonNull TextCircleImageView avatarImage,
      @NonNull MtTextView certImage, @NonNull MtTextView nicknameImage,
      @NonNull LinearLayout avatarLayout, @NonNull LinearLayout certLayout,
      @NonNull LinearLayout nicknameInputLayout, @NonNull LinearLayout securityLayout,
      @NonNull TextView certStatusText, @NonNull TextView logoutText,
      @NonNull TextView nicknameText, @NonNull TextView phoneText, @NonNull View blankView) {
    this.rootView = rootView;
    this.nicknameInput = nicknameInput;
    this.avatarImage = avatarImage;
    this.certImage = certImage;
    this.nicknameImage = nicknameImage;
    this.avatarLayout = avatarLayout;
    this.certLayout = certLayout;
    this.nicknameInputLayout = nicknameInputLayout;
    this.securityLayout = securityLayout;
    this.certStatusText = certStatusText;
    this.logoutText = logoutText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.blankView = blankView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and it is added separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.ys_mt_activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityPersonalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The thirteen lookups run in the order listed; if, for example, tvPhone is the twelfth lookup
    // and it fails, the first eleven succeeded and the message names tvPhone, while viewBlank is
    // never checked.
    missingId: {
      id = R.id.etNicknameInput;
      EditText nicknameInput = rootView.findViewById(id);
      if (nicknameInput == null) {
        break missingId;
      }

      // R.id values are shared across layouts, but findViewById searches only the subtree under
      // rootView, so reusing ivAvatar and tvLogout from other screens does not conflict.
      id = R.id.ivAvatar;
      TextCircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivCert;
      MtTextView certImage = rootView.findViewById(id);
      if (certImage == null) {
        break missingId;
      }

      id = R.id.ivNickname;
      MtTextView nicknameImage = rootView.findViewById(id);
      if (nicknameImage == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.llCert;
      LinearLayout certLayout = rootView.findViewById(id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.llNicknameInput;
      LinearLayout nicknameInputLayout = rootView.findViewById(id);
      if (nicknameInputLayout == null) {
        break missingId;
      }

      id = R.id.llSecurity;
      LinearLayout securityLayout = rootView.findViewById(id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.tvCertStatus;
      TextView certStatusText = rootView.findViewById(id);
      if (certStatusText == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView logoutText = rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      // tvNickname is a different id from the tvNickName used by the mine layout, because resource
      // names are case-sensitive.
      id = R.id.tvNickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and any other root type throws ClassCastException.
      return new YsMtActivityPersonalBinding((FrameLayout) rootView, nicknameInput, avatarImage,
          certImage, nicknameImage, avatarLayout, certLayout, nicknameInputLayout, securityLayout,
          certStatusText, logoutText, nicknameText, phoneText, blankView);
    }
    // The resource name of the failed id is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
