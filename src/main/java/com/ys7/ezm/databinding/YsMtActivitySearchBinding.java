/*
 * Binds the ys_mt_activity_search layout's root LinearLayout and five children: an EditText, an
 * MtTextView, a RecyclerView and two TextViews. inflate builds the tree and always goes through
 * bind. bind resolves the children in declaration order and throws on the first missing ID, so the
 * public final fields are never left null.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MtTextView ivClear;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecordCount;

  private YsMtActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull MtTextView ivClear, @NonNull RecyclerView rvList, @NonNull TextView tvCancel,
      @NonNull TextView tvRecordCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvRecordCount = tvRecordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for detached inflation with no parent, which leaves the caller to
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from adding the view itself, so attaching is decided only
    // by the check below.
    View root = inflater.inflate(R.layout.ys_mt_activity_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so its last value survives the break and tells the code
    // after the block which lookup failed.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      MtTextView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = rootView.findViewById(id);
      if (tvRecordCount == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new YsMtActivitySearchBinding((LinearLayout) rootView, etSearch, ivClear, rvList,
          tvCancel, tvRecordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null. For example, a layout without
    // rvList yields a message ending in rvList's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
