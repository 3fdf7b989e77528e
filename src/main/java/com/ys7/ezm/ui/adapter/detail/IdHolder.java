/*
 * Fills a list row with the number of the conference's room.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class IdHolder extends YsRvBaseHolder<IdDTO> {

    @BindView(R2.id.tvId)
    TextView tvId;

    public IdHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(IdDTO idDTO) {
        // Reads room.no directly, so the bean's room must be non-null when bound.
        tvId.setText(idDTO.getData().room.no);
    }
}
