/*
 * Binds the ys_mt_item_limit_switch layout: a LinearLayout root, also exposed as limitLayout,
 * containing a framework Switch with id swLimited, exposed as limitSwitch. inflate creates the
 * tree detached and optionally adds it to the parent. bind resolves the switch once.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemLimitSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final Switch limitSwitch;

  private YsMtItemLimitSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout limitLayout, @NonNull Switch limitSwitch) {
    this.rootView = rootView;
    this.limitLayout = limitLayout;
    this.limitSwitch = limitSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemLimitSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemLimitSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_limit_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemLimitSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // limitLayout aliases the root. A root that is not a LinearLayout throws ClassCastException
      // here, before the switch lookup.
      LinearLayout limitLayout = (LinearLayout) rootView;

      id = R.id.swLimited;
      // The generic result of findViewById is assigned to Switch, so a swLimited view of another
      // type throws ClassCastException rather than the missing-view error below.
      Switch limitSwitch = rootView.findViewById(id);
      if (limitSwitch == null) {
        break missingId;
      }

      return new YsMtItemLimitSwitchBinding((LinearLayout) rootView, limitLayout, limitSwitch);
    }
    // Reached only when swLimited is absent, the one id that can be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
