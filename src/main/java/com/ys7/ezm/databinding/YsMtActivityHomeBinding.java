/*
 * Holds typed references to the twelve child views of the ys_mt_activity_home layout, plus its
 * LinearLayout root, so callers read fields instead of repeating lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each required id in a fixed order and
 * calls the private constructor only after every one is found. The first missing id ends binding
 * with a NullPointerException that names that id. All fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public final class YsMtActivityHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. It is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MtTextView closeBroadcastButton;

  @NonNull
  public final CardView broadcastCard;

  @NonNull
  public final FrameLayout navBackFrame;

  @NonNull
  public final AppCompatImageView historyIcon;

  @NonNull
  public final MtTextView navBackIcon;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final LinearLayout immediateLayout;

  @NonNull
  public final LinearLayout joinLayout;

  @NonNull
  public final LinearLayout reserveLayout;

  @NonNull
  public final PullToRefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final TextView broadcastText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private YsMtActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView closeBroadcastButton, @NonNull CardView broadcastCard,
      @NonNull FrameLayout navBackFrame, @NonNull AppCompatImageView historyIcon,
      @NonNull MtTextView navBackIcon, @NonNull AppCompatImageView scanIcon,
      @NonNull LinearLayout immediateLayout, @NonNull LinearLayout joinLayout,
      @NonNull LinearLayout reserveLayout, @NonNull PullToRefreshRecyclerView refreshRecyclerView,
      @NonNull TextView broadcastText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBroadcastButton = closeBroadcastButton;
    this.broadcastCard = broadcastCard;
    this.navBackFrame = navBackFrame;
    this.historyIcon = historyIcon;
    this.navBackIcon = navBackIcon;
    this.scanIcon = scanIcon;
    this.immediateLayout = immediateLayout;
    this.joinLayout = joinLayout;
    this.reserveLayout = reserveLayout;
    this.refreshRecyclerView = refreshRecyclerView;
    this.broadcastText = broadcastText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static YsMtActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a non-null parent is still used to
    // build layout params for it.
    View root = inflater.inflate(R.layout.ys_mt_activity_home, parent, false);
    // Attaching here means a non-null parent is required whenever attachToParent is true, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, with id still holding the id
    // that failed. If every lookup succeeds, the method returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.btnCloseBroadcast;
      MtTextView closeBroadcastButton = rootView.findViewById(id);
      if (closeBroadcastButton == null) {
        break missingId;
      }

      id = R.id.cvBroadcast;
      CardView broadcastCard = rootView.findViewById(id);
      if (broadcastCard == null) {
        break missingId;
      }

      id = R.id.flNavBack;
      FrameLayout navBackFrame = rootView.findViewById(id);
      if (navBackFrame == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      MtTextView navBackIcon = rootView.findViewById(id);
      if (navBackIcon == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.llImmediate;
      LinearLayout immediateLayout = rootView.findViewById(id);
      if (immediateLayout == null) {
        break missingId;
      }

      id = R.id.llJoin;
      LinearLayout joinLayout = rootView.findViewById(id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.llReserve;
      LinearLayout reserveLayout = rootView.findViewById(id);
      if (reserveLayout == null) {
        break missingId;
      }

      id = R.id.pullToRefreshRecyclerView;
      PullToRefreshRecyclerView refreshRecyclerView = rootView.findViewById(id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBroadcast;
      TextView broadcastText = rootView.findViewById(id);
      if (broadcastText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails with
      // ClassCastException, and only after all twelve lookups have passed.
      return new YsMtActivityHomeBinding((LinearLayout) rootView, closeBroadcastButton,
          broadcastCard, navBackFrame, historyIcon, navBackIcon, scanIcon, immediateLayout,
          joinLayout, reserveLayout, refreshRecyclerView, broadcastText, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, so a missing title view is reported under its
    // tvTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
