/*
 * Shows the accounts invited to a room that have not joined yet, and keeps that list in step with
 * invite broadcasts and member-enter events. initData builds the first list from the static
 * RoomManageActivity.waitingAccounts map, which it shares with the activity, and
 * refreshCallingList drops anyone who is already a member. After that, the event handlers edit
 * dtos in place and tell the adapter which single row changed. Whenever an entry leaves the shared
 * map, an MtUpdateCallingEvent is posted so other subscribers can react. initView must run before
 * initData, because refreshCallingList uses the adapter.
 */
package com.ys7.ezm.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.Register;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.event.MtMemberEnterEvent;
import com.ys7.ezm.event.MtOnWaitingBroadcast;
import com.ys7.ezm.event.MtUpdateCallingEvent;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.adapter.room.MtCallingDTO;
import com.ys7.ezm.ui.adapter.room.MtCallingHolder;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsBaseFragment;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.presenter.RoomPresenter;
import com.ys7.ezm.util.LG;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallingFragment extends YsBaseFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvInvite)
    TextView tvInvite;
    /**
     * Backing list that the adapter displays, and each row's data is a Register.WaitingAccount;
     * the handlers pass row indexes of this list to the adapter's notify calls, so any change here
     * must be matched by a notify call or an update.
     */
    private List<YsBaseDto> dtos = new ArrayList<>();
    /**
     * Broadcasts whose waiting account belongs to a different room number are ignored.
     */
    private String roomNo;
    private MtConference conference;
    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_room_tab_calling;
    }

    @Override protected boolean registerEventBus() {
        return true;
    }

    @Override protected void initView() {
        ButterKnife.bind(this, getView());
        // A single row style links MtCallingDTO to its layout and holder.
        adapter = new YsBaseAdapter(getActivity(), new ArrayList<YsDtoStyle>(){{
            add(new YsDtoStyle(MtCallingDTO.class, R.layout.ys_mt_item_room_manage_calling, MtCallingHolder.class));
        }});
        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override protected void initData() {
        // Both keys must be present in the fragment arguments; a missing arguments bundle makes
        // this line throw.
        roomNo = getArguments().getString("EXTRA_ROOM_NO");
        conference = getArguments().getParcelable("EXTRA_CONFERENCE");

        // The shared map is keyed by account id, since entries are removed by getId(); if it is
        // empty the adapter is never updated here and the list stays blank.
        Set<Map.Entry<String, Register.WaitingAccount>> waitingSet = RoomManageActivity.waitingAccounts.entrySet();
        if (waitingSet.size() > 0) {
            List<Register.WaitingAccount> waitingAccounts = new ArrayList<>();
            for (Map.Entry<String, Register.WaitingAccount> entry : waitingSet) {
                waitingAccounts.add(entry.getValue());
            }
            refreshCallingList(waitingAccounts);
        }
    }

    /**
     * Rebuilds dtos from scratch. The ids of the activity's current members are collected first,
     * and each waiting account is shown only if its id is not among them. Matches are removed from
     * the shared map instead. If the host is not a RoomManageActivity, no filtering happens.
     */
    private void refreshCallingList(List<Register.WaitingAccount> waitingAccounts) {
        dtos.clear();
        List<String> accountIds = new ArrayList<>();
        if (getActivity() instanceof RoomManageActivity) {
            List<Models.Account> accountList = ((RoomManageActivity) getActivity()).getMembers();
            for (Models.Account account : accountList) {
                accountIds.add(account.getId());
            }
        }
        // Accounts already in the room are dropped from the waiting list
        for (Register.WaitingAccount account : waitingAccounts) {
            if (!accountIds.contains(account.getId())){
                dtos.add(new MtCallingDTO(account, this.conference));
            }else {
                RoomManageActivity.waitingAccounts.remove(account.getId());
            }
        }
        // Posted on every rebuild, even when no entry was removed.
        EventBus.getDefault().post(new MtUpdateCallingEvent());

        adapter.update(dtos);
    }

    @OnClick(R2.id.tvInvite) public void onViewClicked(View view) {
        // The invite button asks the SDK listener to share this conference from the host activity.
        if (view.getId() == R.id.tvInvite) {
            EzmSDK.getEzmListener().requestShare(getActivity(), conference);
        }
    }

    /**
     * Looks up the broadcast's account by id among the current rows. An Accepted or Removed status
     * deletes the matching row, and any other status replaces the row's data so it redraws.
     * Accounts with no row go through the fallback below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(MtOnWaitingBroadcast event) {
        if (!TextUtils.equals(roomNo, event.waitingAccount.getRoomNo())) {
            return;
        }
        LG.logInfo("CallingFragment===nickname:" + event.waitingAccount.getNickname() + " status:" + event.waitingAccount.getStatus() + " callId:" + event.waitingAccount.getCallId());

        boolean callExist = false;
        // The loop breaks right after the first match, so removing row i never shifts the index of
        // a row that still has to be checked.
        for(int i = 0; i < dtos.size(); i++) {
            Register.WaitingAccount waitingAccount = (Register.WaitingAccount)dtos.get(i).getData();
            if (TextUtils.equals(waitingAccount.getId(), event.waitingAccount.getId())) {
                if (event.waitingAccount.getStatus() == Register.InviteStatus.Accepted
                        || event.waitingAccount.getStatus() == Register.InviteStatus.Removed){
                    LG.logInfo("CallingFragment==remove1:"+i);
                    dtos.remove(i);
                    adapter.notifyItemRemoved(i);
                }else {
                    LG.logInfo("CallingFragment==notifyItemChanged:"+i);
                    dtos.get(i).setData(event.waitingAccount);
                    adapter.notifyItemChanged(i);
                }
                callExist = true;
                break;
            }
        }
        // No row matched this account id.
        if (!callExist) {
            // An id already present in RoomPresenter.waitingAccounts is treated as known. It is
            // removed from the activity's map and gets no row.
            if (RoomPresenter.waitingAccounts.get(event.waitingAccount.getId()) != null) {
                LG.logInfo("call account exist,remove===" + event.waitingAccount.getNickname());
                RoomManageActivity.waitingAccounts.remove(event.waitingAccount.getId());
                EventBus.getDefault().post(new MtUpdateCallingEvent());
                callExist = true;
            }
            // Only a still-pending status adds a row. An Accepted or Removed broadcast for an
            // account with no row is only logged.
            if (!callExist && event.waitingAccount.getStatus() != Register.InviteStatus.Accepted
                    && event.waitingAccount.getStatus() != Register.InviteStatus.Removed){
                // An empty list gets a full update. Otherwise only the appended index is notified;
                // for example, with 3 rows the new row sits at index 3.
                if (dtos.size() == 0) {
                    dtos.add(new MtCallingDTO(event.waitingAccount, conference));
                    adapter.update(dtos);
                }else{
                    dtos.add(new MtCallingDTO(event.waitingAccount, conference));
                    adapter.notifyItemInserted(dtos.size() - 1);
                }
                LG.logInfo("CallingFragment==add==="+event.waitingAccount.getNickname()+" size:"+dtos.size());
            }else {
                LG.logInfo("CallingFragment==exist:"+ event.waitingAccount.getNickname());
            }

        }
    }

    /**
     * When a member enters the room, their calling row, if any, is removed along with their entry
     * in the shared map. Only the first matching row is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtMemberEnterEvent event) {
        LG.logInfo("CallingFragment==MtMemberEnterEvent:" + event.account.getId());
        for(int i = 0; i < dtos.size(); i++) {
            Register.WaitingAccount waitingAccount = (Register.WaitingAccount)dtos.get(i).getData();
            if (TextUtils.equals(waitingAccount.getId(), event.account.getId())) {
                LG.logInfo("CallingFragment==remove2:"+ event.account.getId());
                dtos.remove(i);
                adapter.notifyItemRemoved(i);
                RoomManageActivity.waitingAccounts.remove(waitingAccount.getId());
                EventBus.getDefault().post(new MtUpdateCallingEvent());
                break;
            }
        }
    }
}
