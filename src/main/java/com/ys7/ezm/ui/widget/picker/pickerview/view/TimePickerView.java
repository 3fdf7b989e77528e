/*
 * Builds a six-wheel date and time picker inside the base dialog. The constructor sets each
 * wheel's range, label and visibility, selects the start values, and links year and month changes
 * to updateDays so the day wheel's maximum follows the month. On submit, getSelectedTime turns the
 * visible wheel values into a Calendar, raised to startDate if earlier, and the listener gets its
 * Date before the dialog closes.
 */
package com.ys7.ezm.ui.widget.picker.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ys7.ezm.databinding.EzmWidgetIncludePickerviewTopbarBinding;
import com.ys7.ezm.databinding.EzmWidgetPickerviewTimeBinding;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.ys7.ezm.ui.widget.picker.wheelview.view.WheelView;

import java.util.Calendar;

/**
 * 时间选择器：年、月、日、时、分、秒六个滚轮，type 决定显示哪几个，label 为各滚轮的单位；
 * 确定时把选中的时间（不早于 startDate）交给 OnTimeSelectListener
 */
public class TimePickerView extends BasePickerView {

    /**
     * Calendar field for each wheel, in the same order as wheels, ranges, labels and type.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private WheelView[] wheels;
    private Calendar startDate;

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type, final String[] labels,
                          Calendar date, Calendar startDate, Calendar endDate, String title,
                          boolean isDialog, boolean outSideCancelable) {
        super(context, isDialog, outSideCancelable);
        this.startDate = startDate;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        getDialogContainerLayout().addView(content);
        final EzmWidgetIncludePickerviewTopbarBinding topBar = EzmWidgetIncludePickerviewTopbarBinding.inflate(LayoutInflater.from(context), content, true);
        EzmWidgetPickerviewTimeBinding time = EzmWidgetPickerviewTimeBinding.inflate(LayoutInflater.from(context), content, true);
        wheels = new WheelView[]{time.yearWheel, time.monthWheel, time.dayWheel, time.hourWheel, time.minWheel, time.secondWheel};
        topBar.tvTitle.setText(title);

        Calendar now = Calendar.getInstance();
        int fromYear = (startDate != null ? startDate : now).get(Calendar.YEAR);
        // Years run from startDate's year, or the current year, to endDate's year or ten years
        // later; month is shown as 1 to 12 and mapped to Calendar's zero-based month in
        // getSelectedTime.
        int toYear = endDate != null ? endDate.get(Calendar.YEAR) : fromYear + 10;
        int[][] ranges = {{fromYear, toYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        Calendar selected = date != null ? date : now;
        for (int i = 0; i < wheels.length; i++) {
            // When labels is given it needs an entry for each of the six wheels; the formatter
            // appends it, so value 5 with label "m" shows as 5m.
            final String label = labels != null ? labels[i] : "";
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            // A null type shows every wheel; otherwise type[i] decides, and type needs six
            // entries.
            wheels[i].setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setValue(selected.get(Calendar.YEAR));
        wheels[1].setValue(selected.get(Calendar.MONTH) + 1);
        // Runs after the month is set and before the day, so the day wheel's maximum matches the
        // selected month when the day value is applied.
        updateDays();
        wheels[2].setValue(selected.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(selected.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(selected.get(Calendar.MINUTE));
        wheels[5].setValue(selected.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        // Year is linked too because February's length depends on whether the year is a leap year.
        wheels[0].setOnValueChangedListener(monthChanged);
        wheels[1].setOnValueChangedListener(monthChanged);

        topBar.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        topBar.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeSelect(getSelectedTime().getTime(), v);
                }
                dismiss();
            }
        });
    }

    /**
     * 日的范围随年、月变化（如二月只到 28 或 29 日）
     */
    private void updateDays() {
        // clear drops the current time fields so only year, month and day 1 are set; a leap year
        // with month wheel 2 becomes MONTH 1 and gives a maximum of 29.
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar getSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < wheels.length; i++) {
            // Hidden wheels leave their field unset, so after clear it takes Calendar's default,
            // for example 0 seconds when the seconds wheel is hidden.
            if (wheels[i].getVisibility() == View.VISIBLE) {
                calendar.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (startDate != null && calendar.before(startDate)) {
            // Returns the startDate object that was passed in, not a copy.
            return startDate;
        }
        return calendar;
    }
}
