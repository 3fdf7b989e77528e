/*
 * Binds the ezm_activity_delay_adaptation layout: a LinearLayout root holding four MtTextView
 * widgets (icon0 to icon3), four LinearLayouts (ll0 to ll3) and an MtTitleBar. inflate creates the
 * view tree and hands it to bind. bind finds all nine children or throws, so a returned instance
 * has every field set. The fields never change after construction.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityDelayAdaptationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * icon0 to icon3 and ll0 to ll3 are separate fields, not arrays, so any code that treats them as
   * an indexed set has to map each index to its field itself.
   */
  @NonNull
  public final MtTextView icon0;

  @NonNull
  public final MtTextView icon1;

  @NonNull
  public final MtTextView icon2;

  @NonNull
  public final MtTextView icon3;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final MtTitleBar titleBar;

  /**
   * Private, and bind is its only caller. The four MtTextView and then four LinearLayout
   * parameters must stay in the same order as bind's arguments, because swapping two of the same
   * type still compiles.
   */
  private EzmActivityDelayAdaptationBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView icon0, @NonNull MtTextView icon1, @NonNull MtTextView icon2,
      @NonNull MtTextView icon3, @NonNull LinearLayout ll0, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmActivityDelayAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityDelayAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done manually after
    // inflation, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ezm_activity_delay_adaptation, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityDelayAdaptationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // With several views absent, only the first in this order is reported, starting with icon0
      // and ending with titleBar.
      id = R.id.icon0;
      MtTextView icon0 = rootView.findViewById(id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon1;
      MtTextView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      MtTextView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      MtTextView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new EzmActivityDelayAdaptationBinding((LinearLayout) rootView, icon0, icon1, icon2,
          icon3, ll0, ll1, ll2, ll3, titleBar);
    }
    // Reached only through a break, when id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
