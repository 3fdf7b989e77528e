/*
 * Binds a LinearLayout-rooted page holding a Button, an MtTitleBar, an MtTextView, three
 * LinearLayout rows, fourteen TextViews and four plain Views, exposing each as a public final
 * field. Both inflate overloads end in bind, which looks up every id in a fixed order and builds
 * the object only after all of them are found, so no field of a constructed instance is null. The
 * first missing id stops the work with a NullPointerException that names it.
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
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;

/**
 * The constructor is private, so instances come only from bind, and each one refers into a single
 * inflated tree.
 */
public final class YsMtDetailPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each public field is set once from a bind lookup and is non-null for the life of the instance.
   */
  public final Button btnLogin;

  /**
   * findViewById is generic and its result is cast to the assignment type. If the layout places
   * another view class under this id, the lookup throws ClassCastException instead of reaching the
   * null check.
   */
  public final MtTextView iconArrow;

  public final LinearLayout llInvite;

  public final LinearLayout llPassword;

  public final LinearLayout llType;

  public final MtTitleBar titleBar;

  public final TextView tvBeginDate;

  public final TextView tvBeginTime;

  public final TextView tvContent;

  public final TextView tvDuration;

  public final TextView tvEndDate;

  public final TextView tvEndTime;

  public final TextView tvHostName;

  public final TextView tvId;

  public final TextView tvInviteTxt;

  public final TextView tvMemberCount;

  public final TextView tvPassword;

  public final TextView tvState;

  public final TextView tvTitle;

  public final TextView tvType;

  /**
   * These four fields are typed as plain View, so any view class under their ids passes the
   * lookup. Only their presence is checked.
   */
  public final View vLineType;

  public final View viewLine;

  public final View viewLineLeft;

  public final View viewLineRight;

  /**
   * Stores the arguments in order, with no checks of its own. The single call in bind must pass
   * them in this exact order, since many neighbouring parameters share the TextView or View type
   * and a swap would still compile.
   */
  private YsMtDetailPageBinding(LinearLayout rootView, Button btnLogin,
      MtTextView iconArrow, LinearLayout llInvite, LinearLayout llPassword,
      LinearLayout llType, MtTitleBar titleBar, TextView tvBeginDate,
      TextView tvBeginTime, TextView tvContent, TextView tvDuration,
      TextView tvEndDate, TextView tvEndTime, TextView tvHostName,
      TextView tvId, TextView tvInviteTxt, TextView tvMemberCount,
      TextView tvPassword, TextView tvState, TextView tvTitle,
      TextView tvType, View vLineType, View viewLine,
      View viewLineLeft, View viewLineRight) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.iconArrow = iconArrow;
    this.llInvite = llInvite;
    this.llPassword = llPassword;
    this.llType = llType;
    this.titleBar = titleBar;
    this.tvBeginDate = tvBeginDate;
    this.tvBeginTime = tvBeginTime;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvHostName = tvHostName;
    this.tvId = tvId;
    this.tvInviteTxt = tvInviteTxt;
    this.tvMemberCount = tvMemberCount;
    this.tvPassword = tvPassword;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vLineType = vLineType;
    this.viewLine = viewLine;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  /**
   * Returns the root as a LinearLayout, a narrower type than the View that ViewBinding declares.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach.
   */
  public static YsMtDetailPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YsMtDetailPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so attachToParent true needs a non-null parent. If bind
    // throws, the root has already been added to parent.
    View root = inflater.inflate(R.layout.ys_mt_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all twenty-four ids. A missing id throws
   * NullPointerException, and a root of another class throws ClassCastException only after every
   * lookup has succeeded.
   */
  public static YsMtDetailPageBinding bind(View rootView) {
    int id;
    // id holds the id of the lookup just tried, so a break leaves it naming the first absent view.
    // For example, if btnLogin, iconArrow and llInvite are found but llPassword is not, id stays
    // at R.id.llPassword, and none of the later lookups run.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      MtTextView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBeginDate;
      TextView tvBeginDate = rootView.findViewById(id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvInviteTxt;
      TextView tvInviteTxt = rootView.findViewById(id);
      if (tvInviteTxt == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vLineType;
      View vLineType = rootView.findViewById(id);
      if (vLineType == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.viewLineRight;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned views. The cast of the root to
      // LinearLayout happens here, last.
      return new YsMtDetailPageBinding((LinearLayout) rootView, btnLogin, iconArrow, llInvite,
          llPassword, llType, titleBar, tvBeginDate, tvBeginTime, tvContent, tvDuration, tvEndDate,
          tvEndTime, tvHostName, tvId, tvInviteTxt, tvMemberCount, tvPassword, tvState, tvTitle,
          tvType, vLineType, viewLine, viewLineLeft, viewLineRight);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
