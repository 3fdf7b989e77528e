/*
 * Gives typed access to the ezm_layout_chat_input_light layout: an edit field and two text views
 * under a LinearLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * each child by id, throws on the first one it cannot find, and otherwise returns a holder of
 * final references.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmLayoutChatInputLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrivate;

  private EzmLayoutChatInputLightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvNickName, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvNickName = tvNickName;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutChatInputLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither sized by a container nor attached, so the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutChatInputLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the addView below is the only attach step;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ezm_layout_chat_input_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutChatInputLightBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // Order of checks is etInput, tvNickName, tvPrivate; the error always reports the first absent
    // id in that order.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast even after all
      // children were found.
      return new EzmLayoutChatInputLightBinding((LinearLayout) rootView, etInput, tvNickName,
          tvPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
