/*
 * Binds the ezm_activity_feedback layout to typed fields under a LinearLayout root: a Button, an
 * MtTextView named checkBox, an EditText, an MtTitleBar and a TextView. Callers get an instance
 * either from inflate, which builds the tree, or from bind on an existing tree. Both require all
 * five ids to be present and throw otherwise.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Declared as MtTextView, and bind casts the found view to that type, so the widget under this
   * id must be an MtTextView or a subclass.
   */
  @NonNull
  public final MtTextView checkBox;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView tvAgreeTxt;

  /**
   * Called only from bind, with arguments that were already null-checked.
   */
  private EzmActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull MtTextView checkBox, @NonNull EditText etContent, @NonNull MtTitleBar titleBar,
      @NonNull TextView tvAgreeTxt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkBox = checkBox;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvAgreeTxt = tvAgreeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The optional attach to parent happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // Lookup order is btnOk, checkBox, etContent, titleBar, tvAgreeTxt; the first missing id
      // stops the remaining lookups.
      id = R.id.checkBox;
      MtTextView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreeTxt;
      TextView tvAgreeTxt = rootView.findViewById(id);
      if (tvAgreeTxt == null) {
        break missingId;
      }

      return new EzmActivityFeedbackBinding((LinearLayout) rootView, btnOk, checkBox, etContent,
          titleBar, tvAgreeTxt);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
