/*
 * Connects a BeautySeekBarHolder to its layout: the constructor finds five views inside the given
 * root by id and stores each one, cast to its widget type, in the holder's fields. unbind later
 * clears those same fields. A missing or wrongly typed view makes the lookup throw, and the
 * message names the field.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class BeautySeekBarHolder_ViewBinding implements Unbinder {
  private BeautySeekBarHolder holder;

  public BeautySeekBarHolder_ViewBinding(BeautySeekBarHolder holder, View sources) {
    this.holder = holder;

    holder.ivProgress = Utils.findRequiredViewAsType(sources, R.id.ivProgress, "field 'ivProgress'", ImageView.class);
    holder.ivIndicatorDefault = Utils.findRequiredViewAsType(sources, R.id.ivIndicatorDefault, "field 'ivIndicatorDefault'", ImageView.class);
    holder.tvProgress = Utils.findRequiredViewAsType(sources, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    holder.seekBar = Utils.findRequiredViewAsType(sources, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    holder.flProgress = Utils.findRequiredViewAsType(sources, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BeautySeekBarHolder holder = this.holder;
    // A second unbind finds the holder already cleared and throws, so each binding can be released
    // only once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivProgress = null;
    holder.ivIndicatorDefault = null;
    holder.tvProgress = null;
    holder.seekBar = null;
    holder.flProgress = null;
  }
}
