/*
 * Shows a centered dialog about one conference member: avatar, name, role label and a list of the
 * actions the current user may take on them. Builder collects the member, the viewer, flags and
 * listeners, and show() creates the dialog. onCreate binds the header and sets up the list, and
 * refreshItems picks the rows from both roles and the flags. Each row is a MtDialogDto that copies
 * the member's state and is drawn and handled by MtDialogHolder. A row click posts an EventBus
 * event, opens a confirm or input dialog, or calls the remove API, then closes this dialog through
 * the adapter.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.event.MtChangeHostEvent;
import com.ys7.ezm.event.MtChangeNicknameEvent;
import com.ys7.ezm.event.MtHandDownEvent;
import com.ys7.ezm.event.MtHandupHostCtrlEvent;
import com.ys7.ezm.event.MtRecycleHostEvent;
import com.ys7.ezm.event.MtSetUnionHostEvent;
import com.ys7.ezm.event.MtToggleAudioEvent;
import com.ys7.ezm.event.MtToggleSelfAudioEvent;
import com.ys7.ezm.event.MtToggleVideoEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.MeetingUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MtDialog extends Dialog {
    /**
     * Created in onCreate, so refreshItems must not be called before the dialog has first been
     * shown.
     */
    private YsBaseAdapter adapter;
    /**
     * The same list instance is cleared and refilled on each refresh, then handed to the adapter.
     */
    private List<YsBaseDto> items = new ArrayList<>();
    /**
     * Holds every input. Each row DTO and holder also reads it directly.
     */
    private Builder builder;
    @BindView(R2.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvRole)
    TextView tvRole;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Private, so dialogs come only from Builder.show(). The window wraps its content and is
     * centered. One cancelable flag controls both back-key and outside-touch cancel.
     */
    private MtDialog(Builder builder) {
        super(builder.context, R.style.ezmCommonDialog);
        this.builder = builder;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        // Listeners may be null. They are set here so they apply from the first show.
        setOnCancelListener(builder.cancelListener);
        setOnDismissListener(builder.dismissListener);
        setOnKeyListener(builder.keyListener);
    }

    /**
     * Runs on the first show. The member and self must both be set on the builder, since both are
     * dereferenced here and in refreshItems.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ezm_layout_dailog_mt);
        ButterKnife.bind(this);

        tvName.setText(builder.member.getNickname());
        // The drawable is cleared and the nickname is given as text. An image is requested only
        // for a non-empty portrait URL, so with none the view keeps no drawable.
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(builder.member.getNickname());
        String portrait = MeetingUtil.getAccountPortrait(builder.member);
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(builder.context).load(portrait).into(ivAvatar);
        }
        // Compares the member's id with the logged-in account id, which picks the "self" variant
        // of the label. Only host and union host get a label; any other role hides it.
        boolean isSelf = TextUtils.equals(builder.member.getId(), EzmHelper.getInstance().getAccountData().account.id);
        switch (builder.member.getRole()) {
            case CR_Host:
                if (isSelf) {
                    tvRole.setText(R.string.ys_mt_room_mem_dialog_host_self);
                } else {
                    tvRole.setText(R.string.ys_mt_room_mem_dialog_host);
                }
                tvRole.setVisibility(View.VISIBLE);
                break;
            case CR_UnionHost:
                if (isSelf) {
                    tvRole.setText(R.string.ys_mt_room_mem_dialog_unionhost_self);
                } else {
                    tvRole.setText(R.string.ys_mt_room_mem_dialog_unionhost);
                }
                tvRole.setVisibility(View.VISIBLE);
                break;
            default:
                tvRole.setVisibility(View.GONE);
                break;
        }

        // Only one style: MtDialogDto rows use the item layout with MtDialogHolder.
        List<YsDtoStyle> dtoStyles = new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(MtDialogDto.class, R.layout.ezm_item_dailog_mt, MtDialogHolder.class));
        }};
        adapter = new MtDialogAdapter(builder.context, dtoStyles);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(builder.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The paint is built once and reused by every draw pass of the decoration below.
        Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(builder.context.getResources().getColor(R.color.ezm_line_1px));
        dividerPaint.setStyle(Paint.Style.FILL);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Draws a 1px divider below each child
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Example: left and right padding of 16 and a width of 300 give a line from x 16
                // to 284. A child with bottom 120 and no bottom margin gets the rect y 120 to 121.
                int left = parent.getPaddingLeft();
                int right = parent.getMeasuredWidth() - parent.getPaddingRight();
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + 1;
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves exactly 1px under each row, the same space onDraw paints into. Changing
                // one without the other makes the line overlap content or leaves an empty gap.
                outRect.set(0, 0, 0, 1);
            }
        });
        // Must follow setAdapter above, because refreshItems writes to the adapter and may dismiss
        // the dialog at once.
        refreshItems();
    }

    /**
     * Rebuilds the rows from the current member and self values, and the order of the additions is
     * the order on screen. Example: a host viewing another plain member whose hand is down, not in
     * audio mode and with video allowed, gets AUDIO, VIDEO, UNIONHOST, HOST, KICKOUT and
     * CHANGENAME. A plain member viewing another plain member gets no rows.
     */
    public void refreshItems() {
        items.clear();
        boolean isMyselfMember = TextUtils.equals(builder.member.getId(), EzmHelper.getInstance().getAccountData().account.id);
        // The viewer's host and union-host flags come from builder.self's role, whereas the
        // self-check compares ids with the logged-in account.
        boolean isHostSelf = builder.self.getRole() == Models.ConferenceRole.CR_Host;
        boolean isUnionHostSelf = builder.self.getRole() == Models.ConferenceRole.CR_UnionHost;
        boolean isMemberRole = builder.member.getRole() == Models.ConferenceRole.CR_Member;
        if (builder.member.getRole() == Models.ConferenceRole.CR_UnionHost && builder.member.getRole() == Models.ConferenceRole.CR_Host) {

        }
        //申请举手
        if (builder.member.getHus() == Models.HandUpStatus.HUS_LiftTheBan && (isMyselfMember || isHostSelf || isUnionHostSelf)) {
            // Shown only while the member's hand is raised, and then only to that member, the host
            // or a union host.
            items.add(new MtDialogDto(ItemType.HUS, builder));
        }
        //语音
        if (isMyselfMember || isHostSelf || (isUnionHostSelf && isMemberRole)) {
            // Members may toggle their own audio. The host may toggle anyone's, and a union host
            // only plain members'.
            items.add(new MtDialogDto(ItemType.AUDIO, builder));
        }
        LG.logError("builder.isAudioMode====" + builder.audioMode);
        // In audio mode no VIDEO row is added at all.
        if (!builder.audioMode) {
            // Never offered for oneself. The host gets it for anyone else and a union host only
            // for plain members, and in both cases only when video is not disabled.
            if ((isHostSelf && !isMyselfMember) || (isUnionHostSelf && !isMyselfMember && isMemberRole)) {
                if (!builder.videoDisabled) {
                    items.add(new MtDialogDto(ItemType.VIDEO, builder));
                }
            }
        }
        //设置联席主持人
        if (isHostSelf && !isMyselfMember) {
            // Only the host may grant or revoke union host, and never for themself.
            items.add(new MtDialogDto(ItemType.UNIONHOST, builder));
        }
        //设为主持人
        if (!isMyselfMember && (isHostSelf || builder.member.getRole() == Models.ConferenceRole.CR_Host && builder.canChangeHost)) {
            // && binds tighter than ||, so canChangeHost counts only when the member is the host.
            // The host gets this row for anyone else, and any viewer gets it for a host member
            // when the flag is set.
            items.add(new MtDialogDto(ItemType.HOST, builder));
        }
        //移除会议
        if (!isMyselfMember && (isHostSelf || (isUnionHostSelf && isMemberRole))) {
            // Uses the same role rule as VIDEO but ignores the audio-mode and video flags.
            items.add(new MtDialogDto(ItemType.KICKOUT, builder));
        }
        //更改名称
        if (isMyselfMember || isHostSelf || isUnionHostSelf) {
            // Renaming is open to the member themself and to both kinds of host.
            items.add(new MtDialogDto(ItemType.CHANGENAME, builder));
        }
        adapter.update(items);
        if (items.size() == 0) {
            // With no permitted action there is nothing to show, so the dialog closes. It is
            // posted, since a dismiss during onCreate, before the dialog shows, is ignored.
            getWindow().getDecorView().post(this::dismiss);
        }
    }

    /**
     * Called only when an AUDIO or VIDEO row turns another member's active device off, just before
     * the event is posted. Turning a device on, or toggling one's own audio, does not call it.
     */
    public interface OptCallback {
        void onOptSelected();
    }

    /**
     * One value per action row. The holder switches on it both for the label and for the click.
     */
    public enum ItemType {
        AUDIO, VIDEO, HUS, UNIONHOST, HOST, KICKOUT, CHANGENAME
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * Bound to the close icon. Clicks reach here through MtDialog_ViewBinding.
     */
    @OnClick(R2.id.ivClose)
    public void onClick() {
        dismiss();
    }

    /**
     * Chained setters fill the fields, which MtDialog and its nested classes read directly; show()
     * is the only way to get a dialog.
     */
    public static class Builder {
        private Context context;
        //成员
        private Models.Account member;
        //当前登录者
        private Models.Account self;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnKeyListener keyListener;
        private OptCallback optCallback;
        /**
         * Passed as the first argument to MeetingApi.kickOutMember when a member is removed.
         */
        private String tag;
        /**
         * Consulted only when the member is the host. It lets a viewer who is not host get the
         * HOST row.
         */
        private boolean canChangeHost = false;
        /**
         * When true, refreshItems never adds the VIDEO row.
         */
        private boolean audioMode = false;
        /**
         * When true, the VIDEO row is left out even where the roles would allow it.
         */
        private boolean videoDisabled = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Defaults to false, so unless it is set neither the back key nor an outside touch cancels
         * the dialog.
         */
        private boolean cancelable = false;

        public Builder setMember(Models.Account member) {
            this.member = member;
            return this;
        }

        public Models.Account getMember() {
            return member;
        }

        public Builder setSelf(Models.Account self) {
            this.self = self;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
            this.keyListener = keyListener;
            return this;
        }

        public Builder setOptCallback(OptCallback optCallback) {
            this.optCallback = optCallback;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setCanChangeHost(boolean canChangeHost) {
            this.canChangeHost = canChangeHost;
            return this;
        }

        public Builder setAudioMode(boolean isAudioMode) {
            this.audioMode = isAudioMode;
            return this;
        }

        public boolean isVideoDisabled() {
            return videoDisabled;
        }

        public Builder setVideoDisabled(boolean videoDisabled) {
            this.videoDisabled = videoDisabled;
            return this;
        }

        /**
         * Creates and shows in one step; onCreate, and with it the row list, runs during this
         * show.
         */
        public MtDialog show() {
            MtDialog mtDialog = new MtDialog(this);
            mtDialog.show();
            return mtDialog;
        }
    }

    /**
     * Row model: the ItemType is the data, plus a copy of the member's audio, video, hand-up and
     * role state taken when the row is built. The setters change only this copy, never the member.
     */
    public static class MtDialogDto extends YsBaseDto<ItemType> {
        private Builder builder;
        private Models.DeviceState audioState;
        private Models.DeviceState videoState;
        private Models.HandUpStatus handUpStatus;
        private Models.ConferenceRole role;
        private boolean self = false;

        public MtDialogDto(ItemType data, Builder builder) {
            super(data);
            bindBuilder(builder);
        }

        /**
         * Reads builder.member at call time, so later changes to the member show only after this
         * runs again or the rows are rebuilt.
         */
        public void bindBuilder(Builder builder) {
            this.builder = builder;
            audioState = builder.member.getAudioState();
            videoState = builder.member.getVideoState();
            handUpStatus = builder.member.getHus();
            role = builder.member.getRole();
            // True when this row's member is the logged-in user. This sends HUS and AUDIO clicks
            // to the self events.
            self = TextUtils.equals(builder.member.getId(), EzmHelper.getInstance().getAccountData().account.id);
        }

        public Models.DeviceState getAudioState() {
            return audioState;
        }

        public void setAudioState(Models.DeviceState audioState) {
            this.audioState = audioState;
        }

        public Models.DeviceState getVideoState() {
            return videoState;
        }

        public void setVideoState(Models.DeviceState videoState) {
            this.videoState = videoState;
        }

        public Models.HandUpStatus getHandUpStatus() {
            return handUpStatus;
        }

        public void setHandUpStatus(Models.HandUpStatus handUpStatus) {
            this.handUpStatus = handUpStatus;
        }

        public Models.ConferenceRole getRole() {
            return role;
        }

        public void setRole(Models.ConferenceRole role) {
            this.role = role;
        }
    }

    /**
     * Draws one action row and carries it out when tapped. mtDialogDto is set by setData, which
     * must run before any click.
     */
    public static class MtDialogHolder extends YsRvBaseHolder<MtDialogDto> {
        @BindView(R2.id.tvItem)
        TextView tvItem;
        private MtDialogDto mtDialogDto;
        /**
         * Sent as the third argument to kickOutMember. It is reset to true each time the remove
         * dialog opens, then follows the checkbox.
         */
        private boolean canJoin = true;

        public MtDialogHolder(View itemView, Context context) {
            super(itemView, context);
        }

        /**
         * Labels follow the copied state. For example, AUDIO with DS_Active reads as "close audio"
         * and any other state as "open audio". Only KICKOUT uses the red colour.
         */
        @Override
        public void setData(MtDialogDto mtDialogDto) {
            this.mtDialogDto = mtDialogDto;

            switch (mtDialogDto.getData()) {
                case HUS:
                    tvItem.setText(R.string.ys_mt_room_mem_manage_hand_down);
                    tvItem.setTextColor(context.getResources().getColor(R.color.ezm_c2));
                    break;
                case AUDIO:
                    if (mtDialogDto.getAudioState() == Models.DeviceState.DS_Active) {
                        tvItem.setText(R.string.ys_mt_room_mem_manage_audio_close);
                    } else {
                        tvItem.setText(R.string.ys_mt_room_mem_manage_audio_open);
                    }
                    tvItem.setTextColor(context.getResources().getColor(R.color.ezm_c2));
                    break;
                case VIDEO:
                    if (mtDialogDto.getVideoState() == Models.DeviceState.DS_Active) {
                        tvItem.setText(R.string.ys_mt_room_mem_manage_video_close);
                    } else {
                        tvItem.setText(R.string.ys_mt_room_mem_manage_video_open);
                    }
                    tvItem.setTextColor(context.getResources().getColor(R.color.ezm_c2));
                    break;
                case UNIONHOST:
                    if (mtDialogDto.getRole() == Models.ConferenceRole.CR_UnionHost) {
                        tvItem.setText(R.string.ys_mt_room_mem_dialog_unionhost_cancel);
                    } else {
                        tvItem.setText(R.string.ys_mt_room_mem_dialog_unionhost_set);
                    }
                    tvItem.setTextColor(context.getResources().getColor(R.color.ezm_c2));
                    break;
                case HOST:
                    if (mtDialogDto.getRole() == Models.ConferenceRole.CR_Host) {
                        tvItem.setText(R.string.ys_mt_room_mem_dialog_host_cancel);
                    } else {
                        tvItem.setText(R.string.ys_mt_room_mem_dialog_host_set);
                    }
                    tvItem.setTextColor(context.getResources().getColor(R.color.ezm_c2));
                    break;
                case KICKOUT:
                    tvItem.setText(R.string.ys_mt_room_mem_dialog_kick_out);
                    tvItem.setTextColor(context.getResources().getColor(R.color.ezm_red));
                    break;
                case CHANGENAME:
                    tvItem.setText(R.string.ys_mt_room_mem_dialog_changename);
                    tvItem.setTextColor(context.getResources().getColor(R.color.ezm_c2));
                    break;
            }
        }

        @OnClick(R2.id.tvItem)
        public void onClick() {
            // Dispatches by row type. Every branch then reaches the dismiss at the end, so this
            // member dialog closes even when only a confirm or input dialog was opened.
            switch (mtDialogDto.getData()) {
                case HUS:
                    // For oneself this posts the hand-down event. For others it posts the
                    // host-control event with false, while the AUDIO branch posts it with true.
                    if (mtDialogDto.self) {
                        EventBus.getDefault().post(new MtHandDownEvent());
                        break;
                    }
                    EventBus.getDefault().post(new MtHandupHostCtrlEvent(mtDialogDto.builder.member, false));
                    break;
                case AUDIO://开关语音
                    if (mtDialogDto.self) {
                        EventBus.getDefault().post(new MtToggleSelfAudioEvent());
                        break;
                    }
                    // Turning audio off updates the row copy first, then calls the callback and
                    // posts the event with DS_Disabled.
                    if (mtDialogDto.getAudioState() == Models.DeviceState.DS_Active) {
                        mtDialogDto.setAudioState(Models.DeviceState.DS_Disabled);
                        if (mtDialogDto.builder.optCallback != null) {
                            mtDialogDto.builder.optCallback.onOptSelected();
                        }
                        EventBus.getDefault().post(new MtToggleAudioEvent(mtDialogDto.getAudioState(), mtDialogDto.builder.member.getId()));
                        break;
                    }
                    // Turning audio on for a member whose hand is raised goes through the hand-up
                    // control event with true instead of a plain audio toggle.
                    if (mtDialogDto.builder.member.getHus() == Models.HandUpStatus.HUS_LiftTheBan) {
                        EventBus.getDefault().post(new MtHandupHostCtrlEvent(mtDialogDto.builder.member, true));
                        break;
                    }
                    EventBus.getDefault().post(new MtToggleAudioEvent(Models.DeviceState.DS_Active, mtDialogDto.builder.member.getId()));
                    break;
                case VIDEO://开关视频
                    // Same shape as audio, but with a boolean target state and no hand-up case.
                    if (mtDialogDto.getVideoState() == Models.DeviceState.DS_Active) {
                        mtDialogDto.setVideoState(Models.DeviceState.DS_Disabled);
                        if (mtDialogDto.builder.optCallback != null) {
                            mtDialogDto.builder.optCallback.onOptSelected();
                        }
                        EventBus.getDefault().post(new MtToggleVideoEvent(false, mtDialogDto.builder.member.getId()));
                        break;
                    }
                    EventBus.getDefault().post(new MtToggleVideoEvent(true, mtDialogDto.builder.member.getId()));
                    break;
                case UNIONHOST://设置联席主持人
                    if (mtDialogDto.getRole() == Models.ConferenceRole.CR_UnionHost) {
                        EventBus.getDefault().post(new MtSetUnionHostEvent(mtDialogDto.builder.member, false));
                        break;
                    }
                    EventBus.getDefault().post(new MtSetUnionHostEvent(mtDialogDto.builder.member, true));
                    break;
                case HOST://回收/更换主持人
                    // A host member gets the recycle event at once. Anyone else first needs a
                    // confirm that names them, and only its confirm button posts the change-host
                    // event.
                    if (mtDialogDto.getRole() == Models.ConferenceRole.CR_Host) {
                        EventBus.getDefault().post(new MtRecycleHostEvent(mtDialogDto.builder.member.getId()));
                        break;
                    }
                    new EZDialog.Builder(mtDialogDto.builder.context)
                            .setMessage(String.format(mtDialogDto.builder.context.getResources().getString(R.string.ys_mt_room_mem_manage_change_host_confirm_format), mtDialogDto.builder.member.getNickname()))
                            .setNeutralButton(R.string.ezm_cancel, null)
                            .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    EventBus.getDefault().post(new MtChangeHostEvent(mtDialogDto.builder.member));
                                }
                            })
                            .show();
                    break;
                case KICKOUT:
                    canJoin = true;
                    String content = String.format(context.getResources().getString(R.string.ys_mt_room_mem_manage_kick_out_format), mtDialogDto.builder.member.getNickname());
                    View view = View.inflate(context, R.layout.ezm_layout_kickout, null);
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    tvContent.setText(content);
                    AppCompatCheckBox checkBox = view.findViewById(R.id.checkBox);
                    // canJoin is a field and not a local because this listener and the later API
                    // call both read it after onClick returns.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            canJoin = isChecked;
                        }
                    });
                    //移除会议
                    new EZDialog.Builder(context)
                            .setCustomView(view)
                            .setNeutralButton(R.string.ezm_cancel, null)
                            .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((YsBaseActivity) context).showWaitingDialog();
                                    // The context must be a YsBaseActivity, since it is cast for
                                    // the waiting indicator, the toast and the dismiss. On success
                                    // only the indicator is cleared; on failure the response
                                    // message is also shown.
                                    MeetingApi.kickOutMember(mtDialogDto.builder.tag, mtDialogDto.builder.member.getId(), canJoin, new YsCallback<BaseResponse>() {
                                        @Override
                                        public void onNext(BaseResponse response) {
                                            ((YsBaseActivity) context).dismissWaitingDialog();
                                            if (!response.succeed()) {
                                                ((YsBaseActivity) context).showToast(response.msg);
                                                return;
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Runs the base error handling and shows the error,
                                            // then clears the waiting indicator so it does not
                                            // stay up.
                                            super.onError(e);
                                            ErrorDealer.showError(e);
                                            ((YsBaseActivity) context).dismissWaitingDialog();
                                        }
                                    });
                                }
                            })
                            .show();
                    break;
                case CHANGENAME:
                    View nameView = View.inflate(context, R.layout.ezm_layout_dialog_input, null);
                    EditText etInput = nameView.findViewById(R.id.etInput);
                    AppCompatImageView ivDelete = nameView.findViewById(R.id.ivDelete);
                    // Added before the nickname is set below, so that setText already decides
                    // whether the delete icon shows.
                    etInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                        }
                    });
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etInput.setText("");
                        }
                    });
                    // Prefills the current nickname, moves the cursor to its end and focuses the
                    // field.
                    etInput.setText(mtDialogDto.builder.member.getNickname());
                    etInput.setSelection(etInput.length());
                    etInput.requestFocus();
                    EZDialog dialog = new EZDialog.Builder(context)
                            .setCustomView(nameView)
                            .setTitle(R.string.ys_mt_room_mem_dialog_changename)
                            .setNeutralButton(R.string.ezm_cancel, null)
                            .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed, so an empty or all-blank entry posts nothing.
                                    String name = etInput.getText().toString().trim();
                                    if (name.length() > 0) {
                                        EventBus.getDefault().post(new MtChangeNicknameEvent(mtDialogDto.builder.member.getId(), name));
                                    }
                                }
                            })
                            .create();
                    // Set on the created dialog before show() so the soft keyboard appears
                    // together with it.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    dialog.show();
                    break;
            }
            ((MtDialogAdapter) getAdapter()).dismissDialog();
        }
    }

    /**
     * An inner (non-static) class, so holders can close the enclosing dialog through
     * dismissDialog.
     */
    private class MtDialogAdapter extends YsBaseAdapter {
        public MtDialogAdapter(Context context, List<YsDtoStyle> dtoStyles) {
            super(context, dtoStyles);
        }

        public void dismissDialog() {
            MtDialog.this.dismiss();
        }
    }
}
