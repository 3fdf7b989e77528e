package com.ys7.ezm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.RoomServer;
import com.ys7.enterprise.AppHost;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.ui.ImmediateActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.presenter.RoomPresenter;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.ys7.enterprise.AppHost.find;
import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.texts;
import static com.ys7.enterprise.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room jobs: account A goes the app's way (register, create a corporation, start an immediate meeting, the room);
 * the other members are second clients (the app keeps one MQTT session per process): the /vcs/room/enter form POST and
 * the room's protobuf packets over their own MQTT connections.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest implements TestRule {
    private final List<Peer> peers = new ArrayList<>();
    private static RoomActivity lastRoom;

    /**
     * A crash on one of the room's worker threads is printed instead of the app's crash handler ending the test JVM
     * (the room client's threads may still run for a moment after a room is left).
     */
    @org.junit.Before
    public void printCrashes() throws ReflectiveOperationException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // ButterKnife re-enables its clicks with a post on the main looper; a post that the end of the last test dropped
        // would leave every ButterKnife click of this JVM ignored
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void disconnectPeers() throws Exception {
        for (Peer p : peers) {
            p.close();
        }
        // the app's room state is process-wide: the next test starts from a left room
        if (lastRoom != null && !lastRoom.isFinishing()) {
            presenter(lastRoom).exitRoom("test over");
            AppHost.idle();
        }
    }

    /** As a rule of the other room test classes: the same set-up and clean-up around each of their tests. */
    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                printCrashes();
                try {
                    base.evaluate();
                } finally {
                    disconnectPeers();
                }
            }
        };
    }

    @Test
    public void enterRoomShowsRoomNumberTimerSelfAndMemberTiles() {
        RoomActivity room = hostRoom("13810000001");
        Peer b = joined(room, "13810000002", "Bob");
        waitFor(() -> texts(room.findViewById(R.id.fl0)).contains("Bob"));
        assertEquals(roomNo(room), ((TextView) room.findViewById(R.id.tvId)).getText().toString());
        String clock = ((TextView) room.findViewById(R.id.tvFlow)).getText().toString();
        waitFor(() -> !clock.equals(((TextView) room.findViewById(R.id.tvFlow)).getText().toString()));
        assertTrue(texts(room.findViewById(R.id.flSelf)).contains(presenter(room).getSelfAccount().getNickname()));
        // B's room knows A: the enter reply names A
        b.await(Models.Command.CMD_Room_Enter, RoomServer.EnterRoomResponse.parser(),
                r -> r.getMembersList().stream().anyMatch(m -> m.getId().equals(presenter(room).getSelfAccount().getId())));
    }

    @Test
    public void micOnOffReachesOtherMember() {
        RoomActivity room = hostRoom("13810000011");
        Peer b = joined(room, "13810000012", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        boolean wasOn = presenter(room).getSelfAccount().getAudioState() == Models.DeviceState.DS_Active;
        control(room, R.id.llMicro);
        assertEquals(room.getString(wasOn ? R.string.ys_mt_room_toast_audio_off : R.string.ys_mt_room_toast_audio_on),
                ShadowToast.getTextOfLatestToast());
        Models.DeviceState now = wasOn ? Models.DeviceState.DS_Closed : Models.DeviceState.DS_Active;
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getAudioState() == now);
        control(room, R.id.llMicro);
        Models.DeviceState back = wasOn ? Models.DeviceState.DS_Active : Models.DeviceState.DS_Closed;
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getAudioState() == back);
        assertEquals(!wasOn ? false : true, room.findViewById(R.id.ivMicroState).isSelected());
    }

    @Test
    public void speakerOnOff() {
        RoomActivity room = hostRoom("13810000041");
        // the speaker starts on (the immediate meeting's default), as its icon shows: the first tap turns it off
        assertTrue(room.findViewById(R.id.ivSoundState).isSelected());
        control(room, R.id.ivSoundState);
        assertTrue(!room.findViewById(R.id.ivSoundState).isSelected());
        control(room, R.id.ivSoundState);
        assertTrue(room.findViewById(R.id.ivSoundState).isSelected());
    }

    @Test
    public void memberTilesPageAndSwitchTheBigScreen() {
        RoomActivity room = hostRoom("13810000051");
        for (int i = 1; i <= 4; i++) {
            peer("1381000005" + (i + 1), "P" + i).enter(roomNo(room));
        }
        waitFor(() -> room.findViewById(R.id.btnRight).getVisibility() == View.VISIBLE);
        assertTrue(texts(room.findViewById(R.id.fl0)).contains("P1"));
        tap(room, R.id.btnRight);
        assertTrue(texts(room.findViewById(R.id.fl0)).contains("P4"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.btnLeft).getVisibility());
        tap(room, R.id.fl0);
        assertEquals("P4", ((TextView) room.findViewById(R.id.tvCurrentName)).getText().toString());
        tap(room, R.id.btnLeft);
        assertTrue(texts(room.findViewById(R.id.fl0)).contains("P1"));
    }

    @Test
    public void phoneCallMutesMicrophone() {
        RoomActivity room = hostRoom("13810000211");
        Peer b = joined(room, "13810000212", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        if (presenter(room).getSelfAccount().getAudioState() != Models.DeviceState.DS_Active) {
            control(room, R.id.llMicro);
        }
        waitFor(() -> presenter(room).getSelfAccount().getAudioState() == Models.DeviceState.DS_Active);
        // the system tells the manifest's receiver about the phone, then the call is answered
        room.sendBroadcast(new android.content.Intent("android.intent.action.PHONE_STATE"));
        AppHost.idle();
        shadowOf((android.telephony.TelephonyManager) room.getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setCallState(android.telephony.TelephonyManager.CALL_STATE_OFFHOOK);
        waitFor(() -> presenter(room).getSelfAccount().getAudioState() == Models.DeviceState.DS_Closed);
        assertEquals(room.getString(R.string.ys_mt_room_toast_audio_off), ShadowToast.getTextOfLatestToast());
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getAudioState() == Models.DeviceState.DS_Closed);
    }

    @Test
    public void weakNetworkWarningsShowAsToasts() {
        RoomActivity room = hostRoom("13810000221");
        Peer b = joined(room, "13810000222", "Bob");
        waitFor(() -> texts(room.findViewById(R.id.fl0)).contains("Bob"));
        // the media engine reports a bad upload bit rate level through its native event entry (room event 6)
        presenter(room).roomClient.getApi().my_event(1, 6, -2, "");
        waitFor(() -> room.getString(R.string.ys_mt_room_toast_bitrate_level_bad).equals(ShadowToast.getTextOfLatestToast()));
        // the only other member's heartbeat tells its own bad up level
        b.beat(b.account.toBuilder().setUpLevel(-2).build());
        waitFor(() -> room.getString(R.string.ys_mt_room_toast_bitrate_level_bad_b).equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the shared way into a room with two members

    /** Registers A from the start screen, creates its corporation and starts an immediate meeting: the room A hosts. */
    static RoomActivity hostRoom(String phone) {
        Activity main = AppHost.register(phone, "Secret123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // no corporation yet: the immediate meeting offers to create one
        tap(main, R.id.llImmediate);
        Dialog offer = ShadowDialog.getLatestDialog();
        tap(find(offer.getWindow().getDecorView(), main.getString(R.string.ys_mt_home_create_crop_pos)));
        Activity corp = follow(main);
        assertEquals(OrgCreateCropActivity.class, corp.getClass());
        AppHost.type(corp, R.id.etCropName, "Acme " + phone);
        tap(corp, R.id.btnOk);
        waitFor(corp::isFinishing);

        tap(main, R.id.llImmediate);
        Activity immediate = follow(main);
        assertEquals(ImmediateActivity.class, immediate.getClass());
        // Robolectric binds services with a null binder unless told which one: the room's chat service gives its own.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(immediate, RoomChatService.class), Robolectric.setupService(RoomChatService.class).onBind(null));
        tap(immediate, R.id.btnOk);
        Activity room = follow(immediate);
        assertEquals(RoomActivity.class, room.getClass());
        RoomActivity r = (RoomActivity) room;
        lastRoom = r;
        waitFor(() -> presenter(r).getSelfAccount() != null && presenter(r).getSelfAccount().hasRole());
        return r;
    }

    /**
     * Taps a control of the room's bars; a user who finds them hidden (5 s after the last touch) taps the picture first:
     * the video, the no-video panel or a shared desktop, whichever shows.
     */
    static void control(Activity room, int id) {
        if (!room.findViewById(id).isShown()) {
            for (int picture : new int[]{R.id.ivShareDesktopCover, R.id.clScreenVideoOff, R.id.vcsTextureView}) {
                if (room.findViewById(picture).isShown()) {
                    tap(room, picture);
                    break;
                }
            }
        }
        tap(room, id);
    }

    /** Opens the room management screen (members tab) from the room's manage button. */
    static Activity manage(RoomActivity room) {
        // the room ignores a second tap on its manage button within a short while: the user taps again
        waitFor(() -> {
            control(room, R.id.llManage);
            return shadowOf(room).peekNextStartedActivity();
        });
        Activity manage = follow(room);
        assertEquals(RoomManageActivity.class, manage.getClass());
        return manage;
    }

    /** Taps a member's row in the members tab: the member dialog. */
    static Dialog memberDialog(Activity manage, String name) {
        tapClickable(memberRow(manage, name));
        return ShadowDialog.getLatestDialog();
    }

    /** The member's row in the members tab, scrolled to as a user would on this small screen. */
    static View memberRow(Activity manage, String name) {
        androidx.recyclerview.widget.RecyclerView list = manage.findViewById(R.id.recyclerView);
        int[] next = {0};
        return waitFor(() -> {
            View row = find(list, name);
            if (row == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return row;
        });
    }

    /** Taps the view showing this text in a dialog (or the clickable view around it). */
    static void tapText(Dialog dialog, String text) {
        View v = waitFor(() -> find(dialog.getWindow().getDecorView(), text));
        tapClickable(v);
    }

    private static void tapClickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The host hands its role to the member from the member dialog; A stays in the room as a member. */
    static void giveHostTo(RoomActivity room, Peer b) {
        Activity manage = manage(room);
        tapText(memberDialog(manage, b.nickname), room.getString(R.string.ys_mt_room_mem_dialog_host_set));
        tapText(ShadowDialog.getLatestDialog(), room.getString(R.string.ezm_confirm));
        b.await(Models.Command.CMD_Room_NotifyRoomMoveHost, RoomServer.RoomMoveHostNotify.parser(),
                n -> n.getTargetId().equals(b.account.getId()));
        waitFor(() -> presenter(room).getSelfAccount().getRole() != Models.ConferenceRole.CR_Host);
        manage.finish();
        AppHost.idle();
    }

    /** A hands the host role to B, who forbids self-unmuting and closes A's microphone; A's id, once A's room took it. */
    static String mutedByNewHost(RoomActivity room, Peer b) {
        giveHostTo(room, b);
        String me = presenter(room).getSelfAccount().getId();
        b.send(Models.Command.CMD_Room_SetRelieveAstate, RoomServer.SetRoomRelieveAstateRequest.newBuilder().setRoomId(b.roomId)
                .setAccountId(b.account.getId()).setRelieveAstate(Models.RelieveAstate.RelieveAstate_Disabled).setToken(b.session).build());
        b.send(Models.Command.CMD_Room_SetMemberState, RoomServer.SetMemberStateRequest.newBuilder().setAccountId(b.account.getId())
                .setToken(b.session).setRoomId(b.roomId).addTargetids(me).setAudioState(Models.DeviceState.DS_Closed).build());
        waitFor(() -> presenter(room).getSelfAccount().getAudioState() != Models.DeviceState.DS_Active);
        awaitUnmuteForbidden(room);
        return me;
    }

    /** Waits until A's room has taken the host's ban on self-unmuting. */
    static void awaitUnmuteForbidden(RoomActivity room) {
        waitFor(() -> {
            try {
                java.lang.reflect.Field f = RoomPresenter.class.getDeclaredField("relieveState");
                f.setAccessible(true);
                return f.get(presenter(room)) == Models.RelieveAstate.RelieveAstate_Disabled;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    static RoomPresenter presenter(RoomActivity room) {
        try {
            java.lang.reflect.Field f = RoomActivity.class.getDeclaredField("presenter");
            f.setAccessible(true);
            return (RoomPresenter) f.get(room);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String roomNo(RoomActivity room) {
        return waitFor(() -> {
            String no = ((TextView) room.findViewById(R.id.tvId)).getText().toString();
            return no.isEmpty() ? null : no;
        });
    }

    /** Another member enters A's room; returns once A's room knows it. */
    Peer joined(RoomActivity room, String phone, String nickname) {
        Peer p = peer(phone, nickname).enter(roomNo(room));
        waitFor(() -> RoomPresenter.memberList.stream().anyMatch(m -> m.getId().equals(p.account.getId())));
        return p;
    }

    Peer peer(String phone, String nickname) {
        Peer p = new Peer(phone, nickname);
        peers.add(p);
        return p;
    }

    /** Another member's device: its own account, /vcs/room/enter and its own MQTT connection with room packets. */
    static final class Peer {
        final MtLoginResponseData login;
        final String nickname;
        final List<Packet> seen = new CopyOnWriteArrayList<>();
        MqttClient mqtt;
        String roomId, session, serverId, confId;
        Models.Account account;

        /** Registers a new account as RegisterPresenter does and logs it in on this device. */
        Peer(String phone, String nickname) {
            this.nickname = nickname;
            login = AppHost.account(phone, "peer-" + phone);
        }

        /** A form POST to the backend with this device's token; the reply envelope. */
        JsonObject post(String path, String... fields) throws java.io.IOException {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < fields.length; i += 2) {
                form.add(fields[i], fields[i + 1]);
            }
            return new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder()
                    .url(AppHost.servers().backendUrl() + path).header("vcs-token", login.token)
                    .post(form.build()).build()).execute().body().string()).getAsJsonObject();
        }

        JsonObject enterHttp(String roomNo) throws java.io.IOException {
            return post("vcs/room/enter", "room_no", roomNo);
        }

        Peer enter(String roomNo) {
            try {
                JsonObject enter = enterHttp(roomNo).getAsJsonObject("data");
                if (enter.has("conf") && enter.get("conf").isJsonObject()) {
                    confId = enter.getAsJsonObject("conf").get("id").getAsString();
                }
                roomId = enter.getAsJsonObject("room").get("id").getAsString();
                session = enter.get("session").getAsString();
                serverId = enter.get("meeting_server_id").getAsString();
                mqtt = new MqttClient(login.reg.mqtt_tcp, login.token + "-peer", new MemoryPersistence());
                mqtt.connect();
                mqtt.subscribe("vcs/roomclient/" + login.token, 0, (topic, m) -> seen.add(Packet.parse(m.getPayload())));
                mqtt.subscribe("vcs/room-msg/" + roomId, 0, (topic, m) -> seen.add(Packet.parse(m.getPayload())));
                account = Models.Account.newBuilder().setId(login.account.id).setNickname(nickname)
                        .setStreamId(Integer.parseInt(login.account.room.sdk_no))
                        .setAudioState(Models.DeviceState.DS_Active).setVideoState(Models.DeviceState.DS_Active).build();
                send(Models.Command.CMD_Room_Enter, RoomServer.EnterRoomRequest.newBuilder().setAccount(account)
                        .setRoom(Models.Room.newBuilder().setId(roomId)).setToken(session).build());
                await(Models.Command.CMD_Room_Enter, RoomServer.EnterRoomResponse.parser(), r -> true);
                return this;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        void send(Models.Command command, MessageLite body) {
            try {
                mqtt.publish("vcs/room/" + serverId + "/" + login.token, new MqttMessage(new Packet(command, body.toByteArray()).toBytesArray()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        /** Reports its own account as the app's heartbeat does. */
        void beat(Models.Account changed) {
            account = changed;
            send(Models.Command.CMD_Room_Heartbeat, RoomServer.HeartbeatRequest.newBuilder().setAccount(account)
                    .setRoomId(roomId).setToken(session).build());
        }

        /** Waits for a packet of this command whose body matches. */
        <T> T await(Models.Command command, Parser<T> parser, Predicate<T> match) {
            return waitFor(() -> {
                for (Packet p : seen) {
                    if (p.getCommand() != command) {
                        continue;
                    }
                    try {
                        T body = parser.parseFrom(p.getData());
                        if (match.test(body)) {
                            return body;
                        }
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                }
                return null;
            });
        }

        void close() throws Exception {
            if (mqtt != null && mqtt.isConnected()) {
                mqtt.disconnect();
            }
        }
    }

}
