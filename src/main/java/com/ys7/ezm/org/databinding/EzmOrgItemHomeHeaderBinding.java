/*
 * Binds a header layout with a search box, a clear control, a switch control, a company name and
 * two embedded sub-layouts. bind first resolves five plain children by id. It then finds the two
 * container views by id and wraps each in its own binding through that class's bind. A missing
 * view at any step stops the lookup and yields a NullPointerException naming that id. Views found
 * before the failure are discarded.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmOrgItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the view found under viewCertified to EzmOrgItemCertifiedBinding.bind. The
   * field holds that binding, not the raw view.
   */
  @NonNull
  public final EzmOrgItemCertifiedBinding certified;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final MtTextView ivClear;

  @NonNull
  public final AppCompatImageView ivSwitchCrop;

  /**
   * Built from the view under viewNotCertified. That binding's bind casts it to CardView, so the
   * view with this id must be a CardView.
   */
  @NonNull
  public final EzmOrgItemNotCertifiedBinding notCertified;

  @NonNull
  public final TextView tvCompanyName;

  private EzmOrgItemHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EzmOrgItemCertifiedBinding certified, @NonNull TextView etSearch,
      @NonNull FrameLayout flSearch, @NonNull MtTextView ivClear,
      @NonNull AppCompatImageView ivSwitchCrop,
      @NonNull EzmOrgItemNotCertifiedBinding notCertified, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.certified = certified;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.ivSwitchCrop = ivSwitchCrop;
    this.notCertified = notCertified;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing. For example, if both
      // flSearch and ivClear are absent, the message names flSearch only.
      id = R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      MtTextView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSwitchCrop;
      AppCompatImageView ivSwitchCrop = rootView.findViewById(id);
      if (ivSwitchCrop == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The view is fetched as a plain View, because its concrete type is checked by the nested
      // binding, not here.
      id = R.id.viewCertified;
      View viewCertified = rootView.findViewById(id);
      if (viewCertified == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates as its own exception, not through the
      // missingId block.
      EzmOrgItemCertifiedBinding certified = EzmOrgItemCertifiedBinding.bind(viewCertified);

      id = R.id.viewNotCertified;
      View viewNotCertified = rootView.findViewById(id);
      if (viewNotCertified == null) {
        break missingId;
      }
      // A non-CardView at viewNotCertified throws ClassCastException here, after all earlier
      // children were found.
      EzmOrgItemNotCertifiedBinding notCertified = EzmOrgItemNotCertifiedBinding.bind(viewNotCertified);

      // The LinearLayout cast of the root happens only now, after every child and nested binding
      // succeeded.
      return new EzmOrgItemHomeHeaderBinding((LinearLayout) rootView, certified, etSearch, flSearch,
          ivClear, ivSwitchCrop, notCertified, tvCompanyName);
    }
    // getResourceName turns the stored numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
