/*
 * Holds typed references to nine views of the ezm_org_activity_cert_entrance layout (three
 * CardView, three ImageView and three TextView) under a LinearLayout root. inflate creates the
 * tree and hands it to bind, while bind alone wraps a tree built elsewhere. Either way every
 * reference is found once, and the object cannot exist unless all nine are present.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgActivityCertEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCompany;

  @NonNull
  public final CardView cvGovernment;

  @NonNull
  public final CardView cvOther;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivGovernment;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGovernment;

  @NonNull
  public final TextView tvOther;

  private EzmOrgActivityCertEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCompany, @NonNull CardView cvGovernment, @NonNull CardView cvOther,
      @NonNull ImageView ivCompany, @NonNull ImageView ivGovernment, @NonNull ImageView ivOther,
      @NonNull TextView tvCompany, @NonNull TextView tvGovernment, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.cvCompany = cvCompany;
    this.cvGovernment = cvGovernment;
    this.cvOther = cvOther;
    this.ivCompany = ivCompany;
    this.ivGovernment = ivGovernment;
    this.ivOther = ivOther;
    this.tvCompany = tvCompany;
    this.tvGovernment = tvGovernment;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityCertEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityCertEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root rather than the parent, which bind needs; the root is added to the parent
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.ezm_org_activity_cert_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityCertEntranceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID it was looking for; lookups follow field order, so if both ivOther and
    // tvCompany are missing the error names ivOther.
    missingId: {
      id = R.id.cvCompany;
      // A view of another type under this ID throws ClassCastException rather than taking the
      // missing-view path.
      CardView cvCompany = (CardView) rootView.findViewById(id);
      if (cvCompany == null) {
        break missingId;
      }

      id = R.id.cvGovernment;
      CardView cvGovernment = (CardView) rootView.findViewById(id);
      if (cvGovernment == null) {
        break missingId;
      }

      id = R.id.cvOther;
      CardView cvOther = (CardView) rootView.findViewById(id);
      if (cvOther == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = (ImageView) rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivGovernment;
      ImageView ivGovernment = (ImageView) rootView.findViewById(id);
      if (ivGovernment == null) {
        break missingId;
      }

      id = R.id.ivOther;
      ImageView ivOther = (ImageView) rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvGovernment;
      TextView tvGovernment = (TextView) rootView.findViewById(id);
      if (tvGovernment == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new EzmOrgActivityCertEntranceBinding((LinearLayout) rootView, cvCompany, cvGovernment,
          cvOther, ivCompany, ivGovernment, ivOther, tvCompany, tvGovernment, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
