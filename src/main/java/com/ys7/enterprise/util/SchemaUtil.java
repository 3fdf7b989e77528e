/*
 * Opens a meeting room from a launch link whose scheme is "hikezm" and whose host is "join",
 * reading roomNo and pwd from the query string. The scheme is checked at once, and the rest runs
 * 1.5 seconds later on a Handler. An empty roomNo does nothing; otherwise the room opens with the
 * logged-in account's nickname.
 */
package com.ys7.enterprise.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.ys7.ezm.application.EzmHelper;

public class SchemaUtil {

    public static void handleJoinLink(final Intent intent, final Activity activity) {
        if(intent.getData() != null && TextUtils.equals(intent.getData().getScheme(), "hikezm")) {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(TextUtils.equals(intent.getData().getHost(), "join")) {
                        String roomNo = intent.getData().getQueryParameter("roomNo");
                        String pwd = intent.getData().getQueryParameter("pwd");
                        if(!TextUtils.isEmpty(roomNo)) {
                            EzmHelper.getInstance().openRoomPage(activity,
                                    roomNo,
                                    EzmHelper.getInstance().getAccountData().account.getNickname(),
                                    pwd,
                                    true,
                                    false,
                                    null,
                                    null);
                        }
                    }
                }
            }, 1500);
        }
    }
}
