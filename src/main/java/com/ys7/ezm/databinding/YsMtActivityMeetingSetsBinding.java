/*
 * Holds typed references to the views of the ys_mt_activity_meeting_sets layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * fourteen child views by resource ID in a fixed order and stops at the first one that is absent.
 * When every lookup succeeds it returns a binding whose fields are final and set once; otherwise
 * it throws a NullPointerException naming the missing ID. getRoot returns the top view, for use as
 * a content view or as a child of another container.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtActivityMeetingSetsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, whose return
   * type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoMuteLayout;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout mtSetsLayout;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final Switch audioDisplaySwitch;

  @NonNull
  public final Switch audioModeSwitch;

  @NonNull
  public final Switch lockSwitch;

  @NonNull
  public final Switch muteSetsSwitch;

  @NonNull
  public final Switch toastSwitch;

  @NonNull
  public final Switch voiceSwitch;

  @NonNull
  public final Switch waterMarkSwitch;

  @NonNull
  public final TextView autoMuteText;

  @NonNull
  public final TextView sdkVersionText;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found in the same tree as rootView.
   */
  private YsMtActivityMeetingSetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoMuteLayout, @NonNull LinearLayout lockLayout,
      @NonNull LinearLayout mtSetsLayout, @NonNull LinearLayout muteLayout,
      @NonNull LinearLayout networkLayout, @NonNull Switch audioDisplaySwitch,
      @NonNull Switch audioModeSwitch, @NonNull Switch lockSwitch, @NonNull Switch muteSetsSwitch,
      @NonNull Switch toastSwitch, @NonNull Switch voiceSwitch, @NonNull Switch waterMarkSwitch,
      @NonNull TextView autoMuteText, @NonNull TextView sdkVersionText) {
    this.rootView = rootView;
    this.autoMuteLayout = autoMuteLayout;
    this.lockLayout = lockLayout;
    this.mtSetsLayout = mtSetsLayout;
    this.muteLayout = muteLayout;
    this.networkLayout = networkLayout;
    this.audioDisplaySwitch = audioDisplaySwitch;
    this.audioModeSwitch = audioModeSwitch;
    this.lockSwitch = lockSwitch;
    this.muteSetsSwitch = muteSetsSwitch;
    this.toastSwitch = toastSwitch;
    this.voiceSwitch = voiceSwitch;
    this.waterMarkSwitch = waterMarkSwitch;
    this.autoMuteText = autoMuteText;
    this.sdkVersionText = sdkVersionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityMeetingSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityMeetingSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater derive the root's layout params
    // from parent without attaching it. Attaching is then done by addView below, before bind runs.
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ys_mt_activity_meeting_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityMeetingSetsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it holds the ID
    // of the first view that was not found.
    int id;
    // A break from this block skips the constructor call and falls through to the exception below.
    // The only other way out of the block is its return.
    missingId: {
      id = R.id.llAutoMute;
      // Each lookup also casts its result. A view with this ID but a different class throws
      // ClassCastException instead of the missing-ID error.
      LinearLayout autoMuteLayout = (LinearLayout) rootView.findViewById(id);
      if (autoMuteLayout == null) {
        break missingId;
      }

      id = R.id.llLock;
      LinearLayout lockLayout = (LinearLayout) rootView.findViewById(id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.llMtSets;
      LinearLayout mtSetsLayout = (LinearLayout) rootView.findViewById(id);
      if (mtSetsLayout == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayout muteLayout = (LinearLayout) rootView.findViewById(id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout networkLayout = (LinearLayout) rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.swAudioDisplay;
      Switch audioDisplaySwitch = (Switch) rootView.findViewById(id);
      if (audioDisplaySwitch == null) {
        break missingId;
      }

      id = R.id.swAudioMode;
      Switch audioModeSwitch = (Switch) rootView.findViewById(id);
      if (audioModeSwitch == null) {
        break missingId;
      }

      id = R.id.swLock;
      Switch lockSwitch = (Switch) rootView.findViewById(id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.swMuteSets;
      Switch muteSetsSwitch = (Switch) rootView.findViewById(id);
      if (muteSetsSwitch == null) {
        break missingId;
      }

      id = R.id.swToast;
      Switch toastSwitch = (Switch) rootView.findViewById(id);
      if (toastSwitch == null) {
        break missingId;
      }

      id = R.id.swVoice;
      Switch voiceSwitch = (Switch) rootView.findViewById(id);
      if (voiceSwitch == null) {
        break missingId;
      }

      id = R.id.swWaterMark;
      Switch waterMarkSwitch = (Switch) rootView.findViewById(id);
      if (waterMarkSwitch == null) {
        break missingId;
      }

      id = R.id.tvAutoMute;
      TextView autoMuteText = (TextView) rootView.findViewById(id);
      if (autoMuteText == null) {
        break missingId;
      }

      id = R.id.tvSdkVersion;
      TextView sdkVersionText = (TextView) rootView.findViewById(id);
      if (sdkVersionText == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeds. A root that is not a
      // LinearLayout therefore throws ClassCastException here rather than the missing-ID error.
      return new YsMtActivityMeetingSetsBinding((LinearLayout) rootView, autoMuteLayout, lockLayout,
          mtSetsLayout, muteLayout, networkLayout, audioDisplaySwitch, audioModeSwitch, lockSwitch,
          muteSetsSwitch, toastSwitch, voiceSwitch, waterMarkSwitch, autoMuteText, sdkVersionText);
    }
    // getResourceName gives the full resource name. For example, the name ends in id/llLock when
    // llLock is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
