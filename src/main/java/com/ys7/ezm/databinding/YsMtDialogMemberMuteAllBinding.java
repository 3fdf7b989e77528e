/*
 * Offers typed access to the ys_mt_dialog_member_mute_all layout: a TextView under btnCancel, two
 * LinearLayouts under llForce and llNotForce, and the root LinearLayout. Either inflate overload
 * creates the tree and passes its root to bind, which finds the three child views by id and calls
 * the private constructor. A missing id aborts with a NullPointerException, so returned instances
 * have no null fields.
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

@SuppressWarnings("all")
public final class YsMtDialogMemberMuteAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * forceLayout and notForceLayout are LinearLayouts, not TextViews. Their ids must be on
   * LinearLayout elements, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout forceLayout;

  @NonNull
  public final LinearLayout notForceLayout;

  private YsMtDialogMemberMuteAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout forceLayout,
      @NonNull LinearLayout notForceLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.forceLayout = forceLayout;
    this.notForceLayout = notForceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogMemberMuteAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogMemberMuteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the layout root comes back; optional attaching follows with
    // addView.
    View root = inflater.inflate(R.layout.ys_mt_dialog_member_mute_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogMemberMuteAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If only llNotForce is missing, the first two checks pass and id ends as R.id.llNotForce.
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.llForce;
      LinearLayout forceLayout = rootView.findViewById(id);
      if (forceLayout == null) {
        break missingId;
      }

      id = R.id.llNotForce;
      LinearLayout notForceLayout = rootView.findViewById(id);
      if (notForceLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new YsMtDialogMemberMuteAllBinding((LinearLayout) rootView, cancelButton, forceLayout,
          notForceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
