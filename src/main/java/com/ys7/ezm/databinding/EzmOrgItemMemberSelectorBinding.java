/*
 * Binds the member-selector row, which holds six child views under a LinearLayout root: an avatar,
 * a selector mark, a content container, name and role texts, and a line view. Both inflate
 * overloads hand the inflated layout to bind. bind finds each child by id in a fixed order and
 * builds the binding only when all six exist. The first absent view ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmOrgItemMemberSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextCircleImageView ivHeader;

  @NonNull
  public final MtTextView ivSelector;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRole;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  private EzmOrgItemMemberSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextCircleImageView ivHeader, @NonNull MtTextView ivSelector,
      @NonNull LinearLayout llContent, @NonNull TextView tvMemberName, @NonNull TextView tvRole,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSelector = ivSelector;
    this.llContent = llContent;
    this.tvMemberName = tvMemberName;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemMemberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.ezm_org_item_member_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemMemberSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Lookups run ivHeader, ivSelector, llContent, tvMemberName, tvRole, viewLine. If only tvRole
    // and viewLine were absent, the error would name tvRole, because the break happens before id
    // moves on to viewLine.
    missingId: {
      id = R.id.ivHeader;
      TextCircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      MtTextView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new EzmOrgItemMemberSelectorBinding((LinearLayout) rootView, ivHeader, ivSelector,
          llContent, tvMemberName, tvRole, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
