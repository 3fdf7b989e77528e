/*
 * Binds the ys_mt_item_home_date layout: a ConstraintLayout root with three text views, tvDay,
 * tvMonth and tvWeek, exposed as dayText, monthText and weekText. inflate produces the tree
 * without attaching it and optionally adds it to the parent. bind then resolves the three children
 * once into public final fields.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemHomeDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView weekText;

  private YsMtItemHomeDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText,
      @NonNull TextView monthText, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.monthText = monthText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemHomeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemHomeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_home_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemHomeDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one error path. A null result breaks out with id
    // still naming that view: a layout lacking tvMonth reports tvMonth and never reaches tvWeek.
    missingId: {
      id = R.id.tvDay;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      // The root is cast only after all children exist, so a missing child is reported before a
      // wrong root type would be.
      return new YsMtItemHomeDateBinding((ConstraintLayout) rootView, dayText, monthText, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
