/*
 * Shows how many members are invited. A tap opens the member list screen for a result with request
 * code 2.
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
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.MemberListActivity;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class InviteHolder extends YsRvBaseHolder<InviteDTO> {

    @BindView(R2.id.tvCount)
    TextView tvCount;
    /**
     * Set by setData and read by onClick, so a tap acts on the row currently bound.
     */
    InviteDTO dto;

    public InviteHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(InviteDTO inviteDTO) {
        this.dto = inviteDTO;
        tvCount.setText(String.format(context.getResources().getString(R.string.ys_mt_reserve_invite_count_format),
                inviteDTO.getMemberCount() + ""));
    }

    @OnClick({R2.id.llInvite})
    public void onClick(View v) {
        MtConference conference = null;
        if (v.getId() == R.id.llInvite) {
            // The conference is passed only when it already has an id. For a conference without an
            // id, null goes to the member list along with the members.
            if (!TextUtils.isEmpty(dto.getData().id)) {
                conference = dto.getData();
            }
            MemberListActivity.startForResult((Activity) context, conference, dto.getMembers(), 2);
        }
    }
}
