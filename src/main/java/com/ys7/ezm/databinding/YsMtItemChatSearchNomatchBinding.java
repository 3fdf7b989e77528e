/*
 * Gives typed access to the ys_mt_item_chat_search_nomatch layout, whose root is itself a TextView
 * with no child lookups. Both inflate overloads funnel into bind, which rejects null and casts the
 * root. getRoot returns that same TextView.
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

public final class YsMtItemChatSearchNomatchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private YsMtItemChatSearchNomatchBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemChatSearchNomatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemChatSearchNomatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout params and
    // attaching is done by hand below. attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.ys_mt_item_chat_search_nomatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemChatSearchNomatchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YsMtItemChatSearchNomatchBinding((TextView) rootView);
  }
}
