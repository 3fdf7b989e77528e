/*
 * Binds the ys_mt_dialog_sets_more layout: a LinearLayout root with three CardViews and one
 * TextView found by ID. inflate passes the new tree to bind. bind checks cvBeauty, cvMore, cvPip
 * and tvPip in that order and throws naming the first absent one. The root is exposed twice,
 * privately through getRoot and publicly as rootLayout, and both refer to the same object.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtDialogSetsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView beautyCard;

  @NonNull
  public final CardView moreCard;

  @NonNull
  public final CardView pipCard;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView pipText;

  private YsMtDialogSetsMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView beautyCard,
      @NonNull CardView moreCard, @NonNull CardView pipCard, @NonNull LinearLayout rootLayout,
      @NonNull TextView pipText) {
    this.rootView = rootView;
    this.beautyCard = beautyCard;
    this.moreCard = moreCard;
    this.pipCard = pipCard;
    this.rootLayout = rootLayout;
    this.pipText = pipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogSetsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogSetsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_dialog_sets_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogSetsMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cvBeauty;
      CardView beautyCard = rootView.findViewById(id);
      if (beautyCard == null) {
        break missingId;
      }

      id = R.id.cvMore;
      CardView moreCard = rootView.findViewById(id);
      if (moreCard == null) {
        break missingId;
      }

      id = R.id.cvPip;
      CardView pipCard = rootView.findViewById(id);
      if (pipCard == null) {
        break missingId;
      }

      // This cast, not findViewById, supplies rootLayout. A root that is not a LinearLayout throws
      // ClassCastException here, before tvPip is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvPip;
      TextView pipText = rootView.findViewById(id);
      if (pipText == null) {
        break missingId;
      }

      return new YsMtDialogSetsMoreBinding((LinearLayout) rootView, beautyCard, moreCard, pipCard,
          rootLayout, pipText);
    }
    // For example, if cvMore is absent, the break leaves id at R.id.cvMore, and cvPip and tvPip
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
