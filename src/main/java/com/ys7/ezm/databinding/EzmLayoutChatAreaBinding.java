/*
 * Binds the ezm_layout_chat_area layout: a FrameLayout root holding a chat list, a chat area view,
 * close and pop image views, and several frame layouts. inflate builds the tree and delegates to
 * bind. bind finds the children by ID and also casts the root itself into a container field, so
 * rootView and container refer to the same object. If any lookup misses, bind throws with the
 * missing ID's name; otherwise every public field is non-null.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmLayoutChatAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChatBackground;

  @NonNull
  public final FrameLayout flChatInputBtn;

  @NonNull
  public final FrameLayout flChatPop;

  /**
   * Not looked up by ID; bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivChatClose;

  @NonNull
  public final AppCompatImageView ivChatPop;

  /**
   * A RecyclerView with no adapter or layout manager set here; callers must supply both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvChatList;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewChatArea;

  private EzmLayoutChatAreaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChatBackground, @NonNull FrameLayout flChatInputBtn,
      @NonNull FrameLayout flChatPop, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivChatClose, @NonNull AppCompatImageView ivChatPop,
      @NonNull RecyclerView rvChatList, @NonNull View viewChatArea) {
    this.rootView = rootView;
    this.flChatBackground = flChatBackground;
    this.flChatInputBtn = flChatInputBtn;
    this.flChatPop = flChatPop;
    this.container = container;
    this.ivChatClose = ivChatClose;
    this.ivChatPop = ivChatPop;
    this.rvChatList = rvChatList;
    this.viewChatArea = viewChatArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance stored in container.
    return rootView;
  }

  @NonNull
  public static EzmLayoutChatAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutChatAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the chat area root rather than the parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ezm_layout_chat_area, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutChatAreaBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure path reports the ID that returned null.
    int id;
    missingId: {
      // The three frame layouts are checked before the root cast, so a missing flChatPop is
      // reported even when the root is not a FrameLayout.
      id = R.id.flChatBackground;
      FrameLayout flChatBackground = rootView.findViewById(id);
      if (flChatBackground == null) {
        break missingId;
      }

      id = R.id.flChatInputBtn;
      FrameLayout flChatInputBtn = rootView.findViewById(id);
      if (flChatInputBtn == null) {
        break missingId;
      }

      id = R.id.flChatPop;
      FrameLayout flChatPop = rootView.findViewById(id);
      if (flChatPop == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a field
      FrameLayout container = (FrameLayout) rootView;

      // Lookups resume after the cast; a root that is not a FrameLayout throws ClassCastException
      // before ivChatClose is checked.
      id = R.id.ivChatClose;
      AppCompatImageView ivChatClose = rootView.findViewById(id);
      if (ivChatClose == null) {
        break missingId;
      }

      id = R.id.ivChatPop;
      AppCompatImageView ivChatPop = rootView.findViewById(id);
      if (ivChatPop == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      // viewChatArea is checked last, so it is reported only when all earlier views were found.
      id = R.id.viewChatArea;
      View viewChatArea = rootView.findViewById(id);
      if (viewChatArea == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field, so both refer
      // to the same view.
      return new EzmLayoutChatAreaBinding(container, flChatBackground, flChatInputBtn,
          flChatPop, container, ivChatClose, ivChatPop, rvChatList, viewChatArea);
    }
    // Converts the missing ID into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
