/*
 * Checks that camera and microphone changes made in the room reach another member through the room
 * server. Each test opens a host room with hostRoom, has a second account join with the rule's
 * joined, acts through the room's controls or the member-management screen, and then waits on the
 * peer for the notice that carries the new device state. The RoomJobsTest rule supplies the set-up
 * and clean-up around each test.
 */
package com.ys7.ezm;

import android.app.Activity;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.RoomServer;
import com.ys7.ezm.ui.RoomActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ys7.enterprise.AppHost.find;
import static com.ys7.ezm.RoomJobsTest.*;
import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.texts;
import static com.ys7.enterprise.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room's camera jobs, with the room helpers of RoomJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class RoomCameraJobsTest {
    /** The room helpers, with their set-up and clean-up around each test. */
    @Rule
    public final RoomJobsTest room8 = new RoomJobsTest();

    @Test
    public void cameraOnOffReachesOtherMember() {
        RoomActivity room = hostRoom("13810000021");
        RoomJobsTest.Peer b = room8.joined(room, "13810000022", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        // The camera's starting state is read first, so the test holds either way: if it starts
        // DS_Active, the tap must show the video-off toast and the peer must see DS_Closed;
        // otherwise it must show video-on and DS_Active.
        boolean wasOn = presenter(room).getSelfAccount().getVideoState() == Models.DeviceState.DS_Active;
        control(room, R.id.llCamera);
        assertEquals(room.getString(wasOn ? R.string.ys_mt_room_toast_video_off : R.string.ys_mt_room_toast_video_on),
                ShadowToast.getTextOfLatestToast());
        Models.DeviceState now = wasOn ? Models.DeviceState.DS_Closed : Models.DeviceState.DS_Active;
        // The filter needs both the host's id and the expected state, so a notice about another
        // account, or one still carrying the old state, does not end the wait.
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getVideoState() == now);
        // The camera indicator is selected exactly when the camera is now on, which is the
        // negation of its starting state.
        assertEquals(!wasOn, room.findViewById(R.id.ivCameraState).isSelected());
    }

    @Test
    public void hostMutesOneMemberAndTurnsOffItsCamera() {
        RoomActivity room = hostRoom("13810000101");
        RoomJobsTest.Peer b = room8.joined(room, "13810000102", "Bob");
        Activity manage = manage(room);
        tapText(memberDialog(manage, "Bob"), room.getString(R.string.ys_mt_room_mem_manage_audio_close));
        // a microphone the host closed is marked disabled
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(),
                n -> n.getAccount().getAudioState() == Models.DeviceState.DS_Disabled);
        // Closing the camera is checked against DS_Closed, unlike the microphone above, which the
        // host's action leaves DS_Disabled.
        tapText(memberDialog(manage, "Bob"), room.getString(R.string.ys_mt_room_mem_manage_video_close));
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(),
                n -> n.getAccount().getVideoState() == Models.DeviceState.DS_Closed);
    }
}
