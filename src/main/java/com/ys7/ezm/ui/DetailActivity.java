/*
 * Shows one meeting's details and acts on them: entering the room, inviting members, editing,
 * cancelling or re-reserving it. The meeting arrives in the launch Intent. initData binds it
 * straight away, and each onResume fetches it again from MeetingApi and binds it again.
 * bindConference is the one place that fills the views; it also starts a member fetch that fills
 * the shared members list. That list is then passed to the edit, member list and create screens.
 * The host flag manager and the state value (1, 2, 3) together decide which title bar actions,
 * buttons and invite behaviour appear.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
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
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.DetailMoreDialog;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.util.DateTimeUtil;
import com.ys7.ezm.util.ErrorDealer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议详情页面
 */
public class DetailActivity extends YsBaseActivity {

    @BindView(R2.id.titleBar)
    MtTitleBar titleBar;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.viewLine)
    View viewLine;
    @BindView(R2.id.tvBeginTime)
    TextView tvBeginTime;
    @BindView(R2.id.tvBeginDate)
    TextView tvBeginDate;
    @BindView(R2.id.tvDuration)
    TextView tvDuration;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R2.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R2.id.tvId)
    TextView tvId;
    @BindView(R2.id.llType)
    LinearLayout llType;
    @BindView(R2.id.vLineType)
    View vLineType;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.tvMemberCount)
    TextView tvMemberCount;
    @BindView(R2.id.iconArrow)
    MtTextView iconArrow;
    @BindView(R2.id.llInvite)
    LinearLayout llInvite;
    @BindView(R2.id.tvHostName)
    TextView tvHostName;
    @BindView(R2.id.tvPassword)
    TextView tvPassword;
    @BindView(R2.id.btnLogin)
    TextView btnLogin;
    @BindView(R2.id.tvInviteTxt)
    TextView tvInviteTxt;
    @BindView(R2.id.llPassword)
    LinearLayout llPassword;

    /**
     * Current meeting shown on the page; replaced by server data on refresh unless the server
     * reports state 3.
     */
    private MtConference conference;
    /**
     * Latest member list from the server or from the member list screen; stays null until one of
     * them supplies it.
     */
    private ArrayList<MtGetMemberBean> members;
    private boolean manager;//是否主持人
    /**
     * Created on first use and reused afterwards; its listeners read conference and members when
     * tapped, so they see later refreshes.
     */
    private DetailMoreDialog moreDialog;

    /**
     * The meeting goes into the Intent as a Parcelable under EXTRA_CONFERENCE, and initData reads
     * it back with the same key.
     */
    public static void start(Activity activity, MtConference mtConference) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("EXTRA_CONFERENCE", mtConference);
        activity.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_detail_page;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing extra leaves conference null, and bindConference then returns without touching
        // any view.
        conference = getIntent().getParcelableExtra("EXTRA_CONFERENCE");
        bindConference(conference);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回页面刷新数据
        if (conference != null) {
            // Refetches by id so that edits made on other screens show up on return; nothing is
            // fetched while conference is null.
            loadConference(conference.id);
        }
    }

    /**
     * State 3 empties both right slots. Otherwise the host gets "more" in the main slot and invite
     * in the sub slot, and everyone else gets invite alone in the main slot.
     */
    private void updateTitleBar(boolean manager, int state) {
        // For an ended meeting only the icon text is cleared; click listeners set by an earlier
        // bind are not removed.
        if (state == 3) {
            titleBar.setNavRight("");
            titleBar.getIvNavRightSub().setText("");
        } else {
            if (manager) {
                titleBar.setNavRight(R.string.ezm_icon_more);
                titleBar.getIvNavRight().setTextSize(20);
                titleBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //显示更多dialog
                        showMoreDialog();
                    }
                });

                titleBar.getIvNavRightSub().setText(R.string.ezm_icon_invite);
                titleBar.getIvNavRightSub().setTextSize(20);
                titleBar.setRightSubClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //发送分享
                        shareConference();
                    }
                });
            } else {
                titleBar.setNavRight(R.string.ezm_icon_invite);
                titleBar.getIvNavRight().setTextSize(20);
                titleBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //发送分享
                        shareConference();
                    }
                });
            }
        }
    }


    /**
     * 绑定会议数据
     */
    private void bindConference(MtConference conference) {
        // Null input leaves the page as it is.
        if (conference == null) {
            return;
        }
        this.conference = conference;
        // Runs on every bind, so each refresh also fetches the member list again.
        loadMembers(conference.id);

        //根据是否主持人，显示不同按钮
        manager = EzmHelper.getInstance().isManager(conference.account_id);
        // The title bar has to follow manager, so it is updated only after manager has been
        // recomputed for this meeting.
        updateTitleBar(manager, conference.state);

        //按钮
        switch (conference.state) {
            // States 1 and 2 both show "enter meeting" whether or not the user is host.
            case 1:
            case 2:
                //一直显示“进入会议”
                btnLogin.setVisibility(View.VISIBLE);
                btnLogin.setText(R.string.ys_mt_detail_enter);
                break;
            // Ended meeting: only the host gets a button, and it reads "reserve again";
            // onViewClicked sends that tap to CreateMeetingActivity.
            case 3:
                //主持人“重新预约”，非主持人隐藏
                if (manager) {
                    btnLogin.setVisibility(View.VISIBLE);
                    btnLogin.setText(R.string.ys_mt_history_button_restart);
                } else {
                    btnLogin.setVisibility(View.GONE);
                }
                break;
            default:
                btnLogin.setVisibility(View.GONE);
                break;
        }

        //邀请
        if (conference.state == 3) {
            // In state 3 only the host can open the invite row. In any other state the row is
            // enabled for everyone, with different text for host and non-host.
            if (manager) {
                llInvite.setEnabled(true);
                iconArrow.setVisibility(View.VISIBLE);
                tvInviteTxt.setText(R.string.ys_mt_detail_invite_manager);
            } else {
                llInvite.setEnabled(false);
                iconArrow.setVisibility(View.INVISIBLE);
                tvInviteTxt.setText(R.string.ys_mt_detail_invite_member);
            }
        } else {
            if (manager) {
                llInvite.setEnabled(true);
                iconArrow.setVisibility(View.VISIBLE);
                tvInviteTxt.setText(R.string.ys_mt_detail_invite);
            } else {
                llInvite.setEnabled(true);
                iconArrow.setVisibility(View.VISIBLE);
                tvInviteTxt.setText(R.string.ys_mt_detail_invite_manager);
            }
        }

        //标题
        tvTitle.setText(conference.title);
        //正文
        if (!TextUtils.isEmpty(conference.content)) {
            tvContent.setText(conference.content);
            tvContent.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        //开始时间
        tvBeginTime.setText(DateTimeUtil.formatMillis(conference.begin_time * 1000L, "HH:mm"));
        // Times come in seconds; multiplying by 1000L gives milliseconds as a long. For example
        // 1700000000 seconds becomes 1700000000000 ms.
        tvBeginDate.setText(DateTimeUtil.formatMillis(conference.begin_time * 1000L, "yyyy-MM-dd"));
        //时长
        bindDuration();
        //结束时间
        tvEndTime.setText(DateTimeUtil.formatMillis(conference.end_time * 1000L, "HH:mm"));
        tvEndDate.setText(DateTimeUtil.formatMillis(conference.end_time * 1000L, "yyyy-MM-dd"));
        //状态
        switch (conference.state) {
            // Only states 1, 2 and 3 change the badge; any other value leaves its previous look in
            // place.
            case 1:
                tvState.setBackgroundResource(R.drawable.ys_mt_home_shape_ing);
                tvState.setTextColor(getResources().getColor(R.color.ezm_home_mt_ing));
                tvState.setText(R.string.ys_mt_home_item_state_ing);
                break;
            case 2:
                tvState.setBackgroundResource(R.drawable.ys_mt_home_shape_pre);
                tvState.setTextColor(getResources().getColor(R.color.ezm_home_mt_pre));
                tvState.setText(R.string.ys_mt_home_item_state_pre);
                break;
            case 3:
                tvState.setBackgroundResource(R.drawable.ys_mt_home_shape_end);
                tvState.setTextColor(getResources().getColor(R.color.ezm_home_mt_end));
                tvState.setText(R.string.ys_mt_home_item_state_end);
                break;
        }
        //会议ID
        tvId.setText(conference.room.no);
        //会议类型
        if (conference.state == 3) {
            // The type row is shown only for ended meetings; type 1 reads "immediate" and any
            // other value reads "reserved".
            llType.setVisibility(View.VISIBLE);
            vLineType.setVisibility(View.VISIBLE);
        } else {
            llType.setVisibility(View.GONE);
            vLineType.setVisibility(View.GONE);
        }
        // With no member list on the meeting the count shows 1. loadMembers overwrites the count
        // when its response arrives.
        if (conference.type == 1) {
            tvType.setText(R.string.ys_mt_reserve_type_immediate);
        } else {
            tvType.setText(R.string.ys_mt_reserve_type_reserve);
        }
        //邀请人数
        tvMemberCount.setText(String.format(getResources().getString(R.string.ys_mt_reserve_invite_count_format),
                String.valueOf(conference.members != null ? conference.members.size() : 1)));
        //会议密码
        if (conference.room.access_pwd) {
            // The password row appears only when the room requires a password.
            llPassword.setVisibility(View.VISIBLE);
            tvPassword.setText(conference.room.password);
        } else {
            llPassword.setVisibility(View.GONE);
        }
        //主持人名称
        if (conference.account != null) {
            tvHostName.setText(conference.account.getNickname());
        }
    }

    private void bindDuration() {
        // 1800 seconds is tested first because it is not a whole number of hours and would
        // otherwise reach the last branch as 0.5.
        if (conference.duration == 1800) {//30分钟
            tvDuration.setText(getResources().getString(R.string.ys_mt_duration_30));
        } else if (conference.duration % 3600 == 0) {//整数
            tvDuration.setText(String.format(getResources().getString(R.string.ys_mt_duration_format_half),
                    conference.duration / 3600.0));
        } else {
            // Any other length goes to the other format, so 5400 seconds passes 1.5.
            tvDuration.setText(String.format(getResources().getString(R.string.ys_mt_duration_format_full),
                    conference.duration / 3600.0));
        }
    }

    /**
     * 获取会议信息
     */
    private void loadConference(String id) {
        // A waiting dialog is shown, and both the success and the error path dismiss it.
        showWaitingDialog();
        MeetingApi.getConference(id, new YsCallback<BaseResponse<MtConference>>() {
            @Override
            public void onNext(BaseResponse<MtConference> response) {
                dismissWaitingDialog();
                // An unsuccessful response only dismisses the dialog and leaves the page showing
                // the old data.
                if (response.succeed()) {
                    // If the server reports state 3, the local object keeps its other fields and
                    // only takes the new state, and the bind below then switches the page to its
                    // ended layout.
                    if (response.data.state != 3) {
                        conference = response.data;
                    } else {
                        //转换为历史会议这个状态使用之前的数据
                        conference.state = response.data.state;
                    }
                    //绑定数据，之前的数据可能出现变化
                    bindConference(conference);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.showError(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 获取会议成员
     */
    private void loadMembers(String id) {
        // Called from bindConference, so it runs again on every refresh.
        showWaitingDialog();
        MeetingApi.getMemberBeans(id, new YsCallback<BaseResponse<ArrayList<MtGetMemberBean>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<MtGetMemberBean>> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // The count falls back to 1 when the server returns no list; a failed response
                    // shows its msg as a toast and keeps the old list.
                    members = response.data;
                    //成员
                    tvMemberCount.setText(String.format(getResources().getString(R.string.ys_mt_reserve_invite_count_format),
                            String.valueOf(members != null ? members.size() : 1)));
                } else {
                    showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.showError(e);
                dismissWaitingDialog();
            }

        });
    }

    //分享
    private void shareConference() {
        // Sharing is passed to the listener registered with EzmSDK, along with the current
        // meeting.
        EzmSDK.getEzmListener().requestShare(this, conference);
    }

    private void showMoreDialog() {
        // The dialog is built only once; later calls just show it again.
        if (null == moreDialog) {
            moreDialog = new DetailMoreDialog(this, new DetailMoreDialog.DetailMoreListener() {
                @Override
                public void onEdit() {
                    // false marks an edit, while the re-reserve path passes true; this page
                    // finishes, and the edit screen opens in its place.
                    CreateMeetingActivity.start(DetailActivity.this, conference, false, members);
                    //打开编辑页面后关闭当前页面
                    DetailActivity.this.finish();
                }

                @Override
                public void onCancelMeeting() {
                    EZDialog.Builder builder = new EZDialog.Builder(DetailActivity.this);
                    builder.setTitle(R.string.ys_mt_detail_cancel_title)
                            .setNegativeButton(R.string.ys_mt_detail_cancel_neg, null)
                            .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //取消会议
                                    cancelMeeting();
                                }
                            })
                            .create().show();
                }
            });
        }
        // Only the host can reach this, because updateTitleBar wires the "more" action only for
        // manager.
        moreDialog.show();
    }

    /**
     * 取消会议
     */
    public void cancelMeeting() {
        // Ends the meeting on the server; the confirm button of the cancel dialog is the only
        // caller shown.
        showWaitingDialog();
        MeetingApi.endConference(conference.id, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                // On success an MtCreateEvent goes to EventBus.getDefault().post and the page finishes.
                // Otherwise the server message is toasted and the page stays.
                if (response.succeed()) {
                    EventBus.getDefault().post(new MtCreateEvent());
                    finish();
                } else {
                    showToast(response.msg);
                }
            }

            // A request failure dismisses the dialog and shows the error, and the page stays open.
            @Override
            public void onError(Throwable e) {
                dismissWaitingDialog();
                ErrorDealer.showError(e);
            }
        });
    }

    /**
     * Both views go through this one method, so it branches on the clicked view's id.
     */
    @OnClick({R2.id.llInvite, R2.id.btnLogin})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llInvite) {
            // Only a host of a meeting that has not ended opens the member list for a result, with
            // request code 2; everyone else opens it just to view.
            if (manager && conference.state != 3) {
                MemberListActivity.startForResult(this, conference, members, 2);
            } else {
                MemberListActivity.start(this, conference, members);
            }
        } else if (id == R.id.btnLogin) {
            //点击进入会议的逻辑
            if (conference != null) {
                // If conference is null the tap does nothing. A meeting that has not ended opens
                // its room by number with the current token, and the callback ignores both
                // outcomes.
                if (conference.state != 3) {
                    //正常调房间逻辑
                    EzmSDK.with(EzmHelper.getInstance().getToken())
                            .openRoomPage(this, conference.room.no, (String) null, (String) null,
                                    true, false, null, new EzmCallback() {
                                        @Override
                                        public void onSuccess(MtConference mtConference, ArrayList<MtCallTarget> memberBeans) {
                                        }

                                        @Override
                                        public void onError(String errorCode, String msg) {
                                        }
                                    });
                } else {
                    //重新开启预约（等同于创建）
                    CreateMeetingActivity.start(this, conference, true, members);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the request code used when the host opens the member list for editing.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                //邀请人员
                ArrayList<MtGetMemberBean> mts = data.getParcelableArrayListExtra("EXTRA_MEMBERS");
                // A result without a member list keeps the current one; otherwise the new list
                // replaces members and the count is redrawn.
                if (mts != null) {
                    members = mts;
                    tvMemberCount.setText(String.format(getResources().getString(R.string.ys_mt_reserve_invite_count_format),
                            String.valueOf(members != null ? members.size() : 1)));
                }
            }
        }
    }
}
