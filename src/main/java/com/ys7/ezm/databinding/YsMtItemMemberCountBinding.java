/*
 * Wraps the ys_mt_item_member_count layout, whose root is a TextView that also serves as
 * countText. Both inflate paths end in bind, which checks for null and casts the root twice.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemMemberCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView countText;

  private YsMtItemMemberCountBinding(@NonNull TextView rootView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_member_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemMemberCountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // countText is the root itself, not a child, so getRoot and countText return the same TextView
    // and there is no missing-view case. A root that is not a TextView throws ClassCastException.
    TextView countText = (TextView) rootView;

    return new YsMtItemMemberCountBinding((TextView) rootView, countText);
  }
}
