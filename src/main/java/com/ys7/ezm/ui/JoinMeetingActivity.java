/*
 * Screen where a user types a meeting number and a nickname, sets the audio and video switches,
 * and joins through a JoinMeetingContract presenter. The presenter is created in initData and is
 * held once setPresenter or bindPresenter hands it over. The view reports its input and switch
 * states to the presenter and takes values pushed back, such as a meeting number, a nickname or
 * visitor login details. The launching intent may carry a preset name, a room id or URI data.
 * Later intents either show a kick-out or meeting-end dialog or pass new URI data to the
 * presenter, and a camera permission check guards the beauty settings entry.
 */
package com.ys7.ezm.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.contract.JoinMeetingContract;
import com.ys7.ezm.ui.presenter.JoinMeetingPresenter;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MeetingEndDialog;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.PermissionDialog;
import com.ys7.ezm.util.PermissionHelper;
import com.ys7.ezm.util.ViewUtil;

import java.lang.reflect.Field;

public class JoinMeetingActivity extends YsBaseActivity implements JoinMeetingContract.View {

    /**
     * Assigned only in bindPresenter; every call on it assumes that has already happened.
     */
    private JoinMeetingContract.Presenter presenter;

    @BindView(R2.id.etId)
    EditText etId;
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.btnJoin)
    Button btnJoin;
    @BindView(R2.id.switchAudio)
    Switch switchAudio;
    @BindView(R2.id.switchVideo)
    Switch switchVideo;
    @BindView(R2.id.flArrow)
    FrameLayout flArrow;
    @BindView(R2.id.iconClearId)
    MtTextView iconClearId;
    @BindView(R2.id.iconClearName)
    MtTextView iconClearName;
    @BindView(R2.id.llBeauty)
    View llBeauty;

    /**
     * Defaults to true, and becomes false only when a non-empty preset name arrives with
     * EXTRA_JOIN_NAME_EDITABLE set to false; while false, the name clear icon stays hidden.
     */
    private boolean nameEditable = true;
    /**
     * Kept so a repeated meeting-end intent reuses the dialog instead of stacking a new one; set
     * back to null when the user confirms.
     */
    private MeetingEndDialog meetingEndDialog;
    private EZDialog kickOutDialog;

    /**
     * Held in a field so onRequestPermissionsResult can pass the system's answer to the helper
     * that made the request.
     */
    private PermissionHelper permissionHelper;

    /**
     * Passed to the helper and checked again in onRequestPermissionsResult, so that only this
     * screen's camera request is forwarded.
     */
    private int permissionRequestCode = 500;

    @Override
    public void setPresenter(JoinMeetingContract.Presenter presenter) {
        bindPresenter((JoinMeetingContract.Presenter) presenter);
    }

    /**
     * Opens the join screen with an optional preset meeting number and nickname. If the SDK has no
     * context yet, it writes the caller's application context into EzmSDK's public static field
     * named context by reflection. A missing or inaccessible field is only printed and the screen
     * still starts. activity must be non-null, because the intent and startActivity both use it.
     */
    public static void startMeeting(Activity activity, String meetingID, boolean nameEditable, String name) {
        if (EzmSDK.getContext() == null && activity != null) {
            try {
                Field context = EzmSDK.class.getField("context");
                context.setAccessible(true);
                context.set(null, activity.getApplicationContext());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(activity, JoinMeetingActivity.class);
        intent.putExtra("EXTRA_JOIN_NAME_EDITABLE", nameEditable);
        intent.putExtra("EXTRA_JOIN_NAME", name);
        intent.putExtra("EXTRA_JOIN_ROOM_ID", meetingID);
        activity.startActivity(intent);
    }

    /**
     * Takes any Context, so FLAG_ACTIVITY_NEW_TASK is set; onNewIntent reads the action extra and
     * acts on KEY_KICK_OUT or KEY_MEETING_END.
     */
    public static void startRestart(Context context, String action) {
        Intent intent = new Intent(context, JoinMeetingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("KET_RESTART_ACTION", action);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_join_meeting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The join button is enabled only while both fields hold text. For example, typing
                // an ID while the name is empty leaves it disabled, and clearing the ID disables
                // it whatever the name holds.
                if (s.length() > 0) {
                    btnJoin.setEnabled(etName.getText().length() > 0);
                    iconClearId.setVisibility(View.VISIBLE);
                } else {
                    btnJoin.setEnabled(false);
                    iconClearId.setVisibility(View.INVISIBLE);
                }
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnJoin.setEnabled(etId.getText().length() > 0);
                    // The clear icon appears only while the name is editable, so a locked preset
                    // name cannot be wiped from here.
                    iconClearName.setVisibility(nameEditable ? View.VISIBLE : View.INVISIBLE);
                } else {
                    btnJoin.setEnabled(false);
                    iconClearName.setVisibility(View.INVISIBLE);
                }
            }
        });
        etId.requestFocus();
    }

    @Override
    protected void initData() {
        // A preset name fills the field and may lock it. With no preset (null or empty), the field
        // stays editable and nameEditable keeps its default of true.
        String name = getIntent().getStringExtra("EXTRA_JOIN_NAME");
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
            nameEditable = getIntent().getBooleanExtra("EXTRA_JOIN_NAME_EDITABLE", true);
            etName.setEnabled(nameEditable);
        } else {
            etName.setEnabled(true);
        }

        // The new instance is not stored here; presenter is set only through setPresenter or
        // bindPresenter, and the next line needs it to be non-null.
        new JoinMeetingPresenter(this, getIntent().getStringExtra("EXTRA_JOIN_ROOM_ID"));
        // URI data on the launching intent, which may be null, goes to the presenter as a possible
        // join request.
        presenter.joinFromUri(getIntent().getData());

        // The beauty entry is shown only when the SDK reports beauty as enabled; GONE also removes
        // the space it takes.
        if (EzmSDK.isBeautyEnable()) {
            llBeauty.setVisibility(View.VISIBLE);
        } else {
            llBeauty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String restartAction = intent.getStringExtra("KET_RESTART_ACTION");
        // A non-null restart action picks a dialog, and unknown actions do nothing. Any other new
        // intent is treated as a join request carried by its URI data.
        if (restartAction != null) {
            switch (restartAction) {
                case "KEY_KICK_OUT":
                    showKickOutDialog();
                    break;
                case "KEY_MEETING_END":
                    // One dialog is reused while it exists; confirming clears the field, so the
                    // next meeting-end intent builds a fresh dialog.
                    if (meetingEndDialog == null) {
                        meetingEndDialog = new MeetingEndDialog(this, new MeetingEndDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                meetingEndDialog = null;
                            }
                        });
                    }
                    if (meetingEndDialog != null && !meetingEndDialog.isShowing()) {
                        meetingEndDialog.show();
                    }
                    break;
                default:
                    break;
            }
        } else {
            presenter.joinFromUri(intent.getData());
        }
    }

    /**
     * On first use it builds a non-cancelable kick-out notice and shows it at once. After that it
     * only re-shows the same dialog when it is hidden, so repeated kick-out intents never stack
     * dialogs.
     */
    private void showKickOutDialog() {
        if (kickOutDialog == null) {
            kickOutDialog = new EZDialog.Builder(this).setMessage(R.string.ys_mt_room_kick_out_msg)
                    .setPositiveButton(R.string.ezm_known, null).setCancelable2(false).show();
        } else {
            if (!kickOutDialog.isShowing()) {
                kickOutDialog.show();
            }
        }
    }

    @OnClick({R2.id.btnJoin, R2.id.flArrow, R2.id.iconClearId, R2.id.iconClearName, R2.id.llBeauty})
    public void onClick(View view) {
        if (view.getId() == R.id.btnJoin) {
            // Joining needs a nickname that is not blank after trimming; for example, "  " shows
            // an alert and stops. The meeting number is passed as typed, without trimming, after
            // the keyboard is hidden.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                showToast(R.string.ys_mt_join_name_alert);
                return;
            }
            ViewUtil.hideKeyboard(etId);
            presenter.joinByMeetingId(etId.getText().toString());
        } else if (view.getId() == R.id.flArrow) {
            presenter.showRecordPicker();
        } else if (view.getId() == R.id.iconClearId) {
            // Emptying the field also fires its text watcher, which disables the join button and
            // hides this clear icon before focus and the keyboard return for retyping.
            etId.setText("");
            etId.requestFocus();
            ViewUtil.showKeyboard(etId);
        } else if (view.getId() == R.id.iconClearName) {
            etName.setText("");
            etName.requestFocus();
            ViewUtil.showKeyboard(etName);
        } else if (view.getId() == R.id.llBeauty) {  //美颜设置
            requestCameraPermission();
        }
    }

    /**
     * A new helper is made on each tap and replaces the field. If camera access is granted, the
     * beauty settings open through ImmediateActivity; if it is finally refused, the user is sent
     * to a camera settings dialog.
     */
    private void requestCameraPermission() {
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
        permissionHelper.requestPermissionsWithRationale(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                //打开美颜界面
                ImmediateActivity.startWithBeautyConfig(JoinMeetingActivity.this);
            }

            @Override
            public void onDeniedFinished() {
                PermissionDialog.Companion.showCameraSettings(JoinMeetingActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only for this screen's request code and only once a helper exists,
        // that is, after the beauty entry has been tapped.
        if (permissionHelper != null && requestCode == permissionRequestCode) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Stores the presenter and calls start() at once, so start() runs once for each call to this
     * method.
     */
    public void bindPresenter(JoinMeetingContract.Presenter presenter) {
        this.presenter = presenter;
        this.presenter.start();
    }

    @Override
    public boolean isAudioEnabled() {
        return switchAudio.isChecked();
    }

    @Override
    public boolean isVideoEnabled() {
        return switchVideo.isChecked();
    }

    @Override
    public void setAudioEnabled(boolean enable) {
        switchAudio.setChecked(enable);
    }

    @Override
    public void setVideoEnabled(boolean enable) {
        switchVideo.setChecked(enable);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getNickname() {
        return etName.getText().toString();
    }

    @Override
    public void setHistoryButtonVisible(boolean enabled) {
        // INVISIBLE hides the arrow but keeps its layout space, so the ID field does not shift.
        flArrow.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setMeetingId(String meetingID) {
        this.etId.setText(meetingID);
        // Moves the cursor after the last character so further typing appends to the number.
        etId.setSelection(etId.getText().length());  //光标移至最后
    }

    @Override
    public void setNickname(String nickname) {
        this.etName.setText(nickname);
    }

    @Override
    public void showJoinInfo(String account, String password, String meetingNo, boolean videoOn, boolean audioOn) {
        // Fills the form for a visitor. It flags visitor login in MtSets, puts the account in the
        // name field, asks the presenter to log in, then sets the meeting number and both
        // switches. It does not join; submitJoin does that.
        MtSets.setVisitorLogin(true);
        this.etName.setText(account);
        presenter.login(account, password);
        setMeetingId(meetingNo);
        setVideoEnabled(videoOn);
        setAudioEnabled(audioOn);
    }

    @Override
    public void submitJoin() {
        // Goes through onClick, so the same blank-name check applies as for a real tap.
        btnJoin.performClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the screen closes, a visitor login flagged in MtSets (as showJoinInfo sets it) is
        // ended through the SDK listener.
        if (MtSets.isVisitorLogin()) {
            EzmSDK.getEzmListener().logout();
        }
    }
}
