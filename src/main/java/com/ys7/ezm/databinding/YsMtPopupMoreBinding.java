/*
 * Gives typed access to four views of the ys_mt_popup_more layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks each view up and builds one
 * immutable holder, or throws if any view is absent.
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
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtPopupMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MtTextView pInPText;

  @NonNull
  public final LinearLayout pInPLayout;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final TextView pInPLabel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; that is what lets
   * each field be marked non-null.
   */
  private YsMtPopupMoreBinding(@NonNull LinearLayout rootView, @NonNull MtTextView pInPText,
      @NonNull LinearLayout pInPLayout, @NonNull LinearLayout setsLayout,
      @NonNull TextView pInPLabel) {
    this.rootView = rootView;
    this.pInPText = pInPText;
    this.pInPLayout = pInPLayout;
    this.setsLayout = setsLayout;
    this.pInPLabel = pInPLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtPopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtPopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ys_mt_popup_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtPopupMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPInP;
      // If a view under this id has a different class, the cast throws ClassCastException rather
      // than the missing-view error.
      MtTextView pInPText = (MtTextView) rootView.findViewById(id);
      if (pInPText == null) {
        break missingId;
      }

      id = R.id.llPInP;
      LinearLayout pInPLayout = (LinearLayout) rootView.findViewById(id);
      if (pInPLayout == null) {
        break missingId;
      }

      id = R.id.llSets;
      LinearLayout setsLayout = (LinearLayout) rootView.findViewById(id);
      if (setsLayout == null) {
        break missingId;
      }

      id = R.id.tvPInP;
      TextView pInPLabel = (TextView) rootView.findViewById(id);
      if (pInPLabel == null) {
        break missingId;
      }

      return new YsMtPopupMoreBinding((LinearLayout) rootView, pInPText, pInPLayout, setsLayout,
          pInPLabel);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, if
    // only llSets is absent, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
