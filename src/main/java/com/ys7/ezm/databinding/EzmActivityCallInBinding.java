/*
 * Holds the views of the incoming call screen: an avatar, name, title and tip labels, a scale
 * icon, and three action groups for audio in, video in and hang up. Each action group is a
 * LinearLayout with its own icon and label. inflate creates the layout unattached, optionally adds
 * it to a parent, and passes its root to bind. bind resolves fourteen views by id, in alphabetical
 * order of id, and throws a NullPointerException naming the first one missing.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmActivityCallInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Same object as rootLayout: bind casts rootView into both, so getRoot() and rootFrame refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView audioInIcon;

  /**
   * TextCircleImageView is a custom widget; bind's assignment from findViewById casts to it, so a
   * different view class under ivAvatar throws ClassCastException.
   */
  @NonNull
  public final TextCircleImageView avatarImage;

  @NonNull
  public final ImageView hangUpIcon;

  @NonNull
  public final ImageView scaleIcon;

  @NonNull
  public final ImageView videoInIcon;

  @NonNull
  public final LinearLayout audioInLayout;

  @NonNull
  public final LinearLayout hangUpLayout;

  @NonNull
  public final LinearLayout videoInLayout;

  @NonNull
  public final TextView audioInText;

  @NonNull
  public final TextView callInTitleText;

  @NonNull
  public final TextView hangUpText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView videoInText;

  /**
   * Takes sixteen parameters in field order. Many neighbouring parameters share a type, so
   * swapping two of them, such as hangUpIcon and scaleIcon, would still compile but bind the wrong
   * views.
   */
  private EzmActivityCallInBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootFrame,
      @NonNull ImageView audioInIcon, @NonNull TextCircleImageView avatarImage,
      @NonNull ImageView hangUpIcon, @NonNull ImageView scaleIcon, @NonNull ImageView videoInIcon,
      @NonNull LinearLayout audioInLayout, @NonNull LinearLayout hangUpLayout,
      @NonNull LinearLayout videoInLayout, @NonNull TextView audioInText,
      @NonNull TextView callInTitleText, @NonNull TextView hangUpText, @NonNull TextView nameText,
      @NonNull TextView tipText, @NonNull TextView videoInText) {
    this.rootLayout = rootLayout;
    this.rootFrame = rootFrame;
    this.audioInIcon = audioInIcon;
    this.avatarImage = avatarImage;
    this.hangUpIcon = hangUpIcon;
    this.scaleIcon = scaleIcon;
    this.videoInIcon = videoInIcon;
    this.audioInLayout = audioInLayout;
    this.hangUpLayout = hangUpLayout;
    this.videoInLayout = videoInLayout;
    this.audioInText = audioInText;
    this.callInTitleText = callInTitleText;
    this.hangUpText = hangUpText;
    this.nameText = nameText;
    this.tipText = tipText;
    this.videoInText = videoInText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmActivityCallInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root FrameLayout, which bind casts. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ezm_activity_call_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityCallInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every id exists, and never reaches the missing-id message.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // Each step stores its id before searching, so on a break id names the missing view. If only
      // tvTip is absent, the twelve earlier lookups succeed and the message names tvTip.
      id = R.id.ivAudioIn;
      ImageView audioInIcon = rootView.findViewById(id);
      if (audioInIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      TextCircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView hangUpIcon = rootView.findViewById(id);
      if (hangUpIcon == null) {
        break missingId;
      }

      id = R.id.ivScale;
      ImageView scaleIcon = rootView.findViewById(id);
      if (scaleIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoIn;
      ImageView videoInIcon = rootView.findViewById(id);
      if (videoInIcon == null) {
        break missingId;
      }

      id = R.id.llAudioIn;
      LinearLayout audioInLayout = rootView.findViewById(id);
      if (audioInLayout == null) {
        break missingId;
      }

      id = R.id.llHangUp;
      LinearLayout hangUpLayout = rootView.findViewById(id);
      if (hangUpLayout == null) {
        break missingId;
      }

      id = R.id.llVideoIn;
      LinearLayout videoInLayout = rootView.findViewById(id);
      if (videoInLayout == null) {
        break missingId;
      }

      id = R.id.tvAudioIn;
      TextView audioInText = rootView.findViewById(id);
      if (audioInText == null) {
        break missingId;
      }

      id = R.id.tvCallInTitle;
      TextView callInTitleText = rootView.findViewById(id);
      if (callInTitleText == null) {
        break missingId;
      }

      id = R.id.tvHangUp;
      TextView hangUpText = rootView.findViewById(id);
      if (hangUpText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvVideoIn;
      TextView videoInText = rootView.findViewById(id);
      if (videoInText == null) {
        break missingId;
      }

      return new EzmActivityCallInBinding((FrameLayout) rootView, rootFrame, audioInIcon,
          avatarImage, hangUpIcon, scaleIcon, videoInIcon, audioInLayout, hangUpLayout,
          videoInLayout, audioInText, callInTitleText, hangUpText, nameText, tipText, videoInText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; this
    // point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
