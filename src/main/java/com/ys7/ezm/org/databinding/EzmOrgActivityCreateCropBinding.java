/*
 * Holds typed references to the Button and EditText of the ezm_org_activity_create_crop layout
 * under a LinearLayout root. inflate creates the layout and passes it to bind, which looks up both
 * views and throws if either ID is not found.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgActivityCreateCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etCropName;

  private EzmOrgActivityCreateCropBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etCropName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCropName = etCropName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityCreateCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityCreateCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the addView below is done by hand.
    View root = inflater.inflate(R.layout.ezm_org_activity_create_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityCreateCropBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if etCropName is the one missing, id ends as
    // R.id.etCropName and the error message names it.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etCropName;
      EditText etCropName = (EditText) rootView.findViewById(id);
      if (etCropName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new EzmOrgActivityCreateCropBinding((LinearLayout) rootView, btnOk, etCropName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
