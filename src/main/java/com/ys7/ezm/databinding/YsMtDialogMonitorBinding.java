/*
 * Binds the views of the ys_mt_dialog_monitor layout to typed final fields, so callers can use
 * them without their own findViewById calls. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up seventeen child views by ID and throws
 * at the first one that is absent. Otherwise it casts the root to FrameLayout and hands every view
 * to the private constructor. The resulting object only holds view references and keeps no other
 * state.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtDialogMonitorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind fills it by casting the view it
   * was given, so a layout whose root is not a FrameLayout fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names differ from the layout IDs. This field is R.id.llShare, receiveTable is tlReceive
   * and closeText is tvClose. Each remaining TextView field drops the tv prefix of its ID and adds
   * Text.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TableLayout receiveTable;

  @NonNull
  public final TextView avgLostText;

  @NonNull
  public final TextView bitrateText;

  /**
   * Typed as MtTextView rather than TextView, so the view under R.id.tvClose must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MtTextView closeText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView downLevelText;

  @NonNull
  public final TextView fpsText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView nicknameRowText;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final TextView selfDelayText;

  @NonNull
  public final TextView selfKbpsText;

  @NonNull
  public final TextView selfLostAfterText;

  @NonNull
  public final TextView selfLostBeforeText;

  @NonNull
  public final TextView sendLevelText;

  @NonNull
  public final TextView targetText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private YsMtDialogMonitorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout shareLayout,
      @NonNull TableLayout receiveTable, @NonNull TextView avgLostText,
      @NonNull TextView bitrateText, @NonNull MtTextView closeText, @NonNull TextView costText,
      @NonNull TextView downLevelText, @NonNull TextView fpsText, @NonNull TextView modeText,
      @NonNull TextView nicknameRowText, @NonNull TextView resolutionText,
      @NonNull TextView selfDelayText, @NonNull TextView selfKbpsText,
      @NonNull TextView selfLostAfterText, @NonNull TextView selfLostBeforeText,
      @NonNull TextView sendLevelText, @NonNull TextView targetText) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.receiveTable = receiveTable;
    this.avgLostText = avgLostText;
    this.bitrateText = bitrateText;
    this.closeText = closeText;
    this.costText = costText;
    this.downLevelText = downLevelText;
    this.fpsText = fpsText;
    this.modeText = modeText;
    this.nicknameRowText = nicknameRowText;
    this.resolutionText = resolutionText;
    this.selfDelayText = selfDelayText;
    this.selfKbpsText = selfKbpsText;
    this.selfLostAfterText = selfLostAfterText;
    this.selfLostBeforeText = selfLostBeforeText;
    this.sendLevelText = sendLevelText;
    this.targetText = targetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always with
    // attach set to false. The explicit addView below does the attaching, so this call returns the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.ys_mt_dialog_monitor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogMonitorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    // A successful pass returns from inside this labeled block. Control reaches the lines after it
    // only through a break, with id still holding the ID whose lookup failed.
    missingId: {
      // IDs are checked in this fixed order, so when several are absent only the first is
      // reported. For example, if tvCost and tvFps are both missing, the error names tvCost and
      // tvFps is never looked up.
      id = R.id.llShare;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tlReceive;
      TableLayout receiveTable = rootView.findViewById(id);
      if (receiveTable == null) {
        break missingId;
      }

      id = R.id.tvAvgLost;
      TextView avgLostText = rootView.findViewById(id);
      if (avgLostText == null) {
        break missingId;
      }

      id = R.id.tvBitrate;
      TextView bitrateText = rootView.findViewById(id);
      if (bitrateText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      MtTextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView costText = rootView.findViewById(id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tvDownLevel;
      TextView downLevelText = rootView.findViewById(id);
      if (downLevelText == null) {
        break missingId;
      }

      id = R.id.tvFps;
      TextView fpsText = rootView.findViewById(id);
      if (fpsText == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView modeText = rootView.findViewById(id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.tvNicknameRow;
      TextView nicknameRowText = rootView.findViewById(id);
      if (nicknameRowText == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView resolutionText = rootView.findViewById(id);
      if (resolutionText == null) {
        break missingId;
      }

      id = R.id.tvSelfDelay;
      TextView selfDelayText = rootView.findViewById(id);
      if (selfDelayText == null) {
        break missingId;
      }

      id = R.id.tvSelfKbps;
      TextView selfKbpsText = rootView.findViewById(id);
      if (selfKbpsText == null) {
        break missingId;
      }

      id = R.id.tvSelfLostAfter;
      TextView selfLostAfterText = rootView.findViewById(id);
      if (selfLostAfterText == null) {
        break missingId;
      }

      id = R.id.tvSelfLostBefore;
      TextView selfLostBeforeText = rootView.findViewById(id);
      if (selfLostBeforeText == null) {
        break missingId;
      }

      id = R.id.tvSendLevel;
      TextView sendLevelText = rootView.findViewById(id);
      if (sendLevelText == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView targetText = rootView.findViewById(id);
      if (targetText == null) {
        break missingId;
      }

      // Every lookup passed, so no constructor argument is null here. The root itself is cast, not
      // searched, and that cast comes only after all the lookups.
      return new YsMtDialogMonitorBinding((FrameLayout) rootView, shareLayout, receiveTable,
          avgLostText, bitrateText, closeText, costText, downLevelText, fpsText, modeText,
          nicknameRowText, resolutionText, selfDelayText, selfKbpsText, selfLostAfterText,
          selfLostBeforeText, sendLevelText, targetText);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message
    // shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. A layout lacking any of the
    // seventeen views cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
