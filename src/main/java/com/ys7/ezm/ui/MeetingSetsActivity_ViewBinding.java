/*
 * Connects MeetingSetsActivity to its layout for ButterKnife: it looks up each required view,
 * assigns the matching field, and routes clicks on seven switches and two rows to the activity's
 * onClick. The constructor does all the binding, while unbind reverses it by clearing the fields
 * and click listeners. The field target links the two and doubles as the marker for whether the
 * bindings are still active.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MeetingSetsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private MeetingSetsActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener later.
   */
  private View swVoiceView;
  private View swToastView;
  private View swWaterMarkView;
  private View swMuteSetsView;
  private View swLockView;
  private View swAudioModeView;
  private View swAudioDisplayView;
  private View llAutoMuteView;
  private View llNetworkView;

  public MeetingSetsActivity_ViewBinding(MeetingSetsActivity target) {
    // Uses the window's decor view as the root to search for every bound view.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingSetsActivity_ViewBinding(final MeetingSetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.swVoice, "field 'swVoice' and method 'onClick'");
    target.swVoice = Utils.castView(view, R.id.swVoice, "field 'swVoice'", Switch.class);
    swVoiceView = view;
    // DebouncingOnClickListener drops repeat clicks that come in too quickly. The performClick
    // issued by the activity's touch listener also passes through here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swToast, "field 'swToast' and method 'onClick'");
    target.swToast = Utils.castView(view, R.id.swToast, "field 'swToast'", Switch.class);
    swToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swWaterMark, "field 'swWaterMark' and method 'onClick'");
    target.swWaterMark = Utils.castView(view, R.id.swWaterMark, "field 'swWaterMark'", Switch.class);
    swWaterMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swMuteSets, "field 'swMuteSets' and method 'onClick'");
    target.swMuteSets = Utils.castView(view, R.id.swMuteSets, "field 'swMuteSets'", Switch.class);
    swMuteSetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swLock, "field 'swLock' and method 'onClick'");
    target.swLock = Utils.castView(view, R.id.swLock, "field 'swLock'", Switch.class);
    swLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swAudioMode, "field 'swAudioMode' and method 'onClick'");
    target.swAudioMode = Utils.castView(view, R.id.swAudioMode, "field 'swAudioMode'", Switch.class);
    swAudioModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swAudioDisplay, "field 'swAudioDisplay' and method 'onClick'");
    target.swAudioDisplay = Utils.castView(view, R.id.swAudioDisplay, "field 'swAudioDisplay'", Switch.class);
    swAudioDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are bound as fields only and get no click listener.
    target.llMtSets = Utils.findRequiredViewAsType(source, R.id.llMtSets, "field 'llMtSets'", LinearLayout.class);
    target.tvSdkVersion = Utils.findRequiredViewAsType(source, R.id.tvSdkVersion, "field 'tvSdkVersion'", TextView.class);
    target.tvAutoMute = Utils.findRequiredViewAsType(source, R.id.tvAutoMute, "field 'tvAutoMute'", TextView.class);
    // The two rows get a click listener but no field, so the activity reaches them only through
    // onClick.
    view = Utils.findRequiredView(source, R.id.llAutoMute, "method 'onClick'");
    llAutoMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNetwork, "method 'onClick'");
    llNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingSetsActivity target = this.target;
    // Guards against a second call, since target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swVoice = null;
    target.swToast = null;
    target.swWaterMark = null;
    target.swMuteSets = null;
    target.swLock = null;
    target.swAudioMode = null;
    target.swAudioDisplay = null;
    target.llMtSets = null;
    target.tvSdkVersion = null;
    target.tvAutoMute = null;

    // Removing each listener stops later clicks from reaching an activity whose fields are now
    // null.
    swVoiceView.setOnClickListener(null);
    swVoiceView = null;
    swToastView.setOnClickListener(null);
    swToastView = null;
    swWaterMarkView.setOnClickListener(null);
    swWaterMarkView = null;
    swMuteSetsView.setOnClickListener(null);
    swMuteSetsView = null;
    swLockView.setOnClickListener(null);
    swLockView = null;
    swAudioModeView.setOnClickListener(null);
    swAudioModeView = null;
    swAudioDisplayView.setOnClickListener(null);
    swAudioDisplayView = null;
    llAutoMuteView.setOnClickListener(null);
    llAutoMuteView = null;
    llNetworkView.setOnClickListener(null);
    llNetworkView = null;
  }
}
