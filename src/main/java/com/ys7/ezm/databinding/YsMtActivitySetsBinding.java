/*
 * Holds typed references into the ys_mt_activity_sets layout: eleven LinearLayouts, two Switches,
 * an MtTitleBar and four TextViews under a LinearLayout root. Both inflate paths end in bind,
 * which resolves these eighteen views one at a time and aborts at the first ID that is absent. The
 * private constructor therefore runs only with a complete set, and every public field refers to a
 * view inside the tree that getRoot returns.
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
import com.ys7.ezm.ui.widget.MtTitleBar;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * factories, which share one lookup path.
 */
public final class YsMtActivitySetsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAuthorization;

  @NonNull
  public final LinearLayout llDebug;

  @NonNull
  public final LinearLayout llDecode;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llPrivateList;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llSample;

  @NonNull
  public final LinearLayout llThirdList;

  @NonNull
  public final Switch swAudioDisplay;

  @NonNull
  public final Switch swVoice;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView tvDecode;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSample;

  /**
   * Stores the views unchanged and does no checks of its own. It relies on bind to have rejected
   * nulls first, which is what backs the NonNull annotations on the fields.
   */
  private YsMtActivitySetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAuthorization, @NonNull LinearLayout llDebug,
      @NonNull LinearLayout llDecode, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHost,
      @NonNull LinearLayout llNetwork, @NonNull LinearLayout llPrivateList,
      @NonNull LinearLayout llResolution, @NonNull LinearLayout llSample,
      @NonNull LinearLayout llThirdList, @NonNull Switch swAudioDisplay, @NonNull Switch swVoice,
      @NonNull MtTitleBar titleBar, @NonNull TextView tvDecode, @NonNull TextView tvHost,
      @NonNull TextView tvResolution, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.llAuthorization = llAuthorization;
    this.llDebug = llDebug;
    this.llDecode = llDecode;
    this.llFeedback = llFeedback;
    this.llHistory = llHistory;
    this.llHost = llHost;
    this.llNetwork = llNetwork;
    this.llPrivateList = llPrivateList;
    this.llResolution = llResolution;
    this.llSample = llSample;
    this.llThirdList = llThirdList;
    this.swAudioDisplay = swAudioDisplay;
    this.swVoice = swVoice;
    this.titleBar = titleBar;
    this.tvDecode = tvDecode;
    this.tvHost = tvHost;
    this.tvResolution = tvResolution;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivitySetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivitySetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only shapes the root's layout params,
    // and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ys_mt_activity_sets, parent, false);
    if (attachToParent) {
      // Attaching happens as a separate step, so attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivitySetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor. Because id is assigned before each search, it always holds the ID of the lookup
    // that broke out.
    missingId: {
      id = R.id.llAuthorization;
      LinearLayout llAuthorization = rootView.findViewById(id);
      if (llAuthorization == null) {
        break missingId;
      }

      id = R.id.llDebug;
      LinearLayout llDebug = rootView.findViewById(id);
      if (llDebug == null) {
        break missingId;
      }

      id = R.id.llDecode;
      LinearLayout llDecode = rootView.findViewById(id);
      if (llDecode == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llHost;
      LinearLayout llHost = rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout llNetwork = rootView.findViewById(id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.llPrivateList;
      LinearLayout llPrivateList = rootView.findViewById(id);
      if (llPrivateList == null) {
        break missingId;
      }

      id = R.id.llResolution;
      LinearLayout llResolution = rootView.findViewById(id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.llSample;
      LinearLayout llSample = rootView.findViewById(id);
      if (llSample == null) {
        break missingId;
      }

      id = R.id.llThirdList;
      LinearLayout llThirdList = rootView.findViewById(id);
      if (llThirdList == null) {
        break missingId;
      }

      id = R.id.swAudioDisplay;
      // findViewById is generic, so the type check happens on assignment. If the view with this ID
      // exists but is not a Switch, a ClassCastException is thrown here instead of reaching the
      // missing-view path.
      Switch swAudioDisplay = rootView.findViewById(id);
      if (swAudioDisplay == null) {
        break missingId;
      }

      id = R.id.swVoice;
      Switch swVoice = rootView.findViewById(id);
      if (swVoice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDecode;
      TextView tvDecode = rootView.findViewById(id);
      if (tvDecode == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = rootView.findViewById(id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvSample;
      TextView tvSample = rootView.findViewById(id);
      if (tvSample == null) {
        break missingId;
      }

      // The arguments are positional and several share a type, so their order must match the
      // constructor's parameter list exactly. A swap would still compile but would bind the wrong
      // views.
      return new YsMtActivitySetsBinding((LinearLayout) rootView, llAuthorization, llDebug,
          llDecode, llFeedback, llHistory, llHost, llNetwork, llPrivateList, llResolution,
          llSample, llThirdList, swAudioDisplay, swVoice, titleBar, tvDecode, tvHost, tvResolution,
          tvSample);
    }
    // Example: if the first ten lookups succeed and llThirdList is absent, id equals
    // R.id.llThirdList. getResourceName turns it into its full package:type/entry name, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
