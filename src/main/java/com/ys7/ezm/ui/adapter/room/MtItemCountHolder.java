/*
 * Shows a count line: setData puts the item's data into the count format string from resources and
 * sets the result on the single text view.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class MtItemCountHolder extends YsRvBaseHolder<MItemCountDTO> {
    @BindView(R2.id.tvListCount)
    TextView tvListCount;

    @Override
    public void setData(MItemCountDTO item) {
        // The resource's placeholder must accept whatever getData returns, since String.format
        // checks the argument against the specifier.
        tvListCount.setText(String.format(context.getResources().getString(R.string.ys_mt_detail_list_count_format), item.getData()));
    }

    public MtItemCountHolder(View view, Context context) {
        super(view, context);
    }
}
