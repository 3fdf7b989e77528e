/*
 * Renders one conference row and handles taps on it. setData fills the title, the start and end
 * times, the room number and a state badge. It also stores the DTO so the root view's click
 * handler can route on the same state: state 1 opens the meeting room through EzmSDK, while states
 * 2 and 3 open DetailActivity. onClick reads the stored DTO, so setData must have run for this
 * holder before any tap, and the holder's context must be an activity.
 */
package com.ys7.ezm.ui.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.DetailActivity;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.util.DateTimeUtil;

public class ShortCutHolder extends YsRvBaseHolder<ShortCutDTO> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.tvId)
    TextView tvId;

    /**
     * Last bound item; onClick reads it because the click callback carries no row data.
     */
    private ShortCutDTO shortCutDTO;

    public ShortCutHolder(View itemView,Context context) {
        super(itemView,context);
    }

    @Override
    public void setData(final ShortCutDTO dataDto) {
        this.shortCutDTO = dataDto;

        // TextView.setMaxWidth takes pixels, so the DTO's width must already be in pixels.
        tvTitle.setMaxWidth(dataDto.getMaxWidth());
        tvTitle.setText(((MtConference) dataDto.getData()).title);

        // Both times are seconds scaled to milliseconds and formatted as 24-hour HH:mm, then
        // placed into the time format string, e.g. 09:00 and 10:30.
        tvTime.setText(String.format(context.getResources().getString(R.string.ys_mt_home_item_time_format),
                DateTimeUtil.formatMillis(((MtConference) dataDto.getData()).begin_time * 1000L,"HH:mm"),
                DateTimeUtil.formatMillis(((MtConference) dataDto.getData()).end_time * 1000L,"HH:mm")));

        tvId.setText(String.format(context.getResources().getString(R.string.ys_mt_home_item_id_format),((MtConference) dataDto.getData()).room.no));

        // A state outside 1 to 3 leaves the badge's background, color and text as they were from
        // this recycled holder's previous binding.
        switch (((MtConference) dataDto.getData()).state) {
            // 1=进行中，2=预约中，3=已结束
            case 1:
                tvState.setBackgroundResource(R.drawable.ys_mt_home_shape_ing);
                tvState.setTextColor(context.getResources().getColor(R.color.ezm_home_mt_ing));
                tvState.setText(R.string.ys_mt_home_item_state_ing);
                break;
            case 2:
                tvState.setBackgroundResource(R.drawable.ys_mt_home_shape_pre);
                tvState.setTextColor(context.getResources().getColor(R.color.ezm_home_mt_pre));
                tvState.setText(R.string.ys_mt_home_item_state_pre);
                break;
            case 3:
                tvState.setBackgroundResource(R.drawable.ys_mt_home_shape_end);
                tvState.setTextColor(context.getResources().getColor(R.color.ezm_home_mt_end));
                tvState.setText(R.string.ys_mt_home_item_state_end);
                break;
        }

    }

    @OnClick(R2.id.clRoot)
    public void onClick() {

        switch (((MtConference) shortCutDTO.getData()).state) {
            // 1=进行中，2=预约中，3=已结束
            case 1:
                // Passes the room number and the username returned by the registered EzmListener.
                // For this state the context must be a YsBaseActivity, or the cast fails.
                EzmSDK.with(EzmHelper.getInstance().getToken()).openRoomPage(
                        (YsBaseActivity) context,((MtConference) shortCutDTO.getData()).room.no,
                        EzmSDK.getEzmListener().requestUsername(),
                        null,
                        true,
                        false,
                        null,
                        null);
                break;
            case 2:
                // States 2 and 3 take the same path and open the detail screen for this
                // conference.
                DetailActivity.start((Activity) context,shortCutDTO.getData());
                break;
            case 3:
                DetailActivity.start((Activity) context,shortCutDTO.getData());
                break;
        }

    }

}
