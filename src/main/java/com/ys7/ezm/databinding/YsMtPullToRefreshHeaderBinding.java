/*
 * Gives typed access to five views of the ys_mt_pull_to_refresh_header layout under a
 * RelativeLayout root: two hint TextViews, a time TextView and the two LinearLayouts around the
 * text and the time. inflate always delegates to bind. bind resolves every view and returns an
 * immutable holder, or throws on the first absent id.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtPullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerHint;

  @NonNull
  public final TextView headerHintMore;

  @NonNull
  public final LinearLayout headerTextLayout;

  @NonNull
  public final TextView headerTime;

  @NonNull
  public final LinearLayout headerTimeLayout;

  /**
   * Private, so instances exist only after bind has resolved all five views. The parameter order
   * must match bind's single call; headerHint, headerHintMore and headerTime share a type, so
   * swapping two of them would still compile.
   */
  private YsMtPullToRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerHint, @NonNull TextView headerHintMore,
      @NonNull LinearLayout headerTextLayout, @NonNull TextView headerTime,
      @NonNull LinearLayout headerTimeLayout) {
    this.rootView = rootView;
    this.headerHint = headerHint;
    this.headerHintMore = headerHintMore;
    this.headerTextLayout = headerTextLayout;
    this.headerTime = headerTime;
    this.headerTimeLayout = headerTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static YsMtPullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped until the header is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtPullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. If attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.ys_mt_pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtPullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run header_hint, header_hint_more, header_text_layout, header_time,
    // header_time_layout and stop at the first null, so only the earliest absent id is reported.
    missingId: {
      id = R.id.header_hint;
      // If a view under the id has a different class, the cast throws ClassCastException, not the
      // missing-view error.
      TextView headerHint = (TextView) rootView.findViewById(id);
      if (headerHint == null) {
        break missingId;
      }

      id = R.id.header_hint_more;
      TextView headerHintMore = (TextView) rootView.findViewById(id);
      if (headerHintMore == null) {
        break missingId;
      }

      id = R.id.header_text_layout;
      LinearLayout headerTextLayout = (LinearLayout) rootView.findViewById(id);
      if (headerTextLayout == null) {
        break missingId;
      }

      id = R.id.header_time;
      TextView headerTime = (TextView) rootView.findViewById(id);
      if (headerTime == null) {
        break missingId;
      }

      id = R.id.header_time_layout;
      LinearLayout headerTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (headerTimeLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new YsMtPullToRefreshHeaderBinding((RelativeLayout) rootView, headerHint, headerHintMore,
          headerTextLayout, headerTime, headerTimeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
