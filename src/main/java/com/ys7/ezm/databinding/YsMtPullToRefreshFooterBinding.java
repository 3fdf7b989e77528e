/*
 * Gives typed access to four views of the ys_mt_pull_to_refresh_footer layout: two hint TextViews,
 * a loading LinearLayout and a ProgressBar, all under a RelativeLayout root. Both inflate
 * overloads end in bind. bind resolves each view by id and builds an immutable holder, or throws
 * naming the first id it could not resolve.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtPullToRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footerHint;

  @NonNull
  public final TextView footerHintMore;

  @NonNull
  public final LinearLayout footerLoadingLayout;

  @NonNull
  public final ProgressBar footerProgress;

  /**
   * Private, so the non-null fields are only ever filled by bind, after every lookup has
   * succeeded.
   */
  private YsMtPullToRefreshFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footerHint, @NonNull TextView footerHintMore,
      @NonNull LinearLayout footerLoadingLayout, @NonNull ProgressBar footerProgress) {
    this.rootView = rootView;
    this.footerHint = footerHint;
    this.footerHintMore = footerHintMore;
    this.footerLoadingLayout = footerLoadingLayout;
    this.footerProgress = footerProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout typed as such, so callers need no cast to use RelativeLayout
    // methods on it.
    return rootView;
  }

  @NonNull
  public static YsMtPullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, which can change the
    // footer's size once it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtPullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent requires a non-null
    // parent, since addView is called on it next.
    View root = inflater.inflate(R.layout.ys_mt_pull_to_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtPullToRefreshFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are resolved in the order footer_hint, footer_hint_more, footer_loading_layout,
    // footer_progress, and resolution stops at the first null. With both footer_hint_more and
    // footer_progress missing, the error names footer_hint_more.
    missingId: {
      id = R.id.footer_hint;
      TextView footerHint = (TextView) rootView.findViewById(id);
      if (footerHint == null) {
        break missingId;
      }

      id = R.id.footer_hint_more;
      TextView footerHintMore = (TextView) rootView.findViewById(id);
      if (footerHintMore == null) {
        break missingId;
      }

      id = R.id.footer_loading_layout;
      LinearLayout footerLoadingLayout = (LinearLayout) rootView.findViewById(id);
      if (footerLoadingLayout == null) {
        break missingId;
      }

      id = R.id.footer_progress;
      ProgressBar footerProgress = (ProgressBar) rootView.findViewById(id);
      if (footerProgress == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new YsMtPullToRefreshFooterBinding((RelativeLayout) rootView, footerHint,
          footerHintMore, footerLoadingLayout, footerProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
