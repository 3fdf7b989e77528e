/*
 * Shows a ChatBean's sender name and message text, plus a private marker when the message has a
 * targetId.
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

public class ChatOtherHolder extends YsRvBaseHolder<ChatOtherDTO> {

    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvMsg)
    TextView tvMsg;
    @BindView(R2.id.tvPrivate)
    TextView tvPrivate;

    public ChatOtherHolder(View itemView, Context context) {
        super(itemView,context);
    }

    @Override
    public void setData(ChatOtherDTO dataDto) {

        // Returns without drawing while the view fields are null, which is their state before
        // binding and after unbind clears them.
        if(tvName == null){
            return;
        }

        tvName.setMaxWidth(dataDto.getMaxWidth());
        tvName.setText(((ChatBean) dataDto.getData()).senderName);
        tvMsg.setText(((ChatBean) dataDto.getData()).message);

        // TextUtils.isEmpty treats both null and "" as no target, which hides the marker; any
        // other targetId shows it.
        tvPrivate.setVisibility(TextUtils.isEmpty(((ChatBean) dataDto.getData()).targetId) ? View.GONE : View.VISIBLE);

    }


}
