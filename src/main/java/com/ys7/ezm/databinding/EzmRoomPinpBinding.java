/*
 * Binds the picture-in-picture room layout under a FrameLayout root. It holds an avatar container
 * and avatar image, an audio-state icon, a status row, a texture view and a name text, plus a
 * nested binding for the view with id flWaiting. bind checks seven ids in order and passes the
 * flWaiting view to EzmCallInScallBinding.bind, so one call yields both the outer and the nested
 * binding.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmRoomPinpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * Holds a nested binding object built from the view with id flWaiting, not the view itself.
   */
  @NonNull
  public final EzmCallInScallBinding flWaiting;

  @NonNull
  public final AppCompatImageView ivAudioState;

  @NonNull
  public final TextCircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final EzmTextureView pInPTextureView;

  @NonNull
  public final TextView tvName;

  private EzmRoomPinpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull EzmCallInScallBinding flWaiting, @NonNull AppCompatImageView ivAudioState,
      @NonNull TextCircleImageView ivAvatar, @NonNull LinearLayout llStatus,
      @NonNull EzmTextureView pInPTextureView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flWaiting = flWaiting;
    this.ivAudioState = ivAudioState;
    this.ivAvatar = ivAvatar;
    this.llStatus = llStatus;
    this.pInPTextureView = pInPTextureView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmRoomPinpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmRoomPinpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.ezm_room_pinp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmRoomPinpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Each id is set before its lookup, so a break reports the first absent view in the order
    // flAvatar, flWaiting, ivAudioState, ivAvatar, llStatus, pInPTextureView, tvName.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flWaiting;
      View flWaiting = rootView.findViewById(id);
      if (flWaiting == null) {
        break missingId;
      }
      // The flWaiting view is bound right after its null check. Any exception from
      // EzmCallInScallBinding.bind leaves this method before the later ids are checked.
      EzmCallInScallBinding binding_flWaiting = EzmCallInScallBinding.bind(flWaiting);

      id = R.id.ivAudioState;
      AppCompatImageView ivAudioState = rootView.findViewById(id);
      if (ivAudioState == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      TextCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pInPTextureView;
      EzmTextureView pInPTextureView = rootView.findViewById(id);
      if (pInPTextureView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast root and the nested binding are passed along with the six views found directly. A
      // root that is not a FrameLayout throws ClassCastException.
      return new EzmRoomPinpBinding((FrameLayout) rootView, flAvatar, binding_flWaiting, ivAudioState,
          ivAvatar, llStatus, pInPTextureView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
