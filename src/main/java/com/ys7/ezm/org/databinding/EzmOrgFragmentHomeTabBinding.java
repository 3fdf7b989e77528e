/*
 * Binds layout ezm_org_fragment_home_tab, whose root is a FrameLayout rather than a LinearLayout.
 * Its views are a FloatingActionButton, two MtTextViews, a PullToRefreshRecyclerView and a
 * TextView. inflate passes the tree to bind, which resolves fab, ivAdd, ivCreateCrop,
 * pullToRefreshRecyclerView and tvNavTittle in that order. The binding is built only when all five
 * are found; otherwise the first missing id is named in a thrown NullPointerException.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public final class EzmOrgFragmentHomeTabBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, narrowing the ViewBinding return type.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final MtTextView addIcon;

  @NonNull
  public final MtTextView createCropIcon;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView navTitle;

  private EzmOrgFragmentHomeTabBinding(@NonNull FrameLayout rootLayout,
      @NonNull FloatingActionButton floatingActionButton, @NonNull MtTextView addIcon,
      @NonNull MtTextView createCropIcon, @NonNull PullToRefreshRecyclerView recyclerView,
      @NonNull TextView navTitle) {
    this.rootLayout = rootLayout;
    this.floatingActionButton = floatingActionButton;
    this.addIcon = addIcon;
    this.createCropIcon = createCropIcon;
    this.recyclerView = recyclerView;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the FrameLayout root, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.ezm_org_fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgFragmentHomeTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      // Both icons share type MtTextView and are told apart only by id: ivAdd here and
      // ivCreateCrop next.
      MtTextView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ivCreateCrop;
      MtTextView createCropIcon = rootView.findViewById(id);
      if (createCropIcon == null) {
        break missingId;
      }

      id = R.id.pullToRefreshRecyclerView;
      PullToRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field navTitle is filled from id tvNavTittle; only the id has to match the layout.
      id = R.id.tvNavTittle;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a LinearLayout root, as in the dialog bindings,
      // would throw ClassCastException here.
      return new EzmOrgFragmentHomeTabBinding((FrameLayout) rootView, floatingActionButton, addIcon,
          createCropIcon, recyclerView, navTitle);
    }
    // For example, with fab, ivAdd and ivCreateCrop found but pullToRefreshRecyclerView absent,
    // the message names pullToRefreshRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
