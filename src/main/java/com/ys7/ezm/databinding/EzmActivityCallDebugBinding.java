/*
 * Holds the views of the call debug screen: an enter-room button, a room number field, a call mode
 * switch and a title bar. inflate creates the layout and passes its root to bind. bind resolves
 * each view by id, returns a binding rooted at the LinearLayout it was given, and throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityCallDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button enterRoomButton;

  @NonNull
  public final EditText roomNoInput;

  @NonNull
  public final Switch callModeSwitch;

  /**
   * findViewById's generic result is cast to MtTitleBar on assignment, so a view of another class
   * under titleBar fails with ClassCastException in bind.
   */
  @NonNull
  public final MtTitleBar titleBar;

  private EzmActivityCallDebugBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button enterRoomButton, @NonNull EditText roomNoInput,
      @NonNull Switch callModeSwitch, @NonNull MtTitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.enterRoomButton = enterRoomButton;
    this.roomNoInput = roomNoInput;
    this.callModeSwitch = callModeSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmActivityCallDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityCallDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root, not the parent, so bind always gets the screen's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.ezm_activity_call_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityCallDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip the constructor call. id keeps the last id tried, for
    // example R.id.etRoomNo, and the throw turns it into a resource name.
    missingId: {
      id = R.id.btnEnterRoom;
      Button enterRoomButton = rootView.findViewById(id);
      if (enterRoomButton == null) {
        break missingId;
      }

      id = R.id.etRoomNo;
      EditText roomNoInput = rootView.findViewById(id);
      if (roomNoInput == null) {
        break missingId;
      }

      id = R.id.swCallMode;
      Switch callModeSwitch = rootView.findViewById(id);
      if (callModeSwitch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new EzmActivityCallDebugBinding((LinearLayout) rootView, enterRoomButton, roomNoInput,
          callModeSwitch, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
