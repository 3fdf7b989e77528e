/*
 * Shows one raise-hand request in a list and turns the host's answer into an event. setData stores
 * the item and resets the avatar to the nickname text. It loads a portrait through Glide when one
 * exists and fills a formatted prompt with the nickname. The refuse and agree buttons each post a
 * MtHandupHostCtrlEvent on the default EventBus, carrying the stored account. The click path reads
 * the stored item, so setData must run before any click.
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
import com.ys7.ezm.R2;
import com.ys7.ezm.event.MtHandupHostCtrlEvent;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.MeetingUtil;

import org.greenrobot.eventbus.EventBus;

public class MtHandupHolder extends YsRvBaseHolder<MtHandupDTO> {
    @BindView(R2.id.tvFormat)
    TextView tvFormat;
    @BindView(R2.id.ivAvatar)
    TextCircleImageView ivAvatar;
    /**
     * Item from the last setData call; onClick reads its account, so it is null until the first
     * bind.
     */
    private MtHandupDTO mtHandupDTO;

    @Override
    public void setData(MtHandupDTO item) {
        this.mtHandupDTO = item;
        // Clearing the pending Glide request and the old drawable keeps a recycled row from
        // showing the previous member's portrait. The nickname text is the fallback whenever no
        // portrait is set.
        Glide.with(context).clear(ivAvatar);
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(item.getData().getNickname());
        String portrait = MeetingUtil.getAccountPortrait(item.getData());
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(context).load(portrait).into(ivAvatar);
        }
        tvFormat.setText(String.format(context.getResources().getString(R.string.ys_mt_room_handup_format), item.getData().getNickname()));
    }

    @OnClick({R2.id.tvRefuse, R2.id.tvAgree})
    public void onClick(View view) {
        // Refuse posts false and agree posts true; any other view id posts nothing.
        int i = view.getId();
        if (i == R.id.tvRefuse) {
            EventBus.getDefault().post(new MtHandupHostCtrlEvent(mtHandupDTO.getData(), false));
        } else if (i == R.id.tvAgree) {
            EventBus.getDefault().post(new MtHandupHostCtrlEvent(mtHandupDTO.getData(), true));
        }
    }

    public MtHandupHolder(View view, Context context) {
        super(view, context);
    }
}
