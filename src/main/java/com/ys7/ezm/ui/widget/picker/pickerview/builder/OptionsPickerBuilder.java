/*
 * Collects options picker settings through chained setters that return this and hands them
 * unchanged to a new OptionsPickerView in build.
 */
package com.ys7.ezm.ui.widget.picker.pickerview.builder;

import android.content.Context;

import com.ys7.ezm.ui.widget.picker.pickerview.listener.CustomListener;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ys7.ezm.ui.widget.picker.pickerview.view.OptionsPickerView;

/**
 * 条件选择器的构建者
 */
public class OptionsPickerBuilder {

    private Context context;
    private OnOptionsSelectListener listener;
    /**
     * OptionsPickerView inflates this resource and looks up its wheels by id, so setLayoutRes
     * comes before build.
     */
    private int layoutRes;
    private CustomListener customListener;
    private boolean isDialog;
    /**
     * True by default, so a touch outside the dialog closes the picker unless turned off.
     */
    private boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 自定义布局，须含 id 为 options1、options2、options3 的 WheelView
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /**
     * Each call creates a new view and dialog; T is the element type of the lists later passed to
     * setPicker.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(context, listener, layoutRes, customListener, isDialog, outSideCancelable);
    }
}
