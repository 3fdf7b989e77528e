/*
 * Connects ChatListFragment's views to its fields and sends taps on the nickname label to onClick.
 * The constructor looks up recyclerView, etInput, tvPrivate and tvNickName in the given root and
 * fails if any of them is missing or has the wrong type. Only the nickname view is kept, because
 * it is the only one with a listener that unbind must clear.
 */
package com.ys7.ezm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  private View tvNickNameView;

  public ChatListFragment_ViewBinding(final ChatListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tvPrivate, "field 'tvPrivate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNickName, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = Utils.castView(view, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive close together, so the
    // dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etInput = null;
    target.tvPrivate = null;
    target.tvNickName = null;

    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
  }
}
