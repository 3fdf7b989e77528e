/*
 * Binds layout ezm_org_dialog_rooms_role to a LinearLayout root and three TextViews found under
 * btnCancel, tvManager and tvMember. inflate produces the tree, and bind checks the ids in that
 * order. It returns a binding only when all three resolve and throws for the first that does not.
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

public final class EzmOrgDialogRoomsRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView member;

  private EzmOrgDialogRoomsRoleBinding(@NonNull LinearLayout rootLayout, @NonNull TextView cancel,
      @NonNull TextView manager, @NonNull TextView member) {
    this.rootLayout = rootLayout;
    this.cancel = cancel;
    this.manager = manager;
    this.member = member;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgDialogRoomsRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogRoomsRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_dialog_rooms_role, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogRoomsRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Looked up first, so when btnCancel and tvManager are both absent the exception names
      // btnCancel.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView member = rootView.findViewById(id);
      if (member == null) {
        break missingId;
      }

      // The constructor receives the views in id-check order; the root cast needs a LinearLayout.
      return new EzmOrgDialogRoomsRoleBinding((LinearLayout) rootView, cancel, manager, member);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
