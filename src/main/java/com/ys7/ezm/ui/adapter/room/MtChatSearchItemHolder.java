/*
 * Shows one search result with its nickname and avatar, and passes taps back through the dto's
 * listener. The click handler reads the dto saved by the last bind, so setData must run before any
 * tap.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ys7.ezm.R;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.MeetingUtil;

/**
 * @ClassName MtChatSearchItemHolder
 */
public class MtChatSearchItemHolder extends YsRvBaseHolder<MtChatSearchItemDTO> {
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.ivAvatar)
    TextCircleImageView ivAvatar;
    /**
     * Null until the first bind; onClick uses it.
     */
    private MtChatSearchItemDTO mtChatSearchItemDTO;

    public MtChatSearchItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtChatSearchItemDTO data) {
        this.mtChatSearchItemDTO = data;

        String nickname = data.getData().getNickname();

        Glide.with(context).clear(ivAvatar);
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(nickname);
        // The portrait URL comes from a helper given the whole account. When it returns empty, the
        // avatar shows only the nickname text, since the old image was cleared above.
        String portrait = MeetingUtil.getAccountPortrait(data.getData());
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(context).load(portrait).into(ivAvatar);
        }

        tvMemberName.setText(nickname);
    }

    @OnClick(R.id.llItemParent)
    public void onClick() {
        // Passes the bound account to the search listener; it throws if no dto was bound or the
        // listener is null.
        mtChatSearchItemDTO.getSearchListener().onAccountSelected(mtChatSearchItemDTO.getData());
    }
}
