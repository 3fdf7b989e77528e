/*
 * Collects typed references to the ys_mt_dialog_join_record layout: three WheelView widgets, a
 * LinearLayout under optionspicker and two TextViews. Either inflate overload produces the view
 * tree and delegates to bind. bind resolves six ids in a fixed order and only then builds the
 * instance through the private constructor. Fields are final and set once, so the object is a
 * read-only set of lookups over one inflated tree.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.picker.wheelview.view.WheelView;

@SuppressWarnings("all")
public final class YsMtDialogJoinRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three wheels map to R.id.options1, options2 and options3 in that order, and each field's
   * number matches its id's number.
   */
  @NonNull
  public final WheelView optionsWheel1;

  @NonNull
  public final WheelView optionsWheel2;

  @NonNull
  public final WheelView optionsWheel3;

  @NonNull
  public final LinearLayout optionsPicker;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView okButton;

  private YsMtDialogJoinRecordBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView optionsWheel1, @NonNull WheelView optionsWheel2,
      @NonNull WheelView optionsWheel3, @NonNull LinearLayout optionsPicker,
      @NonNull TextView clearButton, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.optionsWheel1 = optionsWheel1;
    this.optionsWheel2 = optionsWheel2;
    this.optionsWheel3 = optionsWheel3;
    this.optionsPicker = optionsPicker;
    this.clearButton = clearButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogJoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root that bind
    // must cast; it is then added to parent separately when requested.
    View root = inflater.inflate(R.layout.ys_mt_dialog_join_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogJoinRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first null, so if options2 and tvOk are
    // both absent, only options2 is reported.
    missingId: {
      id = R.id.options1;
      WheelView optionsWheel1 = rootView.findViewById(id);
      if (optionsWheel1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView optionsWheel2 = rootView.findViewById(id);
      if (optionsWheel2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView optionsWheel3 = rootView.findViewById(id);
      if (optionsWheel3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPicker = rootView.findViewById(id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new YsMtDialogJoinRecordBinding((LinearLayout) rootView, optionsWheel1, optionsWheel2,
          optionsWheel3, optionsPicker, clearButton, okButton);
    }
    // The thrown NullPointerException carries the resource name of id, which holds whichever
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
