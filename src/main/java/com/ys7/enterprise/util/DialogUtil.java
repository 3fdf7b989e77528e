/*
 * Reacts to a kick-out or meeting-end event by finding the meeting room screen in the tracked
 * activity list and showing a notice on the activity just below it. If no room screen is found, it
 * starts the main tab screen with a matching key instead. Each notice is held in a static field,
 * so repeated events reuse one dialog rather than stacking new ones. The field is cleared on
 * dismiss or confirm, so the next event builds a fresh dialog. Any exception during the search
 * also falls back to starting the main tab screen.
 */
package com.ys7.enterprise.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MeetingEndDialog;
import com.ys7.ezm.util.LG;

import java.util.List;

public class DialogUtil {

    private static EZDialog kickOutDialog;
    private static MeetingEndDialog meetingEndDialog;

    public static void handleKickOut() {
        try {
            List<Activity> list = LifecycleList.getLIST();
            int size = list.size();
            // Scans from the newest activity down and stops at index 1, so list.get(i-1) always
            // exists, and a RoomActivity at index 0 is not matched. Example: [Main, Room,
            // Settings] finds Room at i=1 and shows the dialog on Main.
            for (int i=size-1; i>0; i--) {
                Activity activity = list.get(i);
                if(activity.getClass() == RoomActivity.class) {
                    showKickOutDialog(list.get(i-1));
                    return;
                }
            }

            MainTabActivity.start(EzmSDK.getContext(), "KEY_KICK_OUT");
        } catch (Exception e) {
            LG.logError("DialogUtil===onKickOut===" + e.getMessage());
            MainTabActivity.start(EzmSDK.getContext(), "KEY_KICK_OUT");
        }
    }

    public static void showKickOutDialog(Activity activity) {
        if(kickOutDialog == null) {
            // The first call builds and shows a non-cancelable dialog. Its dismiss listener resets
            // the field, so a later kick-out creates a new dialog on whatever activity is passed
            // then.
            kickOutDialog = new EZDialog.Builder(activity).
                    setMessage(R.string.ys_mt_room_kick_out_msg)
                    .setPositiveButton(R.string.ezm_known, null)
                    .setCancelable2(false)
                    .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            kickOutDialog = null;
                        }
                    })
                    .show();
        } else {
            // A dialog that still exists is reused, and is shown again only if it is not already
            // on screen, even when a different activity is passed.
            if(!kickOutDialog.isShowing()) {
                kickOutDialog.show();
            }
        }
    }

    public static void handleMeetingEnd() {
        try {
            List<Activity> list = LifecycleList.getLIST();
            int size = list.size();
            for (int i=size-1; i>0; i--) {
                Activity activity = list.get(i);
                if(activity.getClass() == RoomActivity.class) {
                    showMeetingEndDialog(list.get(i-1));
                    return;
                }
            }

            MainTabActivity.start(EzmSDK.getContext(), "KEY_MEETING_END");
        } catch (Exception e) {
            LG.logError("DialogUtil===onKickOut===" + e.getMessage());
            MainTabActivity.start(EzmSDK.getContext(), "KEY_MEETING_END");
        }
    }

    public static void showMeetingEndDialog(Activity activity) {
        if(meetingEndDialog == null) {
            meetingEndDialog = new MeetingEndDialog(activity, new MeetingEndDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    meetingEndDialog = null;
                }
            });
        }

        // The dialog is shown whether it was just built or reused, unless it is already on screen.
        if(meetingEndDialog != null && !meetingEndDialog.isShowing()) {
            meetingEndDialog.show();
        }
    }
}
