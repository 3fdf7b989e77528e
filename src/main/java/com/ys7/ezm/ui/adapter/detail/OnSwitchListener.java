/*
 * Callback that switch rows use to report the switch's new checked state.
 */
package com.ys7.ezm.ui.adapter.detail;

public interface OnSwitchListener
{
    void onSwitchChanged(boolean ischecked);
}
