/*
 * Gives typed access to the views of the ezm_layout_chat_input_dark layout: one edit field, two
 * text views and the root LinearLayout. Both inflate overloads end in bind. bind finds each
 * required child by id and stops with an exception naming the first one that is absent. Otherwise
 * it builds a holder whose fields are final and set once in the private constructor.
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

public final class EzmLayoutChatInputDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputEdit;

  /**
   * This is not a separate child: bind fills it by casting rootView itself, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvInputNickName;

  @NonNull
  public final TextView tvInputPrivate;

  private EzmLayoutChatInputDarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputEdit, @NonNull LinearLayout layout,
      @NonNull TextView tvInputNickName, @NonNull TextView tvInputPrivate) {
    this.rootView = rootView;
    this.etInputEdit = etInputEdit;
    this.layout = layout;
    this.tvInputNickName = tvInputNickName;
    this.tvInputPrivate = tvInputPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutChatInputDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutChatInputDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while false defers attaching
    // so it happens at most once, just below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_layout_chat_input_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutChatInputDarkBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // Lookups run as etInputEdit, tvInputNickName, tvInputPrivate, so when several are absent the
    // message names the earliest.
    missingId: {
      id = R.id.etInputEdit;
      EditText etInputEdit = rootView.findViewById(id);
      if (etInputEdit == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvInputNickName;
      TextView tvInputNickName = rootView.findViewById(id);
      if (tvInputNickName == null) {
        break missingId;
      }

      id = R.id.tvInputPrivate;
      TextView tvInputPrivate = rootView.findViewById(id);
      if (tvInputPrivate == null) {
        break missingId;
      }

      return new EzmLayoutChatInputDarkBinding((LinearLayout) rootView, etInputEdit, layout,
          tvInputNickName, tvInputPrivate);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
