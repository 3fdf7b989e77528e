/*
 * Shows a conference's start time in a list row and lets the user change it with a date-time
 * picker. setData stores the DTO and fills the label. A tap on the row opens a picker seeded from
 * that DTO, and a confirmed choice is written back into the same conference bean as seconds and
 * shown in the label. Clicks on the row are disabled when the DTO is not enabled.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.picker.pickerview.builder.TimePickerBuilder;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.ys7.ezm.util.AndroidUtil;
import com.ys7.ezm.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

public class BeginHolder extends YsRvBaseHolder<BeginDTO> {

    @BindView(R2.id.tvBeginTime)
    TextView tvBeginTime;

    /**
     * The DTO bound most recently. onClick and the picker callback read and write through it, so
     * they act on whichever row this recycled holder shows now.
     */
    private BeginDTO beginDTO;
    @BindView(R2.id.clRoot)
    View clRoot;

    public BeginHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(BeginDTO beginDTO) {
        this.beginDTO = beginDTO;
        if (!TextUtils.isEmpty(beginDTO.getData().id)) {
            // begin_time holds seconds and is scaled to milliseconds for formatting, so 60 becomes
            // 60000.
            tvBeginTime.setText(DateTimeUtil.formatMillis(beginDTO.getData().begin_time * 1000, "yyyy-MM-dd HH:mm"));
        } else {
            tvBeginTime.setText(DateTimeUtil.formatMillis(beginDTO.getData().begin_time * 1000, "yyyy-MM-dd HH:mm"));
        }

        clRoot.setEnabled(beginDTO.isEnabled());
    }

    @OnClick({R2.id.clRoot})
    public void onClick() {
        // The cast to Activity means this holder must be created with an activity context.
        AndroidUtil.hideKeyboard((Activity) context);

        final Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(beginDTO.getData().begin_time * 1000);
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored back as whole seconds, so the integer division drops any milliseconds in
                // the picked date.
                beginDTO.getData().begin_time = date.getTime() / 1000;
                tvBeginTime.setText(DateTimeUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
            }
        });
        // Shows year, month, day, hour and minute columns and hides seconds. The earliest
        // selectable moment is the earlier of the current start and now, so a start already in the
        // past stays selectable. The null end leaves no upper bound.
        builder.setOutSideCancelable(false)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setOutSideCancelable(false)
                .setLabel(context.getResources().getString(R.string.ys_mt_year),
                        context.getResources().getString(R.string.ys_mt_month),
                        context.getResources().getString(R.string.ys_mt_date),
                        context.getResources().getString(R.string.ys_mt_hour),
                        context.getResources().getString(R.string.ys_mt_minute),
                        context.getResources().getString(R.string.ys_mt_second))
                .setDate(selectedDate)
                .setRangDate(selectedDate.before(Calendar.getInstance()) ? selectedDate : Calendar.getInstance(), null)
                .setTitleText(context.getResources().getString(R.string.ys_mt_reserve_item_begin))
                .isDialog(true)
                .build()
                .show();
    }
}
