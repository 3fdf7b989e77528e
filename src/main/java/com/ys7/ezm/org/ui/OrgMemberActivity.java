/*
 * Shows one organization member's profile (avatar, corporate nickname, role and mobile number) and
 * lets the logged-in user rename the member, change their role, delete them, or start an audio,
 * video or group call to them. initData reads the member from the launch intent and derives the
 * permission flags from the viewer's corp_role. Those flags then decide what the view setup and
 * setEditMode enable. The title bar's right action first enters edit mode and on the next tap
 * calls saveMember. Saves and deletions go through OrgApi and, on success, are posted on EventBus
 * as OrgMemberUpdateEvent or OrgMemberDeleteEvent. Each call button creates the call, then invokes
 * it, and only after that succeeds sends the member a text message carrying the room number.
 */
package com.ys7.ezm.org.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.util.MessageManager;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtAvatarEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.entity.RoleData;
import com.ys7.ezm.org.event.OrgMemberDeleteEvent;
import com.ys7.ezm.org.event.OrgMemberUpdateEvent;
import com.ys7.ezm.org.http.OrgApi;
import com.ys7.ezm.org.ui.widget.DeleteMemberDialog;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.ui.widget.picker.pickerview.builder.OptionsPickerBuilder;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.CustomListener;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ys7.ezm.ui.widget.picker.pickerview.view.OptionsPickerView;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrgMemberActivity extends YsBaseActivity {

    @BindView(R2.id.titleBar)
    MtTitleBar titleBar;
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.ivNameClear)
    MtTextView ivNameClear;
    @BindView(R2.id.tvRole)
    TextView tvRole;
    @BindView(R2.id.ivRoleArrow)
    MtTextView ivRoleArrow;
    @BindView(R2.id.llRole)
    LinearLayout llRole;
    @BindView(R2.id.tvPhone)
    TextView tvPhone;
    @BindView(R2.id.tvDelete)
    TextView tvDelete;
    @BindView(R2.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R2.id.btnCallAudio)
    Button btnCallAudio;
    @BindView(R2.id.btnCallVideo)
    Button btnCallVideo;
    @BindView(R2.id.btnCallGroup)
    Button btnCallGroup;

    /**
     * Key under which start() stores the member and initData reads it back; both sides must use
     * this same constant.
     */
    private static final String cropAccountKey = "KEY_CROP_ACCOUNT";
    /**
     * Member being shown. It is set once in initData and read by every handler, so the activity
     * must be launched with this extra present (start() does this).
     */
    private MtCorporationAccount corpAccount;

    /**
     * True while the form is in edit mode; the title-bar listener uses it to choose between saving
     * and entering edit mode.
     */
    private boolean editing = false;
    private OptionsPickerView rolePicker;
    /**
     * Role value sent by saveMember. It starts as the member's current role and only the role
     * picker changes it, so saving without picking keeps the role unchanged.
     */
    private int selectedRole = 0;    //当前选中role

    /**
     * Viewer's role, read by initData's switch as 0 ordinary member, 1 creator and 2 manager.
     */
    private int corpRole = 0;    //登录用户在企业中的role
    /**
     * Permission flags are computed once in initData and stay false unless set there, so any
     * corp_role other than 1 or 2 leaves the screen read-only.
     */
    private boolean canEdit = false;
    private boolean canEditName = false;
    private boolean canDelete = false;
    private boolean canEditRole = false;
    /**
     * Options shown by the role picker; they are added only when the picker is first built, so the
     * list never gets duplicates.
     */
    private List<RoleData> roles = new ArrayList<>();

    /**
     * Launch entry point that puts the member parcelable into the intent under cropAccountKey,
     * where initData expects it.
     */
    public static void start(Context context, MtCorporationAccount corpAccount) {
        Intent intent = new Intent(context, OrgMemberActivity.class);
        intent.putExtra(cropAccountKey, corpAccount);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_org_activity_member;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and wires the @OnClick handler through
        // OrgMemberActivity_ViewBinding; every view field is null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // The member comes from the intent as a parcelable, and its account_id is dereferenced on
        // the next lines.
        corpAccount = getIntent().getParcelableExtra(cropAccountKey);
        corpRole = EzmHelper.getInstance().getAccountData().account.corp_role;
        // Compares the logged-in account id with the shown member's id. This matters only for a
        // creator, who may not delete themselves or change their own role.
        boolean isMyself = TextUtils.equals(EzmHelper.getInstance().getAccountData().account.id, corpAccount.account_id);

        // Example: a creator viewing themselves gets canEdit and canEditName true but canDelete
        // and canEditRole false. A manager viewing an ordinary member (role 0) gets all four flags
        // true, and viewing another manager or the creator gets them all false.
        switch (corpRole) {
            case 0:    // 普通成员
                canEdit = false;
                canEditName = false;
                canDelete = false;
                canEditRole = false;
                break;
            case 1:    // 创建者
                canEdit = true;
                canEditName = true;
                canDelete = !isMyself;
                canEditRole = !isMyself;
                break;
            case 2:    // 管理员
                canEdit = (corpAccount.role == 0);
                canEditName = canEdit;
                canDelete = canEdit;
                canEditRole = canEdit;
                break;
        }

        // The picker starts from the member's stored role so an edit that only renames sends the
        // same role back.
        selectedRole = corpAccount.role;

        // 显示账号信息
        showAccountInfo();

        // The delete link depends only on canDelete. Entering edit mode hides it, and a successful
        // save restores it by the same rule.
        if (canDelete) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        if (canEdit) {
            titleBar.setNavRight(R.string.ezm_org_member_edit_txt);
            // The right action is a toggle: the first tap enters edit mode and hides delete, and
            // the next tap saves. Edit mode is left only after a successful save.
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 编辑
                    if (editing) {
                        // 保存
                        ViewUtil.hideKeyboard(etName);
                        saveMember();
                    } else {
                        // 进入编辑
                        setEditMode(true);
                        tvDelete.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            // Without edit permission the right action is blanked and its view disabled, so the
            // title bar offers no action.
            titleBar.setNavRight("");
            titleBar.getIvNavRight().setEnabled(false);
        }

        // 初始为非编辑状态
        setEditMode(false);
        // The call buttons depend only on MtSets.isCallMode, not on any permission flag.
        if (MtSets.isCallMode()) {
            btnCallAudio.setVisibility(View.VISIBLE);
            btnCallVideo.setVisibility(View.VISIBLE);
            btnCallGroup.setVisibility(View.VISIBLE);
        } else {
            btnCallAudio.setVisibility(View.GONE);
            btnCallVideo.setVisibility(View.GONE);
            btnCallGroup.setVisibility(View.GONE);
        }
    }

    /**
     * The nickname is always set as the avatar text. Glide loads the portrait over it only when
     * the portrait URL is non-empty. A role outside 0–2 leaves tvRole with its layout text.
     */
    private void showAccountInfo() {
        ivAvatar.setText(corpAccount.getCorpNickname());
        if (!TextUtils.isEmpty(corpAccount.account.getPortrait())) {
            Glide.with(this)
                    .load(corpAccount.account.getPortrait())
                    .into(ivAvatar);
        }
        etName.setText(corpAccount.getCorpNickname());
        switch (corpAccount.role) {
            case 0:
                tvRole.setText(R.string.ezm_org_add_role_normal);
                break;
            case 1:
                tvRole.setText(R.string.ezm_org_add_role_creator);
                break;
            case 2:
                tvRole.setText(R.string.ezm_org_add_role_manager);
                break;
        }
        tvPhone.setText(corpAccount.account.mobile);
    }

    /**
     * 设置编辑模式
     *
     * @param editing true：编辑
     */
    private void setEditMode(boolean editing) {
        this.editing = editing;
        if (editing) {
            etName.setEnabled(canEditName);
            // Places the cursor after the existing name so typing appends rather than inserting at
            // the start.
            etName.setSelection(etName.getText().length());
            ivNameClear.setVisibility(View.VISIBLE);
            if (canEditRole) {
                ivRoleArrow.setVisibility(View.VISIBLE);
                llRole.setEnabled(true);
            } else {
                ivRoleArrow.setVisibility(View.GONE);
                llRole.setEnabled(false);
            }
            if (canEdit) {
                titleBar.setNavRight(R.string.ezm_save_txt);
                titleBar.setNavRightTextColor(getResources().getColor(R.color.ezm_c1));
            }
        } else {
            llRole.setEnabled(false);
            etName.setEnabled(false);
            ivNameClear.setVisibility(View.GONE);
            ivRoleArrow.setVisibility(View.GONE);
            if (canEdit) {
                titleBar.setNavRight(R.string.ezm_org_member_edit_txt);
                titleBar.setNavRightTextColor(getResources().getColor(R.color.ezm_c2));
            }
        }
    }

    /**
     * One handler serves all six clickable views and dispatches by view id; the binding class
     * attaches it to each view with a debounced listener.
     */
    @OnClick({R2.id.ivNameClear, R2.id.llRole, R2.id.tvDelete, R2.id.btnCallAudio, R2.id.btnCallVideo, R2.id.btnCallGroup})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivNameClear) {
            // Clears only the text field. An empty name is rejected later by saveMember, not here.
            etName.setText("");
        } else if (id == R.id.llRole) {
            // Hides the soft keyboard from the name field before the picker opens over it.
            ViewUtil.hideKeyboard(etName);
            showRolePicker();
        } else if (id == R.id.tvDelete) {
            // The request is sent only when the user confirms in the dialog, which receives the
            // member's corporate nickname for display.
            DeleteMemberDialog deleteMemberDialog = new DeleteMemberDialog(this, corpAccount.getCorpNickname(), new DeleteMemberDialog.OnDeleteListener() {
                @Override
                public void onDelete() {
                    // 删除员工
                    showWaitingDialog();
                    // Deletes the member from the logged-in user's current corporation, identified
                    // by getAccountData().corp.id.
                    OrgApi.deleteMember(EzmHelper.getInstance().getAccountData().corp.id, corpAccount.account_id,
                            new YsCallback() {
                                @Override
                                public void onNext(Object o) {
                                    handleDeleteResponse((BaseResponse) o);
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // The waiting dialog is dismissed on both the error path and
                                    // the response path, so it never stays up after the request
                                    // ends.
                                    super.onError(t);
                                    ErrorDealer.showError(t);
                                    dismissWaitingDialog();
                                }

                                public void handleDeleteResponse(BaseResponse resp) {
                                    dismissWaitingDialog();
                                    // On success the deletion is announced with the member's
                                    // account_id and the screen closes. On failure the server
                                    // message is toasted and the screen stays open.
                                    if (resp.succeed()) {
                                        EventBus.getDefault().post(new OrgMemberDeleteEvent(corpAccount.account_id));
                                        finish();
                                    } else {
                                        showToast(resp.msg);
                                    }
                                }
                            });
                }
            });
            deleteMemberDialog.show();

        } else if (id == R.id.btnCallAudio) {
            // Builds the call target from the member's account id, portrait and plain nickname
            // (not the corporate nickname). createSingleCall runs first, and its conference and
            // invited list feed invokeSingleCall with false; the video branch passes true here.
            MtCallTarget audioTarget = new MtCallTarget();
            audioTarget.setAccountId(corpAccount.account_id);
            audioTarget.setPortrait(corpAccount.account.portrait);
            audioTarget.setNickname(corpAccount.nickname);
            EzmHelper.getInstance().createSingleCall(audioTarget, new EzmCallback() {
                @Override
                public void onSuccess(MtConference conference, ArrayList<MtCallTarget> invited) {
                    EzmHelper.getInstance().invokeSingleCall(OrgMemberActivity.this, conference, invited, false, new EzmCallback() {
                        @Override
                        public void onSuccess(MtConference conference1, ArrayList<MtCallTarget> invited1) {
                            // Takes the first invited target, whose callId is put into the
                            // message.
                            MtCallTarget target = invited1.get(0);
                            LG.logInfo("语音呼叫成功===roomNo:" + conference1.room.no + " nickname:" + target.getNickname() + " callId:" + target.getCallId());
                            // Sends the member a comma-separated key:value text. nickname and
                            // portrait are the caller's own, from EzmSDK's listener, and voicecall
                            // is 1 in this audio branch and 0 in the video and group branches.
                            MessageManager.getInstance().sendMessage(corpAccount.account_id,
                                    String.format("roomNo:%s,nickname:%s,portrait:%s,voicecall:%s,callid:%s",
                                            conference1.room.no,
                                            EzmSDK.getEzmListener().requestUsername(),
                                            EzmSDK.getEzmListener().requestAvatar(), 1, target.getCallId()));
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
                }

                @Override
                public void onError(String code, String msg) {
                    // Only a failure of createSingleCall is toasted; the invoke step's onError
                    // does nothing.
                    showToast(msg);
                }
            });
        } else if (id == R.id.btnCallVideo) {
            // Same flow as the audio branch, except invokeSingleCall gets true and the message
            // sends voicecall 0.
            MtCallTarget videoTarget = new MtCallTarget();
            videoTarget.setAccountId(corpAccount.account_id);
            videoTarget.setPortrait(corpAccount.account.portrait);
            videoTarget.setNickname(corpAccount.nickname);
            EzmHelper.getInstance().createSingleCall(videoTarget, new EzmCallback() {
                @Override
                public void onSuccess(MtConference conference, ArrayList<MtCallTarget> invited) {
                    EzmHelper.getInstance().invokeSingleCall(OrgMemberActivity.this, conference, invited, true, new EzmCallback() {
                        @Override
                        public void onSuccess(MtConference conference1, ArrayList<MtCallTarget> invited1) {
                            MtCallTarget target = invited1.get(0);
                            LG.logInfo("视频呼叫成功===roomNo:" + conference1.room.no + " nickname:" + target.getNickname() + " callId:" + target.getCallId());
                            MessageManager.getInstance().sendMessage(corpAccount.account_id,
                                    String.format("roomNo:%s,nickname:%s,portrait:%s,voicecall:%s,callid:%s",
                                            conference1.room.no,
                                            EzmSDK.getEzmListener().requestUsername(),
                                            EzmSDK.getEzmListener().requestAvatar(), 0, target.getCallId()));
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
                }

                @Override
                public void onError(String code, String msg) {
                    showToast(msg);
                }
            });
        } else if (id == R.id.btnCallGroup) {
            // The group call starts from a one-element list holding this member. createGroupCall's
            // result feeds invokeGroupCall with two true flags, and the message matches the video
            // branch with voicecall 0.
            MtCallTarget groupTarget = new MtCallTarget();
            groupTarget.setAccountId(corpAccount.account_id);
            groupTarget.setPortrait(corpAccount.account.portrait);
            groupTarget.setNickname(corpAccount.nickname);
            ArrayList<MtCallTarget> invited = new ArrayList<>();
            invited.add(groupTarget);
            EzmHelper.getInstance().createGroupCall(invited, new EzmCallback() {
                @Override
                public void onSuccess(MtConference conference, ArrayList<MtCallTarget> invited) {
                    EzmHelper.getInstance().invokeGroupCall(OrgMemberActivity.this, conference, invited, true, true, new EzmCallback() {
                        @Override
                        public void onSuccess(MtConference conference1, ArrayList<MtCallTarget> invited1) {
                            MtCallTarget target = invited1.get(0);
                            LG.logInfo("群聊呼叫成功===roomNo:" + conference1.room.no + " nickname:" + target.getNickname() + " callId:" + target.getCallId());
                            MessageManager.getInstance().sendMessage(corpAccount.account_id,
                                    String.format("roomNo:%s,nickname:%s,portrait:%s,voicecall:%s,callid:%s",
                                            conference1.room.no,
                                            EzmSDK.getEzmListener().requestUsername(),
                                            EzmSDK.getEzmListener().requestAvatar(), 0, target.getCallId()));
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
                }

                @Override
                public void onError(String code, String msg) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * 显示选择角色dialog
     */
    private void showRolePicker() {
        // The picker is built lazily on the first open and reused afterwards, which is why roles
        // is filled only inside this block.
        if (rolePicker == null) {
            //条件选择器
            rolePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes roles: index 0 gives role 0 and index 1 gives role 2. This
                    // updates only the label and selectedRole; nothing is saved until the
                    // title-bar save.
                    tvRole.setText(roles.get(options1).getPickerViewText());
                    selectedRole = roles.get(options1).getRole();
                }
            }).setLayoutRes(R.layout.ezm_org_dialog_choose_role, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // Cancel dismisses without returnData, so the picked option is not applied and
                    // selectedRole keeps its value.
                    v.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rolePicker.dismiss();
                        }
                    });

                    v.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK dismisses and then calls returnData, which delivers the current
                            // choice to onOptionsSelect.
                            rolePicker.dismiss();
                            rolePicker.returnData();
                        }
                    });

                }
            }).isDialog(false).build();
            // Only ordinary member (0) and manager (2) are offered, so the creator role 1 can
            // never be assigned here.
            roles.add(new RoleData(0, getResources().getString(R.string.ezm_org_add_role_normal)));
            roles.add(new RoleData(2, getResources().getString(R.string.ezm_org_add_role_manager)));
            rolePicker.setPicker(roles);
        }
        rolePicker.show();
    }

    /**
     * 保存员工信息
     */
    private void saveMember() {
        // The name is trimmed, so a whitespace-only name counts as empty. In that case it is
        // rejected with a toast, no request is sent, and edit mode stays on.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.ezm_org_add_name_alert);
            return;
        }

        // 开始保存
        showWaitingDialog();
        // Sends the current corporation id, the member's account id, selectedRole and the trimmed
        // name.
        OrgApi.updateMember(EzmHelper.getInstance().getAccountData().corp.id, corpAccount.account_id, selectedRole, name, new YsCallback() {
            @Override
            public void onNext(Object o) {
                // The response object is cast to BaseResponse<MtCorporationAccount>, and its data
                // is used as the updated member.
                handleSaveResponse((BaseResponse<MtCorporationAccount>) o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.showError(t);
                dismissWaitingDialog();
            }

            public void handleSaveResponse(BaseResponse<MtCorporationAccount> resp) {
                dismissWaitingDialog();
                if (resp.succeed()) {
                    // If the edited member is the logged-in user, the cached account's nickname is
                    // updated and stored again, and MtAvatarEvent is posted.
                    if (TextUtils.equals(EzmHelper.getInstance().getAccountData().account.id, resp.data.account_id)) {
                        EzmHelper.getInstance().getAccountData().account.setCropNickname(resp.data.getCorpNickname());
                        EzmHelper.getInstance().setMtAccountData(EzmHelper.getInstance().getAccountData());
                        EventBus.getDefault().post(new MtAvatarEvent());
                    }
                    // The update event carries the server's returned member record, not the local
                    // corpAccount.
                    EventBus.getDefault().post(new OrgMemberUpdateEvent(resp.data));
                    showToast(R.string.ezm_org_member_save_succeed);
                    // Leaves edit mode and re-applies the delete rule, since entering edit mode
                    // hid the link. On failure the form stays in edit mode with the user's input.
                    setEditMode(false);
                    if (canDelete) {
                        tvDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvDelete.setVisibility(View.GONE);
                    }
                } else {
                    showToast(resp.msg);
                }
            }
        });
    }
}
