/*
 * Binds the ezm_org_activity_rooms_preview layout, a ConstraintLayout holding an OK button, two
 * LinearLayout rows, a title bar and four text views. inflate builds the tree and passes the root
 * to bind. bind looks up all eight children in turn and stops with an exception at the first id
 * that has no view, so a returned holder has every field set. Callers reach the views through the
 * public final fields.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmOrgActivityRoomsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button okButton;

  /**
   * Looked up under llName; roleLayout is looked up under llRole.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final MtTitleBar titleBar;

  /**
   * Looked up under tvEsName.
   */
  @NonNull
  public final TextView esNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  /**
   * Looked up under tvSn.
   */
  @NonNull
  public final TextView snText;

  private EzmOrgActivityRoomsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okButton, @NonNull LinearLayout nameLayout, @NonNull LinearLayout roleLayout,
      @NonNull MtTitleBar titleBar, @NonNull TextView esNameText, @NonNull TextView nameText,
      @NonNull TextView roleText, @NonNull TextView snText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.nameLayout = nameLayout;
    this.roleLayout = roleLayout;
    this.titleBar = titleBar;
    this.esNameText = esNameText;
    this.nameText = nameText;
    this.roleText = roleText;
    this.snText = snText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout attributes of the root element
   * therefore get no parent to build layout parameters from until the caller adds the root
   * somewhere.
   */
  @NonNull
  public static EzmOrgActivityRoomsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityRoomsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_activity_rooms_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityRoomsPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in this order: btnOk, llName, llRole, titleBar, tvEsName, tvName, tvRole,
    // tvSn. If the first seven are found but tvSn is missing, the break leaves R.id.tvSn in id and
    // the message names it.
    missingId: {
      id = R.id.btnOk;
      Button okButton = (Button) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout nameLayout = (LinearLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.llRole;
      LinearLayout roleLayout = (LinearLayout) rootView.findViewById(id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = (MtTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEsName;
      TextView esNameText = (TextView) rootView.findViewById(id);
      if (esNameText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView roleText = (TextView) rootView.findViewById(id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView snText = (TextView) rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      return new EzmOrgActivityRoomsPreviewBinding((ConstraintLayout) rootView, okButton,
          nameLayout, roleLayout, titleBar, esNameText, nameText, roleText, snText);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
