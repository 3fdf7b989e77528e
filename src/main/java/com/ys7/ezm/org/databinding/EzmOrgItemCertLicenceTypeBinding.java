/*
 * Binds the ezm_org_item_cert_licence_type layout, a FrameLayout root holding an MtTextView and
 * two TextViews. bind finds ivArrow, tvLicenceType and tvType under the root, taking contentLayout
 * as the root itself instead of looking it up. It returns a binding or throws, naming the first
 * missing ID.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmOrgItemCertLicenceTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MtTextView, so the view with ID ivArrow must be that class or a subclass.
   * findViewById's generic result is cast on assignment, and any other type throws a
   * ClassCastException.
   */
  @NonNull
  public final MtTextView arrowView;

  /**
   * Refers to the same FrameLayout object as getRoot, so changes made through either one affect a
   * single view.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView licenceTypeText;

  @NonNull
  public final TextView typeText;

  private EzmOrgItemCertLicenceTypeBinding(@NonNull FrameLayout rootView,
      @NonNull MtTextView arrowView, @NonNull FrameLayout contentLayout,
      @NonNull TextView licenceTypeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.contentLayout = contentLayout;
    this.licenceTypeText = licenceTypeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertLicenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertLicenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_licence_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertLicenceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      MtTextView arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      // The root view itself doubles as the content layout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // Because contentLayout needs no lookup, id still holds R.id.ivArrow until here. Only
      // ivArrow, tvLicenceType and tvType can appear in the missing-view message.
      id = R.id.tvLicenceType;
      TextView licenceTypeText = rootView.findViewById(id);
      if (licenceTypeText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new EzmOrgItemCertLicenceTypeBinding((FrameLayout) rootView, arrowView, contentLayout,
          licenceTypeText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
