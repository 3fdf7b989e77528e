/*
 * Binds the ys_mt_activity_host_sets layout: a LinearLayout root holding a host EditText, a clear
 * icon, a title bar and three text views. Inflation passes the tree to bind, which looks up all
 * six ids in a fixed order. The binding is built only when each one is found. The first missing id
 * stops the lookups and is reported by its resource name.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsMtActivityHostSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText hostEdit;

  @NonNull
  public final MtTextView clearIcon;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView cautionText;

  @NonNull
  public final TextView envText;

  @NonNull
  public final TextView saveText;

  /**
   * Reached only from bind, so every argument is already known to be non-null.
   */
  private YsMtActivityHostSetsBinding(@NonNull LinearLayout rootView, @NonNull EditText hostEdit,
      @NonNull MtTextView clearIcon, @NonNull MtTitleBar titleBar, @NonNull TextView cautionText,
      @NonNull TextView envText, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.hostEdit = hostEdit;
    this.clearIcon = clearIcon;
    this.titleBar = titleBar;
    this.cautionText = cautionText;
    this.envText = envText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityHostSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityHostSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching, if requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ys_mt_activity_host_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityHostSetsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break skips the return at the end of this block and lands on the throw, with id naming the
    // failed lookup. For example, a layout without tvSave reports that entry even though the five
    // earlier views were found.
    missingId: {
      id = R.id.etHost;
      EditText hostEdit = rootView.findViewById(id);
      if (hostEdit == null) {
        break missingId;
      }

      id = R.id.iconClear;
      MtTextView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCaution;
      TextView cautionText = rootView.findViewById(id);
      if (cautionText == null) {
        break missingId;
      }

      id = R.id.tvEnv;
      TextView envText = rootView.findViewById(id);
      if (envText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root type. findViewById works on any View,
      // so a wrong root type fails only here, after all lookups have passed.
      return new YsMtActivityHostSetsBinding((LinearLayout) rootView, hostEdit, clearIcon,
          titleBar, cautionText, envText, saveText);
    }
    // getResourceName resolves through the root's own Resources, so the id must exist in the app's
    // resource table to be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
