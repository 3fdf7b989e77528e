/*
 * Process-wide setup that runs at app start. It initializes CrashHandler first, then sets up the
 * meeting SDK with its keys, room strategy and debug flag, and registers the callbacks the SDK
 * calls for sharing, scanning, profile data, kick-out, meeting end and logout. It then installs
 * the settings-screen actions, initializes the core SDK and registers activity lifecycle
 * callbacks.
 */
package com.ys7.enterprise.application;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.multidex.MultiDexApplication;

import com.ys7.enterprise.R;
import com.ys7.enterprise.account.ui.WebViewActivity;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.CrashHandler;
import com.ys7.enterprise.ui.AuthorListActivity;
import com.ys7.enterprise.ui.ScanActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.enterprise.util.DialogUtil;
import com.ys7.enterprise.util.authpack;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmListener;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.application.MemberInfoListener;
import com.ys7.ezm.application.RefreshTokenListener;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.http.response.bean.MtMemBean;
import com.ys7.ezm.strategy.ApplicationAction;
import com.ys7.ezm.strategy.RoomStrategy;
import com.ys7.ezm.strategy.SetsController;
import com.ys7.ezm.ui.JoinMeetingActivity;
import com.ys7.ezm.ui.widget.InviteDialog;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.MeetingUtil;
import com.ys7.ezm.util.UIUtil;

import java.util.ArrayList;
import java.util.TimeZone;

public class MainApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
        // App key and app id come from string resources, and the key block comes from authpack.
        EzmSDK.init(this, getResources().getString(R.string.ys_mt_ezm_appkey), getResources().getString(R.string.
                ys_mt_ezm_appid), authpack.buildKeyBlock());

        // Desktop picture-in-picture and call mode both follow MtSets.isCallMode(). Multi-stream
        // sharing is off and the whiteboard is on.
        EzmSDK.setRoomStrategy(new RoomStrategy() {
            @Override
            public boolean enableDesktopPInP() {
                return MtSets.isCallMode();
            }

            @Override
            public boolean enableCallMode() {
                return MtSets.isCallMode();
            }

            @Override
            public boolean enableMultiStreamSharing() {
                return false;
            }

            @Override
            public boolean enableWhiteBoard() {
                return true;
            }
        });
        EzmSDK.setDebug(MtSets.isDebug());
        EzmSDK.register(new EzmListener() {
            @Override
            public void requestShare(Activity activity, final MtConference conference) {
                // With no conference there is nothing to share, so no dialog appears.
                if (conference == null) {
                    return;
                }
                InviteDialog inviteDialog = new InviteDialog(activity, new InviteDialog.InviteListener() {
                    @Override
                    public void onCopy() {
                        MeetingUtil.copyMeetingInfo(conference);
                    }

                    @Override
                    public void onSendText() {
                        // An empty smsto: address opens the SMS composer with only the body filled
                        // in. NEW_TASK is needed because the intent is started from the
                        // Application context, not an Activity.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("sms_body", MeetingUtil.getShareText(conference));
                        startActivity(intent);
                    }

                    @Override
                    public void onCalendar() {
                        // Any failure, such as no activity handling calendar inserts, shows an
                        // unavailable toast instead of crashing.
                        try {
                            Intent intent = new Intent(Intent.ACTION_INSERT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(CalendarContract.Events.CONTENT_URI);
                            intent.putExtra(CalendarContract.Events.TITLE, conference.title);
                            intent.putExtra(CalendarContract.Events.DESCRIPTION, MeetingUtil.getShareText(conference));
                            String timeZone = TimeZone.getDefault().getID();
                            intent.putExtra(CalendarContract.Events.CALENDAR_TIME_ZONE, timeZone);

                            // Multiplying by 1000L converts the conference's seconds to the
                            // milliseconds the calendar extras expect, in long arithmetic, so 3600
                            // becomes 3,600,000.
                            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, conference.begin_time * 1000L);
                            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, conference.end_time * 1000L);
                            EzmSDK.getContext().startActivity(intent);
                        } catch (Exception e) {
                            UIUtil.showShortToastResId(R.string.ys_function_unavailable);
                        }
                    }
                });
                inviteDialog.show();
            }

            @Override
            public void requestScan(Activity activity) {
                ScanActivity.start(activity);
            }

            @Override
            public String requestUsername() {
                // Name, avatar and company are read from the current account data on every
                // request.
                return EzmHelper.getInstance().getAccountData().account.getNickname();
            }

            @Override
            public void requestMemberInfo(ArrayList<MtMemBean> arrayList, MemberInfoListener memberInfoListener) {
            }

            @Override
            public String requestAvatar() {
                return EzmHelper.getInstance().getAccountData().account.getPortrait();
            }

            @Override
            public String requestCompanyName() {
                return EzmHelper.getInstance().getAccountData().corp.name;
            }

            @Override
            public int requestLogo() {
                return R.mipmap.ic_launcher;
            }

            @Override
            public boolean useCustomContactList() {
                return false;
            }

            @Override
            public void requestContactList(Activity activity, ArrayList<MtMemBean> arrayList, ArrayList<MtMemBean> arrayList1, MtConference mtConference, MemberInfoListener memberInfoListener) {

            }

            @Override
            public void onSaveContactList(MtConference mtConference, ArrayList<MtGetMemberBean> arrayList) {

            }

            @Override
             public void onReCall(String from, String account, MtConference conference) {

            }

            @Override
            public void onEnterRoom(MtConference conference) {

            }

            @Override
            public void onExitRoom(MtConference conference) {

            }

            @Override
            public void onTokenExpired(RefreshTokenListener listener) {
                // Answers with a null result and does not refresh the token.
                listener.onRefreshTokenResult(null);
            }

            @Override
            public void onKickOut() {
                // Visitors are restarted into JoinMeetingActivity with a kick-out key; signed-in
                // users get the kick-out dialog.
                if (MtSets.isVisitorLogin()) {
                    JoinMeetingActivity.startRestart(EzmSDK.getContext(), "KEY_KICK_OUT");
                } else {
                    LG.logError("onKickOut=======================");
                    DialogUtil.handleKickOut();
                }
            }

            @Override
            public void onMeetingEnd(int reason) {
                // Same split as onKickOut: visitors restart JoinMeetingActivity with a meeting-end
                // key, while others see the meeting-end dialog.
                if (MtSets.isVisitorLogin()) {
                    JoinMeetingActivity.startRestart(EzmSDK.getContext(), "KEY_MEETING_END");
                } else {
                    DialogUtil.handleMeetingEnd();
                }
            }

            @Override
            public void onMeetingCreated(MtConference mtConference) {
                // Every newly created meeting has its info passed to MeetingUtil.copyMeetingInfo.
                MeetingUtil.copyMeetingInfo(mtConference);
            }

            @Override
            public void onImmediateMeetingCreated(MtConference mtConference) {
            }

            @Override
            public void logout() {
                // The token is cleared before leaving the room and restarting StartActivity in a
                // new task.
                EzmHelper.getInstance().setToken(null);
                EzmSDK.exitRoom();
                StartActivity.startNewTask();
            }
        });

        // Settings actions open the authorization list and two web pages from the current
        // activity.
        SetsController.INSTANCE.setAction(new ApplicationAction() {
            @Override
            public void onAuthorization(Activity activity) {
                AuthorListActivity.start(activity);
            }

            @Override
            public void onCollectionList(Activity activity) {
                WebViewActivity.startFromActivity(activity, "https://portal.example/collectionList.html");
            }

            @Override
            public void onSharedList(Activity activity) {
                WebViewActivity.startFromActivity(activity, "https://portal.example/sharedList.html");
            }
        });

        // The debug flag is set before init, matching the meeting SDK's debug setting.
        YsCoreSDK.getInstance().setDebug(MtSets.isDebug());
        YsCoreSDK.getInstance().init(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());


    }
}
