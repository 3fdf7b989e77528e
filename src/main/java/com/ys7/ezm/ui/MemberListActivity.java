/*
 * Shows a conference's member list and, when editable, lets the user add members through a contact
 * picker and remove them before returning or saving the list. The members arrive as an intent
 * extra, and initData may first look them up through the SDK listener. Every new list goes through
 * setMembers, which refills the shared members field and rebuilds the rows in refreshItems.
 * Deletions edit members and the adapter rows in place. Saving either returns the list to the
 * caller or, when a conference was passed, sends it to the server through saveMembers first, while
 * membersChanged decides whether Back asks for confirmation.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.application.MemberInfoListener;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.http.response.bean.MtMemBean;
import com.ys7.ezm.ui.adapter.room.MItemCountDTO;
import com.ys7.ezm.ui.adapter.room.MItemDTO;
import com.ys7.ezm.ui.adapter.room.MItemHolder;
import com.ys7.ezm.ui.adapter.room.MtItemCountHolder;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends YsBaseActivity {
    @BindView(R2.id.titleBar)
    MtTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.btnSave)
    Button btnSave;
    @BindView(R2.id.llButton)
    LinearLayout llButton;
    /**
     * Null when the caller passed no conference; save then returns the list directly, and the host
     * row is matched against the current account instead of conference.account_id.
     */
    MtConference conference;
    private YsBaseAdapter adapter;
    /**
     * Row order after refreshItems: the count row at index 0, then any host row, then the other
     * members; deleteListener positions index into this list.
     */
    private List<YsBaseDto> dtoList = new ArrayList<>();
    /**
     * The working list that deletion, saveMembers and buildResultIntent all read; setMembers
     * clears and refills it rather than replacing it.
     */
    private ArrayList<MtGetMemberBean> members = new ArrayList<>();
    private MItemCountDTO countDto;
    /**
     * Set by any deletion, or when a new list's size differs from originalCount, and never reset.
     * For example, with originalCount 5, a picker result of five different members does not set
     * it.
     */
    private boolean membersChanged = false;
    private boolean editable = true;
    /**
     * Size of the list passed in EXTRA_MEMBERS, recorded before any lookup, so setMembers compares
     * against what the caller sent.
     */
    private int originalCount;

    /**
     * Leaves EXTRA_EDITABLE unset, so initData's default of true gives edit mode; the caller
     * receives RESULT_OK with EXTRA_MEMBERS when the list is saved.
     */
    public static void startForResult(Activity activity, MtConference conference, ArrayList<MtGetMemberBean> members, int requestCode) {
        Intent intent = new Intent(activity, MemberListActivity.class);
        intent.putExtra("EXTRA_CONFERENCE", conference);
        intent.putParcelableArrayListExtra("EXTRA_MEMBERS", members);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Read-only mode: EXTRA_EDITABLE false hides the button bar and the add action, and no result
     * is expected.
     */
    public static void start(Activity activity, MtConference conference, ArrayList<MtGetMemberBean> members) {
        Intent intent = new Intent(activity, MemberListActivity.class);
        intent.putExtra("EXTRA_CONFERENCE", conference);
        intent.putExtra("EXTRA_EDITABLE", false);
        intent.putParcelableArrayListExtra("EXTRA_MEMBERS", members);
        activity.startActivity(intent);
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_member_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Each row DTO class is mapped to its layout and holder; both types must be registered
        // because refreshItems mixes member rows with the count row.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(MItemDTO.class, R.layout.ys_mt_item_member, MItemHolder.class));
            add(new YsDtoStyle(MItemCountDTO.class, R.layout.ys_mt_item_member_count, MtItemCountHolder.class));
        }}));
    }

    @Override
    protected void initData() {
        editable = getIntent().getBooleanExtra("EXTRA_EDITABLE", true);
        if (!editable) {
            llButton.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.VISIBLE);
            titleBar.setNavRight(R.string.ezm_icon_com_op_add);
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chooses between two pickers. The SDK host's own contact list gets id/role
                    // pairs and calls back with the new list, while ChooseMemberActivity answers
                    // with request code 1 in onActivityResult.
                    if (EzmSDK.getEzmListener().useCustomContactList()) {
                        ArrayList<MtMemBean> params = new ArrayList<>();
                        for (MtGetMemberBean bean : members) {
                            MtMemBean mem = new MtMemBean();
                            mem.id = bean.account.id;
                            mem.role = bean.role;
                            params.add(mem);
                        }
                        EzmSDK.getEzmListener().requestContactList(MemberListActivity.this, params, null, conference, new MemberInfoListener() {

                            @Override
                            public void onMemberInfoResult(ArrayList<MtGetMemberBean> result) {
                                setMembers(result);
                            }
                        });
                    } else {
                        ChooseMemberActivity.start(MemberListActivity.this, members, 1);
                    }
                }
            });
        }

        conference = getIntent().getParcelableExtra("EXTRA_CONFERENCE");
        // This local shadows the members field; the field is filled only through setMembers.
        ArrayList<MtGetMemberBean> members = getIntent().getParcelableArrayListExtra("EXTRA_MEMBERS");
        if (members != null) {
            originalCount = members.size();
            if (EzmSDK.getEzmListener().useCustomContactList()) {
                // The lookup is asynchronous; the waiting dialog is closed in its callback before
                // the result is applied.
                showWaitingDialog();
                ArrayList<MtMemBean> params = new ArrayList<>();
                for (MtGetMemberBean bean : members) {
                    MtMemBean mem = new MtMemBean();
                    mem.id = bean.account.id;
                    mem.role = bean.role;
                    params.add(mem);
                }
                EzmSDK.getEzmListener().requestMemberInfo(params, new MemberInfoListener() {
                    @Override
                    public void onMemberInfoResult(ArrayList<MtGetMemberBean> members) {
                        dismissWaitingDialog();
                        setMembers(members);
                    }
                });
            } else {
                setMembers(members);
            }
        }
    }

    private void refreshItems() {
        dtoList.clear();
        if (members != null) {
            // The host is the conference owner, or the signed-in account when there is no
            // conference. Host rows go to the front, then the count row is inserted at 0; members
            // [A, host, B] become [count, host, A, B].
            String accountId = conference == null ? EzmHelper.getInstance().getAccountData().account.id : conference.account_id;
            for (MtGetMemberBean member : members) {
                if (TextUtils.equals(accountId, member.account.id)) {
                    dtoList.add(0, new MItemDTO(member, editable, accountId, deleteListener));
                } else {
                    dtoList.add(new MItemDTO(member, editable, accountId, deleteListener));
                }
            }
            countDto = new MItemCountDTO(members.size());
            dtoList.add(0, countDto);
            adapter.update(dtoList);
        }
    }

    private Intent buildResultIntent() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("EXTRA_MEMBERS", members);
        return intent;
    }

    private MItemDTO.OnDeleteListener deleteListener = new MItemDTO.OnDeleteListener() {
        @Override
        public void onDelete(int position) {
            // position is an adapter position; the count row at 0 is not an MItemDTO and is
            // ignored.
            YsBaseDto dto = dtoList.get(position);
            if (dto instanceof MItemDTO) {
                MItemDTO item = (MItemDTO) dto;
                MtGetMemberBean member = item.getData();
                // The host's own row cannot be removed; only a toast is shown.
                if (item.isSelf()) {
                    showToast(R.string.ys_mt_detail_mem_del_alert);
                } else {
                    membersChanged = true;
                    // Removes the member by equality from members, then the row at position from
                    // the adapter data, and refreshes the count row at 0 so it shows
                    // members.size().
                    members.remove(member);
                    adapter.getmData().remove(position);
                    adapter.notifyItemRemoved(position);
                    countDto.setData(members.size());
                    adapter.notifyItemChanged(0);
                }
            }
        }
    };

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu item id is treated as the row position to delete.
        deleteListener.onDelete(item.getItemId());
        return super.onContextItemSelected(item);
    }

    @OnClick(R2.id.btnSave)
    public void onViewClicked() {
        // The waiting dialog is shown before branching; in the no-conference branch finish() ends
        // the screen right away.
        showWaitingDialog(null, false);
        if (conference != null) {
            saveMembers();
        } else {
            setResult(RESULT_OK, buildResultIntent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With pending changes, Save behaves like the save button and Give Up finishes with
        // RESULT_CANCELED; otherwise Back works normally.
        if (membersChanged) {
            new EZDialog.Builder(this).setTitle(R.string.ys_mt_detail_list_back_title)
                    .setMessage(R.string.ys_mt_detail_list_back_msg)
                    .setPositiveButton(R.string.ezm_save_txt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onViewClicked();
                        }
                    })
                    .setNeutralButton(R.string.ezm_gave_up, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the full remaining member list, as id and role JSON, through setConferenceMembers.
     * conference.members is overwritten before the request, so it holds the new list even if the
     * call fails.
     */
    private void saveMembers() {
        List<MtMemBean> mems = new ArrayList<>();
        for (MtGetMemberBean bean : members) {
            MtMemBean mem = new MtMemBean();
            mem.id = bean.account.id;
            mem.role = bean.role;
            mems.add(mem);
        }

        conference.members = mems;
        MeetingApi.setConferenceMembers(conference.id, JSONUtil.toJson(conference.members), new YsCallback() {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse) o);
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitingDialog();
                ErrorDealer.showError(e);
            }

            public void handleResponse(BaseResponse response) {
                dismissWaitingDialog();
                // Only on success is the SDK listener told of the new list and the result
                // returned; on failure the server message is toasted and the screen stays open.
                if (response.succeed()) {
                    EzmSDK.getEzmListener().onSaveContactList(conference, members);
                    setResult(RESULT_OK, buildResultIntent());
                    finish();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from ChooseMemberActivity (request code 1) that come with data replace the
        // list.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode && data != null) {
            setMembers(data.getParcelableArrayListExtra("EXTRA_MEMBERS"));
        }
    }

    private void setMembers(ArrayList<MtGetMemberBean> members) {
        // A null list is ignored, so the current members and rows stay as they are.
        if (members != null) {
            membersChanged = membersChanged || members.size() != originalCount;
            this.members.clear();
            this.members.addAll(members);
            refreshItems();
        }
    }

}
