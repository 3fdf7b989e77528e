/*
 * Row bound to EmptyDTO that offers two buttons: the join button only shows a toast, and the
 * create button opens OrgCreateCropActivity.
 */
package com.ys7.ezm.org.ui.adapter;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.util.UIUtil;

public class EmptyHolder extends YsRvBaseHolder<EmptyDTO> {

    public EmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(EmptyDTO data) {
    }

    @OnClick({R2.id.btnJoin, R2.id.btnCreate})
    public void onClick(View view) {
        // Uses an if chain on R.id because library R ids are not compile-time constants.
        int i = view.getId();
        if (i == R.id.btnJoin) {
            // No request is made; the user sees only the ezm_org_join_toast message.
            UIUtil.showShortToastResId(R.string.ezm_org_join_toast);
        } else if (i == R.id.btnCreate) {
            OrgCreateCropActivity.start(context);
        }
    }
}
