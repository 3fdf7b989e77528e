/*
 * Gives typed access to the choose-member layout. inflate builds
 * R.layout.ys_mt_activity_choose_member, and bind finds the ivBack CardView, a
 * PullToRefreshRecyclerView and an MtTitleBar by id under a FrameLayout root. The first missing
 * view, in that order, ends bind with a NullPointerException naming its id; otherwise all three
 * fields are non-null.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public final class YsMtActivityChooseMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView ivBack;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshRecyclerView;

  @NonNull
  public final MtTitleBar titleBar;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private YsMtActivityChooseMemberBinding(@NonNull FrameLayout rootView, @NonNull CardView ivBack,
      @NonNull PullToRefreshRecyclerView pullToRefreshRecyclerView,
      @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pullToRefreshRecyclerView = pullToRefreshRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. addView attaches the root when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.ys_mt_activity_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityChooseMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivBack;
      CardView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pullToRefreshRecyclerView;
      PullToRefreshRecyclerView pullToRefreshRecyclerView = rootView.findViewById(id);
      if (pullToRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new YsMtActivityChooseMemberBinding((FrameLayout) rootView, ivBack,
          pullToRefreshRecyclerView, titleBar);
    }
    // id names the first failed lookup among ivBack, pullToRefreshRecyclerView and titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
