/*
 * Binds a layout made of a LinearLayout root holding a create button and a join button. The
 * inflate overloads build the view and delegate to bind. bind looks up the two buttons by id, in
 * the order create then join, and throws a NullPointerException naming the first one not found.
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

public final class EzmOrgItemCorpEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnJoin;

  private EzmOrgItemCorpEmptyBinding(@NonNull LinearLayout root, @NonNull Button btnCreate,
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
  public static EzmOrgItemCorpEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCorpEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, so the view is never added twice.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_item_corp_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCorpEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnCreate;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      // This step is reached only when btnCreate was found. If both buttons are absent, the
      // message names btnCreate alone.
      id = R.id.btnJoin;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after both
      // buttons were found.
      return new EzmOrgItemCorpEmptyBinding((LinearLayout) rootView, btnCreate, btnJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
