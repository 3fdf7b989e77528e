/*
 * Binds the title-and-content item layout: two EditTexts, a clear icon, a content-count text, a
 * content text and its hint text under a LinearLayout root. The inflate overloads inflate
 * ys_mt_item_title_content and hand the view to bind. bind resolves the six children by ID in a
 * fixed order. It builds the holder only when all are found; otherwise it throws with the resource
 * name of the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtItemTitleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Found under ID iconClear and typed as MtTextView.
   */
  @NonNull
  public final MtTextView clearIcon;

  @NonNull
  public final TextView contentCountText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentHintText;

  private YsMtItemTitleContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull MtTextView ivClear,
      @NonNull TextView tvContentCount, @NonNull TextView tvContentTxt,
      @NonNull TextView tvContentTxtHint) {
    this.rootView = rootView;
    this.contentEdit = etContent;
    this.nameEdit = etName;
    this.clearIcon = ivClear;
    this.contentCountText = tvContentCount;
    this.contentText = tvContentTxt;
    this.contentHintText = tvContentTxtHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching happens only
    // when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.ys_mt_item_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemTitleContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Order is etContent, etName, iconClear, tvContentCount, tvContentTxt, tvContentTxtHint. For
      // example, if etName and tvContentTxtHint are both missing, id holds etName when the block
      // exits, so that is the name reported.
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iconClear;
      MtTextView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvContentTxt;
      TextView tvContentTxt = rootView.findViewById(id);
      if (tvContentTxt == null) {
        break missingId;
      }

      id = R.id.tvContentTxtHint;
      TextView tvContentTxtHint = rootView.findViewById(id);
      if (tvContentTxtHint == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before a non-LinearLayout root would throw ClassCastException.
      return new YsMtItemTitleContentBinding((LinearLayout) rootView, etContent, etName, ivClear,
          tvContentCount, tvContentTxt, tvContentTxtHint);
    }
    // The ID left in id is resolved to its resource name and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
