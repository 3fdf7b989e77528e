package com.ys7.ezm.ui.widget.picker.pickerview.listener;

import android.view.View;

/**
 * options1..3 为各列选中的位置，v 为 show(View) 时传入的控件（show() 时为 null）
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
