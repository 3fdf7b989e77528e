/*
 * Binds a LinearLayout-rooted layout containing an EditText, a RecyclerView, a TextView and two
 * MtTextViews, exposing them as public final fields. Both inflate overloads pass the inflated root
 * to bind. bind looks up the five ids in order and throws NullPointerException naming the first
 * one that is absent; otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtDialogChatSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  /**
   * ivClear and tvClose are typed MtTextView, so a view of another class under either id fails
   * with ClassCastException during the lookup.
   */
  public final MtTextView ivClear;

  public final RecyclerView recyclerView;

  public final TextView tvCancel;

  public final MtTextView tvClose;

  private YsMtDialogChatSearchBinding(LinearLayout rootView, EditText etSearch,
      MtTextView ivClear, RecyclerView recyclerView, TextView tvCancel,
      MtTextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static YsMtDialogChatSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YsMtDialogChatSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so attachToParent true requires a non-null parent. A
    // bind failure leaves the root already attached.
    View root = inflater.inflate(R.layout.ys_mt_dialog_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YsMtDialogChatSearchBinding bind(View rootView) {
    int id;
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

      id = R.id.recyclerView;
      // The RecyclerView is only located here. This binding sets no adapter or layout manager on
      // it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      MtTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new YsMtDialogChatSearchBinding((LinearLayout) rootView, etSearch, ivClear,
          recyclerView, tvCancel, tvClose);
    }
    // id still holds the failed lookup's id. For example, if etSearch and ivClear are found but
    // recyclerView is not, the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
