/*
 * Shows the current-talker line: setData puts the item's string into the single text view
 * unchanged, so the caller must build the final text.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class MtTalkingHolder extends YsRvBaseHolder<MtTalkingDTO> {
    @BindView(R2.id.tvTalkingFormat)
    TextView tvTalkingFormat;

    @Override
    public void setData(MtTalkingDTO item) {
        tvTalkingFormat.setText(item.getData());
    }

    public MtTalkingHolder(View view, Context context) {
        super(view, context);
    }
}
