/*
 * Gives typed access to the ezm_layout_talking layout: a RecyclerView, a text view and the root
 * LinearLayout, which is also exposed as layout. inflate creates the tree and passes the root to
 * bind. bind looks up the two children by id, throws naming the first absent one, and otherwise
 * builds a holder of final fields.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmLayoutTalkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTalkingList;

  @NonNull
  public final TextView tvTalkingFormat;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  private EzmLayoutTalkingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTalkingList, @NonNull TextView tvTalkingFormat,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.rvTalkingList = rvTalkingList;
    this.tvTalkingFormat = tvTalkingFormat;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutTalkingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here with the addView below keeps attaching to one step; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ezm_layout_talking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutTalkingBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // rvTalkingList is checked before tvTalkingFormat; the error names the first absent one.
    missingId: {
      id = R.id.rvTalkingList;
      RecyclerView rvTalkingList = rootView.findViewById(id);
      if (rvTalkingList == null) {
        break missingId;
      }

      id = R.id.tvTalkingFormat;
      TextView tvTalkingFormat = rootView.findViewById(id);
      if (tvTalkingFormat == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      return new EzmLayoutTalkingBinding((LinearLayout) rootView, rvTalkingList, tvTalkingFormat,
          layout);
    }
    // The numeric id is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
