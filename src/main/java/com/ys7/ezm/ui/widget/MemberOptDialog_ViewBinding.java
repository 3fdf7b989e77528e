/*
 * Connects a MemberOptDialog to its layout. The constructor finds five required buttons (audio,
 * video, kick-out, cancel and hand-down) under a root view and gives each a debouncing listener
 * that forwards clicks to the dialog's single onClick, which tells them apart by view id. It keeps
 * every view so unbind can remove the listeners. unbind may run only once.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MemberOptDialog_ViewBinding implements Unbinder {
  private MemberOptDialog target;

  private View viewBtnAudio;

  private View viewBtnVideo;

  private View viewBtnKickOut;

  private View viewBtnCancel;

  private View viewBtnHandDown;

  public MemberOptDialog_ViewBinding(MemberOptDialog target) {
    // The decor view is the lookup root, so the dialog must have set its content view first; the
    // dialog does this by binding right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MemberOptDialog_ViewBinding(final MemberOptDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout that lacks any of these ids fails here, including the
    // hand-down button that refreshState may hide.
    view = Utils.findRequiredView(source, R.id.btnAudio, "method 'onClick'");
    viewBtnAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideo, "method 'onClick'");
    viewBtnVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKickOut, "method 'onClick'");
    viewBtnKickOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHandDown, "method 'onClick'");
    viewBtnHandDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberOptDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class's reference to the dialog, so the views no
    // longer hold it.
    viewBtnAudio.setOnClickListener(null);
    viewBtnAudio = null;
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
    viewBtnKickOut.setOnClickListener(null);
    viewBtnKickOut = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnHandDown.setOnClickListener(null);
    viewBtnHandDown = null;
  }
}
