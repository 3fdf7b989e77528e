/*
 * Gives typed access to the three TextViews of the ys_mt_popup_share layout under a LinearLayout
 * root. Either inflate overload passes the new root to bind, which looks each view up in turn.
 * bind then builds the immutable holder, or throws on the first view it cannot find.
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

public final class YsMtPopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBoardText;

  @NonNull
  public final TextView sharePhotoText;

  @NonNull
  public final TextView shareScreenText;

  /**
   * Private, so only bind creates instances, and only once all three lookups have returned
   * non-null views.
   */
  private YsMtPopupShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareBoardText,
      @NonNull TextView sharePhotoText, @NonNull TextView shareScreenText) {
    this.rootView = rootView;
    this.shareBoardText = shareBoardText;
    this.sharePhotoText = sharePhotoText;
    this.shareScreenText = shareScreenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtPopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtPopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root matching layout params. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ys_mt_popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtPopupShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is tvShareBoard, tvSharePhoto, tvShareScreen, so if several are absent only
    // the earliest is reported.
    missingId: {
      id = R.id.tvShareBoard;
      TextView shareBoardText = (TextView) rootView.findViewById(id);
      if (shareBoardText == null) {
        break missingId;
      }

      id = R.id.tvSharePhoto;
      TextView sharePhotoText = (TextView) rootView.findViewById(id);
      if (sharePhotoText == null) {
        break missingId;
      }

      id = R.id.tvShareScreen;
      TextView shareScreenText = (TextView) rootView.findViewById(id);
      if (shareScreenText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new YsMtPopupShareBinding((LinearLayout) rootView, shareBoardText, sharePhotoText,
          shareScreenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
