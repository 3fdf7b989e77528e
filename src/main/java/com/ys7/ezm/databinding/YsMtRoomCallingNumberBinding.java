/*
 * Gives typed access to the ys_mt_room_calling_number layout, a CardView root holding one
 * TextView. Both inflate overloads end in bind. With a single lookup, bind checks it directly
 * instead of using a labelled block.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtRoomCallingNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView callingNumberCard;

  @NonNull
  public final TextView callingNumberText;

  private YsMtRoomCallingNumberBinding(@NonNull CardView rootView,
      @NonNull CardView callingNumberCard, @NonNull TextView callingNumberText) {
    this.rootView = rootView;
    this.callingNumberCard = callingNumberCard;
    this.callingNumberText = callingNumberText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtRoomCallingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtRoomCallingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.ys_mt_room_calling_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtRoomCallingNumberBinding bind(@NonNull View rootView) {
    // The root must be a CardView, or this cast throws ClassCastException before any lookup.
    CardView callingNumberCard = (CardView) rootView;

    int id = R.id.tvCallingNumber;
    TextView callingNumberText = (TextView) rootView.findViewById(id);
    // tvCallingNumber is the only view that can be missing, so the error always names that id.
    if (callingNumberText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new YsMtRoomCallingNumberBinding((CardView) rootView, callingNumberCard,
        callingNumberText);
  }
}
