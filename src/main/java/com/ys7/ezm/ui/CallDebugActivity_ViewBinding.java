/*
 * Binds a CallDebugActivity to its layout. The one-argument constructor searches from the window's
 * decor view. The main constructor fills etRoomNo and swCallMode by id and routes btnEnterRoom
 * clicks to onViewClicked. unbind clears the fields and detaches the click listener.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class CallDebugActivity_ViewBinding implements Unbinder {
  private CallDebugActivity activity;

  private View enterRoomView;

  public CallDebugActivity_ViewBinding(CallDebugActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public CallDebugActivity_ViewBinding(final CallDebugActivity activity, View sources) {
    this.activity = activity;

    View view;
    activity.etRoomNo = Utils.findRequiredViewAsType(sources, R.id.etRoomNo, "field 'etRoomNo'", EditText.class);
    activity.swCallMode = Utils.findRequiredViewAsType(sources, R.id.swCallMode, "field 'swCallMode'", Switch.class);
    view = Utils.findRequiredView(sources, R.id.btnEnterRoom, "method 'onViewClicked'");
    enterRoomView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CallDebugActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.etRoomNo = null;
    activity.swCallMode = null;

    enterRoomView.setOnClickListener(null);
    enterRoomView = null;
  }
}
