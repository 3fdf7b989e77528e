/*
 * Binds layout ezm_org_dialog_input, a LinearLayout root holding an EditText and an
 * AppCompatImageView. bind looks both up by id, etInput first. It returns the binding only if each
 * is found; otherwise it throws, naming the first absent id.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final AppCompatImageView deleteIcon;

  private EzmOrgDialogInputBinding(@NonNull LinearLayout rootLayout, @NonNull EditText input,
      @NonNull AppCompatImageView deleteIcon) {
    this.rootLayout = rootLayout;
    this.input = input;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.ezm_org_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // findViewById infers its type from the variable. A view with this id that is not an
      // AppCompatImageView therefore fails here with ClassCastException rather than yielding null.
      AppCompatImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      return new EzmOrgDialogInputBinding((LinearLayout) rootView, input, deleteIcon);
    }
    // Reports the id last assigned before the break, e.g. ivDelete when etInput was found but
    // ivDelete was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
