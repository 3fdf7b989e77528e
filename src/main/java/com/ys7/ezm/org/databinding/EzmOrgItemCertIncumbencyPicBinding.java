/*
 * Binds the ezm_org_item_cert_incumbency_pic layout: a LinearLayout holding an upload Button, a
 * picture ImageView, a nested LinearLayout and three TextViews. The inflate overloads create the
 * tree and pass it to bind. bind resolves all six children by ID from the root and keeps them in
 * public final fields, so callers reach the views through the binding instead of calling
 * findViewById again. No instance is built unless every view is found.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemCertIncumbencyPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ImageView pictureImage;

  /**
   * Found by its own ID inside the root, so this is a child LinearLayout, distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout provePicLayout;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final TextView proveNameText;

  @NonNull
  public final TextView zoomText;

  private EzmOrgItemCertIncumbencyPicBinding(@NonNull LinearLayout rootView,
      @NonNull Button uploadButton, @NonNull ImageView pictureImage,
      @NonNull LinearLayout provePicLayout, @NonNull TextView exampleText,
      @NonNull TextView proveNameText, @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.uploadButton = uploadButton;
    this.pictureImage = pictureImage;
    this.provePicLayout = provePicLayout;
    this.exampleText = exampleText;
    this.proveNameText = proveNameText;
    this.zoomText = zoomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertIncumbencyPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertIncumbencyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_incumbency_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertIncumbencyPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, btnUpload first and tvZoom last, and the first null stops the
    // rest. If both ivPicture and tvZoom were missing, the message would name only ivPicture.
    missingId: {
      id = R.id.btnUpload;
      // findViewById searches the whole subtree below the root, so these views may sit at any
      // depth in the layout.
      Button uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.llProvePic;
      LinearLayout provePicLayout = rootView.findViewById(id);
      if (provePicLayout == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView exampleText = rootView.findViewById(id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.tvProveName;
      TextView proveNameText = rootView.findViewById(id);
      if (proveNameText == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView zoomText = rootView.findViewById(id);
      if (zoomText == null) {
        break missingId;
      }

      return new EzmOrgItemCertIncumbencyPicBinding((LinearLayout) rootView, uploadButton,
          pictureImage, provePicLayout, exampleText, proveNameText, zoomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
