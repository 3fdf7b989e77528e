/*
 * Holds typed references to the ten named views of the ezm_org_activity_company_info layout (two
 * MtTextView, three LinearLayout, an MtTitleBar and four TextView) below a LinearLayout root.
 * inflate inflates the layout detached, optionally adds it to a parent, and passes it to bind.
 * bind finds each view once and builds the binding only when all are present; otherwise it throws
 * with the name of the first missing ID.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmOrgActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MtTextView ivArrow;

  @NonNull
  public final MtTextView ivNicknameArrow;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuit;

  private EzmOrgActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView ivArrow, @NonNull MtTextView ivNicknameArrow,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llNickName, @NonNull MtTitleBar titleBar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMobile, @NonNull TextView tvNickName,
      @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNicknameArrow = ivNicknameArrow;
    this.llCompanyName = llCompanyName;
    this.llMobile = llMobile;
    this.llNickName = llNickName;
    this.titleBar = titleBar;
    this.tvCompanyName = tvCompanyName;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the result has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's root instead of the parent; when
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ezm_org_activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten just before each one, so breaking out of
    // this block leaves id on the view that was not found; with llMobile missing, the three
    // earlier lookups pass and id ends as R.id.llMobile.
    missingId: {
      id = R.id.ivArrow;
      // The cast assumes the view under this ID is an MtTextView; another type throws
      // ClassCastException, which does not go through the missing-view message.
      MtTextView ivArrow = (MtTextView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNicknameArrow;
      MtTextView ivNicknameArrow = (MtTextView) rootView.findViewById(id);
      if (ivNicknameArrow == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = (LinearLayout) rootView.findViewById(id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = (LinearLayout) rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = (LinearLayout) rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = (MtTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = (TextView) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a LinearLayout.
      return new EzmOrgActivityCompanyInfoBinding((LinearLayout) rootView, ivArrow, ivNicknameArrow,
          llCompanyName, llMobile, llNickName, titleBar, tvCompanyName, tvMobile, tvNickName,
          tvQuit);
    }
    // The message combines the fixed prefix with the resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
