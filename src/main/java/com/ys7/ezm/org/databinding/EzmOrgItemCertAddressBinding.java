/*
 * Binds layout ezm_org_item_cert_address to a ConstraintLayout root holding an EditText under
 * etAddress and a TextView under tvAddressTitleTxt. bind checks etAddress first and
 * tvAddressTitleTxt second. It builds the binding only when both exist and otherwise throws with
 * the first missing id.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemCertAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressTitle;

  private EzmOrgItemCertAddressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText address, @NonNull TextView addressTitle) {
    this.rootLayout = rootLayout;
    this.address = address;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgItemCertAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view handed to bind is the ConstraintLayout root.
    View root = inflater.inflate(R.layout.ezm_org_item_cert_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.etAddress;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvAddressTitleTxt;
      // The field addressTitle is filled from id tvAddressTitleTxt; only the id has to match the
      // layout.
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, unlike the LinearLayout roots of the
      // dialog bindings.
      return new EzmOrgItemCertAddressBinding((ConstraintLayout) rootView, address, addressTitle);
    }
    // If etAddress is present but tvAddressTitleTxt is not, id holds tvAddressTitleTxt and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
