/*
 * Binds the ezm_call_in_scall layout, a FrameLayout root holding one text view named tvHangUp.
 * inflate creates the tree and passes it to bind, which finds that text view by ID and wraps it
 * together with the root, or throws if it is absent.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmCallInScallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHangUp;

  private EzmCallInScallBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHangUp) {
    this.rootView = rootView;
    this.tvHangUp = tvHangUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmCallInScallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmCallInScallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.ezm_call_in_scall, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmCallInScallBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so it can be named if that lookup fails.
    int id;
    missingId: {
      id = R.id.tvHangUp;
      TextView tvHangUp = rootView.findViewById(id);
      if (tvHangUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new EzmCallInScallBinding((FrameLayout) rootView, tvHangUp);
    }
    // Converts the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
