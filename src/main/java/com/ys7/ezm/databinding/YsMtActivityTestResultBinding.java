/*
 * Wraps an inflated result layout whose root is a LinearLayout and exposes its Button, three
 * LinearLayout groups and twenty-one TextViews as public final fields. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and builds the
 * object only once every lookup has succeeded, so no field of a constructed instance is null. The
 * root is kept privately and returned by getRoot.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

/**
 * The constructor is private, so instances come only from bind. Each instance holds references
 * into one view tree and does no later lookups.
 */
public final class YsMtActivityTestResultBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout and returned unchanged by
   * getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a bind lookup. Because bind
   * throws before construction whenever a lookup returns null, none of these fields is ever null.
   */
  public final Button btnRetry;

  public final LinearLayout llDown;

  public final LinearLayout llStream;

  public final LinearLayout llUp;

  public final TextView tvCost;

  public final TextView tvCtocDelay;

  public final TextView tvDownDelay;

  public final TextView tvDownKbps;

  public final TextView tvDownLost;

  public final TextView tvDownLostPercent;

  public final TextView tvDownOut;

  public final TextView tvDownReceive;

  public final TextView tvDownSpeed;

  public final TextView tvDownTran;

  public final TextView tvNetwork;

  public final TextView tvServer;

  public final TextView tvStream;

  public final TextView tvUpDelay;

  public final TextView tvUpKbps;

  public final TextView tvUpLost;

  public final TextView tvUpLostPercent;

  public final TextView tvUpOut;

  public final TextView tvUpReceive;

  public final TextView tvUpSpeed;

  public final TextView tvUpTran;

  /**
   * Only stores the arguments, since bind has already done the null checks and the root cast. The
   * parameter order must match the argument order of the single call in bind, because neighbouring
   * parameters share a type and a swap would still compile.
   */
  private YsMtActivityTestResultBinding(LinearLayout rootView, Button btnRetry,
      LinearLayout llDown, LinearLayout llStream, LinearLayout llUp,
      TextView tvCost, TextView tvCtocDelay, TextView tvDownDelay,
      TextView tvDownKbps, TextView tvDownLost, TextView tvDownLostPercent,
      TextView tvDownOut, TextView tvDownReceive, TextView tvDownSpeed,
      TextView tvDownTran, TextView tvNetwork, TextView tvServer,
      TextView tvStream, TextView tvUpDelay, TextView tvUpKbps,
      TextView tvUpLost, TextView tvUpLostPercent, TextView tvUpOut,
      TextView tvUpReceive, TextView tvUpSpeed, TextView tvUpTran) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llDown = llDown;
    this.llStream = llStream;
    this.llUp = llUp;
    this.tvCost = tvCost;
    this.tvCtocDelay = tvCtocDelay;
    this.tvDownDelay = tvDownDelay;
    this.tvDownKbps = tvDownKbps;
    this.tvDownLost = tvDownLost;
    this.tvDownLostPercent = tvDownLostPercent;
    this.tvDownOut = tvDownOut;
    this.tvDownReceive = tvDownReceive;
    this.tvDownSpeed = tvDownSpeed;
    this.tvDownTran = tvDownTran;
    this.tvNetwork = tvNetwork;
    this.tvServer = tvServer;
    this.tvStream = tvStream;
    this.tvUpDelay = tvUpDelay;
    this.tvUpKbps = tvUpKbps;
    this.tvUpLost = tvUpLost;
    this.tvUpLostPercent = tvUpLostPercent;
    this.tvUpOut = tvUpOut;
    this.tvUpReceive = tvUpReceive;
    this.tvUpSpeed = tvUpSpeed;
    this.tvUpTran = tvUpTran;
  }

  /**
   * Returns the root with its narrower LinearLayout type, which still satisfies the View return
   * type declared by ViewBinding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
   * against any container.
   */
  public static YsMtActivityTestResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static YsMtActivityTestResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only shapes the root's layout
    // parameters. The attach happens before bind, so if bind throws, the root is left added to
    // parent.
    View root = inflater.inflate(R.layout.ys_mt_activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all twenty-five ids. A missing id throws
   * NullPointerException, and a root of any other class throws ClassCastException at the final
   * cast, after all lookups have passed.
   */
  public static YsMtActivityTestResultBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path. id always
    // holds the id just attempted, so after a break it names the first missing view in this order.
    // For example, if btnRetry through tvCost are found but tvCtocDelay is not, the block exits
    // with id equal to R.id.tvCtocDelay, and the remaining lookups never run.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llDown;
      LinearLayout llDown = rootView.findViewById(id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.llStream;
      LinearLayout llStream = rootView.findViewById(id);
      if (llStream == null) {
        break missingId;
      }

      id = R.id.llUp;
      LinearLayout llUp = rootView.findViewById(id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCtocDelay;
      TextView tvCtocDelay = rootView.findViewById(id);
      if (tvCtocDelay == null) {
        break missingId;
      }

      id = R.id.tvDownDelay;
      TextView tvDownDelay = rootView.findViewById(id);
      if (tvDownDelay == null) {
        break missingId;
      }

      id = R.id.tvDownKbps;
      TextView tvDownKbps = rootView.findViewById(id);
      if (tvDownKbps == null) {
        break missingId;
      }

      id = R.id.tvDownLost;
      TextView tvDownLost = rootView.findViewById(id);
      if (tvDownLost == null) {
        break missingId;
      }

      id = R.id.tvDownLostPercent;
      TextView tvDownLostPercent = rootView.findViewById(id);
      if (tvDownLostPercent == null) {
        break missingId;
      }

      id = R.id.tvDownOut;
      TextView tvDownOut = rootView.findViewById(id);
      if (tvDownOut == null) {
        break missingId;
      }

      id = R.id.tvDownReceive;
      TextView tvDownReceive = rootView.findViewById(id);
      if (tvDownReceive == null) {
        break missingId;
      }

      id = R.id.tvDownSpeed;
      TextView tvDownSpeed = rootView.findViewById(id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R.id.tvDownTran;
      TextView tvDownTran = rootView.findViewById(id);
      if (tvDownTran == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = rootView.findViewById(id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvStream;
      TextView tvStream = rootView.findViewById(id);
      if (tvStream == null) {
        break missingId;
      }

      id = R.id.tvUpDelay;
      TextView tvUpDelay = rootView.findViewById(id);
      if (tvUpDelay == null) {
        break missingId;
      }

      id = R.id.tvUpKbps;
      TextView tvUpKbps = rootView.findViewById(id);
      if (tvUpKbps == null) {
        break missingId;
      }

      id = R.id.tvUpLost;
      TextView tvUpLost = rootView.findViewById(id);
      if (tvUpLost == null) {
        break missingId;
      }

      id = R.id.tvUpLostPercent;
      TextView tvUpLostPercent = rootView.findViewById(id);
      if (tvUpLostPercent == null) {
        break missingId;
      }

      id = R.id.tvUpOut;
      TextView tvUpOut = rootView.findViewById(id);
      if (tvUpOut == null) {
        break missingId;
      }

      id = R.id.tvUpReceive;
      TextView tvUpReceive = rootView.findViewById(id);
      if (tvUpReceive == null) {
        break missingId;
      }

      id = R.id.tvUpSpeed;
      TextView tvUpSpeed = rootView.findViewById(id);
      if (tvUpSpeed == null) {
        break missingId;
      }

      id = R.id.tvUpTran;
      TextView tvUpTran = rootView.findViewById(id);
      if (tvUpTran == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views.
      return new YsMtActivityTestResultBinding((LinearLayout) rootView, btnRetry, llDown, llStream,
          llUp, tvCost, tvCtocDelay, tvDownDelay, tvDownKbps, tvDownLost, tvDownLostPercent,
          tvDownOut, tvDownReceive, tvDownSpeed, tvDownTran, tvNetwork, tvServer, tvStream,
          tvUpDelay, tvUpKbps, tvUpLost, tvUpLostPercent, tvUpOut, tvUpReceive, tvUpSpeed, tvUpTran);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable entry such as tvCtocDelay rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
