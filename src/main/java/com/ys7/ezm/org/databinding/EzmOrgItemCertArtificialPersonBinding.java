/*
 * Binds layout ezm_org_item_cert_artificial_person to a ConstraintLayout root and a single
 * EditText under etName, through the same inflate-then-bind path as the other bindings.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemCertArtificialPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText name;

  private EzmOrgItemCertArtificialPersonBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText name) {
    this.rootLayout = rootLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgItemCertArtificialPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertArtificialPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. The root is attached below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ezm_org_item_cert_artificial_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertArtificialPersonBinding bind(@NonNull View rootView) {
    // With one required view, the lookup is checked inline and throws directly instead of using a
    // labelled block.
    int id = R.id.etName;
    EditText name = rootView.findViewById(id);
    if (name == null) {
      // The readable id name goes into the message, which in this class can only name etName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new EzmOrgItemCertArtificialPersonBinding((ConstraintLayout) rootView, name);
  }
}
