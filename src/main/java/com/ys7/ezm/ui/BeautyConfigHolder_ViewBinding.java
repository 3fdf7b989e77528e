/*
 * Wires a BeautyConfigHolder to its tab strip, pager, seek bar container and reset label inside
 * source, and routes clicks on the reset label to the holder's onClick. unbind clears the four
 * fields and detaches the click listener, and it may be called only once.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ys7.ezm.R;

public class BeautyConfigHolder_ViewBinding implements Unbinder {
  private BeautyConfigHolder target;

  private View viewTvReset;

  public BeautyConfigHolder_ViewBinding(final BeautyConfigHolder target, View source) {
    this.target = target;

    target.viewSeekBar = Utils.findRequiredView(source, R.id.viewSeekBar, "field 'viewSeekBar'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The reset view is also kept in viewTvReset, so unbind can remove its listener after the
    // target's field is cleared.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    // A debounced listener, so a burst of rapid taps on reset reaches onClick once rather than
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BeautyConfigHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSeekBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvReset = null;

    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
