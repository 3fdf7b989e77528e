/*
 * Binds the ys_mt_activity_member_list layout, which has a LinearLayout root, to typed fields for
 * a save button, its containing layout, a RecyclerView and an MtTitleBar. The inflate overloads
 * create the tree and pass it to bind. bind resolves the children in the order btnSave, llButton,
 * recyclerView, titleBar, and either returns the binding or throws a NullPointerException naming
 * the first ID not found.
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

public final class YsMtActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MtTitleBar titleBar;

  private YsMtActivityMemberListBinding(@NonNull LinearLayout rootView, @NonNull Button saveButton,
      @NonNull LinearLayout buttonLayout, @NonNull RecyclerView recyclerView,
      @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ys_mt_activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityMemberListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control skips the constructor call, and id names the lookup that returned null.
    missingId: {
      id = R.id.btnSave;
      Button saveButton = (Button) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout buttonLayout = (LinearLayout) rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The cast requires the view to be an MtTitleBar or a subclass; any other class fails with
      // ClassCastException.
      MtTitleBar titleBar = (MtTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new YsMtActivityMemberListBinding((LinearLayout) rootView, saveButton, buttonLayout,
          recyclerView, titleBar);
    }
    // This line is reached only after a break, so id is always one of the four IDs looked up
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
