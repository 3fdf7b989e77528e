/*
 * Binds a member row: the name, an avatar that falls back to the name's text, and a delete action.
 * The action is offered in two ways, a context menu on the row and a visible delete view, and each
 * one reports the row position. Holders are recycled, so each bind must reset the listeners, the
 * visibility and the image left from the last row.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.ezm.R;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

/**
 * @ClassName MItemHolder
 */
public class MItemHolder extends YsRvBaseHolder<MItemDTO> {
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvMemberManage)
    TextView tvMemberManage;
    @BindView(R.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R.id.clRoot)
    LinearLayout clRoot;
    @BindView(R.id.tvDelete)
    MtTextView tvDelete;


    public MItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MItemDTO data) {

        // Both ways of deleting are offered only when the row is deletable and is not the local
        // user, so nobody can remove themselves.
        if(data.isDeletable() && !data.isSelf()){
            clRoot.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // The menu item id carries the row position, read when the menu opens rather
                    // than at bind time, so moved rows still report where they are now.
                    menu.add(0, getAdapterPosition(), 0, context.getResources().getString(R.string.ezm_delete));
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time; it can be RecyclerView's NO_POSITION
                    // (-1) while the row is being removed.
                    data.getDeleteListener().onDelete(getAdapterPosition());
                }
            });
            tvDelete.setVisibility(View.VISIBLE);
        }else{
            // The recycled view may still carry a menu listener from an earlier deletable row, so
            // it is cleared here.
            clRoot.setOnCreateContextMenuListener(null);
            tvDelete.setVisibility(View.GONE);
        }

        String nickname;
        // The corp nickname wins when it is non-empty. With corp_nickname "" and nickname "Ann",
        // the row shows "Ann".
        if(TextUtils.isEmpty(data.getData().account.corp_nickname)){
            nickname = data.getData().account.nickname;
        }else{
            nickname = data.getData().account.corp_nickname;
        }

        tvMemberName.setText(nickname);


        // Cancels any load still pending from the last row and clears its image, so the name text
        // shows until the portrait arrives. The portrait is loaded only if its URL is non-empty.
        Glide.with(context).clear(ivAvatar);
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(nickname);
        if (!TextUtils.isEmpty(data.getData().account.getPortrait())) {
            Glide.with(context).load(data.getData().account.getPortrait()).into(ivAvatar);
        }
    }



}
