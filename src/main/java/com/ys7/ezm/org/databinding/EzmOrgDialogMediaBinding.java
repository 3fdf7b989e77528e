/*
 * Binds layout ezm_org_dialog_media to a LinearLayout root and three TextViews under btnAlbum,
 * btnCamera and btnCancel. inflate builds the tree, and bind resolves the ids in that order. The
 * binding is constructed only when all three resolve; otherwise bind throws for the first that
 * does not.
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

public final class EzmOrgDialogMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  private EzmOrgDialogMediaBinding(@NonNull LinearLayout rootLayout, @NonNull TextView album,
      @NonNull TextView camera, @NonNull TextView cancel) {
    this.rootLayout = rootLayout;
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgDialogMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root tag are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_dialog_media, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnAlbum;
      TextView album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      TextView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new EzmOrgDialogMediaBinding((LinearLayout) rootView, album, camera, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the readable resource name, e.g. one ending in id/btnCamera
    // when btnAlbum exists but btnCamera does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
