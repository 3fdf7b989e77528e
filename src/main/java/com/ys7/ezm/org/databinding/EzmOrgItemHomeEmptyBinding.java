/*
 * Binds a second layout with the same shape as the corp-empty one: a LinearLayout root holding
 * create and join buttons under the same ids. It inflates a different layout resource. The inflate
 * overloads defer to bind, which resolves both buttons by id and throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnJoin;

  private EzmOrgItemHomeEmptyBinding(@NonNull LinearLayout root, @NonNull Button btnCreate,
      @NonNull Button btnJoin) {
    this.root = root;
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EzmOrgItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false here, the root is added at most once, by the explicit addView
    // below, and only when asked.
    View root = inflater.inflate(R.layout.ezm_org_item_home_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemHomeEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnCreate;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      // If both buttons are missing, the reported id stays btnCreate, because the block exits at
      // the first failed lookup.
      id = R.id.btnJoin;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrongly typed root surfaces as ClassCastException
      // rather than as a missing-id error.
      return new EzmOrgItemHomeEmptyBinding((LinearLayout) rootView, btnCreate, btnJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
