/*
 * Binds a LinearLayout-rooted layout holding an ImageView, a countdown TextView, a LinearLayout
 * with id viewTesting and an embedded section with id viewResult, which is wrapped in its own
 * YsMtActivityTestResultBinding. Both inflate overloads pass the inflated root to bind, which
 * checks each id in order and hands the viewResult section to the nested bind.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtActivityTestingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView pbLoading;

  public final TextView tvCountDown;

  /**
   * Built by YsMtActivityTestResultBinding.bind on the view with id viewResult, so that view must
   * itself be a LinearLayout holding every child that binding requires.
   */
  public final YsMtActivityTestResultBinding testResultBinding;

  public final LinearLayout viewTesting;

  private YsMtActivityTestingBinding(LinearLayout rootView, ImageView pbLoading,
      TextView tvCountDown, YsMtActivityTestResultBinding testResultBinding,
      LinearLayout viewTesting) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvCountDown = tvCountDown;
    this.testResultBinding = testResultBinding;
    this.viewTesting = viewTesting;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static YsMtActivityTestingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YsMtActivityTestingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so attachToParent true with a null parent fails at
    // addView. If bind then throws, the root has already been added.
    View root = inflater.inflate(R.layout.ys_mt_activity_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YsMtActivityTestingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pbLoading;
      ImageView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // viewResult is fetched as a plain View and only null-checked here. If one of its children
      // is missing, the nested bind throws its own NullPointerException naming that child, and
      // viewTesting below is never looked up.
      id = R.id.viewResult;
      View viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }
      YsMtActivityTestResultBinding testResultBinding = YsMtActivityTestResultBinding.bind(viewResult);

      id = R.id.viewTesting;
      LinearLayout viewTesting = rootView.findViewById(id);
      if (viewTesting == null) {
        break missingId;
      }

      return new YsMtActivityTestingBinding((LinearLayout) rootView, pbLoading, tvCountDown,
          testResultBinding, viewTesting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
