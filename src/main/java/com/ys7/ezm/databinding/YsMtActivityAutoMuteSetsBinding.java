/*
 * Gives typed access to a layout with three icon-and-row pairs named Auto, Close and Open. inflate
 * builds R.layout.ys_mt_activity_auto_mute_sets, and bind finds the three MtTextView icons and
 * then the three LinearLayout rows by id. The first lookup that returns null stops bind with a
 * NullPointerException naming that id, so a returned binding has all six views set alongside the
 * LinearLayout root.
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
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtActivityAutoMuteSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MtTextView iconAuto;

  @NonNull
  public final MtTextView iconClose;

  @NonNull
  public final MtTextView iconOpen;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOpen;

  /**
   * Private, so only bind creates instances, after all six views were found.
   */
  private YsMtActivityAutoMuteSetsBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView iconAuto, @NonNull MtTextView iconClose, @NonNull MtTextView iconOpen,
      @NonNull LinearLayout llAuto, @NonNull LinearLayout llClose, @NonNull LinearLayout llOpen) {
    this.rootView = rootView;
    this.iconAuto = iconAuto;
    this.iconClose = iconClose;
    this.iconOpen = iconOpen;
    this.llAuto = llAuto;
    this.llClose = llClose;
    this.llOpen = llOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityAutoMuteSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityAutoMuteSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. Attachment follows below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ys_mt_activity_auto_mute_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityAutoMuteSetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies the view that was
    // not found.
    missingId: {
      id = R.id.iconAuto;
      MtTextView iconAuto = rootView.findViewById(id);
      if (iconAuto == null) {
        break missingId;
      }

      id = R.id.iconClose;
      MtTextView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconOpen;
      MtTextView iconOpen = rootView.findViewById(id);
      if (iconOpen == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = rootView.findViewById(id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llOpen;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      return new YsMtActivityAutoMuteSetsBinding((LinearLayout) rootView, iconAuto, iconClose,
          iconOpen, llAuto, llClose, llOpen);
    }
    // Example: if all three icons are present but llAuto is not, the fourth lookup breaks and the
    // message names llAuto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
