/*
 * Holds typed references to eight required child views of the ys_mt_activity_mine layout, under a
 * LinearLayout root. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. bind finds each child by id in a fixed order and either builds the
 * binding or throws on the first absent child. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at one view tree.
 */
package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextCircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView popTipImage;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView versionText;

  private YsMtActivityMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextCircleImageView avatarImage, @NonNull AppCompatImageView popTipImage,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout avatarLayout,
      @NonNull TextView companyNameText, @NonNull TextView logoutText,
      @NonNull TextView nickNameText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.popTipImage = popTipImage;
    this.aboutLayout = aboutLayout;
    this.avatarLayout = avatarLayout;
    this.companyNameText = companyNameText;
    this.logoutText = logoutText;
    this.nickNameText = nickNameText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached tree whose layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; adding happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ys_mt_activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break skips the return and lands on the error code, with id still holding the lookup
    // that failed; for example, if ivAvatar and ivPopTip are found but llAbout is not, the message
    // names llAbout and no later id is checked.
    missingId: {
      id = R.id.ivAvatar;
      // The generic findViewById result is cast on assignment, so a view with this id but a
      // different class throws ClassCastException instead of reaching the missing-id path.
      TextCircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivPopTip;
      AppCompatImageView popTipImage = rootView.findViewById(id);
      if (popTipImage == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView logoutText = rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root type differs.
      return new YsMtActivityMineBinding((LinearLayout) rootView, avatarImage, popTipImage,
          aboutLayout, avatarLayout, companyNameText, logoutText, nickNameText, versionText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
