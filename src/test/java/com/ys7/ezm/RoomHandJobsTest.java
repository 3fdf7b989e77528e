/*
 * Drives the room screen's hand-up list, mute-all, camera switch and reconnect dialog against the
 * test servers. Each test opens a host room with hostRoom, adds peers through the rule's joined,
 * acts on the screen, then checks both the app side (toasts, views, the presenter) and the
 * commands a peer receives through await. The private helpers find shown dialogs and hand-up rows
 * by their text, read the presenter's static hand-up map, and make the backend exit the app's
 * member so that its next heartbeat is refused.
 */
package com.ys7.ezm;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.RoomServer;
import com.ys7.ezm.ui.AudioRequestActivity;
import com.ys7.ezm.ui.RoomActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ys7.enterprise.AppHost.find;
import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.waitFor;
import static com.ys7.ezm.RoomJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Hand-ups, mute all, camera switch and the reconnect dialog of the room, with the room helpers of RoomJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class RoomHandJobsTest {
    /** The room helpers, with their set-up and clean-up around each test. */
    @Rule
    public final RoomJobsTest room8 = new RoomJobsTest();

    @Test
    public void hostAgreesToOneHandUpAndRefusesTheOthers() {
        RoomActivity room = hostRoom("13820007001");
        RoomJobsTest.Peer b = room8.joined(room, "13820007002", "Bob");
        RoomJobsTest.Peer c = room8.joined(room, "13820007003", "Cat");
        // Each peer raises its hand by passing beat a copy of its account with the hand-up status
        // set to HUS_LiftTheBan.
        b.beat(b.account.toBuilder().setHus(Models.HandUpStatus.HUS_LiftTheBan).build());
        c.beat(c.account.toBuilder().setHus(Models.HandUpStatus.HUS_LiftTheBan).build());
        View count = room.findViewById(R.id.cvFloat);
        // The hand-ups arrive asynchronously, so the test waits until the floating count is
        // visible and the presenter's map holds both; tapping sooner could open a list with one
        // row.
        waitFor(() -> count.getVisibility() == View.VISIBLE && handUps().size() == 2);
        tap(count);
        Activity list = follow(room);
        assertEquals(AudioRequestActivity.class, list.getClass());
        tap(rowButton(list, "Bob", R.id.tvAgree));
        // A result of 0 is the agreement; the refusals below are matched with any non-zero result.
        b.await(Models.Command.CMD_Room_NotifyHandUp, RoomServer.HandUpNotify.parser(), n -> n.getResult() == 0);
        // the agreed hand is lowered: the list keeps only Cat
        waitFor(() -> find(list.findViewById(R.id.recyclerView), room.getString(R.string.ys_mt_room_handup_format, "Bob")) == null);
        tap(rowButton(list, "Cat", R.id.tvRefuse));
        c.await(Models.Command.CMD_Room_NotifyHandUp, RoomServer.HandUpNotify.parser(), n -> n.getResult() != 0);
        // Cat asks again, and the host refuses all
        c.beat(c.account.toBuilder().setHus(Models.HandUpStatus.HUS_LiftTheBan).build());
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        // The recorded messages are cleared so that the await after refuse-all cannot be met by
        // the refusal Cat already got for its first hand.
        c.seen.clear();
        tap(list, R.id.tvRefuseAll);
        c.await(Models.Command.CMD_Room_NotifyHandUp, RoomServer.HandUpNotify.parser(), n -> n.getResult() != 0);
        // With every hand refused, the floating count hides and the list's subtitle reads the
        // count format filled with "0".
        waitFor(() -> count.getVisibility() == View.GONE);
        assertEquals(room.getString(R.string.ys_mt_room_handup_number_format, "0"),
                ((TextView) list.findViewById(R.id.tvNavTittleSub)).getText().toString());
    }

    @Test
    public void hostMutesAllForbidsSelfUnmuteThenUnmutesAll() {
        RoomActivity room = hostRoom("13820007011");
        RoomJobsTest.Peer b = room8.joined(room, "13820007012", "Bob");
        Activity manage = manage(room);
        tap(manage, R.id.tvMuteAll);
        // The latest dialog is the mute-all confirmation that tvMuteAll opened; its checkbox is
        // the self-unmute permission.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.checkBox));   // may unmute themselves: off
        tapText(dialog, room.getString(R.string.ys_mt_room_mem_manage_mute_all));
        assertEquals(room.getString(R.string.ys_mt_room_mem_manage_mute_all_toast), ShadowToast.getTextOfLatestToast());
        // Three notices follow: Bob's own account closed, the account notice about Bob closed, and
        // a room notice whose relieve state is disabled because the checkbox was turned off.
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(),
                n -> n.getAccount().getAudioState() == Models.DeviceState.DS_Closed);
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(b.account.getId()) && n.getAccount().getAudioState() == Models.DeviceState.DS_Closed);
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(),
                n -> n.getRoom().getRelieveAstate() == Models.RelieveAstate.RelieveAstate_Disabled);
        // Cancelling mute-all must bring Bob's microphone back to DS_Active.
        tap(manage, R.id.tvMuteCancel);
        assertEquals(room.getString(R.string.ys_mt_room_mem_manage_unmute_all_toast), ShadowToast.getTextOfLatestToast());
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(),
                n -> n.getAccount().getAudioState() == Models.DeviceState.DS_Active);
    }

    @Test
    public void forbiddenMemberAsksAndTheHostAgreesItsMicOpens() {
        RoomActivity room = hostRoom("13820007021");
        RoomJobsTest.Peer b = room8.joined(room, "13820007022", "Bob");
        String me = mutedByNewHost(room, b);
        control(room, R.id.llMicro);
        // Tapping the microphone while forbidden opens a request dialog; its positive button sends
        // the hand-up that the peer then sees on the app's account.
        tapText(ShadowDialog.getLatestDialog(), room.getString(R.string.ys_mt_room_handup_request_pos));
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getHus() == Models.HandUpStatus.HUS_LiftTheBan);
        // the new host agrees (the app's host sends 0 for yes)
        b.send(Models.Command.CMD_Room_HandUp, RoomServer.HandUpRequest.newBuilder().setAccountId(b.account.getId()).setTargetId(me)
                .setHus(Models.HandUpStatus.HUS_LiftTheBan).setResult(0).setRoomId(b.roomId).setToken(b.session).build());
        // The toast is polled because the agreement reaches the app asynchronously; once shown,
        // the presenter's own audio must already be active.
        waitFor(() -> room.getString(R.string.ys_mt_room_toast_handup_yes).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Models.DeviceState.DS_Active, presenter(room).getSelfAccount().getAudioState());
        // After agreement the peer sees the app's microphone DS_Active and its hand lowered to
        // HUS_None in one notice.
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getAudioState() == Models.DeviceState.DS_Active
                        && n.getAccount().getHus() == Models.HandUpStatus.HUS_None);
    }

    @Test
    public void switchCameraFlipsTheEngineCamera() {
        RoomActivity room = hostRoom("13820007031");
        // The camera id is read from the engine API, so one switch must change it and a second
        // must restore the starting id.
        int before = presenter(room).roomClient.getApi().getCameraId();
        control(room, R.id.ivSwitchCamera);
        assertNotEquals(before, presenter(room).roomClient.getApi().getCameraId());
        control(room, R.id.ivSwitchCamera);
        assertEquals(before, presenter(room).roomClient.getApi().getCameraId());
    }

    @Test
    public void reconnectDialogAfterTheServerDroppedTheMemberReentersOrLeaves() throws Exception {
        RoomActivity room = hostRoom("13820007041");
        RoomJobsTest.Peer b = room8.joined(room, "13820007042", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        // The dialog text is the reconnect format filled with the number of RESULT_Error, the
        // result the room server gives the refused heartbeat.
        String msg = room.getString(R.string.ys_mt_room_network_require_reconnect, String.valueOf(Models.Result.RESULT_Error.getNumber()));
        dropFromServer(room);
        // Cleared so that the enter notice awaited below can only come from the re-entry, not from
        // the member's first entry.
        b.seen.clear();
        // the mic change goes out in a heartbeat, which the room server refuses
        control(room, R.id.llMicro);
        Dialog dialog = shownDialogWith(msg);
        // Choosing yes re-enters the room: the peer must see the app's account enter, and the
        // dialog must then close.
        tapText(dialog, room.getString(R.string.ys_mt_room_network_require_reconnect_yes));
        b.await(Models.Command.CMD_Room_NotifyEnter, RoomServer.EnterNotify.parser(), n -> n.getAccount().getId().equals(me));
        waitFor(() -> !dialog.isShowing());
        // dropped again: this time the member leaves
        dropFromServer(room);
        control(room, R.id.llMicro);
        // Choosing no this time must finish the room screen.
        tapText(shownDialogWith(msg), room.getString(R.string.ys_mt_room_network_require_reconnect_no));
        waitFor(room::isFinishing);
    }

    /** The backend lets the app's member go (as when it drops a member): its room session no longer counts. */
    private static void dropFromServer(RoomActivity room) throws java.io.IOException {
        // Posts room_no to the backend's vcs/room/exit with the app's token in the vcs-token
        // header; the call runs synchronously and the response is closed at once.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(com.ys7.enterprise.AppHost.servers().backendUrl() + "vcs/room/exit")
                .header("vcs-token", com.ys7.ezm.application.EzmHelper.getInstance().getToken())
                .post(new okhttp3.FormBody.Builder().add("room_no", roomNo(room)).build()).build()).execute().close();
    }

    private static Dialog shownDialogWith(String text) {
        return waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked, and only once it is showing and its window holds
            // the text somewhere in its view tree; otherwise null keeps waitFor polling.
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null ? d : null;
        });
    }

    private static java.util.Map<Integer, Models.Account> handUps() {
        // The map is a static field of RoomPresenter, read directly so the test can count the
        // hand-ups the presenter holds.
        return com.ys7.ezm.ui.presenter.RoomPresenter.handUpAccounts;
    }

    /** A button of the member's row in the hand-up list. */
    private static View rowButton(Activity list, String nickname, int id) {
        // A row is found by its formatted text, such as the hand-up format filled with "Bob",
        // after waiting for the list to show it.
        String text = list.getString(R.string.ys_mt_room_handup_format, nickname);
        View v = waitFor(() -> find(list.findViewById(R.id.recyclerView), text));
        // Climbs from the text view through its parents until an ancestor contains the button id,
        // which is taken to be the row holding both.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }
}
