/*
 * Binds ezm_org_item_cert_upload, a LinearLayout root with one Button whose ID is btnUpload. The
 * inflate overloads produce the view tree and hand it to bind. bind returns a binding holding the
 * root and the button, or throws a NullPointerException naming btnUpload if it is missing.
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

public final class EzmOrgItemCertUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button uploadButton;

  private EzmOrgItemCertUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnUpload is the same ID used by the two picture bindings, but this lookup covers only
      // this root's subtree.
      id = R.id.btnUpload;
      Button uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with a ClassCastException.
      return new EzmOrgItemCertUploadBinding((LinearLayout) rootView, uploadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
