/*
 * Binds the ys_mt_item_home_shortcut layout: a ConstraintLayout root with text views tvId,
 * tvState, tvTime and tvTitle. shortcutLayout and getRoot return the same root object. Inflation
 * goes through the inflater without attaching, then optionally addView, then bind. bind casts the
 * root and resolves the four children, returning a complete binding or throwing.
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

public final class YsMtItemHomeShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shortcutLayout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private YsMtItemHomeShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shortcutLayout, @NonNull TextView idText,
      @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.shortcutLayout = shortcutLayout;
    this.idText = idText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_home_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemHomeShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // shortcutLayout aliases the root rather than coming from a lookup, so it has no id to
      // report and cannot be missing. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout shortcutLayout = (ConstraintLayout) rootView;

      // Lookups run tvId, tvState, tvTime, tvTitle. Ids such as tvTime are also used by other
      // layouts here, so the result depends only on what this root contains.
      id = R.id.tvId;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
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

      return new YsMtItemHomeShortcutBinding((ConstraintLayout) rootView, shortcutLayout, idText,
          stateText, timeText, titleText);
    }
    // Reached only by a break, so id names the first absent child and getResourceName yields its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
