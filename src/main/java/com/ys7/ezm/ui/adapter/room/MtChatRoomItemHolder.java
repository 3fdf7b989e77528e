package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * @ClassName MtChatRoomItemHolder
 */
public class MtChatRoomItemHolder extends YsRvBaseHolder<MtChatRoomItemDTO> {
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    public MtChatRoomItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtChatRoomItemDTO data) {
        // A message without a private target is public
        if(TextUtils.isEmpty(data.getData().targetId)){
            tvNickname.setText(data.getData().senderName);
            tvMessage.setText(data.getData().message);
        }else{
            // Only the sender and the target may read a private message; anyone else sees fixed
            // placeholder texts instead of names and body. A readable one shows the target name
            // through the format string.
            if(data.getData().isSelf || TextUtils.equals(data.getData().targetId, EzmHelper.getInstance().getAccountData().account.id)){
                tvNickname.setText(String.format(context.getResources().getString(R.string.ys_mt_room_chat_private_format),data.getData().targetName));
                tvMessage.setText(data.getData().message);
            }else{
                tvNickname.setText(R.string.ys_mt_room_chat_private);
                tvMessage.setText(R.string.ys_mt_room_chat_private_msg);
            }
        }
    }

}
