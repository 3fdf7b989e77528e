/*
 * Binds the views of layout ezm_org_dialog_confirm to typed public fields, so callers need no
 * lookups of their own. Both inflate overloads end in bind. bind finds seven TextViews by id under
 * a LinearLayout root and either builds the binding or throws, naming the first id it could not
 * find. The constructor is private and every field is final, so an instance exists only through
 * bind and holds every view from the moment it is built.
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

public final class EzmOrgDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView artificialPerson;

  @NonNull
  public final TextView artificialPersonTitle;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView licenceCode;

  @NonNull
  public final TextView licenceText;

  private EzmOrgDialogConfirmBinding(@NonNull LinearLayout rootLayout, @NonNull TextView address,
      @NonNull TextView artificialPerson, @NonNull TextView artificialPersonTitle,
      @NonNull TextView companyName, @NonNull TextView companyNameTitle,
      @NonNull TextView licenceCode, @NonNull TextView licenceText) {
    this.rootLayout = rootLayout;
    this.address = address;
    this.artificialPerson = artificialPerson;
    this.artificialPersonTitle = artificialPersonTitle;
    this.companyName = companyName;
    this.companyNameTitle = companyNameTitle;
    this.licenceCode = licenceCode;
    this.licenceText = licenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmOrgDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater create layout params that fit parent and
    // leaves attachment to the step below. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ezm_org_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgDialogConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id`.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest.
    // For example, if tvAddress is found and tvArtificialPerson is not, id still holds
    // tvArtificialPerson at the break.
    missingId: {
      id = R.id.tvAddress;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvArtificialPerson;
      TextView artificialPerson = rootView.findViewById(id);
      if (artificialPerson == null) {
        break missingId;
      }

      id = R.id.tvArtificialPersonTitle;
      TextView artificialPersonTitle = rootView.findViewById(id);
      if (artificialPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameTitle;
      TextView companyNameTitle = rootView.findViewById(id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.tvLicenceCode;
      TextView licenceCode = rootView.findViewById(id);
      if (licenceCode == null) {
        break missingId;
      }

      id = R.id.tvLicenceText;
      TextView licenceText = rootView.findViewById(id);
      if (licenceText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new EzmOrgDialogConfirmBinding((LinearLayout) rootView, address, artificialPerson,
          artificialPersonTitle, companyName, companyNameTitle, licenceCode, licenceText);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its readable
    // name, of the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
