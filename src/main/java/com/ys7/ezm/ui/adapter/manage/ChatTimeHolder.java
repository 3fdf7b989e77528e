/*
 * Shows a chat timestamp as a 24-hour HH:mm label.
 */
package com.ys7.ezm.ui.adapter.manage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.util.DateTimeUtil;

public class ChatTimeHolder extends YsRvBaseHolder<ChatTimeDTO> {

    @BindView(R2.id.tvTime)
    TextView tvTime;

    public ChatTimeHolder(View itemView,Context context) {
        super(itemView,context);
    }

    @Override
    public void setData(ChatTimeDTO dataDto) {

        // The Long is used as milliseconds with no scaling, unlike the seconds values in the home
        // rows. A null value throws when it is unboxed.
        tvTime.setText(DateTimeUtil.formatMillis(dataDto.getData().longValue(),"HH:mm"));

    }


}
