package com.ys7.ezm;

import android.app.Activity;
import android.content.ComponentName;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.RoomServer;
import com.pellalio.vcs.VcsServer;
import com.ys7.enterprise.AppHost;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtMemBean;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.presenter.RoomPresenter;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandIns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {

    /**
     * Account A goes the app's whole way: AccountApi register (SMS code from the backend's log), AccountApi log-in,
     * EzmHelper starts MQTT, the immediate-meeting path creates the conference and opens RoomActivity, whose RoomClient enters.
     * Account B is registered through AccountApi too, but VcsServer, MessageManager and EzmHelper are singletons (one
     * MQTT session per app), so B enters the room as a second client would: the /vcs/room/enter form POST and the
     * room's protobuf packets over its own MQTT connection.
     */
    @Test
    public void twoRegisteredAccountsSeeEachOtherInACreatedMeeting() throws Exception {
        StandIns servers = AppHost.servers();
        MtLoginResponseData b = AppHost.account("13900000002", EzmHelper.getInstance().getDeviceId());
        MtLoginResponseData a = AppHost.account("13900000001", EzmHelper.getInstance().getDeviceId());
        EzmHelper.getInstance().setMtAccountData(a);   // as LoginPresenter does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();   // the app comes to the front: MQTT starts
        AppHost.waitFor(() -> VcsServer.getInstance().isConnectMeetingServer());

        // ImmediatePresenter.createMeeting: create the conference and enter its room.
        List<MtMemBean> members = Collections.singletonList(new MtMemBean(a.account.id, 1));
        AtomicReference<MtConference> created = new AtomicReference<>();
        EzmSDK.with(a.token).createImmediateMeeting(host, "Weekly sync", null, 3600L, null, null, members, null,
                false, false, false, new EzmCallback() {
                    @Override
                    public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targets) {
                        created.set(conference);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        throw new AssertionError(code + " " + msg);
                    }
                });
        // Robolectric binds services with a null binder unless told which one: the room's chat service gives its own.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(host, RoomChatService.class), Robolectric.setupService(RoomChatService.class).onBind(null));
        assertEquals(RoomActivity.class, AppHost.follow(host).getClass());
        String roomNo = AppHost.waitFor(created::get).room.no;

        // Account B: enter over HTTP, then send the enter packet and read what the room server says.
        JsonObject enter = new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder()
                .url(servers.backendUrl() + "vcs/room/enter").header("vcs-token", b.token)
                .post(new FormBody.Builder().add("room_no", roomNo).build()).build()).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data");
        Set<String> seenByB = ConcurrentHashMap.newKeySet();
        MqttClient mqtt = new MqttClient(b.reg.mqtt_tcp, b.token, new MemoryPersistence());
        mqtt.connect();
        String roomId = enter.getAsJsonObject("room").get("id").getAsString();
        mqtt.subscribe("vcs/roomclient/" + b.token, 0, (topic, m) -> seen(m, seenByB));
        mqtt.subscribe("vcs/room-msg/" + roomId, 0, (topic, m) -> seen(m, seenByB));
        Models.Account me = Models.Account.newBuilder().setId(b.account.id).setNickname("B")
                .setStreamId(Integer.parseInt(b.account.room.sdk_no)).build();
        byte[] request = RoomServer.EnterRoomRequest.newBuilder().setAccount(me)
                .setRoom(Models.Room.newBuilder().setId(roomId)).setToken(enter.get("session").getAsString()).build().toByteArray();
        mqtt.publish("vcs/room/" + enter.get("meeting_server_id").getAsString() + "/" + b.token,
                new MqttMessage(new Packet(Models.Command.CMD_Room_Enter, request).toBytesArray()));

        AppHost.waitFor(() -> seenByB.contains(a.account.id));
        AppHost.waitFor(() -> RoomPresenter.memberList.stream().anyMatch(m -> m.getId().equals(b.account.id)));
        mqtt.disconnect();
    }

    /** The accounts B's room packets name: the members in its enter reply, and each one announced entering. */
    private static void seen(MqttMessage message, Set<String> ids) throws Exception {
        Packet p = Packet.parse(message.getPayload());
        if (p.getCommand() == Models.Command.CMD_Room_Enter) {
            for (Models.Account m : RoomServer.EnterRoomResponse.parseFrom(p.getData()).getMembersList()) ids.add(m.getId());
        } else if (p.getCommand() == Models.Command.CMD_Room_NotifyEnter) {
            ids.add(RoomServer.EnterNotify.parseFrom(p.getData()).getAccount().getId());
        }
    }
}
