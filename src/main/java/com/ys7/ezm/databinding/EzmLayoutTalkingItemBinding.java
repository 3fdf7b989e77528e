/*
 * Wraps the ezm_layout_talking_item layout, whose root is a single TextView. inflate creates it
 * and calls bind. bind null-checks the root, casts it and returns a holder in which both the root
 * and text refer to that same view.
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

public final class EzmLayoutTalkingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; setting text here changes what getRoot() shows.
   */
  @NonNull
  public final TextView text;

  private EzmLayoutTalkingItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutTalkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutTalkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ezm_layout_talking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutTalkingItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new EzmLayoutTalkingItemBinding((TextView) rootView, text);
  }
}
