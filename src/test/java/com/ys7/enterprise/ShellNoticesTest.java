package com.ys7.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys7.enterprise.ui.ProxyActivity;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MeetingEndDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.servers;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.waitFor;
import static com.ys7.enterprise.ShellMoreJobsTest.link;
import static com.ys7.enterprise.ShellMoreJobsTest.roomStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The kick-out and meeting-end notices (DialogUtil) while in a room the join link opened. A class of its own: the
 * app's MQTT session is a process-wide singleton, so this test starts with the app freshly signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellNoticesTest {

    @Test
    public void kickOutAndMeetingEndNoticesShowOverTheScreenBelowTheRoom() throws Exception {
        String host = hostAccount("13800000205");
        Activity main = register("13800000206", "Secret123");
        String me = EzmHelper.getInstance().getAccountData().account.id;
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, RoomChatService.class), Robolectric.setupService(RoomChatService.class).onBind(null));

        JsonObject conf = post("vcs/conference/create", host);
        ActivityController<RoomActivity> room = enterByLink(main, conf);
        post("vcs/room/kickout", host, "room_id", conf.get("room_id").getAsString(), "account_id", me);
        String notice = main.getString(R.string.ys_mt_room_kick_out_msg);
        Dialog kickOut = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof EZDialog && latest.isShowing() && AppHost.texts(latest).contains(notice) ? latest : null;
        });
        assertEquals(main, screen(kickOut));
        tap(((EZDialog) kickOut).getPositiveButton());
        waitFor(() -> room.get().isFinishing());
        room.destroy();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the room's own helper screens (AirActivity) on leaving
        }

        conf = post("vcs/conference/create", host);
        enterByLink(main, conf);
        post("vcs/conference/stop", host, "conf_id", conf.get("id").getAsString());
        Dialog end = waitFor(() -> ShadowDialog.getLatestDialog() instanceof MeetingEndDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(end.isShowing());
        assertEquals(main, screen(end));
    }

    /** Opens a meeting's join link as the system would and the room screen it leads to; the room has entered. */
    private static ActivityController<RoomActivity> enterByLink(Activity main, JsonObject conf) throws InterruptedException {
        String roomNo = conf.getAsJsonObject("room").get("no").getAsString();
        // The proxy finishes at once; Android destroys it then.
        Robolectric.buildActivity(ProxyActivity.class, link(main, roomNo)).setup().destroy();
        ActivityController<RoomActivity> room = Robolectric.buildActivity(RoomActivity.class, roomStarted(main)).setup();
        String token = EzmHelper.getInstance().getToken();
        waitFor(() -> servers().rooms.tokensInRoomNo(roomNo).contains(token));
        return room;
    }

    /** The screen a dialog shows over. */
    private static Activity screen(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The meeting's host on another phone: registered by SMS code as its app does; returns its token. */
    private static String hostAccount(String phone) throws Exception {
        servers().backend.forget(phone);
        post("vcs/account/vcode", null, "used_for", "1", "mobile", phone, "account_name", phone);
        return post("vcs/account/reg-mobile", null, "name", phone, "mobile", phone, "password", "hashed",
                "dev_type", "2", "vcode", servers().backend.lastSmsCode(phone)).get("token").getAsString();
    }

    /** A request of the other account's app (the meeting's host) to the backend; returns its data. */
    private static JsonObject post(String path, String token, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(servers().backendUrl() + path).post(body.build());
        if (token != null) {
            request.header("vcs-token", token);
        }
        String reply = new OkHttpClient().newCall(request.build()).execute().body().string();
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        assertEquals(reply, "200", o.get("code").getAsString());
        return o.get("data") != null && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : null;
    }
}
