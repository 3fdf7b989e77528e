/*
 * Gives typed access to a picker of six WheelViews (year, month, day, hour, min, second) and the
 * timepicker LinearLayout. inflate builds R.layout.ezm_widget_pickerview_time, and bind looks up
 * each view by id in the order day, hour, min, month, second, timepicker, year. The first missing
 * id ends bind with a NullPointerException naming it, so a returned binding has all seven views
 * non-null.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.picker.wheelview.view.WheelView;

public final class EzmWidgetPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Private; bind calls it only after all seven lookups succeed, so no field is ever null.
   */
  private EzmWidgetPickerviewTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull LinearLayout timePicker, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmWidgetPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmWidgetPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent but stays detached until addView. addView throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ezm_widget_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmWidgetPickerviewTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step overwrites id before its lookup, so at the break id names the view just tried.
    missingId: {
      id = R.id.day;
      WheelView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = rootView.findViewById(id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minWheel = rootView.findViewById(id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = rootView.findViewById(id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      return new EzmWidgetPickerviewTimeBinding((LinearLayout) rootView, dayWheel, hourWheel,
          minWheel, monthWheel, secondWheel, timePicker, yearWheel);
    }
    // Example: if month and year are both absent, bind stops at month, which is checked earlier,
    // and the message names month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
