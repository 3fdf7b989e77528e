/*
 * Wraps the ys_mt_tab_bubble layout, a FrameLayout root holding a TextCircleImageView named
 * tvBubble and a TextView named tvTitle. inflate creates the tree and hands it to bind, which
 * returns a binding only when both children are found.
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
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtTabBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextCircleImageView tvBubble;

  @NonNull
  public final TextView tvTitle;

  private YsMtTabBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull TextCircleImageView tvBubble, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBubble = tvBubble;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtTabBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtTabBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView rather than through the inflater means the returned root is the bubble
    // layout itself whether or not it was attached; a null parent with attachToParent true throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.ys_mt_tab_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtTabBubbleBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvBubble;
      TextCircleImageView tvBubble = (TextCircleImageView) rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      // If tvBubble exists but tvTitle does not, id is R.id.tvTitle at the break, so the exception
      // names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The casts depend on the layout: a tvBubble id on a view that is not a TextCircleImageView,
      // or a root that is not a FrameLayout, throws ClassCastException.
      return new YsMtTabBubbleBinding((FrameLayout) rootView, tvBubble, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
