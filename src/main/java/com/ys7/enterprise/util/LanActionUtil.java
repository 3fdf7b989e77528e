/*
 * Carries out the single action named in a MtLanActionEvent against the given activity: login,
 * joining a room, downloading an upgrade, logging out, or switching the server address. The action
 * string selects the branch. Each branch that needs arguments first checks event.action.args and
 * the relevant field, and does nothing when either is missing or empty. Unknown action names are
 * ignored.
 */
package com.ys7.enterprise.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.service.DownloadService;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.event.MtLanActionEvent;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.util.EnterRoomUtil;

public class LanActionUtil {

    public static void handleLanAction(Activity activity, MtLanActionEvent event) {
        switch (event.action.action) {
            case "Login":
                // Login is skipped when a session already exists. Without args, the plain login
                // screen opens instead of one filled with credentials.
                if(EzmSDK.isLogin()) {
                    return;
                }
                if(event.action.args != null) {
                    LoginActivity.startWithCredentials(activity, event.action.args.username, event.action.args.password);
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case "JoinRoom":
                if(event.action.args != null && !TextUtils.isEmpty(event.action.args.roomNo)) {
                    EnterRoomUtil.joinRoomSimple(activity, event.action.args.roomNo, event.action.args.roomPwd);
                }
                break;

            case "Upgrade":
                if(event.action.args != null && !TextUtils.isEmpty(event.action.args.android)) {
                    // The waiting dialog is shown only when the activity is a YsBaseActivity; the
                    // download starts either way.
                    if(activity instanceof YsBaseActivity) {
                        ((YsBaseActivity) activity).showWaitingDialog("正在下载安装包");
                    }
                    // The package address goes into the intent data, and DownloadService reads it
                    // from there.
                    Intent intent = new Intent(activity, DownloadService.class);
                    intent.setData(Uri.parse(event.action.args.android));
                    activity.startService(intent);
                }
                break;

            case "Logout":
                EzmSDK.getEzmListener().logout();
                break;

            case "SwitchService":
                if(event.action.args != null && !TextUtils.isEmpty(event.action.args.address)) {
                    String address = event.action.args.address;
                    // A trailing slash is added so the stored host always ends with "/", e.g. "x"
                    // becomes "x/". The new host is set and flushed before the logout call.
                    if(!address.endsWith("/")) {
                        address = address + "/";
                    }
                    EzmSDK.setHost(address);
                    EzmSDK.flushHost();
                    EzmSDK.getEzmListener().logout();
                }
                break;

            default:
                break;
        }
    }
}
