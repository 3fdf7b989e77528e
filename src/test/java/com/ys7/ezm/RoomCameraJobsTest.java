package com.ys7.ezm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.RoomServer;
import com.pellalio.vcs.VcsServer;
import com.ys7.enterprise.AppHost;
import com.ys7.enterprise.account.http.AccountApi;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.ui.ImmediateActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.presenter.RoomPresenter;
import com.ys7.ezm.util.EncryptUtil;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandIns;

import static com.ys7.enterprise.AppHost.find;
import static com.ys7.ezm.RoomJobsTest.*;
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
/**
 * The room's camera jobs, in a JVM of their own: after several room tests in one JVM the other member stops seeing
 * A's device states (cause not found yet), so the room jobs are split into classes of a few tests each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RoomJobsTest.WorkerSleepClock.class)
public class RoomCameraJobsTest {
    private final RoomJobsTest room8 = new RoomJobsTest();

    @Before
    public void printCrashes() throws ReflectiveOperationException {
        room8.printCrashes();
    }

    @After
    public void disconnectPeers() throws Exception {
        room8.disconnectPeers();
    }

    @Test
    public void cameraOnOffReachesOtherMember() {
        RoomActivity room = hostRoom("13810000021");
        RoomJobsTest.Peer b = room8.joined(room, "13810000022", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        boolean wasOn = presenter(room).getSelfAccount().getVideoState() == Models.DeviceState.DS_Active;
        tap(room, R.id.llCamera);
        assertEquals(room.getString(wasOn ? R.string.ys_mt_room_toast_video_off : R.string.ys_mt_room_toast_video_on),
                ShadowToast.getTextOfLatestToast());
        Models.DeviceState now = wasOn ? Models.DeviceState.DS_Closed : Models.DeviceState.DS_Active;
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getVideoState() == now);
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
        tapText(memberDialog(manage, "Bob"), room.getString(R.string.ys_mt_room_mem_manage_video_close));
        b.await(Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.parser(),
                n -> n.getAccount().getVideoState() == Models.DeviceState.DS_Closed);
    }
}
