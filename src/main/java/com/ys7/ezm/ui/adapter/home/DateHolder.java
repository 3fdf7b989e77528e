/*
 * Renders a DateDTO row. It converts the conference's begin_time from seconds into a Calendar,
 * then fills three views: a two-digit day, a formatted two-digit month, and either the "today"
 * label or the weekday name. The views are assigned by DateHolder_ViewBinding, so setData must
 * only run while those bindings are live.
 */
package com.ys7.ezm.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.util.DateTimeUtil;

import java.util.Calendar;

public class DateHolder extends YsRvBaseHolder<DateDTO> {

    @BindView(R2.id.tvDay)
    TextView tvDay;
    @BindView(R2.id.tvMonth)
    TextView tvMonth;
    @BindView(R2.id.tvWeek)
    TextView tvWeek;

    public DateHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(DateDTO dataDto) {

        Calendar calendar = Calendar.getInstance();
        // The 1000L literal makes the seconds-to-milliseconds product use long arithmetic. For
        // example, 3,000,000 s becomes 3,000,000,000 ms, which would overflow int.
        calendar.setTimeInMillis(((MtConference) dataDto.getData()).begin_time * 1000L);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads single digits, so day 7 shows as "07" and day 15 stays "15".
        tvDay.setText(day<10?"0"+day:String.valueOf(day));

        // Calendar.MONTH is zero-based, so March (2) becomes 3 and is then padded to "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthStr = month<10?"0"+month:month+"";

        tvMonth.setText(String.format(context.getResources().getString(R.string.ys_mt_home_item_month_format),monthStr));

        // A date falling on the current day shows the localized today string instead of a weekday
        // name.
        if(DateTimeUtil.isTodayMillis(calendar.getTimeInMillis())){
            tvWeek.setText(context.getResources().getString(R.string.ys_mt_home_item_today));
        }else {
            tvWeek.setText(DateTimeUtil.getWeekdayNameOfMillis(calendar.getTimeInMillis()));
        }

    }


}
