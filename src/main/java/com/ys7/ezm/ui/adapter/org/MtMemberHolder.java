/*
 * Binds one organization member row in a RecyclerView and toggles its selection on tap. setData
 * stores the DTO and draws the avatar, name, selector icon and role from the MtCorporationAccount
 * it wraps. onClick flips that account's selected flag in place and asks the adapter to redraw
 * this position, which runs setData again. It then reports the account to the hosting context.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.UIUtil;

public class MtMemberHolder extends YsRvBaseHolder<MtMemberDTO> {
    @BindView(R2.id.ivHeader)
    TextCircleImageView ivHeader;
    @BindView(R2.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R2.id.tvRole)
    TextView tvRole;
    @BindView(R2.id.viewLine)
    View viewLine;
    @BindView(R2.id.ivSelector)
    MtTextView ivSelector;

    /**
     * Bound row; onClick relies on setData having set it first.
     */
    private MtMemberDTO memberDTO;

    public MtMemberHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @OnClick(R2.id.llContent)
    public void onClick() {
        // Only selectable accounts toggle, and the context must implement MtMemberClickListener or
        // the cast below throws ClassCastException.
        if (((MtCorporationAccount) memberDTO.getData()).selectable) {
            ((MtCorporationAccount) memberDTO.getData()).selected = !((MtCorporationAccount) memberDTO.getData()).selected;
            // notifyItemChanged rebinds this position, so setData redraws the selector from the
            // flipped flag.
            getAdapter().notifyItemChanged(getAdapterPosition());
            ((MtMemberClickListener) context).onMemberClick(memberDTO.getData());
        } else {
            UIUtil.showShortToastResId(R.string.ys_mt_mem_cannot_cancel);
        }
    }

    @Override
    public void setData(MtMemberDTO mtSearchDTO) {
        this.memberDTO = mtSearchDTO;
        // Cancelling the pending Glide load and clearing the drawable stops a recycled row from
        // showing the previous member's portrait.
        Glide.with(context).clear(ivHeader);
        ivHeader.setImageDrawable(null);
        ivHeader.setText(mtSearchDTO.getData().getCorpNickname());
        if (!TextUtils.isEmpty(((MtCorporationAccount) memberDTO.getData()).account.getPortrait())) {
            Glide.with(context).load(((MtCorporationAccount) memberDTO.getData()).account.getPortrait()).into(ivHeader);
        }
        tvMemberName.setText(mtSearchDTO.getData().getCorpNickname());

        // Non-selectable rows always show the selected icon in c4, which matches onClick's refusal
        // to cancel them; selectable rows use c1 when selected.
        if (((MtCorporationAccount) memberDTO.getData()).selectable) {
            if (((MtCorporationAccount) memberDTO.getData()).selected) {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c1));
                ivSelector.setText(R.string.ezm_icon_selected);
            } else {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c4));
                ivSelector.setText(R.string.ezm_icon_unselected);
            }
        } else {
            ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c4));
            ivSelector.setText(R.string.ezm_icon_selected);
        }

        // Role 1 gets the creator label and 2 the manager label. Any other value clears the text,
        // so a recycled row drops its old label.
        switch(((MtCorporationAccount) memberDTO.getData()).role) {
            case 1:
                tvRole.setText(R.string.ys_mt_mem_role_creator);
                break;
            case 2:
                tvRole.setText(R.string.ys_mt_mem_role_manager);
                break;
            default:
                tvRole.setText("");
                break;
        }
    }
}
