/*
 * Binds layout ezm_org_dialog_rooms_choose_role: a LinearLayout root with three WheelView pickers,
 * an inner LinearLayout under optionspicker, and cancel and ok TextViews. inflate hands the new
 * tree to bind, which resolves the six ids in the order options1, options2, options3,
 * optionspicker, tvCancel, tvOk. The binding is created only after every lookup succeeds. The
 * first miss ends the search and becomes the subject of the thrown exception.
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

public final class EzmOrgDialogRoomsChooseRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The three wheels map one-to-one onto ids options1, options2 and options3, in that order.
   */
  @NonNull
  public final WheelView options1Wheel;

  @NonNull
  public final WheelView options2Wheel;

  @NonNull
  public final WheelView options3Wheel;

  @NonNull
  public final LinearLayout optionsPicker;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  private EzmOrgDialogRoomsChooseRoleBinding(@NonNull LinearLayout rootLayout,
      @NonNull WheelView options1Wheel, @NonNull WheelView options2Wheel,
      @NonNull WheelView options3Wheel, @NonNull LinearLayout optionsPicker,
      @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootLayout = rootLayout;
    this.options1Wheel = options1Wheel;
    this.options2Wheel = options2Wheel;
    this.options3Wheel = options3Wheel;
    this.optionsPicker = optionsPicker;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgDialogRoomsChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogRoomsChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attachment happens below.
    View root = inflater.inflate(R.layout.ezm_org_dialog_rooms_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogRoomsChooseRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.options1;
      WheelView options1Wheel = rootView.findViewById(id);
      if (options1Wheel == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2Wheel = rootView.findViewById(id);
      if (options2Wheel == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3Wheel = rootView.findViewById(id);
      if (options3Wheel == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      // Typed as LinearLayout like the root but found by its own id, optionspicker; the lookup
      // searches rootView and its descendants.
      LinearLayout optionsPicker = rootView.findViewById(id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // All six views are non-null here. The cast still requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new EzmOrgDialogRoomsChooseRoleBinding((LinearLayout) rootView, options1Wheel,
          options2Wheel, options3Wheel, optionsPicker, cancel, ok);
    }
    // If options1 and options2 resolve but options3 does not, id still holds options3, and its
    // name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
