/*
 * Meeting helpers for the UI layer. They build the localised invitation text for a conference and
 * can copy it to the clipboard. They also resolve an account's portrait URL and map numeric status
 * event codes to labels. Strings come from the SDK's application context resources, so EzmSDK must
 * be initialised first.
 */
package com.ys7.ezm.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.http.response.bean.MtConference;

public class MeetingUtil {


    /**
     * 会议的分享内容信息.
     *
     * @param meeting
     * @return
     */
    public static String getShareText(MtConference meeting) {
        // meeting.room must be non-null; room number, password and link are all read from it.
        String oName = EzmSDK.getEzmListener().requestUsername();
        String subject = meeting.title;
        String meetNum = meeting.room.no;
        String time;
        // type 1: 即时会议
        if (meeting.type == 1) {
            time = EzmSDK.getContext().getResources().getString(R.string.ys_mt_detail_type_immediate);
        } else {
            // Times are in seconds. The long literal makes the multiplication 64-bit, so it cannot
            // overflow int. The end time shows only HH:mm, giving "yyyy-MM-dd HH:mm-HH:mm".
            String startTime = DateTimeUtil.formatMillis(meeting.begin_time * 1000L, "yyyy-MM-dd HH:mm");
            String endTime = DateTimeUtil.formatMillis(meeting.end_time * 1000L, "HH:mm");
            time = startTime + "-" + endTime;
        }

        // Layout: title line, time line, blank line, meeting number, an optional password line,
        // blank line, download label, then the join link.
        StringBuilder buffer = new StringBuilder();
        buffer.append(String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_detail_copy_format_title), oName, subject))
                .append("\n")
                .append(String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_detail_copy_format_time), time))
                .append("\n\n")
                .append(String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_detail_copy_format_id), meetNum));

        // The password line appears only when the room is flagged as protected.
        if (meeting.room.access_pwd) {
            buffer.append("\n").append(String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_detail_copy_format_pwd), meeting.room.password));
        }

        // The host is appended directly before "meet?room_no=" with no separator added, so a
        // correct link needs a host ending in "/".
        buffer.append("\n\n")
                .append(EzmSDK.getContext().getResources().getString(R.string.ys_mt_detail_copy_format_download))
                .append("\n")
                .append(MtSets.getHost())
                .append("meet?room_no=")
                .append(meeting.room.no);
        return buffer.toString();
    }

    public static void copyMeetingInfo(MtConference meeting) {

        ClipboardManager cmb = (ClipboardManager) EzmSDK.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label", getShareText(meeting));
        // Without a clipboard service nothing is copied and no success toast is shown.
        if (cmb != null) {
            cmb.setPrimaryClip(data);
            UIUtil.showShortToastResId(R.string.ys_mt_detail_copy_success);
        }
    }
    public static String getAccountPortrait(final Models.Account account) {
        // The full portrait is the fallback when either part is missing. Otherwise host "h" and
        // relative path "a.png" give "h/a.png".
        if (TextUtils.isEmpty(account.getRelativePortrait()) || TextUtils.isEmpty(EzmHelper.getInstance().getImageHost())) {
            return account.getPortrait();
        }
        return EzmHelper.getInstance().getImageHost() + "/" + account.getRelativePortrait();

    }
    /**
     * 　获取类型名字.
     *
     * @param type
     * @return
     */
    public static String getStatusName(int type) {

        // Only codes 2000 to 2011 have labels. Any other code returns null, which callers must
        // handle.
        switch (type) {
            case 2000:
                return "音频状态";
            case 2001:
                return "视频状态";
            case 2002:
                return "角色状态";
            case 2003:
                return "举手状态";
            case 2004:
                return "成员进入";
            case 2005:
                return "成员退出";
            case 2006:
                return "会议开始";
            case 2007:
                return "会议结束";
            case 2008:
                return "邀请参会";
            case 2009:
                return "消息透传";
            case 2010:
                return "被踢出房间";
            case 2011:
                return "主动退出房间";
            default:
                return null;
        }
    }

}
