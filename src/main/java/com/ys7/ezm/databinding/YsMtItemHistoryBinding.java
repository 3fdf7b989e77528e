/*
 * Binds the ys_mt_item_history layout: a ConstraintLayout root with text views tvId, tvTime,
 * tvTitle and tvType. The root is exposed twice, through getRoot and as historyLayout, both
 * referencing the same object, so clicks or styling set through either affect the one view.
 * inflate creates the tree detached and optionally attaches it, and bind resolves the four
 * children in order.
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

public final class YsMtItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private YsMtItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyLayout, @NonNull TextView idText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
    this.idText = idText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root; adding to it is done
    // separately below.
    View root = inflater.inflate(R.layout.ys_mt_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // historyLayout is the root itself rather than a lookup, so it can never be missing and
      // needs no id. A root of another type throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout historyLayout = (ConstraintLayout) rootView;

      // The four lookups fill id in turn. A break leaves it at the first absent view, which
      // getResourceName then renders in the exception message.
      id = R.id.tvId;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new YsMtItemHistoryBinding((ConstraintLayout) rootView, historyLayout, idText,
          timeText, titleText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
