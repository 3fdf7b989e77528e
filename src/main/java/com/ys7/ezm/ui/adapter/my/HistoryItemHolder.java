/*
 * Fills one history row from a conference log entry and opens the detail screen when the row is
 * tapped. setData first stores the item. It then turns the conference's begin and end times, which
 * are in seconds, into a date and an hour range, picks a type label, and fills in the title and
 * room number. The row's context menu gets a delete entry whose item id is the holder's adapter
 * position, which lets the menu's selection handler tell which row was pressed.
 */
package com.ys7.ezm.ui.adapter.my;

import android.app.Activity;
import android.content.Context;
import android.view.ContextMenu;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtConferenceLog;
import com.ys7.ezm.ui.DetailActivity;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.util.DateTimeUtil;

/**
 * 功能描述: 历史列表
 */
public class HistoryItemHolder extends YsRvBaseHolder<HistoryItemDTO> {
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.tvId)
    TextView tvId;
    @BindView(R2.id.clRoot)
    ConstraintLayout clRoot;
    /**
     * Set by setData and read by onClick, so a tap opens the conference of the item currently
     * bound.
     */
    private HistoryItemDTO historyItemDTO;

    public HistoryItemHolder(View itemView, Context context) {
        super(itemView, context);
        clRoot.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // The adapter position is read when the menu opens, not at construction, and is
                // used as the menu item id so the selected entry identifies its row.
                menu.add(0, getAdapterPosition(), 0, R.string.ys_mt_history_delete);
            }
        });
    }

    @Override
    public void setData(HistoryItemDTO itemDTO) {
        this.historyItemDTO = itemDTO;
        MtConferenceLog historyItemDTOData = itemDTO.getData();
        MtConference conf = historyItemDTOData.conf;
        // Times are stored in seconds and scaled to milliseconds; the 1000L literal makes the
        // product a long so it cannot overflow int. Example: 3600 s becomes 3600000 ms.
        String startTime = DateTimeUtil.formatMillis(conf.begin_time * 1000L, "HH:mm");
        String endTime = DateTimeUtil.formatMillis(conf.end_time * 1000L, "HH:mm");
        String date = DateTimeUtil.formatMillis(conf.begin_time * 1000L, "yyyy-MM-dd");
        // The date is taken from the begin time only, so the text reads as the date followed by a
        // range such as 09:00-10:30, even when the end falls on another day.
        String time = date + " " + startTime + "-" + endTime;
        tvTime.setText(String.format(context.getResources().getString(R.string.ys_mt_history_time_format), time));

        // 1: 即时会议, 2: 预约会议
        switch (conf.type) {
            // A type value other than 1 or 2 matches no case and leaves tvType's text as it was.
            case 1:
                tvType.setText(String.format(context.getResources().getString(R.string.ys_mt_history_type_format), context.getResources().getString(R.string.ys_mt_reserve_type_immediate)));
                break;
            case 2:
                tvType.setText(String.format(context.getResources().getString(R.string.ys_mt_history_type_format), context.getResources().getString(R.string.ys_mt_reserve_type_reserve)));
                break;
        }

        tvTitle.setText(String.format(context.getResources().getString(R.string.ys_mt_history_title_format), conf.title));
        tvId.setText(String.format(context.getResources().getString(R.string.ys_mt_history_id_format), conf.room.no));
    }
    
    @OnClick(R2.id.clRoot)
    public void onClick() {
        // The holder's context must be an Activity for this cast to succeed; the conference of the
        // last bound item is passed on.
        DetailActivity.start((Activity) context,historyItemDTO.getData().conf);
    }
}
