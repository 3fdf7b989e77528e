/*
 * Gives typed access to a LinearLayout whose only bound child is a PullToRefreshRecyclerView.
 * inflate builds R.layout.ys_mt_activity_history, and bind requires that one view by id. If it is
 * absent, bind throws a NullPointerException naming it; otherwise both fields are non-null.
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
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public final class YsMtActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshRecyclerView;

  private YsMtActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecyclerView pullToRefreshRecyclerView) {
    this.rootView = rootView;
    this.pullToRefreshRecyclerView = pullToRefreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout parameters here; attaching with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.ys_mt_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pullToRefreshRecyclerView;
      PullToRefreshRecyclerView pullToRefreshRecyclerView = rootView.findViewById(id);
      if (pullToRefreshRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new YsMtActivityHistoryBinding((LinearLayout) rootView, pullToRefreshRecyclerView);
    }
    // There is a single break, so the message can only name pullToRefreshRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
