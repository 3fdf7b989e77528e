/*
 * Binds the ezm_activity_quality_fix layout to typed fields: a LinearLayout root holding a button,
 * an edit text and a title bar. Both inflate overloads inflate the layout and then delegate to
 * bind. bind resolves each child by ID and builds the instance, so an instance exists only when
 * all three views were found.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityQualityFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MtTitleBar titleBar;

  private EzmActivityQualityFixBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText editText, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editText = editText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmActivityQualityFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityQualityFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent, which bind needs;
    // attachment happens on the next lines.
    View root = inflater.inflate(R.layout.ezm_activity_quality_fix, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityQualityFixBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path can report exactly which view was
    // missing.
    int id;
    missingId: {
      // If btnOk is absent, the break skips editText and titleBar, and the error names btnOk.
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new EzmActivityQualityFixBinding((LinearLayout) rootView, btnOk, editText, titleBar);
    }
    // The ID is turned back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
