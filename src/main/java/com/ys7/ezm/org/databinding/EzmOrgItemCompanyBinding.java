/*
 * Holds typed references to the views of one company item layout whose root is a CardView. Callers
 * either inflate the layout, optionally adding it to a parent, or pass an already inflated view to
 * bind. Both paths end in bind, which finds the selector and company-name children. If either is
 * absent, bind throws a NullPointerException naming the first one it could not find.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmOrgItemCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind casts the root itself instead of searching for a
   * child, so changes made through either field affect one view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MtTextView ivSelector;

  @NonNull
  public final TextView tvCompanyName;

  private EzmOrgItemCompanyBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull MtTextView ivSelector, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSelector = ivSelector;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but attach set to false, so the parent supplies layout
    // parameters and attaching is left to the check below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ezm_org_item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a CardView throws ClassCastException
      // before any missing child is reported.
      CardView cardView = (CardView) rootView;

      id = R.id.ivSelector;
      MtTextView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new EzmOrgItemCompanyBinding((CardView) rootView, cardView, ivSelector, tvCompanyName);
    }
    // getResourceName returns the full name of the absent id, of the form package:id/entry, so the
    // message says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
