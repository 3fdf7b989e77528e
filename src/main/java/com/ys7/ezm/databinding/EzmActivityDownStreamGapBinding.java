/*
 * Binds the ezm_activity_down_stream_gap layout, giving typed fields for its Button, EditText and
 * MtTitleBar under a LinearLayout root. inflate builds the view tree and delegates to bind. bind
 * checks the three ids in order and throws on the first absent one, so an instance always has all
 * fields set.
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

public final class EzmActivityDownStreamGapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MtTitleBar titleBar;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private EzmActivityDownStreamGapBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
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
  public static EzmActivityDownStreamGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityDownStreamGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent separately, so bind always receives the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ezm_activity_down_stream_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityDownStreamGapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      // The root cast fails with a ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new EzmActivityDownStreamGapBinding((LinearLayout) rootView, btnOk, editText, titleBar);
    }
    // For example, a layout without editText passes the btnOk lookup, fails at editText, and
    // produces a message ending in id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
