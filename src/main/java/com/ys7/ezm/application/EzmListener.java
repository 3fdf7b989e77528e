/*
 * Host-app contract the SDK reads through EzmSDK.getEzmListener. The request methods supply the
 * user name, company, avatar, logo resource and custom screens for scanning, sharing and contact
 * selection, and member results come back through MemberInfoListener. The on methods report
 * conference lifecycle, kick-out and recall events. onTokenExpired expects a fresh token through
 * RefreshTokenListener.
 */
package com.ys7.ezm.application;

import android.app.Activity;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.http.response.bean.MtMemBean;

import java.util.ArrayList;

public interface EzmListener {

    void onSaveContactList(MtConference conference, ArrayList<MtGetMemberBean> memberList);

    void onEnterRoom(MtConference mtConference);

    void onExitRoom(MtConference mtConference);

    String requestUsername();

    String requestCompanyName();

    String requestAvatar();

    int requestLogo();

    boolean useCustomContactList();

    void requestScan(Activity activity);

    void requestMemberInfo(ArrayList<MtMemBean> memberList, MemberInfoListener memberInfoListener);

    void requestContactList(Activity activity, ArrayList<MtMemBean> selectedMemberList, ArrayList<MtMemBean> memberList, MtConference mtConference, MemberInfoListener memberInfoListener);

    void requestShare(Activity activity, MtConference mtConference);

    void onTokenExpired(RefreshTokenListener refreshTokenListener);

    void logout();

    void onMeetingCreated(MtConference mtConference);

    void onImmediateMeetingCreated(MtConference mtConference);

    void onMeetingEnd(int meetingEnd);

    void onKickOut();

    void onReCall(String id, String mtNickname, MtConference mtConference);


}
