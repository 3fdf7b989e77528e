/*
 * Binds the ezm_org_item_cert_licence_pic layout: a LinearLayout root with an upload Button, an
 * ImageView, a nested LinearLayout and two TextViews. inflate builds the views and hands them to
 * bind. bind looks up the five children by ID in order and returns a binding holding them, or
 * throws a NullPointerException naming the first one not found.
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

public final class EzmOrgItemCertLicencePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final LinearLayout licencePicLayout;

  @NonNull
  public final TextView licenceNameText;

  @NonNull
  public final TextView zoomText;

  private EzmOrgItemCertLicencePicBinding(@NonNull LinearLayout rootView,
      @NonNull Button uploadButton, @NonNull ImageView pictureImage,
      @NonNull LinearLayout licencePicLayout, @NonNull TextView licenceNameText,
      @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.uploadButton = uploadButton;
    this.pictureImage = pictureImage;
    this.licencePicLayout = licencePicLayout;
    this.licenceNameText = licenceNameText;
    this.zoomText = zoomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertLicencePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertLicencePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_licence_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertLicencePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnUpload, ivPicture and tvZoom are the same IDs the incumbency picture binding looks up.
      // Each binding searches only below the root it is given, so the two items' views do not mix.
      id = R.id.btnUpload;
      Button uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      // llLicencePic and tvLicenceName are the IDs specific to this layout. A layout carrying only
      // the shared IDs would pass the first two lookups and fail here.
      id = R.id.llLicencePic;
      LinearLayout licencePicLayout = rootView.findViewById(id);
      if (licencePicLayout == null) {
        break missingId;
      }

      id = R.id.tvLicenceName;
      TextView licenceNameText = rootView.findViewById(id);
      if (licenceNameText == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView zoomText = rootView.findViewById(id);
      if (zoomText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // so a swap would still compile but bind the wrong views.
      return new EzmOrgItemCertLicencePicBinding((LinearLayout) rootView, uploadButton, pictureImage,
          licencePicLayout, licenceNameText, zoomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
