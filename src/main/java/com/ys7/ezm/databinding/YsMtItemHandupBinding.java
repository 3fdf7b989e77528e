/*
 * Binds the ys_mt_item_handup layout: a LinearLayout root with a TextCircleImageView avatar and
 * three text views for tvAgree, tvFormat and tvRefuse. Callers either inflate it or bind an
 * existing tree. bind resolves all four children once and either returns a binding whose fields
 * are all non-null or throws, so no partly filled binding is returned.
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
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtItemHandupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextCircleImageView avatar;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final TextView refuseText;

  private YsMtItemHandupBinding(@NonNull LinearLayout rootView,
      @NonNull TextCircleImageView avatar, @NonNull TextView agreeText,
      @NonNull TextView formatText, @NonNull TextView refuseText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.agreeText = agreeText;
    this.formatText = formatText;
    this.refuseText = refuseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemHandupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemHandupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_handup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemHandupBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivAvatar, tvAgree, tvFormat, tvRefuse. If, say, tvAgree and tvRefuse were both
    // absent, the exception would name only tvAgree, because id is left at the first failed
    // lookup.
    missingId: {
      id = R.id.ivAvatar;
      TextCircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView formatText = rootView.findViewById(id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView refuseText = rootView.findViewById(id);
      if (refuseText == null) {
        break missingId;
      }

      return new YsMtItemHandupBinding((LinearLayout) rootView, avatar, agreeText, formatText,
          refuseText);
    }
    // Reached only through a break, so id always holds a resource id that was looked up. A null
    // rootView instead fails earlier at findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
