/*
 * Gives typed access to a layout with an MtTitleBar, a RecyclerView and a btnOk button. inflate
 * builds R.layout.ys_mt_activity_create_meeting, and bind finds each view by id under a
 * LinearLayout root. Lookups run btnOk, recyclerView, titleBar, and the first null result ends
 * bind with a NullPointerException naming that id.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsMtActivityCreateMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MtTitleBar titleBar;

  private YsMtActivityCreateMeetingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull RecyclerView recyclerView, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ys_mt_activity_create_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityCreateMeetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new YsMtActivityCreateMeetingBinding((LinearLayout) rootView, btnOk, recyclerView,
          titleBar);
    }
    // Example: a layout lacking recyclerView passes btnOk, breaks at recyclerView, and never
    // checks titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
