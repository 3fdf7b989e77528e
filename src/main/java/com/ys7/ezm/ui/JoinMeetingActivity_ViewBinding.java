/*
 * Connects JoinMeetingActivity's annotated fields to views in its layout and sends clicks on the
 * join button, the history arrow, the two clear icons and the beauty entry to the activity's
 * onClick. The constructor looks up each view by id under a root view, writes it into the
 * activity's package-private fields and keeps its own reference to each clickable view. unbind
 * undoes this exactly once: it clears the activity's fields, detaches the click listeners and
 * drops its references. After that, the activity must not touch those views.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class JoinMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a second call.
   */
  private JoinMeetingActivity target;

  /**
   * References to the clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View btnJoinView;

  private View flArrowView;

  private View iconClearIdView;

  private View iconClearNameView;

  private View llBeautyView;

  public JoinMeetingActivity_ViewBinding(JoinMeetingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JoinMeetingActivity_ViewBinding(final JoinMeetingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is absent or the view has a different type, so a
    // layout that drops one of these ids fails at bind time instead of later.
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnJoin, "field 'btnJoin' and method 'onClick'");
    target.btnJoin = Utils.castView(view, R.id.btnJoin, "field 'btnJoin'", Button.class);
    btnJoinView = view;
    // The debouncing listener lets a burst of rapid taps reach onClick once instead of repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.switchAudio = Utils.findRequiredViewAsType(source, R.id.switchAudio, "field 'switchAudio'", Switch.class);
    target.switchVideo = Utils.findRequiredViewAsType(source, R.id.switchVideo, "field 'switchVideo'", Switch.class);
    view = Utils.findRequiredView(source, R.id.flArrow, "field 'flArrow' and method 'onClick'");
    target.flArrow = Utils.castView(view, R.id.flArrow, "field 'flArrow'", FrameLayout.class);
    flArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconClearId, "field 'iconClearId' and method 'onClick'");
    target.iconClearId = Utils.castView(view, R.id.iconClearId, "field 'iconClearId'", MtTextView.class);
    iconClearIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconClearName, "field 'iconClearName' and method 'onClick'");
    target.iconClearName = Utils.castView(view, R.id.iconClearName, "field 'iconClearName'", MtTextView.class);
    iconClearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBeauty, "field 'llBeauty' and method 'onClick'");
    // llBeauty is declared as a plain View, so it needs no cast.
    target.llBeauty = view;
    llBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JoinMeetingActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.etName = null;
    target.btnJoin = null;
    target.switchAudio = null;
    target.switchVideo = null;
    target.flArrow = null;
    target.iconClearId = null;
    target.iconClearName = null;
    target.llBeauty = null;

    // Removing the listeners stops the views from holding a callback into the activity.
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    flArrowView.setOnClickListener(null);
    flArrowView = null;
    iconClearIdView.setOnClickListener(null);
    iconClearIdView = null;
    iconClearNameView.setOnClickListener(null);
    iconClearNameView = null;
    llBeautyView.setOnClickListener(null);
    llBeautyView = null;
  }
}
