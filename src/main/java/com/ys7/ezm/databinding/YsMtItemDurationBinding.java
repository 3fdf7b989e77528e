/*
 * Binds the ys_mt_item_duration layout: a FrameLayout root with a ConstraintLayout clRoot, an
 * MtTextView iconArrow and a tvDuration text view exposed as durationText. inflate creates the
 * tree detached and optionally adds it to the parent. bind then looks up each child in a fixed
 * order and keeps the results in public final fields for the lifetime of the binding.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtItemDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MtTextView iconArrow;

  @NonNull
  public final TextView durationText;

  private YsMtItemDurationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull MtTextView iconArrow,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iconArrow = iconArrow;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemDurationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clRoot, iconArrow, tvDuration. The first null breaks out with id still set to
    // that view, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      MtTextView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // The root cast is unchecked until here: a root that is not a FrameLayout throws
      // ClassCastException only after all three children were found.
      return new YsMtItemDurationBinding((FrameLayout) rootView, clRoot, iconArrow, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
