/*
 * Gives typed access to the ezm_layout_texture_view layout: a ProgressBar and a
 * VcsPlayerGlTextureView under a FrameLayout root. inflate creates the tree and calls bind. bind
 * resolves both children by id and returns a holder of final references, or throws naming the
 * first missing view.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbeza.android.ikPlayer.VcsPlayerGlTextureView;
import com.ys7.ezm.R;

public final class EzmLayoutTextureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as VcsPlayerGlTextureView, so the textureView entry in the layout must be that class for
   * bind's assignment to work.
   */
  @NonNull
  public final VcsPlayerGlTextureView textureView;

  private EzmLayoutTextureViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull VcsPlayerGlTextureView textureView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the explicit addView below; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.ezm_layout_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutTextureViewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // progressBar is checked before textureView, so a layout missing both reports progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textureView;
      VcsPlayerGlTextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast after both lookups passed.
      return new EzmLayoutTextureViewBinding((FrameLayout) rootView, progressBar, textureView);
    }
    // The resource name replaces the numeric id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
