/*
 * Tests the room host's controls under Robolectric, with the room8 rule wrapping each test in
 * RoomJobsTest's set-up (crash printing, ButterKnife clicks re-enabled) and clean-up (peer MQTT
 * connections closed, the room left). Each test has A register and host a room through hostRoom,
 * then brings in Bob, a Peer with its own account and MQTT connection. It drives A's screens and
 * checks the result twice: in the protobuf packets Bob receives, through Peer.await, and on A's
 * views or presenter. Each test uses its own pair of phone numbers, so every test registers fresh
 * accounts.
 */
package com.ys7.ezm;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.RoomServer;
import com.ys7.ezm.ui.AutoMuteActivity;
import com.ys7.ezm.ui.MeetingSetsActivity;
import com.ys7.ezm.ui.RoomActivity;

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

/** The room's host controls, with the room helpers of RoomJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class RoomHostJobsTest {
    /** The room helpers, with their set-up and clean-up around each test. */
    @Rule
    public final RoomJobsTest room8 = new RoomJobsTest();

    @Test
    public void raiseAndLowerHand() {
        RoomActivity room = hostRoom("13810000071");
        RoomJobsTest.Peer b = room8.joined(room, "13810000072", "Bob");
        String me = mutedByNewHost(room, b);
        // Waits until Bob's client has also seen the room's ban on self-unmuting, so A's next
        // microphone tap meets the ban rather than unmuting.
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(),
                n -> n.getRoom().getRelieveAstate() == Models.RelieveAstate.RelieveAstate_Disabled);
        // With self-unmuting banned and the microphone closed, the tap opens a dialog offering a
        // hand-up request instead of turning the microphone on.
        control(room, R.id.llMicro);
        tapText(ShadowDialog.getLatestDialog(), room.getString(R.string.ys_mt_room_handup_request_pos));
        // HUS_LiftTheBan on A's account, as Bob receives it, is the raised-hand state.
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getHus() == Models.HandUpStatus.HUS_LiftTheBan);
        // a raised hand is offered to be lowered
        control(room, R.id.llMicro);
        tapText(ShadowDialog.getLatestDialog(), room.getString(R.string.ys_mt_room_handup_check_cancel));
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getHus() == Models.HandUpStatus.HUS_None
                        && b.seen.stream().anyMatch(p -> p.getCommand() == Models.Command.CMD_Room_NotifyAccount));
        // A's own presenter must also drop the raised hand, not only the copy Bob sees.
        assertEquals(Models.HandUpStatus.HUS_None, presenter(room).getSelfAccount().getHus());
    }

    @Test
    public void hostKicksMemberOutAndBlocksReentry() throws Exception {
        RoomActivity room = hostRoom("13810000111");
        RoomJobsTest.Peer b = room8.joined(room, "13810000112", "Bob");
        Activity manage = manage(room);
        tapText(memberDialog(manage, "Bob"), room.getString(R.string.ys_mt_room_mem_dialog_kick_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's checkbox decides whether the kicked member may enter again.
        tap(confirm.findViewById(R.id.checkBox));   // may rejoin: off
        tapText(confirm, room.getString(R.string.ezm_confirm));
        b.await(Models.Command.CMD_Room_NotifyKickout, RoomServer.KickoutNotify.parser(), n -> n.getAccountId().equals(b.account.getId()));
        // Bob's tile leaves A's member tile area once the kick-out is processed.
        waitFor(() -> !texts(room.findViewById(R.id.fl0)).contains("Bob"));
        // Bob's backend enter is refused with a code other than "200", so the block holds at the
        // HTTP entry as well as in the room session.
        assertTrue(!"200".equals(b.enterHttp(roomNo(room)).get("code").getAsString()));
    }

    @Test
    public void hostTransfersHostToMember() {
        RoomActivity room = hostRoom("13810000121");
        RoomJobsTest.Peer b = room8.joined(room, "13810000122", "Bob");
        // While A is host, the leave button reads as ending the meeting; after the handover it
        // reads as leaving it.
        assertEquals(room.getString(R.string.ys_mt_room_meeting_end), ((TextView) room.findViewById(R.id.tvLeave)).getText().toString());
        giveHostTo(room, b);
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(),
                n -> n.getAccount().getRole() == Models.ConferenceRole.CR_Host);
        waitFor(() -> room.getString(R.string.ys_mt_room_meeting_leave).equals(((TextView) room.findViewById(R.id.tvLeave)).getText().toString()));
    }

    @Test
    public void hostSetsAndCancelsUnionHost() {
        RoomActivity room = hostRoom("13810000131");
        RoomJobsTest.Peer b = room8.joined(room, "13810000132", "Bob");
        Activity manage = manage(room);
        tapText(memberDialog(manage, "Bob"), room.getString(R.string.ys_mt_room_mem_dialog_unionhost_set));
        b.await(Models.Command.CMD_Room_NotifyRoomUnionHost, RoomServer.RoomUnionHostNotify.parser(),
                n -> n.getTargetId().equals(b.account.getId()) && n.getState());
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(),
                n -> n.getAccount().getRole() == Models.ConferenceRole.CR_UnionHost);
        // The open manage screen can lag behind Bob's new role. The dialog is reopened until it
        // offers the cancel entry, and each stale dialog is dismissed so it does not pile up as
        // the latest dialog.
        Dialog again = waitFor(() -> {
            Dialog d = memberDialog(manage, "Bob");
            if (find(d.getWindow().getDecorView(), room.getString(R.string.ys_mt_room_mem_dialog_unionhost_cancel)) != null) {
                return d;
            }
            d.dismiss();
            return null;
        });
        tapText(again, room.getString(R.string.ys_mt_room_mem_dialog_unionhost_cancel));
        // A false state on the union-host notify means the role was taken back.
        b.await(Models.Command.CMD_Room_NotifyRoomUnionHost, RoomServer.RoomUnionHostNotify.parser(),
                n -> n.getTargetId().equals(b.account.getId()) && !n.getState());
    }

    @Test
    public void creatorReclaimsHost() {
        RoomActivity room = hostRoom("13810000141");
        RoomJobsTest.Peer b = room8.joined(room, "13810000142", "Bob");
        // After the handover, A is a member, and the manage screen offers the reclaim button only
        // once that screen has caught up.
        giveHostTo(room, b);
        Activity manage = manage(room);
        waitFor(() -> manage.findViewById(R.id.tvRecycleHost).getVisibility() == View.VISIBLE);
        tap(manage, R.id.tvRecycleHost);
        b.await(Models.Command.CMD_Room_NotifyRoomRecoveryHost, RoomServer.RoomRecoveryHostNotify.parser(),
                n -> n.getTargetId().equals(b.account.getId()));
        // Reclaiming restores A's host role in its presenter, and with it the end-meeting wording
        // of the leave button.
        waitFor(() -> presenter(room).getSelfAccount().getRole() == Models.ConferenceRole.CR_Host);
        assertEquals(room.getString(R.string.ys_mt_room_meeting_end), ((TextView) room.findViewById(R.id.tvLeave)).getText().toString());
    }

    @Test
    public void hostRenamesMember() {
        RoomActivity room = hostRoom("13810000151");
        RoomJobsTest.Peer b = room8.joined(room, "13810000152", "Bob");
        Activity manage = manage(room);
        tapText(memberDialog(manage, "Bob"), room.getString(R.string.ys_mt_room_mem_dialog_changename));
        // The rename entry opens an input dialog, whose etInput field takes the new name.
        Dialog input = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.etInput)).setText("Robert");
        tapText(input, room.getString(R.string.ezm_confirm));
        // Bob learns of its new nickname from its own account notify, and A's tiles then show it.
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(), n -> n.getAccount().getNickname().equals("Robert"));
        waitFor(() -> texts(room.findViewById(R.id.fl0)).contains("Robert"));
    }

    @Test
    public void meetingSettingsFromTheMoreSheetReachTheRoom() {
        // the more button shows in call mode (the debug screen's switch, driven in RoomMoreJobsTest)
        com.ys7.ezm.constant.MtSets.setCallMode(true);
        RoomActivity room = hostRoom("13810000231");
        RoomJobsTest.Peer b = room8.joined(room, "13810000232", "Bob");
        // In call mode, the picture-in-picture control opens a dialog whose more card starts
        // MeetingSetsActivity.
        control(room, R.id.llPictureInPicture);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cvMore));
        Activity sets = follow(room);
        assertEquals(MeetingSetsActivity.class, sets.getClass());

        tap(sets, R.id.swLock);
        // Tapping the lock switch is expected to lock the room, as seen in Bob's room notify.
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(), n -> n.getRoom().getLocked());
        // The watermark switch's starting state is not fixed, so the expected value is the
        // opposite of its current check state. For example, unchecked at the start means the room
        // notify must report the watermark as true.
        boolean mark = !((Switch) sets.findViewById(R.id.swWaterMark)).isChecked();
        tap(sets, R.id.swWaterMark);
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(), n -> n.getRoom().getWatermark() == mark);
        // self-unmuting allowed (the switch's start) is taken back
        tap(sets, R.id.swMuteSets);
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(),
                n -> n.getRoom().getRelieveAstate() == Models.RelieveAstate.RelieveAstate_Disabled);

        // The auto-mute row opens its own screen, where the open row turns the room's mute state
        // on.
        tap(sets, R.id.llAutoMute);
        Activity autoMute = follow(sets);
        assertEquals(AutoMuteActivity.class, autoMute.getClass());
        tap(autoMute, R.id.llOpen);
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(), n -> n.getRoom().getMute() == Models.MuteState.MS_On);
    }
}
