/*
 * Binds the ys_activity_log_off_confirm layout to typed fields: a ConstraintLayout root holding a
 * confirm control, a title bar, a code input, mobile and send-code text views, and a divider view.
 * The inflate overloads create the tree and pass it to bind. bind resolves six ids in order and
 * returns the binding, or throws NullPointerException naming the first id it cannot find.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsActivityLogOffConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the element with this id must be a TextView or a subclass of it. Any
   * other type throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MtTitleBar titleBar;

  /**
   * The only editable field in this binding. The typed lookup in bind requires the element to be
   * an EditText.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Declared as a plain View, so any element type satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  private YsActivityLogOffConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull MtTitleBar titleBar, @NonNull EditText tvCode,
      @NonNull TextView tvMobile, @NonNull TextView tvSendCode, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvMobile = tvMobile;
    this.tvSendCode = tvSendCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ys_activity_log_off_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityLogOffConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id is updated before each one, so the error message names
    // exactly the first absent view.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCode;
      EditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new YsActivityLogOffConfirmBinding((ConstraintLayout) rootView, btnConfirm, titleBar,
          tvCode, tvMobile, tvSendCode, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
