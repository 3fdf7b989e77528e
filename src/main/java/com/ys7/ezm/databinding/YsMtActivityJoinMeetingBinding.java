/*
 * Binds the ys_mt_activity_join_meeting layout: a LinearLayout root with a join button, id and
 * name EditTexts with their clear icons, an arrow frame, a beauty panel, audio and video Switches,
 * and a title bar. Inflation passes the tree to bind, which checks ten ids in a fixed order. The
 * binding is built only if every id resolves. The first missing id is thrown as a
 * NullPointerException naming that id.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsMtActivityJoinMeetingBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. It is typed as LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final FrameLayout arrowLayout;

  @NonNull
  public final MtTextView clearIdIcon;

  @NonNull
  public final MtTextView clearNameIcon;

  @NonNull
  public final LinearLayout beautyPanel;

  /**
   * Typed as the framework android.widget.Switch, so the view under switchAudio must be that class
   * or a subclass for the assignment in bind to succeed. The same rule applies to videoSwitch.
   */
  @NonNull
  public final Switch audioSwitch;

  @NonNull
  public final Switch videoSwitch;

  @NonNull
  public final MtTitleBar titleBar;

  /**
   * Reachable only from bind, which passes references it has already checked are non-null.
   */
  private YsMtActivityJoinMeetingBinding(@NonNull LinearLayout rootView, @NonNull Button joinButton,
      @NonNull EditText idEdit, @NonNull EditText nameEdit, @NonNull FrameLayout arrowLayout,
      @NonNull MtTextView clearIdIcon, @NonNull MtTextView clearNameIcon,
      @NonNull LinearLayout beautyPanel, @NonNull Switch audioSwitch, @NonNull Switch videoSwitch,
      @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.idEdit = idEdit;
    this.nameEdit = nameEdit;
    this.arrowLayout = arrowLayout;
    this.clearIdIcon = clearIdIcon;
    this.clearNameIcon = clearNameIcon;
    this.beautyPanel = beautyPanel;
    this.audioSwitch = audioSwitch;
    this.videoSwitch = videoSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, now typed as the concrete root class.
    return rootView;
  }

  @NonNull
  public static YsMtActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the returned root carries no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching is done below, so it
    // is skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.ys_mt_activity_join_meeting, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityJoinMeetingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Labeled block: each null lookup breaks out with id still set to the failed id, skipping the
    // return. For example, if etName is absent, btnJoin and etId are found and the throw names
    // etName.
    missingId: {
      id = R.id.btnJoin;
      Button joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText idEdit = rootView.findViewById(id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.flArrow;
      FrameLayout arrowLayout = rootView.findViewById(id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.iconClearId;
      MtTextView clearIdIcon = rootView.findViewById(id);
      if (clearIdIcon == null) {
        break missingId;
      }

      id = R.id.iconClearName;
      MtTextView clearNameIcon = rootView.findViewById(id);
      if (clearNameIcon == null) {
        break missingId;
      }

      // Uses the same llBeauty id as the immediate screen's beauty panel. The lookup is scoped to
      // this rootView, so only this tree is searched.
      id = R.id.llBeauty;
      LinearLayout beautyPanel = rootView.findViewById(id);
      if (beautyPanel == null) {
        break missingId;
      }

      id = R.id.switchAudio;
      Switch audioSwitch = rootView.findViewById(id);
      if (audioSwitch == null) {
        break missingId;
      }

      id = R.id.switchVideo;
      Switch videoSwitch = rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be that type; otherwise
      // ClassCastException follows the ten successful lookups.
      return new YsMtActivityJoinMeetingBinding((LinearLayout) rootView, joinButton, idEdit,
          nameEdit, arrowLayout, clearIdIcon, clearNameIcon, beautyPanel, audioSwitch, videoSwitch,
          titleBar);
    }
    // getResourceName converts the numeric id to its resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
