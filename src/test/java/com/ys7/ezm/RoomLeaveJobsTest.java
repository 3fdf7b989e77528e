/*
 * Drives RoomActivity through leaving, ending and reconnecting with the room helpers imported from
 * RoomJobsTest, whose set-up and clean-up the rule field runs around each test. Each test opens a
 * room as host, brings a second member in through room8.joined, acts in the room, then blocks in
 * that member's await until the matching notification arrives. Most tests end by waiting for the
 * room activity to finish.
 */
package com.ys7.ezm;

import android.app.Dialog;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.RoomServer;
import com.pellalio.vcs.VcsServer;
import com.ys7.ezm.ui.RoomActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ys7.enterprise.AppHost.find;
import static com.ys7.ezm.RoomJobsTest.*;
import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.texts;
import static com.ys7.enterprise.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leaving, ending and reconnecting, with the room helpers of RoomJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class RoomLeaveJobsTest {
    /** The room helpers, with their set-up and clean-up around each test. */
    @Rule
    public final RoomJobsTest room8 = new RoomJobsTest();

    @Test
    public void memberLeavesAndTheOtherSeesIt() {
        RoomActivity room = hostRoom("13810000161");
        RoomJobsTest.Peer b = room8.joined(room, "13810000162", "Bob");
        giveHostTo(room, b);
        // A's own account id, which B's exit notice must carry for the predicate below to pass.
        String me = presenter(room).getSelfAccount().getId();
        control(room, R.id.tvLeave);
        // The leave control opens a dialog, and this button leaves the room without ending it for
        // the others.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeaveMeeting));
        // B keeps waiting until an exit notice naming A's account arrives over its connection.
        b.await(Models.Command.CMD_Room_NotifyExit, RoomServer.ExitNotify.parser(), n -> n.getAccount().getId().equals(me));
        waitFor(room::isFinishing);
    }

    @Test
    public void hostEndsMeetingForEveryone() {
        RoomActivity room = hostRoom("13810000171");
        RoomJobsTest.Peer b = room8.joined(room, "13810000172", "Bob");
        control(room, R.id.tvLeave);
        // Ending instead of leaving: the end button of the same dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnEndMeeting));
        // The ended notice must name the room B joined, not just any room.
        b.await(Models.Command.CMD_Room_NotifyEnded, RoomServer.RoomEndedNotify.parser(), n -> n.getRoomId().equals(b.roomId));
        waitFor(room::isFinishing);
    }

    @Test
    public void meetingEndedByHostShowsEndDialog() throws Exception {
        RoomActivity room = hostRoom("13810000181");
        RoomJobsTest.Peer b = room8.joined(room, "13810000182", "Bob");
        giveHostTo(room, b);
        // B, now host, stops the conference through the backend's HTTP API; the JSON reply's code
        // must be the string 200.
        assertEquals("200", b.post("vcs/conference/stop", "conf_id", b.confId).get("code").getAsString());
        waitFor(room::isFinishing);
        // waitFor hands back the dialog once one exists.
        Dialog end = waitFor(ShadowDialog::getLatestDialog);
        // The end dialog must be the room's own end-of-meeting widget and must be showing, not
        // just created.
        waitFor(() -> end instanceof com.ys7.ezm.ui.widget.MeetingEndDialog && end.isShowing());
    }

    @Test
    public void reentersAfterMqttConnectionDrops() throws Exception {
        RoomActivity room = hostRoom("13810000191");
        RoomJobsTest.Peer b = room8.joined(room, "13810000192", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        // Emptied so that await can only match an enter notice sent after the drop, not the one
        // from the original join.
        b.seen.clear();
        // the broker drops the app's connection: another client takes its client id, then goes away
        MqttClient usurper = new MqttClient(b.login.reg.mqtt_tcp, VcsServer.getInstance().getToken(), new MemoryPersistence());
        usurper.connect();
        usurper.disconnect();
        // A's account entering again means the app rejoined the room after losing its MQTT
        // connection.
        b.await(Models.Command.CMD_Room_NotifyEnter, RoomServer.EnterNotify.parser(), n -> n.getAccount().getId().equals(me));
    }
}
