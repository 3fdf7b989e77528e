/*
 * Binds layout ezm_org_dialog_delete_member to a LinearLayout root and three TextViews. inflate
 * creates the view tree and hands it to bind. bind checks the three ids in turn and builds the
 * binding only when all are present, otherwise throwing with the name of the missing one.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgDialogDeleteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deleteTitle;

  private EzmOrgDialogDeleteMemberBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancel, @NonNull TextView delete, @NonNull TextView deleteTitle) {
    this.rootLayout = rootLayout;
    this.cancel = cancel;
    this.delete = delete;
    this.deleteTitle = deleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_dialog_delete_member, parent, false);
    // Attaching by hand after inflating with false gives the same tree as letting the inflater
    // attach. It also keeps the returned view the inflated root rather than parent, which is what
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogDeleteMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tvDeleteTitle;
      TextView deleteTitle = rootView.findViewById(id);
      if (deleteTitle == null) {
        break missingId;
      }

      // Reached only once tvCancel, tvDelete and tvDeleteTitle have all been found; the root must
      // be a LinearLayout for the cast to succeed.
      return new EzmOrgDialogDeleteMemberBinding((LinearLayout) rootView, cancel, delete,
          deleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
