/*
 * Holds typed references for the ys_mt_dialog_member_self layout: the root LinearLayout and three
 * TextViews under btnAudioState, btnCancel and btnHandDown. Both inflate overloads hand the
 * inflated root to bind, which resolves those ids in that order before calling the private
 * constructor. bind can also be called on a root from elsewhere. It is the only path to an
 * instance, so all fields are non-null.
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

@SuppressWarnings("all")
public final class YsMtDialogMemberSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioStateButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView handDownButton;

  private YsMtDialogMemberSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioStateButton, @NonNull TextView cancelButton,
      @NonNull TextView handDownButton) {
    this.rootView = rootView;
    this.audioStateButton = audioStateButton;
    this.cancelButton = cancelButton;
    this.handDownButton = handDownButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller adds getRoot() to a container.
   */
  @NonNull
  public static YsMtDialogMemberSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogMemberSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the return value is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.ys_mt_dialog_member_self, parent, false);
    // If this flag is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogMemberSelfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If btnAudioState is missing, the first check breaks out at once and the later ids are not
    // searched.
    missingId: {
      id = R.id.btnAudioState;
      TextView audioStateButton = rootView.findViewById(id);
      if (audioStateButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnHandDown;
      TextView handDownButton = rootView.findViewById(id);
      if (handDownButton == null) {
        break missingId;
      }

      // Reached only with all three views found; a non-LinearLayout root throws ClassCastException
      // here.
      return new YsMtDialogMemberSelfBinding((LinearLayout) rootView, audioStateButton,
          cancelButton, handDownButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
