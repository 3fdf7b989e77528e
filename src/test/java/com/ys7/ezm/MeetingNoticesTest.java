package com.ys7.ezm;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ys7.enterprise.AppHost;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.widget.MeetingEndDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.ys7.enterprise.AppHost.servers;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.texts;
import static com.ys7.enterprise.AppHost.type;
import static com.ys7.enterprise.AppHost.waitFor;
import static com.ys7.ezm.MeetingJobsTest.account;
import static com.ys7.ezm.MeetingJobsTest.api;
import static com.ys7.ezm.MeetingJobsTest.card;
import static com.ys7.ezm.MeetingJobsTest.home;
import static com.ys7.ezm.MeetingJobsTest.openJoin;
import static com.ys7.ezm.MeetingJobsTest.pull;
import static com.ys7.ezm.MeetingJobsTest.roomNo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notices a participant gets when the host ends the meeting or removes them from it. The room screen runs here, so
 * this job has a test JVM of its own: the room's threads outlive the test and must not reach the other meeting jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingNoticesTest {

    @Test
    public void meetingEndAndKickOutNoticesShowOnTheHomeAndJoinScreens() {
        JsonObject owner = account("13900000206");
        String ownerToken = owner.get("token").getAsString();
        Activity main = home("13800000114");
        String me = EzmHelper.getInstance().getAccountData().account.id;
        String corp = EzmHelper.getInstance().getAccountData().corp.id;
        api(EzmHelper.getInstance().getToken(), "/vcs/corporation/add-member", "corp_id", corp, "acc_name", "13900000206");

        // entered from the home card of a meeting I was invited to, then ended by its host: the notice over home
        JsonObject review = api(ownerToken, "/vcs/conference/create", "corp_id", corp, "title", "Review", "type", "1",
                "members", "[{\"id\":\"" + me + "\",\"role\":0}]");
        pull(main.findViewById(R.id.pullToRefreshRecyclerView), true);
        tap(card(main, "Review"));
        enterRoom(main, roomNo(review));
        api(ownerToken, "/vcs/conference/stop", "conf_id", review.get("id").getAsString());
        Dialog ended = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MeetingEndDialog && d.isShowing()).findFirst().orElse(null));
        // shown over the screen under the room (Robolectric keeps finished screens in the app's activity list)
        assertFalse(ownerOf(ended) instanceof RoomActivity);
        tap(ended.findViewById(R.id.tvButton));

        // entered by number from the join page, then removed by the host: the notice over the join page
        JsonObject townHall = api(ownerToken, "/vcs/conference/create", "title", "Town hall", "type", "1");
        api(ownerToken, "/vcs/room/enter", "room_no", roomNo(townHall));
        Activity join = openJoin(main);
        type(join, R.id.etId, roomNo(townHall));
        tap(join, R.id.btnJoin);
        enterRoom(join, roomNo(townHall));
        api(ownerToken, "/vcs/room/kickout", "room_id", townHall.getAsJsonObject("room").get("id").getAsString(),
                "account_id", me, "reenter", "1");
        String kickedOut = main.getString(R.string.ys_mt_room_kick_out_msg);
        Dialog notice = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && texts(d).contains(kickedOut)).findFirst().orElse(null));
        assertEquals(join, ownerOf(notice));
    }

    /** Opens the room screen the given one started, its chat service bound, and waits until the room server has me in it. */
    private static Activity enterRoom(Activity from, String roomNo) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(from, RoomChatService.class), Robolectric.setupService(RoomChatService.class).onBind(null));
        // a room left before sends its exit trampoline (AirActivity, which closes at once) first
        Intent next = waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && RoomActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        Activity room = AppHost.open(next);
        waitFor(() -> servers().rooms.tokensInRoomNo(roomNo).contains(EzmHelper.getInstance().getToken()));
        return room;
    }

    private static Activity ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
