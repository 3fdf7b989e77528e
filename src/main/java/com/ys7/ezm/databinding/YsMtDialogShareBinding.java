/*
 * Binds the ys_mt_dialog_share layout, a LinearLayout root holding three CardViews found by
 * R.id.cvImage, cvScreen and cvWhiteboard. inflate hands the new tree to bind, which checks those
 * IDs in that order and throws naming the first absent one. Otherwise bind passes the views to the
 * private constructor. rootLayout and the private rootView are the same root object under two
 * names.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final CardView screenCard;

  @NonNull
  public final CardView whiteboardCard;

  /**
   * Not looked up by ID. bind sets it from the cast root, so it always refers to the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private YsMtDialogShareBinding(@NonNull LinearLayout rootView, @NonNull CardView imageCard,
      @NonNull CardView screenCard, @NonNull CardView whiteboardCard,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.screenCard = screenCard;
    this.whiteboardCard = whiteboardCard;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cvImage;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.cvScreen;
      CardView screenCard = rootView.findViewById(id);
      if (screenCard == null) {
        break missingId;
      }

      id = R.id.cvWhiteboard;
      CardView whiteboardCard = rootView.findViewById(id);
      if (whiteboardCard == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing card is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new YsMtDialogShareBinding((LinearLayout) rootView, imageCard, screenCard,
          whiteboardCard, rootLayout);
    }
    // Reached only through a break. For example, a missing cvScreen leaves id at that value, and
    // cvWhiteboard is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
