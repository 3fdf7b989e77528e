/*
 * Called by OptionsPickerView once its custom layout is inflated.
 */
package com.ys7.ezm.ui.widget.picker.pickerview.listener;

import android.view.View;

/**
 * 自定义布局加载后回调，在这里给布局里的按钮设置点击事件
 */
public interface CustomListener {
    void customLayout(View v);
}
