/*
 * Collects time picker settings through chained setters that return this, and build passes them in
 * one call to a new TimePickerView.
 */
package com.ys7.ezm.ui.widget.picker.pickerview.builder;

import android.content.Context;

import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.ys7.ezm.ui.widget.picker.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器的构建者
 */
public class TimePickerBuilder {

    private Context context;
    private OnTimeSelectListener listener;
    /**
     * Null shows all six wheels; otherwise it needs six entries, in the order year, month, day,
     * hour, minute, second.
     */
    private boolean[] type;
    /**
     * Stays null unless setLabel is called, and the picker then shows bare numbers.
     */
    private String[] labels;
    /**
     * Null selects the current time when the picker is built.
     */
    private Calendar date;
    /**
     * A null start makes the year range begin at the current year; a null end makes it run ten
     * years past the first year. The picker also raises a confirmed time earlier than startDate to
     * startDate.
     */
    private Calendar startDate;
    private Calendar endDate;
    private String title;
    private boolean isDialog;
    private boolean outSideCancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 依次为年、月、日、时、分、秒是否显示
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * 打开时选中的时间
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * 可选的时间范围，为 null 的一端不限
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, labels, date, startDate, endDate, title, isDialog, outSideCancelable);
    }
}
