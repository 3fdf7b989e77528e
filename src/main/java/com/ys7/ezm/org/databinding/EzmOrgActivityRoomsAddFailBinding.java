/*
 * Binds the ezm_org_activity_rooms_add_fail layout: a ConstraintLayout holding a retry button, an
 * image and three text views. inflate builds the tree and passes it to bind. bind checks the
 * children in a fixed order and either returns a holder with all five or throws on the first id it
 * cannot find. The fields are final and set only in the private constructor, so inflate and bind
 * are the only ways to get an instance.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgActivityRoomsAddFailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatImageView failImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView failText;

  @NonNull
  public final TextView failReasonText;

  private EzmOrgActivityRoomsAddFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button retryButton, @NonNull AppCompatImageView failImage,
      @NonNull TextView cancelText, @NonNull TextView failText, @NonNull TextView failReasonText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.failImage = failImage;
    this.cancelText = cancelText;
    this.failText = failText;
    this.failReasonText = failReasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityRoomsAddFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityRoomsAddFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_activity_rooms_add_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityRoomsAddFailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btnRetry, ivAddFail, tvCancel, tvFail, tvFailReason. If btnRetry is found
    // but ivAddFail is not, id still holds R.id.ivAddFail at the break. The message then names
    // ivAddFail, and the three later ids are never checked.
    missingId: {
      id = R.id.btnRetry;
      Button retryButton = (Button) rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.ivAddFail;
      AppCompatImageView failImage = (AppCompatImageView) rootView.findViewById(id);
      if (failImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView failText = (TextView) rootView.findViewById(id);
      if (failText == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView failReasonText = (TextView) rootView.findViewById(id);
      if (failReasonText == null) {
        break missingId;
      }

      return new EzmOrgActivityRoomsAddFailBinding((ConstraintLayout) rootView, retryButton,
          failImage, cancelText, failText, failReasonText);
    }
    // getResourceName turns the int id into its full resource name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
