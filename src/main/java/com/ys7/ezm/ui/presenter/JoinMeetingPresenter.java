/*
 * Drives the join-meeting screen: it restores the last audio and video choices and a meeting
 * number, keeps a per-account history of joined meetings in shared preferences, and offers that
 * history in a bottom picker dialog. start loads the history and builds the picker only when
 * history exists, so showRecordPicker relies on start having run with a non-empty history. Joining
 * opens the room page through the SDK. On success it puts the meeting at the front of the history
 * and stores the current audio and video toggles. login skips the request when a non-visitor token
 * exists for the same stored account, and on success asks the view to submit the join.
 */
package com.ys7.ezm.ui.presenter;

import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.entity.RecordBean;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.contract.JoinMeetingContract;
import com.ys7.ezm.ui.widget.picker.pickerview.builder.OptionsPickerBuilder;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.CustomListener;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ys7.ezm.ui.widget.picker.pickerview.view.OptionsPickerView;
import com.ys7.ezm.util.EncryptUtil;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.JSONUtil;
import com.ys7.ezm.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会page控制类
 */
public class JoinMeetingPresenter implements JoinMeetingContract.Presenter {

    private JoinMeetingContract.View view;
    private String meetingNo;
    /**
     * Filled once in start, and the picker is given this same list, so a selected option index
     * maps straight to an entry here.
     */
    private ArrayList<RecordBean> records = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * Built when the presenter is constructed from the current account id, so account data must
     * already be set by then; each account gets its own history.
     */
    private String recordKey = "KEY_RECORD_" + EzmHelper.getInstance().getAccountData().account.id;
    /**
     * Holds the account of the last successful login; login compares against it to decide whether
     * a new request is needed.
     */
    private static final String KEY_ACCOUNT = "LoginPresenter.KEY_ACCOUNT";

    /**
     * Registers itself with the view right away, before start is called.
     */
    public JoinMeetingPresenter(JoinMeetingContract.View view, String meetingNo) {
        this.view = view;
        this.meetingNo = meetingNo;
        view.setPresenter(this);
    }

    @Override
    public void showRecordPicker() {
        // pickerView is only assigned in buildRecordPicker.
        pickerView.show();
    }

    @Override
    public void joinByMeetingId(String meetingId) {
        // Nickname and audio and video flags are read from the view at call time; onSuccess reads
        // the flags again when it stores them.
        EzmSDK.with(EzmHelper.getInstance().getToken())
                .openRoomPage(view.getActivity(), meetingId, view.getNickname(), null, view.isAudioEnabled(), view.isVideoEnabled(), null, new EzmCallback() {
                    @Override
                    public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targets) {
                        // The room number is the record id, so joining the same room again moves
                        // its entry to the front instead of adding a second one.
                        saveRecord(conference.title, conference.room.no);
                        MtSets.setJoinRecordsAudio(view.isAudioEnabled());
                        MtSets.setJoinRecordsVideo(view.isVideoEnabled());
                    }

                    // Join failures are not acted on here.
                    @Override
                    public void onError(String code, String msg) {

                    }
                });
    }

    @Override
    public void login(final String account, String pwd) {
        // When this early return is taken, no waiting dialog appears and submitJoin is not called.
        if (isLoggedIn() && account.equals(SPUtil.getString2(KEY_ACCOUNT, ""))) {
            return;
        }
        view.showWaitingDialog(view.getActivity().getResources().getString(R.string.ys_login_ing));
        // The password is not sent on its own. It is combined with the account as account+pwd and
        // sent as a hex HMAC-SHA1 digest.
        MeetingApi.login(account, 2,
                EncryptUtil.hmacSha1Hex( account + pwd, "YOUR_LOGIN_KEY"),
                new YsCallback() {

                    @Override
                    public void onNext(Object o) {
                        // The callback hands back an untyped object, which is cast to the login
                        // response type here.
                        handleLoginResponse((BaseResponse<MtLoginResponseData>) o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failure path: report the error, then remove the waiting dialog shown
                        // before the request.
                        super.onError(e);
                        ErrorDealer.showError(e);
                        view.dismissWaitingDialog();
                    }
                    public void handleLoginResponse(BaseResponse<MtLoginResponseData> response) {
                        view.dismissWaitingDialog();
                        if (response.succeed()) {
                            // Storing the account lets a later login call for the same account
                            // skip the request while the token is still valid.
                            SPUtil.putString(KEY_ACCOUNT, account);
                            EzmHelper.getInstance().setMtAccountData(response.data);
                            view.submitJoin();
                        } else {
                            view.showToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void joinFromUri(Uri uri) {
        // A null uri is ignored. A missing "video" parameter defaults to off and a missing "audio"
        // parameter defaults to on.
        if (null != uri) {
            view.showJoinInfo(uri.getQueryParameter("mobile"), uri.getQueryParameter("pwd"),
                    uri.getQueryParameter("no"), uri.getBooleanQueryParameter("video", false), uri.getBooleanQueryParameter("audio", true));
        }
    }

    /**
     * Puts a record at the front of the stored history, with titles longer than 10 characters cut
     * to 10 plus "...". For example, "Weekly product sync" becomes "Weekly pro...". JSON that is
     * missing or cannot be parsed is treated as an empty history, and the new list overwrites it.
     * Nothing is capped here, because loadRecords limits reads to 20.
     */
    private void saveRecord(String title, String confId) {
        String json = SPUtil.getString2(recordKey, null);
        List<RecordBean> list = null;
        if (null != json) {
            try {
                // Parse errors are swallowed and leave list null, which sends the code down the
                // new-list branch.
                list = JSONUtil.fromJsonList(json, new TypeToken<List<RecordBean>>() {
                });
            } catch (Exception ignored) {

            }
        }

        if (null != list) {
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).id, confId)) {
                    index = i;
                    break;
                }
            }
            // Duplicate id: the old entry is removed and re-added at index 0 with the new title,
            // so the list keeps one entry per room, newest first.
            if (index > -1) {
                list.remove(index);
                title = (null == title || title.length() <= 10) ? title : title.substring(0, 10) + "...";
                list.add(0, new RecordBean(confId, title));
                SPUtil.putString(recordKey, JSONUtil.toJson(list));
                return;
            }
        } else {
            list = new ArrayList<>();
        }

        title = (null == title || title.length() <= 10) ? title : title.substring(0, 10) + "...";
        list.add(0, new RecordBean(confId, title));
        SPUtil.putString(recordKey, JSONUtil.toJson(list));
    }

    /**
     * Returns the stored history newest first, capped at the first 20 entries as a subList view.
     * Missing or unparsable data yields an empty list.
     */
    private List<RecordBean> loadRecords() {
        String json = SPUtil.getString2(recordKey, null);
        List<RecordBean> list = null;
        if (null != json) {
            try {
                list = JSONUtil.fromJsonList(json, new TypeToken<List<RecordBean>>() {
                });
            } catch (Exception ignored) {

            }
        }
        if (null == list) {
            list = new ArrayList<>();
        } else if (list.size() > 20) {
            return list.subList(0, 20);
        }
        return list;
    }

    /**
     * Only the stored key is removed; the in-memory records list and the picker keep their current
     * entries.
     */
    private void clearRecords() {
        SPUtil.remove(recordKey);
    }

    @Override
    public void start() {
        // Appends to whatever records already holds.
        records.addAll(loadRecords());

        if (records.size() > 0) {
            view.setHistoryButtonVisible(true);
            buildRecordPicker();
        } else {
            view.setHistoryButtonVisible(false);
        }

        view.setAudioEnabled(MtSets.isJoinRecordsAudio());
        view.setVideoEnabled(MtSets.isJoinRecordsVideo());

        // An explicit meeting number passed to the constructor wins over the most recent history
        // entry.
        if (!TextUtils.isEmpty(meetingNo)) {
            view.setMeetingId(meetingNo);
        } else if (records.size() > 0) {
            view.setMeetingId(records.get(0).id);
        }
    }

    /**
     * Builds the history picker as a full-width bottom dialog over records. A selection sets the
     * meeting id from records at the chosen index. The custom layout's clear button wipes stored
     * history and hides the history button. Its OK button pushes the current selection to the
     * select listener through returnData before dismissing.
     */
    private void buildRecordPicker() {
        pickerView = new OptionsPickerBuilder(view.getActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                view.setMeetingId(records.get(options1).id);
            }
        }).setLayoutRes(R.layout.ys_mt_dialog_join_record, new CustomListener() {
            @Override
            public void customLayout(View view) {
                // The parameter named view shadows the presenter's field, which is why the
                // presenter's view is reached through JoinMeetingPresenter.this.view below.
                View tvClear = view.findViewById(R.id.tvClear);
                View tvOk = view.findViewById(R.id.tvOk);
                tvClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearRecords();
                        JoinMeetingPresenter.this.view.setHistoryButtonVisible(false);
                        pickerView.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(true)
                .setOutSideCancelable(true)
                .build();
        Dialog dialog = pickerView.getDialog();
        // Makes the picker content span the full width, anchored to the bottom, with no side
        // margins.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        pickerView.getDialogContainerLayout().setLayoutParams(lp);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams wl = dialogWindow.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(wl);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//没有这一句左右有空隙
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ezmBottomInOutAnim);
        }
        pickerView.setPicker(records);
    }

    /**
     * Logged in means a non-empty token that did not come from a visitor login.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(EzmHelper.getInstance().getToken())
                && !MtSets.isVisitorLogin();
    }
}
