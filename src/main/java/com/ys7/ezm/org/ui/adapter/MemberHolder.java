/*
 * Renders a company member row: an avatar with the name as fallback text, the name, a role tag and
 * a phone number, and a tap opens OrgMemberActivity for that member. The click listener is set
 * once in the constructor and reads memberDTO, which setData replaces on each bind, so a recycled
 * row opens the member it currently shows. The first holder works out a maximum name width from
 * the screen width, and every holder shares it.
 */
package com.ys7.ezm.org.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.ui.OrgMemberActivity;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.ViewUtil;

public class MemberHolder extends YsRvBaseHolder<MemberDTO> {

    /**
     * Static, so the first holder computes it and all later ones reuse it; zero means not yet
     * computed. For example, on a 1080-px-wide screen where 150dp is 450 px, names are capped at
     * 630 px.
     */
    private static int maxLength;

    @BindView(R2.id.ivHeader)
    TextCircleImageView ivHeader;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvRole)
    TextView tvRole;
    @BindView(R2.id.tvPhone)
    TextView tvPhone;

    private MemberDTO memberDTO;

    public MemberHolder(View itemView, final Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time; a tap before any setData would find it null.
                OrgMemberActivity.start(context, memberDTO.getData());
            }
        });
        if(maxLength == 0){
            maxLength = ViewUtil.getScreenWidth(context) - ViewUtil.dp2px(context, 150f);
        }
    }

    @Override
    public void setData(MemberDTO memberDTO) {
        this.memberDTO = memberDTO;

        String name = memberDTO.getData().getCorpNickname();
        // account can be null, in which case portrait and mobile are both null; the nickname comes
        // from the membership record itself.
        String portrait = memberDTO.getData().account != null ? memberDTO.getData().account.getPortrait() : null;
        String mobile = memberDTO.getData().account != null ? memberDTO.getData().account.mobile : null;
        // Clears the recycled image so the name text shows until Glide loads the portrait. Without
        // a non-empty portrait, Glide is given a null model so any earlier load on this view ends.
        ivHeader.setImageDrawable(null);
        ivHeader.setText(name);
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(context).load(portrait).into(ivHeader);
        } else {
            Glide.with(context).load((String) null).into(ivHeader);
        }
        tvName.setMaxWidth(maxLength);
        tvName.setText(name);
        // Role 2 shows the manager tag, 1 shows the creator tag and 0 hides the tag. Any other
        // value leaves the tag as this recycled view last had it.
        switch (memberDTO.getData().role) {
            case 2:
                tvRole.setText(context.getResources().getString(R.string.ezm_org_role_manager));
                tvRole.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvRole.setText(context.getResources().getString(R.string.ezm_org_role_creator));
                tvRole.setVisibility(View.VISIBLE);
                break;
            case 0:
                tvRole.setVisibility(View.GONE);
                break;
        }
        // A null mobile leaves the phone text empty.
        tvPhone.setText(mobile);
    }
}
