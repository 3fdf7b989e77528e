/*
 * Receives the confirmed time and the submit button view that was clicked.
 */
package com.ys7.ezm.ui.widget.picker.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
