/*
 * Row holder for a fixed spacer view. It shows no data.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.content.Context;
import android.view.View;
import android.widget.Space;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * 包名: com.ys7.ezm.ui.adapter.detail
 */

public class SpaceHolder extends YsRvBaseHolder<SpaceDTO> {

    @BindView(R2.id.space)
    Space space;

    public SpaceHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(SpaceDTO spaceDTO) {

    }
}
