/*
 * Binds the ezm_org_activity_search layout, a LinearLayout with an edit field, a clear control, a
 * RecyclerView and two text views. inflate builds the tree from the layout and hands its root to
 * bind. bind finds each child by id and wraps them with the root, or throws on the first one
 * missing. Callers reach the views through the public final fields.
 */
package com.ys7.ezm.org.databinding;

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

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class EzmOrgActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  /**
   * An MtTextView looked up under ivClear. The cast in bind fails if the layout holds another view
   * type under that id.
   */
  @NonNull
  public final MtTextView clearIcon;

  /**
   * Looked up under rvList.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView recordCountText;

  private EzmOrgActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEdit, @NonNull MtTextView clearIcon, @NonNull RecyclerView list,
      @NonNull TextView cancelText, @NonNull TextView recordCountText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.list = list;
    this.cancelText = cancelText;
    this.recordCountText = recordCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_activity_search, parent, false);
    // addView is called only when asked, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The order is etSearch, ivClear, rvList, tvCancel, tvRecordCount. id is set before each
    // lookup, so after a break it names the view that was null. For example, with etSearch and
    // ivClear present but rvList absent, the message ends with the resource name of rvList.
    missingId: {
      id = R.id.etSearch;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.ivClear;
      MtTextView clearIcon = (MtTextView) rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView recordCountText = (TextView) rootView.findViewById(id);
      if (recordCountText == null) {
        break missingId;
      }

      return new EzmOrgActivitySearchBinding((LinearLayout) rootView, searchEdit, clearIcon, list,
          cancelText, recordCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
