/*
 * Binds the ezm_org_dialog_choose_role layout, a LinearLayout root holding three WheelViews, the
 * optionspicker container, and cancel and OK text views. inflate builds the tree from the layout
 * and passes its root to bind. bind checks the six children in a fixed order and returns a holder
 * with all of them, or throws naming the first missing id. getRoot returns the same LinearLayout
 * that bind received.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.picker.wheelview.view.WheelView;

public final class EzmOrgDialogChooseRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under options1; options2Wheel and options3Wheel use options2 and options3.
   */
  @NonNull
  public final WheelView options1Wheel;

  @NonNull
  public final WheelView options2Wheel;

  @NonNull
  public final WheelView options3Wheel;

  /**
   * Looked up under optionspicker.
   */
  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  private EzmOrgDialogChooseRoleBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1Wheel, @NonNull WheelView options2Wheel,
      @NonNull WheelView options3Wheel, @NonNull LinearLayout pickerLayout,
      @NonNull TextView cancelText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.options1Wheel = options1Wheel;
    this.options2Wheel = options2Wheel;
    this.options3Wheel = options3Wheel;
    this.pickerLayout = pickerLayout;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgDialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_dialog_choose_role, parent, false);
    // Only with attachToParent true is the root added to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogChooseRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id of the null view out of the block.
    // If options1 is found but options2 is not, the message names options2, and the other four are
    // skipped.
    missingId: {
      id = R.id.options1;
      WheelView options1Wheel = (WheelView) rootView.findViewById(id);
      if (options1Wheel == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2Wheel = (WheelView) rootView.findViewById(id);
      if (options2Wheel == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3Wheel = (WheelView) rootView.findViewById(id);
      if (options3Wheel == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout pickerLayout = (LinearLayout) rootView.findViewById(id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okText = (TextView) rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      return new EzmOrgDialogChooseRoleBinding((LinearLayout) rootView, options1Wheel, options2Wheel,
          options3Wheel, pickerLayout, cancelText, okText);
    }
    // The resource name makes the message readable. A view of the wrong type under a found id
    // fails earlier, at its cast, with a ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
