/*
 * Shows a ChatBean's sender name and message and toggles tvSend and tvPrivate together, based on
 * targetId. It has no null-field guard, so it must only be bound while ButterKnife bindings are
 * live.
 */
package com.ys7.ezm.ui.adapter.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class ChatSelfHolder extends YsRvBaseHolder<ChatSelfDTO> {

    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvMsg)
    TextView tvMsg;
    @BindView(R2.id.tvSend)
    TextView tvSend;
    @BindView(R2.id.tvPrivate)
    TextView tvPrivate;

    public ChatSelfHolder(View itemView,Context context) {
        super(itemView,context);
    }

    @Override
    public void setData(ChatSelfDTO dataDto) {

        tvName.setMaxWidth(dataDto.getMaxWidth());
        tvName.setText(((ChatBean) dataDto.getData()).senderName);

        // A null or empty targetId hides both labels and any other value shows both, so the two
        // labels always share one visibility.
        if(TextUtils.isEmpty(((ChatBean) dataDto.getData()).targetId)){
            tvSend.setVisibility(View.GONE);
            tvPrivate.setVisibility(View.GONE);
        }else{
            tvSend.setVisibility(View.VISIBLE);
            tvPrivate.setVisibility(View.VISIBLE);
        }
        tvMsg.setText(((ChatBean) dataDto.getData()).message);

    }


}
