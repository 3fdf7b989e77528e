/*
 * Binds the ezm_org_dialog_choose_city layout: a LinearLayout root with three WheelViews, their
 * container, and cancel and OK text views. inflate builds the tree and passes the root to bind.
 * bind resolves the six children by id and returns them in one holder, or throws naming the first
 * id without a view. The ids are the same as in the corp type and role dialog bindings, but each
 * lookup searches only its own tree.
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

public final class EzmOrgDialogChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under options1; options2Wheel and options3Wheel follow under options2 and options3.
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

  private EzmOrgDialogChooseCityBinding(@NonNull LinearLayout rootView,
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
  public static EzmOrgDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_dialog_choose_city, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run options1, options2, options3, optionspicker, tvCancel, tvOk. If options3 has
    // no view, id holds R.id.options3 at the break, and the last three ids are not checked.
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

      return new EzmOrgDialogChooseCityBinding((LinearLayout) rootView, options1Wheel, options2Wheel,
          options3Wheel, pickerLayout, cancelText, okText);
    }
    // getResourceName gives the full name of the failing id for the message. A view found under an
    // id but of the wrong type fails its cast with a ClassCastException, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
