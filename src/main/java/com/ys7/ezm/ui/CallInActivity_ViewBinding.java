/*
 * Binds a CallInActivity to its layout. The constructors find the name, title, tip, avatar and
 * root container views by id. They wire four clickable views (hang up, video answer, audio answer,
 * minimize) to the single onViewClicked handler and keep each of them in a field. unbind reverses
 * all of this: it clears the activity's view fields and removes the four click listeners.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class CallInActivity_ViewBinding implements Unbinder {
  private CallInActivity activity;

  private View hangUpView;
  private View videoInView;
  private View audioInView;
  private View scaleView;

  public CallInActivity_ViewBinding(CallInActivity activity) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole content.
    this(activity, activity.getWindow().getDecorView());
  }

  public CallInActivity_ViewBinding(final CallInActivity activity, View sources) {
    this.activity = activity;

    View view;
    activity.tvName = Utils.findRequiredViewAsType(sources, R.id.tvName, "field 'tvName'", TextView.class);
    activity.tvCallInTitle = Utils.findRequiredViewAsType(sources, R.id.tvCallInTitle, "field 'tvCallInTitle'", TextView.class);
    activity.tvTip = Utils.findRequiredViewAsType(sources, R.id.tvTip, "field 'tvTip'", TextView.class);
    activity.ivAvatar = Utils.findRequiredViewAsType(sources, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
    activity.flRoot = Utils.findRequiredViewAsType(sources, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    view = Utils.findRequiredView(sources, R.id.llHangUp, "method 'onViewClicked'");
    hangUpView = view;
    // All four listeners debounce, so rapid taps are dropped before they reach the handler. The
    // activity's isEntering flag then blocks a second answer or hang-up once the first one has
    // gone through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(sources, R.id.llVideoIn, "method 'onViewClicked'");
    videoInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(sources, R.id.llAudioIn, "method 'onViewClicked'");
    audioInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(sources, R.id.ivScale, "method 'onViewClicked'");
    scaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CallInActivity activity = this.activity;
    // Releasing twice throws, because the first call clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvName = null;
    activity.tvCallInTitle = null;
    activity.tvTip = null;
    activity.ivAvatar = null;
    activity.flRoot = null;

    // Removing the listeners stops clicks from reaching an activity that is being torn down.
    hangUpView.setOnClickListener(null);
    hangUpView = null;
    videoInView.setOnClickListener(null);
    videoInView = null;
    audioInView.setOnClickListener(null);
    audioInView = null;
    scaleView.setOnClickListener(null);
    scaleView = null;
  }
}
