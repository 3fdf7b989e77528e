/*
 * Holds typed references to the thirteen named views of the ezm_org_activity_member layout (three
 * Button, an EditText, a TextCircleImageView, two MtTextView, two LinearLayout, an MtTitleBar and
 * three TextView), all under a LinearLayout root. The two inflate overloads produce a detached or
 * parent-attached tree and pass it to bind, which is also the entry point for an existing tree.
 * bind resolves every reference once and constructs the binding only after all thirteen lookups
 * succeed, so callers never see a partly filled instance.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmOrgActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallAudio;

  @NonNull
  public final Button btnCallGroup;

  @NonNull
  public final Button btnCallVideo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextCircleImageView ivAvatar;

  @NonNull
  public final MtTextView ivNameClear;

  @NonNull
  public final MtTextView ivRoleArrow;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  private EzmOrgActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallAudio, @NonNull Button btnCallGroup, @NonNull Button btnCallVideo,
      @NonNull EditText etName, @NonNull TextCircleImageView ivAvatar,
      @NonNull MtTextView ivNameClear, @NonNull MtTextView ivRoleArrow,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llRole, @NonNull MtTitleBar titleBar,
      @NonNull TextView tvDelete, @NonNull TextView tvPhone, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnCallAudio = btnCallAudio;
    this.btnCallGroup = btnCallGroup;
    this.btnCallVideo = btnCallVideo;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivNameClear = ivNameClear;
    this.ivRoleArrow = ivRoleArrow;
    this.llAvatar = llAvatar;
    this.llRole = llRole;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a parent around it.
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied against a container and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ezm_org_activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups follow field order, each setting id first, so whichever lookup finds
    // nothing first decides the error; if ivAvatar and tvRole were both absent, id would stop at
    // R.id.ivAvatar and tvRole would never be searched.
    missingId: {
      id = R.id.btnCallAudio;
      // Each cast trusts the view type under the ID; a mismatch throws ClassCastException instead
      // of the missing-view exception.
      Button btnCallAudio = (Button) rootView.findViewById(id);
      if (btnCallAudio == null) {
        break missingId;
      }

      id = R.id.btnCallGroup;
      Button btnCallGroup = (Button) rootView.findViewById(id);
      if (btnCallGroup == null) {
        break missingId;
      }

      id = R.id.btnCallVideo;
      Button btnCallVideo = (Button) rootView.findViewById(id);
      if (btnCallVideo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      TextCircleImageView ivAvatar = (TextCircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNameClear;
      MtTextView ivNameClear = (MtTextView) rootView.findViewById(id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.ivRoleArrow;
      MtTextView ivRoleArrow = (MtTextView) rootView.findViewById(id);
      if (ivRoleArrow == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = (LinearLayout) rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llRole;
      LinearLayout llRole = (LinearLayout) rootView.findViewById(id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = (MtTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new EzmOrgActivityMemberBinding((LinearLayout) rootView, btnCallAudio, btnCallGroup,
          btnCallVideo, etName, ivAvatar, ivNameClear, ivRoleArrow, llAvatar, llRole, titleBar,
          tvDelete, tvPhone, tvRole);
    }
    // Builds the message from the resource name in package:id/entry form, so a missing tvPhone
    // reports an ID ending in id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
