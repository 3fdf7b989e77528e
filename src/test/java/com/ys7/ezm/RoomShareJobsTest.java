package com.ys7.ezm;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonParser;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.RoomServer;
import com.ys7.enterprise.AppHost;
import com.ys7.ezm.service.FloatingButtonService;
import com.ys7.ezm.ui.AirActivity;
import com.ys7.ezm.ui.RoomActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.ys7.enterprise.AppHost.find;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.texts;
import static com.ys7.enterprise.AppHost.waitFor;
import static com.ys7.ezm.RoomJobsTest.control;
import static com.ys7.ezm.RoomJobsTest.hostRoom;
import static com.ys7.ezm.RoomJobsTest.presenter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room's screen share (the recorder stand-in and the floating button), the desktop+picture share another member
 * makes, the talking list from the engine's audio levels, and a room sent to the background and brought back.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShareJobsTest {
    /** The room helpers, with their set-up and clean-up around each test. */
    @Rule
    public final RoomJobsTest room8 = new RoomJobsTest();

    @Test
    public void shareTheScreenTheOtherMemberSeesItAndTheFloatingButtonStopsIt() {
        RoomActivity room = hostRoom("13817000001");
        RoomJobsTest.Peer b = room8.joined(room, "13817000002", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        FloatingButtonService floating = Robolectric.buildService(FloatingButtonService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatingButtonService.class),
                floating.onBind(null));
        b.seen.clear();

        control(room, R.id.llShare);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cvScreen));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.ezm_ok)));
        // the system asks to allow the screen capture; the user allows it
        Intent capture = waitFor(() -> shadowOf(room).getNextStartedActivityForResult()).intent;
        shadowOf(room).receiveResult(capture, Activity.RESULT_OK, new Intent());
        AppHost.idle();

        // B is told A shares its desktop (the recording stream); A's app goes to the home screen with its button
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(),
                n -> n.getRoom().getSharingType() == Models.SharingType.ST_Desktop && n.getRoom().getSharingAccId().equals(me)
                        && n.getRoom().getSharingStreamId().equals("4"));
        waitFor(() -> started(room, i -> i.hasCategory(Intent.CATEGORY_HOME)));
        View button = waitFor(() -> overlay(app));

        // a tap on the floating button ends the share and brings the room back
        b.seen.clear();
        tap(button);
        b.await(Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.parser(),
                n -> n.getRoom().getSharingType() == Models.SharingType.ST_None);
        waitFor(() -> started(room, i -> i.getComponent() != null && i.getComponent().getClassName().equals(AirActivity.class.getName())));
        waitFor(() -> !presenter(room).isSharing());
    }

    @Test
    public void desktopAndPictureShareOfAnotherMemberShowsThePolledPicture() throws Exception {
        RoomActivity room = hostRoom("13817000011");
        RoomJobsTest.Peer b = room8.joined(room, "13817000012", "Bob");
        String picture = upload(b, png());
        b.send(Models.Command.CMD_Room_StartToShare, RoomServer.StartToShareRequest.newBuilder().setAccountId(b.account.getId())
                .setRoomId(b.roomId).setToken(b.session).setSharingType(Models.SharingType.ST_Desktop_Picture)
                .setSharingStreamId("4").setSharingPicUrl(picture).build());
        waitFor(() -> room.getString(R.string.ys_mt_room_share_pic_mode_on_toast).equals(ShadowToast.getTextOfLatestToast()));
        // the shared picture, fetched from the room's picture address, covers the screen; the sharer is the big screen
        ImageView cover = room.findViewById(R.id.ivShareDesktopCover);
        waitFor(() -> cover.getVisibility() == View.VISIBLE && cover.getDrawable() != null);
        assertEquals("Bob", ((TextView) room.findViewById(R.id.tvCurrentName)).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.llItemParent).getVisibility());

        b.send(Models.Command.CMD_Room_StopSharing, RoomServer.StopSharingRequest.newBuilder().setAccountId(b.account.getId())
                .setRoomId(b.roomId).setToken(b.session).build());
        waitFor(() -> cover.getVisibility() == View.GONE);
    }

    @Test
    public void engineAudioLevelsShowTheTalkingListAndBringTheSpeakerToTheBigScreen() throws Exception {
        RoomActivity room = hostRoom("13817000021");
        RoomJobsTest.Peer b = room8.joined(room, "13817000022", "Bob");
        RoomJobsTest.Peer c = room8.joined(room, "13817000023", "Carol");
        View talking = room.findViewById(R.id.viewTalkingRoot);
        TextView big = room.findViewById(R.id.tvCurrentName);
        assertNotEquals("Bob", big.getText().toString());

        // the engine's audio status: Bob speaks loudest, Carol a little, A is silent
        audioLevels(room, b.account.getStreamId(), 80, -20, c.account.getStreamId(), 30, -60,
                presenter(room).getSelfAccount().getStreamId(), 0, -100);
        waitFor(() -> talking.getVisibility() == View.VISIBLE
                && room.getString(R.string.ys_mt_room_talking_format, 2).equals(texts(talking).get(texts(talking).size() - 1)));
        List<String> names = texts(talking);
        assertTrue(names.toString(), names.contains("Bob") && names.contains("Carol"));
        // voice stimulation (on by default) puts the loudest speaker on the big screen
        waitFor(() -> "Bob".equals(big.getText().toString()));

        // nobody speaks any more: the list goes away
        audioLevels(room, b.account.getStreamId(), 0, -100, c.account.getStreamId(), 0, -100);
        waitFor(() -> talking.getVisibility() == View.GONE);
    }

    @Test
    public void backgroundPausesTheCameraAndTheForegroundTurnsItBackOn() {
        RoomActivity room = hostRoom("13817000031");
        RoomJobsTest.Peer b = room8.joined(room, "13817000032", "Bob");
        String me = presenter(room).getSelfAccount().getId();
        if (presenter(room).getSelfAccount().getVideoState() != Models.DeviceState.DS_Active) {
            control(room, R.id.llCamera);
            b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                    n -> n.getAccount().getId().equals(me) && n.getAccount().getVideoState() == Models.DeviceState.DS_Active);
        }

        // the user presses home: every screen of the app is paused and stopped
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Activity> shown = new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED));
        assertTrue(shown.contains(room));
        b.seen.clear();
        for (Activity a : shown) {
            instrumentation.callActivityOnPause(a);
            instrumentation.callActivityOnStop(a);
        }
        AppHost.idle();
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getVideoState() == Models.DeviceState.DS_Closed);
        b.seen.clear();

        // the user comes back to the room: it is brought to the front and the camera the app paused is on again
        instrumentation.callActivityOnRestart(room);
        instrumentation.callActivityOnStart(room);
        instrumentation.callActivityOnResume(room);
        AppHost.idle();
        waitFor(() -> started(room, i -> i.getComponent() != null && i.getComponent().getClassName().equals(AirActivity.class.getName())));
        b.await(Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.parser(),
                n -> n.getAccount().getId().equals(me) && n.getAccount().getVideoState() == Models.DeviceState.DS_Active);
    }

    // ---- helpers

    /** True once the activity has started an activity matching the check (others it started are passed over). */
    private static boolean started(Activity from, java.util.function.Predicate<Intent> check) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (check.test(next)) {
                return true;
            }
        }
        return false;
    }

    /** The last window added over other apps (an overlay, as the floating button is), or null. */
    private static View overlay(Application app) {
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            if (((android.view.WindowManager.LayoutParams) views.get(i).getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return views.get(i);
            }
        }
        return null;
    }

    /**
     * The media engine's audio status for the room (streamId, power, db per stream), delivered to the listener the
     * room client set on the engine, as the engine's status read hands it over.
     */
    private static void audioLevels(RoomActivity room, int... levels) throws ReflectiveOperationException {
        StringBuilder json = new StringBuilder("{\"audioInfo\":[");
        for (int i = 0; i < levels.length; i += 3) {
            json.append(i == 0 ? "" : ",").append("{\"streamId\":").append(levels[i]).append(",\"power\":").append(levels[i + 1])
                    .append(",\"db\":").append(levels[i + 2]).append('}');
        }
        json.append("]}");
        java.lang.reflect.Field listener = com.norbeza.android.VcsBridgeUtil.class.getDeclaredField("aevent");
        listener.setAccessible(true);
        ((com.norbeza.android.AudioStatusInfo) listener.get(presenter(room).roomClient.getApi()))
                .OnAudioStatusInfo(34, 5, 5, json.toString());
    }

    /** B puts a picture in the file store as its app's upload does; its address. */
    private static String upload(RoomJobsTest.Peer b, byte[] data) throws java.io.IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "desk.png", RequestBody.create(MediaType.parse("image/png"), data)).build();
        String reply = new OkHttpClient().newCall(new Request.Builder().url(AppHost.servers().backendUrl() + "vcs/file/upload/es")
                .header("vcs-token", b.login.token).post(body).build()).execute().body().string();
        return new JsonParser().parse(reply).getAsJsonObject().get("data").getAsString();
    }

    private static byte[] png() throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
