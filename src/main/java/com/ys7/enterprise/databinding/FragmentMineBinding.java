package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

/**
 * Typed handles to the views of R.layout.fragment_mine; bind returns an instance only when all
 * seven children are found.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextCircleImageView avatarImage;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView versionText;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextCircleImageView avatarImage, @NonNull LinearLayout aboutLayout,
      @NonNull LinearLayout avatarLayout, @NonNull LinearLayout companyLayout,
      @NonNull LinearLayout setsLayout, @NonNull TextView nickNameText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.aboutLayout = aboutLayout;
    this.avatarLayout = avatarLayout;
    this.companyLayout = companyLayout;
    this.setsLayout = setsLayout;
    this.nickNameText = nickNameText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      TextCircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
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

      id = R.id.llCompany;
      LinearLayout companyLayout = rootView.findViewById(id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.llSets;
      LinearLayout setsLayout = rootView.findViewById(id);
      if (setsLayout == null) {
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

      return new FragmentMineBinding((LinearLayout) rootView, avatarImage, aboutLayout,
          avatarLayout, companyLayout, setsLayout, nickNameText, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
