/*
 * Screen that creates a new meeting, edits an existing one, or restarts one, all by editing one
 * shared MtConference. initData reads the intent extras, sets the title and button text, may offer
 * to restore a saved draft, and then calls refreshItems. refreshItems builds the list of row DTOs
 * and clones the conference into originalConference. The row DTOs and the switch listeners change
 * conference directly and add or remove rows in the adapter's data. The confirm button runs each
 * row's checkParam, then sends an update or create request; pressing back offers to save a draft
 * when the conference differs from the clone.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtCreateEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.http.response.bean.MtMemBean;
import com.ys7.ezm.http.response.bean.MtMember;
import com.ys7.ezm.http.response.bean.MtRoom;
import com.ys7.ezm.ui.adapter.detail.BeginDTO;
import com.ys7.ezm.ui.adapter.detail.BeginHolder;
import com.ys7.ezm.ui.adapter.detail.DurationDTO;
import com.ys7.ezm.ui.adapter.detail.DurationHolder;
import com.ys7.ezm.ui.adapter.detail.IdDTO;
import com.ys7.ezm.ui.adapter.detail.IdHolder;
import com.ys7.ezm.ui.adapter.detail.InviteDTO;
import com.ys7.ezm.ui.adapter.detail.InviteHolder;
import com.ys7.ezm.ui.adapter.detail.LimitSwitchDTO;
import com.ys7.ezm.ui.adapter.detail.LimitSwitchHolder;
import com.ys7.ezm.ui.adapter.detail.OnSwitchListener;
import com.ys7.ezm.ui.adapter.detail.PwdDTO;
import com.ys7.ezm.ui.adapter.detail.PwdHolder;
import com.ys7.ezm.ui.adapter.detail.PwdSwitchDTO;
import com.ys7.ezm.ui.adapter.detail.PwdSwitchHolder;
import com.ys7.ezm.ui.adapter.detail.SpaceDTO;
import com.ys7.ezm.ui.adapter.detail.SpaceHolder;
import com.ys7.ezm.ui.adapter.detail.TitleContentDTO;
import com.ys7.ezm.ui.adapter.detail.TitleContentHolder;
import com.ys7.ezm.ui.adapter.detail.TypeDTO;
import com.ys7.ezm.ui.adapter.detail.TypeHolder;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.util.EnterRoomUtil;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.JSONUtil;
import com.ys7.ezm.util.MeetingUtil;
import com.ys7.ezm.util.SPUtil;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateMeetingActivity extends YsBaseActivity {

    @BindView(R.id.titleBar)
    MtTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * Taken from EXTRA_RESTART. When true, the type row is shown, the confirm button sends an
     * update, and a successful update either opens the room or reports a scheduled meeting.
     */
    boolean restart;
    /**
     * conference is the object every row DTO reads and writes. originalConference is a clone taken
     * at the end of refreshItems; onBackPressed compares against it to decide whether to offer
     * saving a draft.
     */
    MtConference conference, originalConference;
    private YsBaseAdapter adapter;
    private List<YsBaseDto> items;
    /**
     * Kept in a field so the password switch can insert and remove this same instance, and indexOf
     * can find it by identity.
     */
    private PwdDTO pwdDto;
    /**
     * True when a conference arrived without EXTRA_CREATE. It turns off the draft prompts in
     * initData and onBackPressed and makes the confirm button send an update.
     */
    private boolean editing = false;
    /**
     * Preference key for the conference draft, built in initData from the account id and corp id.
     */
    private String meetingKey;
    private String memberKey;
    /**
     * Invitee list, also passed to InviteDTO. It is only ever cleared and refilled in place, so
     * the invite row keeps seeing the current contents.
     */
    private ArrayList<MtGetMemberBean> members = new ArrayList<>();
    /**
     * Opens the screen for an existing conference. EXTRA_CREATE is not set, so a non-null
     * conference puts the screen in editing mode, or restart mode when restart is true.
     */
    public static void start(Activity activity, MtConference conference, boolean restart, ArrayList<MtGetMemberBean> accounts) {
        Intent intent = new Intent(activity, CreateMeetingActivity.class);
        intent.putExtra("EXTRA_CONFERENCE", conference);
        intent.putExtra("EXTRA_RESTART", restart);
        intent.putParcelableArrayListExtra("EXTRA_ACCOUNT_LIST", accounts);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen prefilled from the arguments. It sets EXTRA_CREATE so the non-null
     * conference is still treated as a new meeting and sent with createConference.
     */
    public static void startWithParams(String title, String content, Long duration, Integer password, Boolean whiteList, List<MtMember> members) {
        Intent intent = new Intent(EzmSDK.getContext(), CreateMeetingActivity.class);
        // Starting an activity from a non-activity context such as the SDK context requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MtConference conference = new MtConference();
        conference.title = title;
        conference.content = content;
        // A null duration is stored as 0.
        conference.duration = duration == null ? 0L : duration.longValue();
        MtRoom room = new MtRoom();
        // A password argument turns on access_pwd and is stored as text, so 1234 becomes "1234";
        // null leaves both off and empty.
        room.access_pwd = password != null;
        room.password = password == null ? null : password.toString();
        room.access_whitelist = whiteList;
        conference.room = room;
        conference.corp_id = EzmHelper.getInstance().getAccountData().corp.id;
        intent.putExtra("EXTRA_CONFERENCE", conference);
        intent.putExtra("EXTRA_CREATE", true);
        EzmSDK.getContext().startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_create_meeting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(SpaceDTO.class, R.layout.ys_mt_item_space, SpaceHolder.class));
            add(new YsDtoStyle(TitleContentDTO.class, R.layout.ys_mt_item_title_content, TitleContentHolder.class));
            add(new YsDtoStyle(IdDTO.class, R.layout.ys_mt_item_reserve_id, IdHolder.class));
            add(new YsDtoStyle(TypeDTO.class, R.layout.ys_mt_item_type, TypeHolder.class));
            add(new YsDtoStyle(BeginDTO.class, R.layout.ys_mt_item_begin_time, BeginHolder.class));
            add(new YsDtoStyle(DurationDTO.class, R.layout.ys_mt_item_duration, DurationHolder.class));
            add(new YsDtoStyle(PwdSwitchDTO.class, R.layout.ys_mt_item_pwd_switch, PwdSwitchHolder.class));
            add(new YsDtoStyle(PwdDTO.class, R.layout.ys_mt_item_pwd, PwdHolder.class));
            add(new YsDtoStyle(LimitSwitchDTO.class, R.layout.ys_mt_item_limit_switch, LimitSwitchHolder.class));
            add(new YsDtoStyle(InviteDTO.class, R.layout.ys_mt_item_invite, InviteHolder.class));
        }});
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Both keys include the account id and corp id, so each account and corp pair has its own
        // draft. For example, account 7 in corp 3 gives "KEY_MEETING_INFO7_3".
        meetingKey = "KEY_MEETING_INFO" + EzmHelper.getInstance().getAccountData().account.id + "_" + EzmHelper.getInstance().getAccountData().corp.id;
        memberKey = "KEY_MEETING_MEMBER_INFO_1" + EzmHelper.getInstance().getAccountData().account.id + "_" + EzmHelper.getInstance().getAccountData().corp.id;
        // Members passed by start(); when absent, refreshItems later adds the current account.
        ArrayList<MtGetMemberBean> extra = getIntent().getParcelableArrayListExtra("EXTRA_ACCOUNT_LIST");
        if (extra != null) {
            members.addAll(extra);
        }
        conference = getIntent().getParcelableExtra("EXTRA_CONFERENCE");
        restart = getIntent().getBooleanExtra("EXTRA_RESTART", false);
        // Any conference passed in, including a restart, counts as editing unless EXTRA_CREATE is
        // set. Editing disables the draft prompt and sends an update instead of a create.
        editing = conference != null && !getIntent().getBooleanExtra("EXTRA_CREATE", false);
        // Restart: the button reads "begin" for an immediate meeting (type 1) and "confirm"
        // otherwise.
        if (restart) {
            titleBar.setTitle(R.string.ys_mt_reserve_restart_title);
            titleBar.setNavBack(R.string.ezm_cancel);
            titleBar.setNavBackSize(ViewUtil.dp2px(this, 14.0F));
            if (conference != null && conference.type == 1) {
                btnOk.setText(R.string.ys_mt_reserve_begin);
            } else {
                btnOk.setText(R.string.ezm_confirm);
            }
            if (conference != null) {
                // A restarted meeting has its duration reset to 0 before the rows are built.
                conference.duration = 0;
            }
        } else if (editing) {
            if (conference.type == 1) {
                titleBar.setTitle(R.string.ys_mt_immediate_alert_title);
            } else {
                titleBar.setTitle(R.string.ys_mt_reserve_alert_title);
            }
            btnOk.setText(R.string.ys_mt_reserve_btn_ok);
        } else {
            titleBar.setTitle(R.string.ys_mt_title_create);
            btnOk.setText(R.string.ys_mt_title_create);
        }
        // offer to resume a draft saved on a previous back press
        if (!editing && SPUtil.getString2(meetingKey, (String) null) != null) {
            new EZDialog.Builder(this).setTitle(R.string.ys_mt_reserve_resume_title)
                    .setMessage(R.string.ys_mt_reserve_resume_msg)
                    .setNeutralButton(R.string.ezm_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining discards the saved conference draft and builds the rows
                            // from the intent data.
                            SPUtil.putString(meetingKey, null);
                            refreshItems();
                        }
                    }).setPositiveButton(R.string.ezm_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Accepting replaces conference with the saved draft. Saved members replace
                    // the current list only when the stored list is non-empty.
                    conference = JSONUtil.fromJson(SPUtil.getString2(meetingKey, (String) null), MtConference.class);

                    List<MtGetMemberBean> list = JSONUtil.fromJsonList(SPUtil.getString2(memberKey, (String) null), new TypeToken<List<MtGetMemberBean>>() {
                    });
                    if (list != null && list.size() > 0) {
                        members.clear();
                        members.addAll(list);
                    }
                    refreshItems();
                }
            }).setCancelable2(false).show();
        } else {
            // No draft to offer, or editing: build the rows straight away.
            refreshItems();
        }
    }
    /**
     * Builds the full row list from conference and members and hands it to the adapter. It must
     * run before the confirm button or back press are used, because both rely on conference and
     * originalConference being set.
     */
    private void refreshItems() {
        // edit is true except on restart, so the type row below appears only when restarting.
        final boolean edit = !restart;
        // No conference from the intent or a draft: default to a scheduled meeting (type 2) of
        // 1800 seconds in the current corp, titled with the user's name.
        if (conference == null) {
            conference = new MtConference();
            conference.type = 2;
            conference.duration = 30 * 60;
            conference.corp_id = EzmHelper.getInstance().getAccountData().corp.id;
            MtRoom r = new MtRoom();
            conference.room = r;
            conference.title = String.format(getResources().getString(R.string.ys_mt_meeting_reserve_title_format),
                    EzmSDK.getEzmListener().requestUsername());
        }
        // An empty member list gets the current account with role 2, so at least one member is
        // always sent.
        if (members.size() == 0) {
            MtGetMemberBean member = new MtGetMemberBean();
            member.account = EzmHelper.getInstance().getAccountData().account;
            member.role = 2;
            members.add(member);
        }
        pwdDto = new PwdDTO(conference);
        // items holds the same list given to adapter.update; the password-off branch below
        // searches and edits it by that reference.
        adapter.update(items = new ArrayList<YsBaseDto>() {{
            add(new SpaceDTO(null));
            add(new TitleContentDTO(conference, true));
            add(new SpaceDTO(null));
            // The ID row appears only when editing a conference that already has a room number.
            if (editing && !TextUtils.isEmpty(conference.room.no)) {
                add(new IdDTO(conference));
            }
            if (!edit) {
                add(new TypeDTO(conference, true, new TypeDTO.OnChangeTypeListener() {
                    @Override
                    public void onTypeChanged(int type) {
                        // Switching to an immediate meeting removes the first begin-time row and
                        // changes the button to "begin".
                        if (type == 1) {
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                if (adapter.getmData().get(i) instanceof BeginDTO) {
                                    adapter.getmData().remove(i);
                                    adapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                            btnOk.setText(R.string.ys_mt_reserve_begin);
                        } else {
                            // Sets the start to the next half-hour boundary strictly after now.
                            // Add 1800 seconds, then round down to a multiple of 1800. For
                            // example, now = 1000 gives 2800 − 1000 = 1800, and now = 1800 gives
                            // 3600.
                            long time = (new Date().getTime() / 1000 + 30 * 60);
                            conference.begin_time = time - time % (30 * 60);
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                if (adapter.getmData().get(i) instanceof DurationDTO) {
                                    // The begin row is inserted just before the duration row,
                                    // which keeps it in its usual place.
                                    adapter.getmData().add(i, new BeginDTO(conference, true, true));
                                    adapter.notifyItemInserted(i);
                                    break;
                                }
                            }
                            btnOk.setText(R.string.ezm_confirm);
                        }
                    }
                }));
            }

            // Only scheduled meetings (type 2) get a begin row; a begin_time of 0 is treated as
            // unset and filled with the next half-hour boundary.
            if (conference.type == 2) {
                if (conference.begin_time == 0) {
                    long time = (new Date().getTime() / 1000 + 30 * 60);
                    conference.begin_time = time - time % (30 * 60);
                }
                add(new BeginDTO(conference, true, true));
            }
            add(new DurationDTO(conference, true));
            add(new SpaceDTO(null));
            add(new PwdSwitchDTO(conference, new OnSwitchListener() {
                @Override
                public void onSwitchChanged(boolean checked) {
                    // Does nothing when the switch reports the state already stored, so the
                    // password row is never inserted twice.
                    if (checked == conference.room.access_pwd) {
                        return;
                    }
                    conference.room.access_pwd = checked;
                    if (checked) {
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if (adapter.getmData().get(i) instanceof PwdSwitchDTO) {
                                // The password row goes directly after its switch row.
                                adapter.getmData().add(i + 1, pwdDto);
                                adapter.notifyItemInserted(i + 1);
                                break;
                            }
                        }
                    } else {
                        int i = items.indexOf(pwdDto);
                        // The password row can never be at index 0, because a space row is there.
                        // -1 means it is already absent, and both cases skip the removal.
                        if (i > 0) {
                            items.remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                    }
                }
            }));
            if (conference.room.access_pwd) {
                add(pwdDto);
            }
            add(new LimitSwitchDTO(conference, new OnSwitchListener() {
                @Override
                public void onSwitchChanged(boolean checked) {
                    // The whitelist switch only updates the flag; no rows change.
                    conference.room.access_whitelist = checked;
                }
            }));
            add(new InviteDTO(conference, members));
        }});

        try {
            // The snapshot is taken after the defaults and the creator member are filled in, so
            // going back prompts only after the user makes changes.
            originalConference = conference.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the waiting dialog, validates every row, copies members into conference, then sends an
     * update or a create. Any exception, including one from checkParam, closes the dialog and
     * shows the exception message as a toast.
     */
    @OnClick(R.id.btnOk)
    public void onViewClicked() {
        showWaitingDialog(null, false);
        try {
            for (YsBaseDto dto : adapter.getmData()) {
                dto.checkParam();
            }
            // The request needs only each member's account id and role.
            List<MtMemBean> memList = new ArrayList<>();
            for (MtGetMemberBean data : members) {
                MtMemBean bean = new MtMemBean();
                bean.id = data.account.id;
                bean.role = data.role;
                memList.add(bean);
            }
            conference.members = memList;
            // Restart and edit both update the existing conference by id; only a new meeting goes
            // through createConference.
            if (restart || editing) {
                MeetingApi.updateConference(conference.id, conference.title, conference.content, conference.begin_time,
                        conference.duration, conference.room.access_pwd, conference.room.access_whitelist,
                        conference.room.password, null, JSONUtil.toJson(conference.members), conference.type, true, new YsCallback() {
                            @Override
                            public void onNext(Object t) {
                                handleResponse((BaseResponse) t);
                            }

                            @Override
                            public void onError(Throwable t) {
                                dismissWaitingDialog();
                                ErrorDealer.showError(t);
                            }

                            public void handleResponse(final BaseResponse<MtConference> response) {
                                dismissWaitingDialog();
                                if (response.succeed()) {
                                    // A restarted immediate meeting opens the room page, and the
                                    // screen closes only once that succeeds. A restarted scheduled
                                    // meeting shows a toast and then reports the result to the SDK
                                    // listener.
                                    if (restart) {
                                        if (conference.type == 1) {
                                            EzmSDK.with(EzmHelper.getInstance().getToken()).openRoomPage(CreateMeetingActivity.this, conference.room.no,
                                                    null, conference.room.password, null, null,
                                                    null, new EzmCallback() {
                                                        @Override
                                                        public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targets) {
                                                            finishAndNotify();
                                                        }

                                                        @Override
                                                        public void onError(String code, String msg) {
                                                            showToast(msg);
                                                        }

                                                    });
                                        } else {
                                            showToast(R.string.ys_mt_reserve_success);
                                            // The 300 ms delay lets the success toast appear
                                            // before the listener is told and the screen closes.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EzmSDK.getEzmListener().onMeetingCreated(response.data);
                                                    finishAndNotify();
                                                }
                                            }, 300);
                                        }
                                    } else {
                                        // A plain edit shows a success toast and closes at once.
                                        showToast(R.string.ys_mt_reserve_alert_success);
                                        finishAndNotify();
                                    }
                                } else {
                                    showToast(response.msg);
                                }
                            }
                        });
            } else {
                // A type of 0 is sent as 1, an immediate meeting.
                MeetingApi.createConference(conference.corp_id, conference.title, conference.content, conference.type == 0 ? 1 : conference.type,
                        conference.begin_time, conference.duration, conference.room.access_pwd, conference.room.access_whitelist,
                        conference.room.password, null, JSONUtil.toJson(conference.members), new YsCallback() {
                            @Override
                            public void onNext(Object t) {
                                handleResponse((BaseResponse) t);
                            }

                            @Override
                            public void onError(Throwable t) {
                                dismissWaitingDialog();
                                ErrorDealer.showError(t);
                            }

                            public void handleResponse(final BaseResponse<MtConference> response) {
                                if (response.succeed()) {
                                    // The returned type decides the follow-up. An immediate
                                    // meeting is joined with the room number from the response and
                                    // the password entered here; a scheduled one has its info
                                    // copied after a short delay.
                                    if (response.data.type == 1) {
                                        dismissWaitingDialog();
                                        EnterRoomUtil.joinRoomSimple(CreateMeetingActivity.this, response.data.room.no, conference.room.password);
                                        finishAndNotify();
                                    } else {
                                        showToast(R.string.ys_mt_reserve_success);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // In the scheduled case the waiting dialog stays up
                                                // until the delayed step runs.
                                                dismissWaitingDialog();
                                                MeetingUtil.copyMeetingInfo(response.data);
                                                finishAndNotify();
                                            }
                                        }, 300);

                                    }
                                } else {
                                    // A failed create closes the dialog and shows the server
                                    // message.
                                    dismissWaitingDialog();
                                    showToast(response.msg);

                                }
                            }
                        });
            }
        } catch (Exception e) {
            dismissWaitingDialog();
            showToast(e.getMessage());
        }
    }

    /**
     * Clears the conference draft so the next visit does not offer it again; initData checks only
     * that key. Then posts MtCreateEvent and closes the screen.
     */
    private void finishAndNotify() {
        SPUtil.putString(meetingKey, null);
        EventBus.getDefault().post(new MtCreateEvent());
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2 and non-empty EXTRA_MEMBERS replaces the
        // members, so this path never leaves the list empty.
        if (resultCode == Activity.RESULT_OK && requestCode == 2 && data != null) {
            ArrayList<MtGetMemberBean> extra = data.getParcelableArrayListExtra("EXTRA_MEMBERS");
            if (extra != null && extra.size() > 0) {
                members.clear();
                members.addAll(extra);
                List<YsBaseDto> dtos = adapter.getmData();
                for (int i = 0; i < dtos.size(); i++) {
                    if (dtos.get(i) instanceof InviteDTO) {
                        // Only the invite row is redrawn, because it reads the same members list.
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * For new meetings, the current members are copied into conference first, so the equals check
     * against the snapshot notices invitee changes.
     */
    @Override
    public void onBackPressed() {
        if (!editing) {
            List<MtMemBean> memList = new ArrayList<>();
            for (MtGetMemberBean data : members) {
                MtMemBean bean = new MtMemBean();
                bean.id = data.account.id;
                bean.role = data.role;
                memList.add(bean);
            }
            conference.members = memList;
        }

        // Edits and restarts close without a prompt. A new meeting prompts only when conference no
        // longer equals the snapshot, which depends on how MtConference.equals compares them.
        if (!editing && !conference.equals(originalConference)) {
            new EZDialog.Builder(this).setTitle(R.string.ys_mt_reserve_save_title)
                    .setMessage(R.string.ys_mt_reserve_save_msg)
                    .setNeutralButton(R.string.ezm_gave_up, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Giving up discards the conference draft and closes without saving
                            // anything.
                            SPUtil.putString(meetingKey, null);
                            CreateMeetingActivity.this.finish();
                        }
                    }).setPositiveButton(R.string.ezm_save_txt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Saving stores conference and members as JSON under the per-account keys that
                    // initData reads on the next visit.
                    SPUtil.putString(meetingKey, JSONUtil.toJson(conference));
                    SPUtil.putString(memberKey, JSONUtil.toJson(members));
                    finish();
                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }
}
