/*
 * Shows a conference room's participant list in a RecyclerView, with a bar of host actions below
 * it. initData reads the room arguments and the member list from the hosting RoomManageActivity.
 * It works out the local user's role and builds one MtMemListDTO per member, with hosts and union
 * hosts placed first, then picks which action buttons show. Button clicks either post EventBus
 * events (audio toggle, host room control, recycle host) or open dialogs. Main-thread EventBus
 * subscribers keep dataList, the adapter, any open member dialog and the activity's member count
 * in step as members join, leave, change state or start and stop sharing; each change to dataList
 * is followed by an adapter update or notify call.
 */
package com.ys7.ezm.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.event.MtAccountNotifyEvent;
import com.ys7.ezm.event.MtAudioModeEvent;
import com.ys7.ezm.event.MtHostRoomCtrlEvent;
import com.ys7.ezm.event.MtMemberClearEvent;
import com.ys7.ezm.event.MtMemberEnterEvent;
import com.ys7.ezm.event.MtMemberExitEvent;
import com.ys7.ezm.event.MtRecycleHostEvent;
import com.ys7.ezm.event.MtShareEvent;
import com.ys7.ezm.event.MtToggleAudioEvent;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.adapter.room.MtMemListDTO;
import com.ys7.ezm.ui.adapter.room.MtMemListHolder;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsBaseFragment;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.ManMoreDialog;
import com.ys7.ezm.ui.widget.MtDialog;
import com.ys7.ezm.util.LG;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberListFragment extends YsBaseFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.llBottom)
    LinearLayout llBottom;
    @BindView(R2.id.tvMuteAll)
    TextView tvMuteAll;
    @BindView(R2.id.tvMuteCancel)
    TextView tvMuteCancel;
    @BindView(R2.id.tvInvite)
    TextView tvInvite;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.tvRecycleHost)
    TextView tvRecycleHost;

    /**
     * Room id handed to every row DTO and used as the tag of the member dialog.
     */
    private String roomId;
    /**
     * Id of the member currently sharing; empty or null when nobody shares. Only MtShareEvent
     * changes it after initData, and new rows read it to set their sharing flag.
     */
    private String sharingId;
    /**
     * Role flags of the local user. initData sets them, and they are reset when an account notify
     * changes the role of the local user's row; new rows and updateButtonVisibility read them.
     */
    private boolean isHost, isCreator, isUnionHost;
    private MtConference conference;
    private YsBaseAdapter adapter;
    /**
     * The member dialog that is currently open, or null; the dismiss listener clears it so
     * subscribers stop refreshing a closed dialog.
     */
    private MtDialog memberDialog;
    private List<YsBaseDto> dataList = new ArrayList<>();
    /**
     * Checkbox state of the mute-all dialog. It is reset to true on every open and picks which
     * mute path and RelieveAstate value are used.
     */
    private boolean muteAllChecked = true;
    private boolean isAudioMode = true;
    /**
     * Created on the first More click and reused afterwards.
     */
    private ManMoreDialog moreDialog;
    /**
     * The local user's own Account from the member list; it stays null when no member id matches
     * the logged-in account.
     */
    private Models.Account myAccount;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_room_tab_member;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Binding needs getView(), so this only works once the fragment's view exists.
        ButterKnife.bind(this, getView());
        // One style maps MtMemListDTO rows to the member item layout and MtMemListHolder.
        adapter = new YsBaseAdapter(getActivity(), new ArrayList<YsDtoStyle>(){{
            add(new YsDtoStyle(MtMemListDTO.class, R.layout.ys_mt_item_room_manage_member, MtMemListHolder.class));
        }});
        recyclerView.setAdapter(adapter);
        // disable change animations
        final RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
    }

    @Override
    protected void initData() {
        conference = getArguments().getParcelable("EXTRA_CONFERENCE");
        roomId = getArguments().getString("EXTRA_ROOM_ID");
        sharingId = getArguments().getString("EXTRA_SHARING_ID");
        isCreator = getArguments().getBoolean("EXTRA_IS_CREATOR");
        isAudioMode = getArguments().getBoolean("EXTRA_IS_AUDIO_MODE");

        // When the host is not a RoomManageActivity, infos stays empty, so the list shows no rows.
        ArrayList<Models.Account> infos = new ArrayList<>();
        if (getActivity() instanceof RoomManageActivity) {
            infos.addAll(((RoomManageActivity) getActivity()).getMembers());
        }
        // First pass finds the local user by comparing each id with the logged-in account id and
        // stops at the first match. If nothing matches, isHost and isUnionHost stay false.
        for (Models.Account info: infos) {
            if (TextUtils.equals(info.getId(), EzmHelper.getInstance().getAccountData().account.id)) {
                myAccount = info;
                isHost = info.getRole() == Models.ConferenceRole.CR_Host;
                isUnionHost = myAccount.getRole() == Models.ConferenceRole.CR_UnionHost;
                break;
            }
        }
        // Second pass builds the rows. Hosts and union hosts are inserted at index 0 and everyone
        // else is appended, so managers end up on top in reverse order. For example, infos [A
        // member, B host, C union host] gives [C, B, A].
        for (Models.Account info : infos) {
            boolean manageable   = info.getRole() == Models.ConferenceRole.CR_Host || info.getRole() == Models.ConferenceRole.CR_UnionHost;
            if (manageable) {
                dataList.add(0, new MtMemListDTO(info, isCreator, isHost, isUnionHost, TextUtils.equals(info.getId(), EzmHelper.getInstance().getAccountData().account.id), TextUtils.equals(info.getId(), sharingId), roomId, itemClickListener));
            } else {
                dataList.add(new MtMemListDTO(info, isCreator, isHost, isUnionHost, TextUtils.equals(info.getId(), EzmHelper.getInstance().getAccountData().account.id), TextUtils.equals(info.getId(), sharingId), roomId, itemClickListener));
            }
        }
        updateButtonVisibility();
        adapter.update(dataList);
        LG.logInfo("MemberListFragment====[initData]update:" + dataList.size());
    }

    /**
     * Four cases based on manager (host or union host) and creator. A manager who is the creator
     * gets mute, unmute and More, and reaches invite through More. A manager who is not the
     * creator gets mute, unmute and invite. A creator who is not a manager gets recycle host and
     * invite. Everyone else gets invite only.
     */
    private void updateButtonVisibility() {
        if (isHost || isUnionHost) {
            if (isCreator) {
                tvRecycleHost.setVisibility(View.GONE);
                tvMuteAll.setVisibility(View.VISIBLE);
                tvMuteCancel.setVisibility(View.VISIBLE);
                tvInvite.setVisibility(View.GONE);
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvRecycleHost.setVisibility(View.GONE);
                tvMuteAll.setVisibility(View.VISIBLE);
                tvMuteCancel.setVisibility(View.VISIBLE);
                tvInvite.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
            }
        } else {
            if (isCreator) {
                tvRecycleHost.setVisibility(View.VISIBLE);
                tvMuteAll.setVisibility(View.GONE);
                tvMuteCancel.setVisibility(View.GONE);
                tvInvite.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
            } else {
                tvRecycleHost.setVisibility(View.GONE);
                tvMuteAll.setVisibility(View.GONE);
                tvMuteCancel.setVisibility(View.GONE);
                tvInvite.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks every row that is not manageable as DS_Disabled and leaves manager rows untouched. It
     * runs when the mute-all checkbox is unchecked.
     */
    private void forceMuteMembers() {
        for (YsBaseDto dto : dataList) {
            MtMemListDTO item = (MtMemListDTO) dto;
            if (!item.isManageable()) {
                item.setAudioState(Models.DeviceState.DS_Disabled);
            }
        }
        adapter.update(dataList);
        LG.logInfo("MemberListFragment====[updateListMuteForce]update:" + dataList.size());
    }
    /**
     * Same walk as forceMuteMembers, but sets DS_Closed. It runs when the mute-all checkbox is
     * checked.
     */
    private void muteMembers() {
        for (YsBaseDto dto : dataList) {
            MtMemListDTO item = (MtMemListDTO) dto;
            if (!item.isManageable()) {
                item.setAudioState(Models.DeviceState.DS_Closed);
            }
        }
        adapter.update(dataList);
    }

    @OnClick({R2.id.tvMuteAll, R2.id.tvMuteCancel, R2.id.tvInvite, R2.id.tvRecycleHost, R2.id.tvMore})
    public void onViewClicked(View view) {
        // The branches compare against R.id, while the annotation uses R2.id.
        if (view.getId() == R.id.tvMuteAll) { // Mute All
            showMuteAllDialog();
        } else if (view.getId() == R.id.tvMuteCancel) { // Unmute All
            showToast(R.string.ys_mt_room_mem_manage_unmute_all_toast);
            // Only posts the event with DS_Active and a null second argument; this branch leaves
            // dataList untouched.
            EventBus.getDefault().post(new MtToggleAudioEvent(Models.DeviceState.DS_Active, null));
        } else if (view.getId() == R.id.tvInvite) { // Invite members
            EzmSDK.getEzmListener().requestShare(getActivity(), conference);
        } else if (view.getId() == R.id.tvRecycleHost) {
            // Posts a recycle request for the first row whose isHost() is true; nothing is posted
            // when no row qualifies.
            for (int i = 0; i < dataList.size(); i++) {
                final MtMemListDTO dto = (MtMemListDTO) dataList.get(i);
                if (dto.isHost()) {
                    EventBus.getDefault().post(new MtRecycleHostEvent(dto.getData().getId()));
                    break;
                }
            }
        } else if (view.getId() == R.id.tvMore) {
            // Built once and reused on later clicks, so the listeners attached here stay for the
            // fragment's lifetime.
            if (moreDialog == null) {
                (moreDialog = new ManMoreDialog(getActivity(), new ManMoreDialog.OnMoreListener() {
                    @Override
                    public void onInvite() {
                        EzmSDK.getEzmListener().requestShare(getActivity(), conference);
                    }

                    @Override
                    public void onRecycleHost() {
                        // Runs the tvRecycleHost branch of this method directly, so both entry
                        // points share the same search for the host row.
                        onViewClicked(tvRecycleHost);
                    }
                })).setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // isHost is read on each show rather than when the dialog is built, so the
                        // recycle-host option follows role changes made by account notify events.
                        moreDialog.setRecycleHostVisible(!isHost);
                    }
                });
            }
            moreDialog.show();
        }
    }

    private void showMuteAllDialog() {
        // Reset before each open; after that, only a toggle of the checkbox changes it, so it ends
        // up holding the state last chosen in this dialog.
        muteAllChecked = true;
        final View dialogView = View.inflate(getActivity(), R.layout.ezm_layout_mute_all, null);
        ((AppCompatCheckBox) dialogView.findViewById(R.id.checkBox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                muteAllChecked = isChecked;
            }
        });

        new EZDialog.Builder(getActivity())
            .setCustomView(dialogView)
            .setNeutralButton(R.string.ezm_cancel, null)
            .setPositiveButton(R.string.ys_mt_room_mem_manage_mute_all, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showToast(R.string.ys_mt_room_mem_manage_mute_all_toast);
                    // The local rows are updated first and then the events go out. A checked box
                    // gives Closed rows and RelieveAstate_Active; an unchecked box gives Disabled
                    // rows and RelieveAstate_Disabled.
                    if (muteAllChecked) {
                        muteMembers();
                    } else {
                        forceMuteMembers();
                    }
                    // Both events are posted in either case; only the RelieveAstate value depends
                    // on the checkbox.
                    EventBus.getDefault().post(new MtToggleAudioEvent(Models.DeviceState.DS_Closed, null));
                    EventBus.getDefault().post(new MtHostRoomCtrlEvent(muteAllChecked ? Models.RelieveAstate.RelieveAstate_Active : Models.RelieveAstate.RelieveAstate_Disabled));
                }
            })
            .show();
    }

    /**
     * Opens the member operation dialog for a clicked list item.
     */
    private OnMemberItemClickListener itemClickListener = new OnMemberItemClickListener() {
        // Builds a fresh MtDialog for the tapped member. Changing host is allowed only if the
        // row's isSelected() is true, and video options are disabled while anyone is sharing.
        @Override
        public void onItemClick(MtMemListDTO dto, final int position) {
            memberDialog = new MtDialog.Builder(getActivity())
                .setMember(dto.getData())
                .setSelf(myAccount)
                .setTag(roomId)
                .setCanChangeHost(dto.isSelected())
                .setAudioMode(isAudioMode)
                .setVideoDisabled(!TextUtils.isEmpty(sharingId))
                .setOptCallback(new MtDialog.OptCallback() {
                    @Override
                    public void onOptSelected() {
                        // Redraws the row at the position captured when the item was tapped.
                        adapter.notifyItemChanged(position);
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        memberDialog = null;
                    }
                }).show();
        }
    };

    /**
     * Row holders call this with the tapped row's DTO and its adapter position.
     */
    public interface OnMemberItemClickListener {
        void onItemClick(MtMemListDTO dto, int position);
    }

    /**
     *
     * Event Bus
     *
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtAccountNotifyEvent event) {
        // Matches the row by stream id, and only the first matching row is looked at; the trailing
        // break ends the loop whether or not anything changed.
        for (int i = 0; i < dataList.size(); i++) {
            final MtMemListDTO dto = (MtMemListDTO) dataList.get(i);
            if (event.account.getStreamId() != dto.getData().getStreamId()) {
                continue;
            }
            // The row is rewritten only when a shown field differs, so repeated identical notifies
            // cause no redraw.
            if (event.account.getAudioState() != dto.getAudioState()
                || event.account.getVideoState() != dto.getVideoState()
                || event.account.getNetLevel() != dto.getNetLevel()
                || event.account.getHus() != dto.getHandUpStatus()
                || event.account.getRole() != dto.getRole()
                || !TextUtils.equals(event.account.getNickname(), dto.getNickname())) {
                dto.setData(event.account);
                dto.setAudioState(event.account.getAudioState());
                dto.setVideoState(event.account.getVideoState());
                dto.setNetLevel(event.account.getNetLevel());
                dto.setHandUpStatus(event.account.getHus());
                dto.setNickname(event.account.getNickname());
                // A role change on the isSpeaker row (the same row MtMemberClearEvent keeps as
                // self) resets the local role flags. Those flags are then pushed to every row as
                // controllable and locked, and the buttons are recomputed, so the whole list is
                // redrawn.
                if (event.account.getRole() != dto.getRole()) {
                    dto.setRole(event.account.getRole());
                    if (dto.isSpeaker()) {
                        isHost = event.account.getRole() == Models.ConferenceRole.CR_Host;
                        isUnionHost = event.account.getRole() == Models.ConferenceRole.CR_UnionHost;
                        for (YsBaseDto d : dataList) {
                            MtMemListDTO item = (MtMemListDTO) d;
                            item.setControllable(isHost);
                            item.setLocked(isUnionHost);
                        }
                        updateButtonVisibility();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    dto.setRole(event.account.getRole());
                    adapter.notifyItemChanged(i);
                }
                // If the open dialog is for this member, it gets the new account so its options
                // match the updated role and device states.
                if (memberDialog != null && memberDialog.isShowing() && TextUtils.equals(memberDialog.getBuilder().getMember().getId(), dto.getData().getId())) {
                    memberDialog.getBuilder().setMember(event.account);
                    memberDialog.refreshItems();
                }
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtShareEvent event) {
        // Handles only two transitions: sharing stopped (event id empty, sharingId set) and
        // sharing started (event id set, sharingId empty). When both are non-empty, neither branch
        // runs.
        if (TextUtils.isEmpty(event.sharingAccountId) && !TextUtils.isEmpty(sharingId)) {
            for (int i = 0; i < dataList.size(); i++) {
                final MtMemListDTO dto = (MtMemListDTO) dataList.get(i);
                if (dto.isSharing()) {
                    // sharingId is cleared only when a row is flagged as sharing; with no flagged
                    // row it stays as it was.
                    sharingId = null;
                    dto.setSharing(false);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(event.sharingAccountId) && TextUtils.isEmpty(sharingId)) {
            for (int i = 0; i < dataList.size(); i++) {
                final MtMemListDTO dto = (MtMemListDTO) dataList.get(i);
                if (TextUtils.equals(dto.getData().getId(), event.sharingAccountId)) {
                    // sharingId is set only when a row with that id exists, so a sharer who is not
                    // in the list leaves it empty.
                    sharingId = event.sharingAccountId;
                    dto.setSharing(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // The open dialog's video-disabled state follows whether the event names any sharer,
        // whichever branch above ran.
        if (!TextUtils.isEmpty(event.sharingAccountId) && memberDialog != null && memberDialog.isShowing()) {
            memberDialog.getBuilder().setVideoDisabled(true);
            memberDialog.refreshItems();
        } else if (TextUtils.isEmpty(event.sharingAccountId) && memberDialog != null && memberDialog.isShowing()) {
            memberDialog.getBuilder().setVideoDisabled(false);
            memberDialog.refreshItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtMemberExitEvent event) {
        // -1 means no row had the event's stream id, in which case nothing is removed.
        int removeIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            final MtMemListDTO dto = (MtMemListDTO) dataList.get(i);
            if (dto.getData().getStreamId() == event.streamId) {
                removeIndex = i;
                // Closes the dialog if it shows the leaving member, so no options stay up for
                // someone who has gone.
                if (memberDialog != null && TextUtils.equals(memberDialog.getBuilder().getMember().getId(), dto.getData().getId()) && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                break;
            }
        }
        if (removeIndex > -1) {
            dataList.remove(removeIndex);
            adapter.notifyItemRemoved(removeIndex);
            // The activity may already be gone when the event arrives. Otherwise, the cast assumes
            // the host is a RoomManageActivity.
            if (getActivity() != null) {
                ((RoomManageActivity) getActivity()).updateMemberCount(dataList.size());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtMemberEnterEvent event) {
        // Uses the same placement rule as initData: a joining host or union host goes to index 0,
        // and anyone else goes to the end.
        boolean manageable   = event.account.getRole() == Models.ConferenceRole.CR_Host || event.account.getRole() == Models.ConferenceRole.CR_UnionHost;
        if (manageable) {
            dataList.add(0, new MtMemListDTO(event.account, isCreator, isHost, isUnionHost, TextUtils.equals(event.account.getId(), EzmHelper.getInstance().getAccountData().account.id),  TextUtils.equals(event.account.getId(), sharingId), roomId, itemClickListener));
            adapter.notifyItemInserted(0);
        } else {
            dataList.add(new MtMemListDTO(event.account, isCreator, isHost, isUnionHost, TextUtils.equals(event.account.getId(), EzmHelper.getInstance().getAccountData().account.id),  TextUtils.equals(event.account.getId(), sharingId), roomId, itemClickListener));
            adapter.notifyItemInserted(dataList.size() - 1);
        }
        if (getActivity() != null) {
            ((RoomManageActivity) getActivity()).updateMemberCount(dataList.size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtAudioModeEvent event) {
        // Stored so that later member dialogs open with the current mode, and pushed into a dialog
        // that is already showing.
        isAudioMode = event.enable;
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.getBuilder().setAudioMode(isAudioMode);
            memberDialog.refreshItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtMemberClearEvent event) {
        // Keeps only the first isSpeaker row and drops every other member. The list becomes empty
        // when no row is flagged.
        MtMemListDTO self = null;
        for (YsBaseDto dto : dataList) {
            if (((MtMemListDTO) dto).isSpeaker()) {
                self = (MtMemListDTO) dto;
                break;
            }
        }
        dataList.clear();
        if (self != null) {
            dataList.add(self);
        }
        adapter.update(dataList);
        if (getActivity() != null) {
            ((RoomManageActivity) getActivity()).updateMemberCount(dataList.size());
        }
    }
}
