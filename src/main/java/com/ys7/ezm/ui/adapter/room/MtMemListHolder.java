/*
 * Binds one member row of the conference list. setData draws avatar and name and picks a role
 * label from the speaker, host and union-host checks. It narrows the name's max width by the
 * label's measured width. From the selected, controllable, locked and speaker flags it decides
 * whether the row is tappable and shows an arrow. It then sets the terminal, video, audio, share,
 * hand-up and network icons. A tap passes the bound MtMemListDTO and its adapter position to the
 * row's listener. Two static widths, computed from the screen width by the first holder built, are
 * shared by every holder.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.MeetingUtil;
import com.ys7.ezm.util.ViewUtil;

public class MtMemListHolder extends YsRvBaseHolder<MtMemListDTO> {
    @BindView(R2.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R2.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvRole)
    TextView tvRole;
    @BindView(R2.id.iconTerminal)
    MtTextView iconTerminal;
    @BindView(R2.id.iconArrow)
    MtTextView iconArrow;
    @BindView(R2.id.ivLevel)
    AppCompatImageView ivLevel;
    @BindView(R2.id.ivVideoState)
    AppCompatImageView ivVideoState;
    @BindView(R2.id.ivAudioState)
    AppCompatImageView ivAudioState;
    @BindView(R2.id.ivShareState)
    AppCompatImageView ivShareState;
    @BindView(R2.id.ivHandup)
    AppCompatImageView ivHandup;
    @BindView(R2.id.llNameRoleParent)
    LinearLayout llNameRoleParent;
    private MtMemListDTO mtMemListDTO;

    /**
     * Screen width minus 156dp, the room left for name plus role label. It is zero until the first
     * constructor fills it, and reused by all later holders.
     */
    private static int llNameRoleParentMaxWidth;
    /**
     * Screen width minus 184dp, 28dp less than the plain width, used when the member is sharing
     * and the share icon is shown.
     */
    private static int llNameRoleParentMaxWidthWithShare;

    @Override
    public void setData(MtMemListDTO item) {
        this.mtMemListDTO = item;
        String nickName = item.getNickname();
        // Clearing the Glide request and old drawable stops a recycled row from keeping another
        // member's portrait; the nickname text remains when no portrait is set.
        Glide.with(context).clear(ivAvatar);
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(nickName);
        String portrait = MeetingUtil.getAccountPortrait(item.getData());
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(context).load(portrait).into(ivAvatar);
        }

        // The speaker check comes first, so a speaker gets the self variant of the label, combined
        // with host or union host when the role matches.
        if (item.isSpeaker()) {
            tvRole.setVisibility(View.VISIBLE);
            if (item.isHost()) {
                tvRole.setText(R.string.ys_mt_room_mem_manage_name_host_self_format);
            } else if (item.isUnionHost()) {
                tvRole.setText(R.string.ys_mt_room_mem_manage_name_unionhost_self_format);
            } else {
                tvRole.setText(R.string.ys_mt_room_mem_manage_name_self_format);
            }
        } else if (item.isHost()) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText(R.string.ys_mt_room_mem_manage_name_host_format);
        } else if (item.isUnionHost()) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText(R.string.ys_mt_room_mem_manage_name_unionhost_format);
        } else {
            // Text is cleared as well as hidden because measure below runs regardless of
            // visibility; an empty label keeps the subtracted width small.
            tvRole.setText("");
            tvRole.setVisibility(View.GONE);
        }

        // measure(0, 0) passes UNSPECIFIED specs, giving the label's natural width before layout.
        // Example: on a 1080px screen at density 3, 156dp is 468px, so the max is 612px; a 150px
        // label leaves the name 462px.
        tvRole.measure(0, 0);
        int roleWidth = tvRole.getMeasuredWidth();
        if (item.isSharing()) {
            tvName.setMaxWidth(llNameRoleParentMaxWidthWithShare - roleWidth);
        } else {
            tvName.setMaxWidth(llNameRoleParentMaxWidth - roleWidth);
        }
        tvName.setText(nickName);
        // Traced in order, the row is tappable when: controllable; selected and locked; selected,
        // neither controllable nor locked, and speaker or host; not selected and locked; or not
        // selected, not manageable, and speaker. Together these mean locked alone is enough.
        // Example: not selected, not controllable, not locked, host but not speaker falls through
        // to disabled. INVISIBLE keeps the arrow's space, so the row does not shift.
        if (item.isControllable()) {
            clRoot.setEnabled(true);
            iconArrow.setVisibility(View.VISIBLE);
        } else if (item.isSelected() && item.isLocked()) {
            clRoot.setEnabled(true);
            iconArrow.setVisibility(View.VISIBLE);
        } else if (item.isSelected() && !item.isControllable() && !item.isLocked()) {
            if (item.isSpeaker() || item.isHost()) {
                clRoot.setEnabled(true);
                iconArrow.setVisibility(View.VISIBLE);
            } else {
                clRoot.setEnabled(false);
                iconArrow.setVisibility(View.INVISIBLE);
            }
        } else if (!item.isSelected() && item.isLocked()) {
            clRoot.setEnabled(true);
            iconArrow.setVisibility(View.VISIBLE);
        } else if (!item.isSelected() && !item.isManageable() && item.isSpeaker()) {
            clRoot.setEnabled(true);
            iconArrow.setVisibility(View.VISIBLE);
        } else {
            clRoot.setEnabled(false);
            iconArrow.setVisibility(View.INVISIBLE);
        }

        // Android and iOS show the mobile icon; every other terminal type shows the computer icon.
        switch (item.getData().getTerminalType()) {
            case Terminal_Android:
            case Terminal_Ios:
                iconTerminal.setText(R.string.ezm_icon_mobile);
                break;
            default:
                iconTerminal.setText(R.string.ezm_icon_computer);
                break;
        }

        // Only DS_Active counts as on, for video here and audio below; any other state shows the
        // off icon.
        if (item.getVideoState() == Models.DeviceState.DS_Active) {
            ivVideoState.setImageResource(R.drawable.ys_mt_svg_mem_video_on22_14dp);
        } else {
            ivVideoState.setImageResource(R.drawable.ys_mt_svg_mem_video_off_22_17dp);
        }

        if (item.getAudioState() == Models.DeviceState.DS_Active) {
            ivAudioState.setImageResource(R.drawable.ys_mt_svg_mem_audio_on_14_18dp);
        } else {
            ivAudioState.setImageResource(R.drawable.ys_mt_svg_mem_audio_off_16_18dp);
        }

        // Sharing rows show this icon, which is why they use the narrower name width computed
        // above.
        ivShareState.setVisibility(item.isSharing() ? View.VISIBLE : View.GONE);

        if (item.getHandUpStatus() == Models.HandUpStatus.HUS_LiftTheBan) {
            ivHandup.setVisibility(View.VISIBLE);
        } else {
            ivHandup.setVisibility(View.GONE);
        }

        // The drawable picks its look from this level; getDrawable must be non-null, so the layout
        // has to give ivLevel an image.
        ivLevel.getDrawable().setLevel(item.getNetLevel());
    }

    @OnClick(R2.id.clRoot)
    public void onClick() {
        // Uses the item from the last setData. getAdapterPosition returns RecyclerView.NO_POSITION
        // (-1) while the row is being removed.
        mtMemListDTO.getClickListener().onItemClick(mtMemListDTO, getAdapterPosition());
    }

    public MtMemListHolder(View view, Context context) {
        super(view, context);
        // The zero check means only the first holder computes the widths; dp2px turns the reserved
        // 156dp and 184dp into pixels for the current density.
        if (llNameRoleParentMaxWidth == 0) {
            llNameRoleParentMaxWidth = ViewUtil.getScreenWidth(context) - ViewUtil.dp2px(context, 156.0F);
            llNameRoleParentMaxWidthWithShare = ViewUtil.getScreenWidth(context) - ViewUtil.dp2px(context, 184.0F);
        }
    }
}
