/*
 * Binds the one required view of the ezm_org_activity_pinch_image layout. inflate builds the tree
 * and passes its root to bind. bind finds the PinchImageView under ivPicture and returns a holder
 * with that view and the LinearLayout root.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.widget.PinchImageView;

public final class EzmOrgActivityPinchImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinchImageView pinchImageView;

  private EzmOrgActivityPinchImageBinding(@NonNull LinearLayout rootView,
      @NonNull PinchImageView pinchImageView) {
    this.rootView = rootView;
    this.pinchImageView = pinchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityPinchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityPinchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_activity_pinch_image, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityPinchImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block when the view is missing. Control then falls to the code
    // that turns id into its resource name and throws a NullPointerException naming it.
    missingId: {
      id = R.id.ivPicture;
      PinchImageView pinchImageView = (PinchImageView) rootView.findViewById(id);
      if (pinchImageView == null) {
        break missingId;
      }

      return new EzmOrgActivityPinchImageBinding((LinearLayout) rootView, pinchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
