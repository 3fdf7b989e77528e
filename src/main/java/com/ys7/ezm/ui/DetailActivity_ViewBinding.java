/*
 * Connects DetailActivity's annotated view fields to its layout, and clears them again. The
 * constructor looks each view up by id under a root view and checks its type. The invite row and
 * the login button get one debounced listener each, and both forward to the activity's
 * onViewClicked. unbind() must come after the constructor and may run only once: it nulls all
 * fields and removes the two listeners.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), which is how a repeated unbind() is
   * detected.
   */
  private DetailActivity target;

  /**
   * These two views are kept only because their listeners have to be removed in unbind().
   */
  private View llInviteView;

  private View btnLoginView;

  public DetailActivity_ViewBinding(DetailActivity target) {
    // Without an explicit root the whole window is searched, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MtTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Plain View fields need no type check, so the untyped lookup is used here and for vLineType.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tvBeginDate, "field 'tvBeginDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.vLineType = Utils.findRequiredView(source, R.id.vLineType, "field 'vLineType'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'iconArrow'", MtTextView.class);
    // One lookup serves both the field and the click handler, so the description string covers
    // both for a missing-view error.
    view = Utils.findRequiredView(source, R.id.llInvite, "field 'llInvite' and method 'onViewClicked'");
    // castView throws if the view at this id is not a LinearLayout, naming the field in the
    // message.
    target.llInvite = Utils.castView(view, R.id.llInvite, "field 'llInvite'", LinearLayout.class);
    llInviteView = view;
    // The debounced listener drops a second tap that arrives before the first has been handled, so
    // onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tvHostName, "field 'tvHostName'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInviteTxt = Utils.findRequiredViewAsType(source, R.id.tvInviteTxt, "field 'tvInviteTxt'", TextView.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.viewLine = null;
    target.tvBeginTime = null;
    target.tvBeginDate = null;
    target.tvDuration = null;
    target.tvState = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
    target.tvId = null;
    target.llType = null;
    target.vLineType = null;
    target.tvType = null;
    target.tvMemberCount = null;
    target.iconArrow = null;
    target.llInvite = null;
    target.tvHostName = null;
    target.tvPassword = null;
    target.btnLogin = null;
    target.tvInviteTxt = null;
    target.llPassword = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
