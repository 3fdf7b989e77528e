/*
 * Binds a LinearLayout-rooted layout holding three WheelViews, a LinearLayout container and two
 * TextViews, exposing each as a public final field. bind checks the six ids in order and stops at
 * the first missing one with a NullPointerException that names it. Only after all six are found
 * does it cast the root and construct the binding. Both inflate overloads end in bind.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.picker.wheelview.view.WheelView;

public final class YsMtDialogChooseMeetingDurationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * options1, options2 and options3 are separate lookups by their own ids. This binding only finds
   * them and does not configure them.
   */
  public final WheelView options1;

  public final WheelView options2;

  public final WheelView options3;

  /**
   * The field is named optionsPicker but is looked up under the id optionspicker, all in lower
   * case, so the layout must keep that exact id.
   */
  public final LinearLayout optionsPicker;

  public final TextView tvCancel;

  public final TextView tvOk;

  private YsMtDialogChooseMeetingDurationBinding(LinearLayout rootView,
      WheelView options1, WheelView options2, WheelView options3,
      LinearLayout optionsPicker, TextView tvCancel, TextView tvOk) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPicker = optionsPicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static YsMtDialogChooseMeetingDurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YsMtDialogChooseMeetingDurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so attachToParent true needs a non-null parent, and a
    // failing bind leaves the root already added.
    View root = inflater.inflate(R.layout.ys_mt_dialog_choose_meeting_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YsMtDialogChooseMeetingDurationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      // If this view is missing, the error names the lower-case resource entry optionspicker, not
      // the field name.
      id = R.id.optionspicker;
      LinearLayout optionsPicker = rootView.findViewById(id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new YsMtDialogChooseMeetingDurationBinding((LinearLayout) rootView, options1, options2,
          options3, optionsPicker, tvCancel, tvOk);
    }
    // The exception names the first id in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
