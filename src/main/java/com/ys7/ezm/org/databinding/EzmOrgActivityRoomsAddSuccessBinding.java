/*
 * Binds the ezm_org_activity_rooms_add_success layout, a ConstraintLayout with a finish button and
 * an image. inflate builds the tree and gives its root to bind. bind finds both children by id and
 * wraps them with the root, or throws naming the id that had no view.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgActivityRoomsAddSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final AppCompatImageView successImage;

  private EzmOrgActivityRoomsAddSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button finishButton, @NonNull AppCompatImageView successImage) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.successImage = successImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityRoomsAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityRoomsAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_activity_rooms_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityRoomsAddSuccessBinding bind(@NonNull View rootView) {
    int id;
    // btnFinish is checked before ivAddSuccess. A break leaves the failing id in id, and the
    // NullPointerException below reports its resource name. A view found under an id but of
    // another type fails its cast with a ClassCastException instead.
    missingId: {
      id = R.id.btnFinish;
      Button finishButton = (Button) rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.ivAddSuccess;
      AppCompatImageView successImage = (AppCompatImageView) rootView.findViewById(id);
      if (successImage == null) {
        break missingId;
      }

      return new EzmOrgActivityRoomsAddSuccessBinding((ConstraintLayout) rootView, finishButton,
          successImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
