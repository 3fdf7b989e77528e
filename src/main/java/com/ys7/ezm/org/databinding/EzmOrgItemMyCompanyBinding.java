/*
 * Binds a company card layout: a CardView root containing a ConstraintLayout, an inner
 * current-company card, four text views and two embedded sub-layouts. bind resolves the six plain
 * children first, then finds the two container views and wraps each in its own binding. The first
 * missing id ends the search with a NullPointerException naming it. The root cast happens only
 * after every lookup passed.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemMyCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child found by id, distinct from the root CardView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The binding produced from the view under viewCertified, not the view itself.
   */
  @NonNull
  public final EzmOrgItemCertifiedBinding certified;

  /**
   * A second CardView nested inside the root. Callers must not confuse it with getRoot, which
   * returns the outer card.
   */
  @NonNull
  public final CardView cvCurrentCompany;

  /**
   * The binding produced from the view under viewNotCertified. Its bind casts that view to
   * CardView, so it must be one.
   */
  @NonNull
  public final EzmOrgItemNotCertifiedBinding notCertified;

  @NonNull
  public final TextView tvCertButton;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvCreatorNameTxt;

  private EzmOrgItemMyCompanyBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EzmOrgItemCertifiedBinding certified,
      @NonNull CardView cvCurrentCompany, @NonNull EzmOrgItemNotCertifiedBinding notCertified,
      @NonNull TextView tvCertButton, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCreatorName, @NonNull TextView tvCreatorNameTxt) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.certified = certified;
    this.cvCurrentCompany = cvCurrentCompany;
    this.notCertified = notCertified;
    this.tvCertButton = tvCertButton;
    this.tvCompanyName = tvCompanyName;
    this.tvCreatorName = tvCreatorName;
    this.tvCreatorNameTxt = tvCreatorNameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters. The explicit addView below is the sole
    // place the card is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_item_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemMyCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Eight ids are checked in a fixed order, from clRoot down to viewNotCertified. For example,
      // if clRoot and tvCertButton are both missing, only clRoot is reported.
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cvCurrentCompany;
      CardView cvCurrentCompany = rootView.findViewById(id);
      if (cvCurrentCompany == null) {
        break missingId;
      }

      id = R.id.tvCertButton;
      TextView tvCertButton = rootView.findViewById(id);
      if (tvCertButton == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvCreatorNameTxt;
      TextView tvCreatorNameTxt = rootView.findViewById(id);
      if (tvCreatorNameTxt == null) {
        break missingId;
      }

      // The container is fetched as a plain View, because the nested binding handles its type.
      id = R.id.viewCertified;
      View viewCertified = rootView.findViewById(id);
      if (viewCertified == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here, so it reaches the caller unchanged
      // instead of becoming a missing-id message.
      EzmOrgItemCertifiedBinding certified = EzmOrgItemCertifiedBinding.bind(viewCertified);

      id = R.id.viewNotCertified;
      View viewNotCertified = rootView.findViewById(id);
      if (viewNotCertified == null) {
        break missingId;
      }
      // If the view under viewNotCertified is not a CardView, this throws ClassCastException, even
      // though its id was found.
      EzmOrgItemNotCertifiedBinding notCertified = EzmOrgItemNotCertifiedBinding.bind(viewNotCertified);

      // All eight lookups passed, so the only remaining failure is the CardView cast of the root.
      return new EzmOrgItemMyCompanyBinding((CardView) rootView, clRoot, certified, cvCurrentCompany,
          notCertified, tvCertButton, tvCompanyName, tvCreatorName, tvCreatorNameTxt);
    }
    // The numeric id left by the failed lookup is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
