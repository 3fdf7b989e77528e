package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

/**
 * Typed handles to the views of R.layout.activity_authorization: one row and one status text for
 * each of microphone, camera and floating window.
 */
public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final LinearLayout microphoneLayout;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView cameraStatusText;

  @NonNull
  public final TextView floatStatusText;

  @NonNull
  public final TextView microphoneStatusText;

  private ActivityAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraLayout, @NonNull LinearLayout floatLayout,
      @NonNull LinearLayout microphoneLayout, @NonNull MtTitleBar titleBar,
      @NonNull TextView cameraStatusText, @NonNull TextView floatStatusText,
      @NonNull TextView microphoneStatusText) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.floatLayout = floatLayout;
    this.microphoneLayout = microphoneLayout;
    this.titleBar = titleBar;
    this.cameraStatusText = cameraStatusText;
    this.floatStatusText = floatStatusText;
    this.microphoneStatusText = microphoneStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.llCamera;
      LinearLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.llMicrophone;
      LinearLayout microphoneLayout = rootView.findViewById(id);
      if (microphoneLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCameraStatus;
      TextView cameraStatusText = rootView.findViewById(id);
      if (cameraStatusText == null) {
        break missingId;
      }

      id = R.id.tvFloatStatus;
      TextView floatStatusText = rootView.findViewById(id);
      if (floatStatusText == null) {
        break missingId;
      }

      id = R.id.tvMicrophoneStatus;
      TextView microphoneStatusText = rootView.findViewById(id);
      if (microphoneStatusText == null) {
        break missingId;
      }

      return new ActivityAuthorizationBinding((LinearLayout) rootView, cameraLayout, floatLayout,
          microphoneLayout, titleBar, cameraStatusText, floatStatusText, microphoneStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
