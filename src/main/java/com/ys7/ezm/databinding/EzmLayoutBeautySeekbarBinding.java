/*
 * Provides typed access to the ezm_layout_beauty_seekbar layout: a LinearLayout root with a seek
 * bar, a progress frame holding image and text views, and an indicator image. inflate creates the
 * view tree and passes it to bind. bind resolves five children by ID in declaration order and
 * builds the binding only when all are present, so every field can be used without null checks.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmLayoutBeautySeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found by the flProgress ID; it is typed as FrameLayout, so the layout must declare
   * that view as a FrameLayout.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivIndicatorDefault;

  @NonNull
  public final ImageView ivProgress;

  /**
   * The standard SeekBar widget; listeners and progress values are set on it by callers.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  private EzmLayoutBeautySeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ImageView ivIndicatorDefault,
      @NonNull ImageView ivProgress, @NonNull SeekBar seekBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivIndicatorDefault = ivIndicatorDefault;
    this.ivProgress = ivProgress;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutBeautySeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutBeautySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.ezm_layout_beauty_seekbar, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutBeautySeekbarBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it is the ID that returned null.
    int id;
    missingId: {
      // Order: flProgress, ivIndicatorDefault, ivProgress, seekBar, tvProgress; for example, a
      // missing seekBar means tvProgress is never looked up and seekBar is reported.
      id = R.id.flProgress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivIndicatorDefault;
      ImageView ivIndicatorDefault = rootView.findViewById(id);
      if (ivIndicatorDefault == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new EzmLayoutBeautySeekbarBinding((LinearLayout) rootView, flProgress,
          ivIndicatorDefault, ivProgress, seekBar, tvProgress);
    }
    // getResourceName makes the error show the ID's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
