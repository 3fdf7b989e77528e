/*
 * Runs the room's further features end to end under Robolectric, each test starting from a fresh
 * registration. home() registers a new phone number and creates a corporation, enter() opens an
 * immediate meeting, and enterWithPeer() adds a second member as a Peer that speaks protobuf
 * Packets over MQTT and HTTP. A Peer collects every packet it receives in seen, and await scans
 * that list from the index in from, so a test that reuses a Peer moves from forward before it
 * triggers the next notice. The room and b fields carry state between the helpers and the @After
 * method, which leaves the room, unregisters it from EventBus and clears the token. Board plays
 * another whiteboard client over a plain socket, and the call tests switch on call mode and bring
 * the app online first.
 */
package com.ys7.ezm;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.RoomServer;
import com.pellalio.vcs.VcsServer;
import com.pellalio.vcs.board.network.Ewb;
import com.ys7.enterprise.AppHost;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtAction;
import com.ys7.ezm.event.MtLanActionEvent;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.service.LogcatService;
import com.ys7.ezm.service.PictureInPictureService;
import com.ys7.ezm.service.RealTimeLogService;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.ui.AlbumProxyActivity;
import com.ys7.ezm.ui.DebugSettingActivity;
import com.ys7.ezm.ui.ImmediateActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.presenter.RoomPresenter;
import com.ys7.ezm.ui.widget.MonitorDialog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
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
import static com.ys7.ezm.RoomJobsTest.control;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room's further jobs (chat, sharing, whiteboard, calls, picture-in-picture, monitor, beauty, LAN control, logs),
 * each from the start screen: member A registers through the app, creates a corporation and starts an immediate
 * meeting; member B, where a job needs one, is a second client speaking the room's protobuf packets over MQTT.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMoreJobsTest {
    /**
     * Counts registrations; home() bumps it, and colleague and enterWithPeer reuse its current
     * value in a different prefix, so A and B of one test share a four-digit suffix. It is static
     * because JUnit makes a new instance for each test.
     */
    private static int phones;

    /**
     * The room activity now open; set by enter, call and the incoming-call test, read by leave to
     * quit it and stop its event delivery.
     */
    private Activity room;
    /**
     * The second member; only enterWithPeer sets it, and leave disconnects its MQTT client.
     */
    private Peer b;

    @org.junit.Before
    public void printCrashes() throws ReflectiveOperationException {
        // Borrows RoomJobsTest's crash printing through a throwaway instance, which is why this
        // method declares its reflective exception.
        new RoomJobsTest().printCrashes();
    }

    @After
    public void leave() throws Exception {
        if (b != null) {
            // B's session ends first, so the room's exit below is not answered to a
            // still-connected B.
            b.mqtt.disconnect();
        }
        // the user leaves the room and logs out, so the next test's account starts its own MQTT session; the room,
        // which Robolectric never destroys, stops listening to the next test's events
        if (room != null) {
            // The same LAN leave action that lanActionsSwitchMicSpeakerAndLeave checks, posted
            // through EventBus.
            EventBus.getDefault().post(new MtLanActionEvent(action(MtAction.ACTION_LEAVE_ROOM, 0)));
            EventBus.getDefault().unregister(room);
        }
        // the exit request still under way finishes with the user's token
        long settled = System.currentTimeMillis() + 1500;
        // The deadline is taken once; waitFor keeps polling until the clock passes it, 1.5 s after
        // the leave.
        waitFor(() -> System.currentTimeMillis() > settled);
        // Only after the wait, so the exit request above still carried the token; the next test
        // logs in afresh.
        EzmHelper.getInstance().setToken(null);
    }

    @Test
    public void chatToAllAndToOneMemberAndReadTheChatTab() throws Exception {
        // After this, B is in the room and in the room's member list.
        enterWithPeer();

        // to everybody, from the chat bar
        send("Hello all");
        RoomServer.ChatNotify all = b.await(Models.Command.CMD_Room_NotifyChat, RoomServer.ChatNotify::parseFrom,
                c -> c.getMessage().equals("Hello all"));
        // An empty target id marks a message to everybody.
        assertEquals("", all.getTargetId());

        // to B alone, picked in the chat search dialog
        tap(room, R.id.flChatInputBtn);
        tap(room, R.id.tvInputNickName);
        Dialog search = ShadowDialog.getLatestDialog();
        // The label is only text; tapRow climbs to the clickable row holding it.
        tapRow(waitFor(() -> find(search.getWindow().getDecorView(), "Bob")));
        // Picking B puts B's nickname into the bar's target field.
        assertEquals("Bob", ((TextView) room.findViewById(R.id.tvInputNickName)).getText().toString());
        send("Just you");
        RoomServer.ChatNotify one = b.await(Models.Command.CMD_Room_NotifyChat, RoomServer.ChatNotify::parseFrom,
                c -> c.getMessage().equals("Just you"));
        // A private message carries B's account id as its target.
        assertEquals(b.id, one.getTargetId());

        // B answers: the manage button gets the unread dot
        b.chat("Hi from Bob");
        // The dot on the manage button marks unread chat.
        waitFor(() -> room.findViewById(R.id.viewPoint).getVisibility() == View.VISIBLE);

        // the chat tab of the manage screen lists the talk and reading it clears the dot
        control(room, R.id.llManage);
        Activity manage = follow(room);
        assertEquals(RoomManageActivity.class, manage.getClass());
        // Sent while the manage screen is open, so its chat tab must raise its own bubble, not
        // only the room's dot.
        b.chat("Still there?");
        com.google.android.material.tabs.TabLayout tabs = manage.findViewById(R.id.tabLayout);
        // Index 2 is the chat tab; its custom view holds the unread bubble.
        View chatBubble = tabs.getTabAt(2).getCustomView().findViewById(R.id.tvBubble);
        waitFor(() -> chatBubble.getVisibility() == View.VISIBLE);
        tabs.getTabAt(2).select();
        // Lets the tab switch build the chat list before texts reads the window.
        AppHost.idle();
        List<String> chat = texts(manage.getWindow().getDecorView());
        assertTrue(chat.toString(), chat.stream().anyMatch(t -> t.contains("Hi from Bob")));
        assertTrue(chat.toString(), chat.stream().anyMatch(t -> t.contains("Still there?")));
        // Reading the tab clears both marks: the tab bubble here and the room's dot below.
        assertEquals(View.GONE, chatBubble.getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.viewPoint).getVisibility());
    }

    @Test
    public void sharePictureFromAlbumOtherMemberSeesItThenStop() throws Exception {
        enterWithPeer();
        control(room, R.id.llShare);
        // The share dialog's picture card, then its confirm button, leads to the album proxy
        // activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cvImage));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.ezm_ok)));
        Activity album = follow(room);
        assertEquals(AlbumProxyActivity.class, album.getClass());

        // the user picks a picture in the system album
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registered on the content resolver so the app's read of this uri yields the generated
        // PNG.
        shadowOf(room.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png()));
        // The proxy must have asked for ACTION_PICK; the result it gets back carries the picture's
        // uri as the system album would.
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        // uploaded to the file store and shared: B is told the picture's address and can fetch it
        Models.Room shared = b.await(Models.Command.CMD_Room_NotifyRoom, p -> RoomServer.RoomNotify.parseFrom(p).getRoom(),
                r -> r.getSharingType() == Models.SharingType.ST_Picture);
        // A separate HTTP client fetches the shared address, as B's app would; a non-empty body
        // shows the upload reached the file store.
        byte[] seen = new OkHttpClient().newCall(new Request.Builder().url(shared.getSharingPicUrl()).build()).execute().body().bytes();
        assertTrue(seen.length > 0);
        waitFor(() -> room.findViewById(R.id.flDrawParent).getVisibility() == View.VISIBLE);

        // the sharer stops it after confirming
        b.from = b.seen.size();
        control(room, R.id.llShare);
        // A second tap on share while sharing asks for confirmation to stop.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.ezm_confirm)));
        b.await(Models.Command.CMD_Room_NotifyRoom, p -> RoomServer.RoomNotify.parseFrom(p).getRoom(),
                r -> r.getSharingType() == Models.SharingType.ST_None);
        waitFor(() -> room.findViewById(R.id.flDrawParent).getVisibility() == View.GONE);
    }

    @Test
    public void pictureInPictureFloatsTheRoomAndATapBringsItBack() {
        // callMode is needed, as its own comment says, for the picture-in-picture button to exist.
        enter(callMode(home()));
        // Lets the service add its floating window over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        // Created here and its binder registered, since Robolectric otherwise hands the room a
        // null binder when it binds this service.
        ServiceController<PictureInPictureService> pip = Robolectric.buildService(PictureInPictureService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PictureInPictureService.class),
                pip.get().onBind(null));

        control(room, R.id.llPictureInPicture);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cvPip));
        // the floating window shows the big-screen member: here A itself, as the room's avatar panel names it
        View window = overlay(app, R.id.tvName);
        String self = ((TextView) room.findViewById(R.id.tvScreenName)).getText().toString();
        // Non-empty, so the equality below cannot pass on two blank texts.
        assertFalse(self.isEmpty());
        // Polled, since the window may fill its name after it is added.
        waitFor(() -> self.equals(((TextView) window.findViewById(R.id.tvName)).getText().toString()));

        // a tap on the window returns to the room
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN then UP 50 ms later at the same point (5, 5) makes a tap on the window.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.idle();
        // The room's shadow records the restart as its next started activity.
        Intent back = waitFor(() -> shadowOf(room).getNextStartedActivity());
        assertEquals(RoomActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void monitorShowsTheSendAndReceiveTables() {
        enter();
        // A tap on the room number in the title bar opens the monitor.
        control(room, R.id.tvId);
        Dialog monitor = ShadowDialog.getLatestDialog();
        assertTrue(monitor instanceof MonitorDialog);
        assertTrue(monitor.isShowing());
        // Both the sender's rate view and the receive table must be present in the dialog.
        assertNotNull(monitor.findViewById(R.id.tvSelfKbps));
        assertNotNull(monitor.findViewById(R.id.tlReceive));
        // Closing hides the dialog; it is not left showing behind the room.
        tap(monitor.findViewById(R.id.tvClose));
        assertFalse(monitor.isShowing());
    }

    @Test
    public void lanActionsSwitchMicSpeakerAndLeave() throws Exception {
        enterWithPeer();
        View mic = room.findViewById(R.id.ivMicroState);
        View speaker = room.findViewById(R.id.ivSoundState);
        // Read first so the test flips the mic whichever way it starts: status 1 when off, 0 when
        // on.
        boolean micOn = mic.isSelected();
        EventBus.getDefault().post(new MtLanActionEvent(action(MtAction.ACTION_SET_AUDIO, micOn ? 0 : 1)));
        AppHost.idle();
        assertEquals(!micOn, mic.isSelected());
        // Speaker status 0 must unselect the speaker icon and status 1 select it, each checked
        // after idling.
        EventBus.getDefault().post(new MtLanActionEvent(action(MtAction.ACTION_SET_SPEAKER, 0)));
        AppHost.idle();
        assertFalse(speaker.isSelected());
        EventBus.getDefault().post(new MtLanActionEvent(action(MtAction.ACTION_SET_SPEAKER, 1)));
        AppHost.idle();
        assertTrue(speaker.isSelected());

        // The LAN leave ends the room and B must get an exit notice naming A's account.
        EventBus.getDefault().post(new MtLanActionEvent(action(MtAction.ACTION_LEAVE_ROOM, 0)));
        AppHost.idle();
        assertTrue(room.isFinishing());
        b.await(Models.Command.CMD_Room_NotifyExit, RoomServer.ExitNotify::parseFrom,
                e -> e.getAccount().getId().equals(EzmHelper.getInstance().getAccountData().account.id));
    }

    @Test
    public void roomStartsTheLogFileAndDebugSettingsTheLiveLog() throws Exception {
        enter();
        Application app = RuntimeEnvironment.getApplication();
        // startedService takes queued service intents until it finds LogcatService, returning null
        // so waitFor tries again; other intents taken on the way are gone.
        Intent logcat = waitFor(() -> startedService(app, LogcatService.class));
        // Robolectric does not run started services itself, so the service is created with the
        // room's own intent.
        Robolectric.buildService(LogcatService.class, logcat).create();
        File month = new File(app.getExternalFilesDir("mtlogs").getAbsolutePath());
        // Polls until the mtlogs directory has a subdirectory whose first entry holds at least one
        // file.
        File[] days = waitFor(() -> {
            File[] dirs = month.listFiles(File::isDirectory);
            File[] files = dirs == null || dirs.length == 0 ? null : dirs[0].listFiles();
            return files == null || files.length == 0 ? null : files;
        });
        // Read as GBK, the charset the expected header is compared in.
        String log = new String(Files.readAllBytes(days[0].toPath()), Charset.forName("GBK"));
        // The log file must begin with the expected header.
        assertTrue(log, log.startsWith("设备类别:Android"));

        // "ezmdebug" typed in the chat bar opens the debug settings, whose switch starts the live log window
        ShadowSettings.setCanDrawOverlays(true);
        // This keyword in the chat bar opens the debug settings rather than being sent.
        send("ezmdebug");
        Activity debug = follow(room);
        assertEquals(DebugSettingActivity.class, debug.getClass());
        tap(debug, R.id.llShowLogcat);
        Intent live = waitFor(() -> startedService(app, RealTimeLogService.class));
        // Created by hand for the same reason as the log service above.
        ServiceController<RealTimeLogService> window = Robolectric.buildService(RealTimeLogService.class, live).create();
        // The service's static running flag must be set once it is created.
        assertTrue(RealTimeLogService.running);
        control(room, R.id.tvId);   // any room action logs a line, which the window shows
        // The new log line arrives as another start intent for the live log service.
        Intent line = waitFor(() -> startedService(app, RealTimeLogService.class));
        // Delivered with flags 0 and start id 1, so the window shows the line.
        window.withIntent(line).startCommand(0, 1);
        View overlay = overlay(app, R.id.tvContent);
        assertTrue(((TextView) overlay.findViewById(R.id.tvContent)).getText().length() > 0);
        // Destroyed so the service ends before the test does.
        window.destroy();
    }

    @Test
    public void callOutRingsAndABusyCalleeEndsTheCall() throws Exception {
        Activity main = callMode(home());
        Peer callee = colleague(main);
        // Installed before the call starts, so the ringing player is the first one captured.
        List<ShadowMediaPlayer> players = ringtones();
        Activity call = call(main, R.id.btnCallAudio);

        // the call-out screen names the callee and rings
        assertEquals(View.VISIBLE, call.findViewById(R.id.clCallOutRoot).getVisibility());
        assertEquals("Bob", ((TextView) call.findViewById(R.id.tvCallOutTargetName)).getText().toString());
        // The first created player is the ringtone, already started.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // A Waiting update to B shows the invite reached the register service.
        Register.WaitingAccount waiting = callee.call(Register.InviteStatus.Waiting);

        // B's Busy reply must raise a showing dialog with the busy message, found among all shown
        // dialogs by its text.
        callee.answer(waiting, Register.InviteStatus.Busy);
        Dialog busy = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && texts(d).contains(call.getString(R.string.ys_mt_room_call_target_busy_msg))).findFirst().orElse(null));
        // Dismissing it ends the call screen and releases the ringtone, whose shadow state becomes
        // END.
        tap(find(busy.getWindow().getDecorView(), call.getString(R.string.ezm_known)));
        assertTrue(call.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void callOutHangUpCancelsTheCallee() throws Exception {
        Activity main = callMode(home());
        Peer callee = colleague(main);
        Activity call = call(main, R.id.btnCallVideo);
        callee.call(Register.InviteStatus.Waiting);
        tap(call, R.id.ivCallOutHangUp);
        // Hanging up must reach B as a Canceled update.
        callee.call(Register.InviteStatus.Canceled);
        assertTrue(call.isFinishing());
    }

    @Test
    public void groupCallShowsTheCalleeStatusInTheCallingTabAndCallsAgain() throws Exception {
        Activity main = callMode(home());
        Peer callee = colleague(main);
        call(main, R.id.btnCallGroup);
        Register.WaitingAccount first = callee.call(Register.InviteStatus.Waiting);
        waitFor(() -> room.findViewById(R.id.clCallingNumber).getVisibility() == View.VISIBLE);
        // The calling counter shows one callee waiting.
        assertEquals("1", ((TextView) room.findViewById(R.id.tvCallingNumber)).getText().toString());

        tap(room, R.id.clCallingNumber);
        Activity manage = follow(room);
        assertEquals(RoomManageActivity.class, manage.getClass());
        // The manage screen's calling list shows B's row with the waiting status text.
        View row = waitFor(() -> find(manage.getWindow().getDecorView(), manage.getString(R.string.ys_mt_room_call_status_waiting)));
        assertNotNull(row);

        // Taken before the rejection, so from can later skip the first Waiting update.
        int before = callee.seen.size();
        callee.answer(first, Register.InviteStatus.Rejected);
        waitFor(() -> find(manage.getWindow().getDecorView(), manage.getString(R.string.ys_mt_room_call_status_rejected)));
        tap(find(manage.getWindow().getDecorView(), manage.getString(R.string.ys_mt_room_call_btn_retry)));
        // Set after the retry tap; await must now find the Waiting update that the retry causes,
        // and its call id must differ from the first.
        callee.from = before;
        Register.WaitingAccount again = callee.call(Register.InviteStatus.Waiting);
        assertFalse(again.getCallId().equals(first.getCallId()));
    }

    @Test
    public void beautyPanelOpensWhileTheLicenceIsRefused() {
        Activity main = home();
        // Opens the immediate-meeting page without starting the meeting; the beauty button swaps
        // the control panel for the beauty panel.
        tap(main, R.id.llImmediate);
        Activity immediate = follow(main);
        tap(immediate, R.id.llBeauty);
        View panel = immediate.findViewById(R.id.flBeautyConfig);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, immediate.findViewById(R.id.clImmediateControl).getVisibility());
        List<String> shown = texts(panel);
        assertTrue(shown.toString(), shown.contains(immediate.getString(R.string.ys_mt_beauty_config_beauty)));

        // reset: each item's default goes to its own level, and the smooth item (type 3) is selected
        tap(panel.findViewById(R.id.tvReset));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), immediate.getString(R.string.ezm_confirm)));
        // Expected after reset: selected type 3, blur 70, colour 30 and red 30.
        assertEquals(3, MtSets.getBeautySelected());
        assertEquals(70, MtSets.getBeautyBlurIntensity());
        assertEquals(30, MtSets.getBeautyColorIntensity());
        assertEquals(30, MtSets.getBeautyRedIntensity());

        // the filter page (its list is built on an io thread): Pink 4 is stored under its own key
        com.google.android.material.tabs.TabLayout tabs = panel.findViewById(R.id.tabLayout);
        // Tab 1 is the filter page; its list appears later, hence the wait for the row.
        tabs.getTabAt(1).select();
        tapRow(waitFor(() -> find(panel, immediate.getString(R.string.ys_mt_beauty_filter_fennen_4))));
        // Picking the row stores the filter under the name key checked here.
        assertEquals("fennen4", MtSets.getBeautyFilterName());
    }

    @Test
    public void whiteboardStrokesPenHighlighterColourEraserAndCleanReachTheOtherBoard() throws Exception {
        enterWithPeer();
        control(room, R.id.llShare);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cvWhiteboard));
        // B must be told the room now shares a whiteboard before the board view is checked.
        b.await(Models.Command.CMD_Room_NotifyRoom, p -> RoomServer.RoomNotify.parseFrom(p).getRoom(),
                r -> r.getSharingType() == Models.SharingType.ST_WhiteBoard);
        com.pellalio.vcs.board.DrawFrameLayout board = room.findViewById(R.id.drawFrameLayout);
        waitFor(() -> board.getVisibility() == View.VISIBLE);
        // A second board client entering as B, at the board address from B's enter reply, with the
        // room number as the board's room id.
        Board other = new Board(b.wbHost, roomNo(), b.id);

        tap(board.findViewById(R.id.board_pen_ll));
        // The pen draws opaque strokes (alpha 255) 10 wide.
        Ewb.Shape pen = other.drawn(board, s -> s.getType() == Ewb.ShapeType.ShapePen && s.getAlpha() == 255);
        assertEquals(10, pen.getPenWidth());

        tap(board.findViewById(R.id.board_highlighter_ll));
        // The highlighter draws half-transparent strokes (alpha 127) 30 wide; the alpha check
        // keeps the earlier pen strokes from matching.
        Ewb.Shape marker = other.drawn(board, s -> s.getType() == Ewb.ShapeType.ShapePen && s.getAlpha() == 127);
        assertEquals(30, marker.getPenWidth());

        // Back to the pen first, so the red stroke is opaque and the alpha check below holds.
        tap(board.findViewById(R.id.board_pen_ll));
        tap(board.findViewById(R.id.board_color_ll));
        // The colour choices open in a popup window, the application's latest.
        View colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(colours.findViewById(R.id.board_color_red));
        int red = room.getResources().getColor(R.color.board_color_red);
        // A red stroke is one whose red and green channels match the board's red resource colour.
        other.drawn(board, s -> s.getPenColor().getR() == android.graphics.Color.red(red)
                && s.getPenColor().getG() == android.graphics.Color.green(red) && s.getAlpha() == 255);

        tap(board.findViewById(R.id.board_eraser_ll));
        other.drawn(board, s -> s.getType() == Ewb.ShapeType.ShapeRubber);

        tap(board.findViewById(R.id.board_clean_ll));
        // Clean sends no stroke, so the board's received packets are searched for the clean
        // command directly.
        waitFor(() -> other.seen.stream().anyMatch(p -> p.getCommand() == Ewb.Command.CMD_CleanEvent));
        other.close();
    }

    @Test
    public void incomingCallGoesToTheFloatingWindowAndIsAnsweredFromThere() throws Exception {
        Activity main = callMode(home());
        Peer caller = colleague(main);
        // A's app must be online at the register service to receive the invite.
        online(main);

        Application app = RuntimeEnvironment.getApplication();
        // B calls A; the call id it returns identifies the later Accepted broadcast.
        String callId = caller.callUp(EzmHelper.getInstance().getAccountData().account.id);
        // The ring opens the call-in screen from the application, so the application's shadow
        // records it.
        Intent ring = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(com.ys7.ezm.ui.CallInActivity.class.getName(), ring.getComponent().getClassName());
        Activity callIn = AppHost.open(ring);

        // minimised: the floating window; a tap on it brings the call screen back
        ShadowSettings.setCanDrawOverlays(true);
        // Bound by hand for the same reason as the picture-in-picture service.
        ServiceController<com.ys7.ezm.service.HangOnService> hangOn =
                Robolectric.buildService(com.ys7.ezm.service.HangOnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, com.ys7.ezm.service.HangOnService.class),
                hangOn.get().onBind(null));
        tap(callIn, R.id.ivScale);
        // The newest added window is the minimised call.
        View window = windows(app).get(windows(app).size() - 1);
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN then UP 50 ms later at (5, 5) makes a tap that reopens the call-in screen.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(com.ys7.ezm.ui.CallInActivity.class.getName(),
                waitFor(() -> shadowOf(callIn).getNextStartedActivity()).getComponent().getClassName());

        // answered with audio: the room opens and the caller is told
        chatService();
        tap(callIn, R.id.llAudioIn);
        room = follow(callIn);
        assertEquals(RoomActivity.class, room.getClass());
        // B learns of A's acceptance through a waiting broadcast with the same call id.
        caller.await(Models.Command.CMD_REG_WaitingBroadcast, d -> Register.WaitingRoomBroadcast.parseFrom(d).getAccount(),
                a -> a.getStatus() == Register.InviteStatus.Accepted && a.getCallId().equals(callId));
    }

    // ---- the way in ----

    /** A registers and creates a corporation from home; returns the main tabs. */
    private static Activity home() {
        // The counter gives each registration a four-digit suffix; the first call yields 0001.
        String phone = String.format("1379000%04d", ++phones);
        Activity main = AppHost.register(phone, "Secret123");
        // A new account's first tap on immediate meeting offers a dialog whose positive button
        // leads to corporation creation.
        tap(main, R.id.llImmediate);
        Dialog offer = ShadowDialog.getLatestDialog();
        tap(find(offer.getWindow().getDecorView(), main.getString(R.string.ys_mt_home_create_crop_pos)));
        Activity corp = follow(main);
        assertEquals(OrgCreateCropActivity.class, corp.getClass());
        // The name includes the phone so each corporation gets its own.
        AppHost.type(corp, R.id.etCropName, "Acme " + phone);
        tap(corp, R.id.btnOk);
        // The create screen closing marks the corporation as made.
        waitFor(corp::isFinishing);
        return main;
    }

    /** A registers, creates a corporation and starts an immediate meeting from home; the room opens. */
    private void enter() {
        enter(home());
    }

    /** Starts an immediate meeting from home; the room opens. */
    private void enter(Activity main) {
        tap(main, R.id.llImmediate);
        Activity immediate = follow(main);
        assertEquals(ImmediateActivity.class, immediate.getClass());
        // opening it loads the account, which connects the app to the register service
        waitFor(() -> VcsServer.getInstance().isConnectMeetingServer());
        // Set before the room opens, since the room binds the chat service.
        chatService();
        tap(immediate, R.id.btnOk);
        room = follow(immediate);
        assertEquals(RoomActivity.class, room.getClass());
    }

    /**
     * Call mode (calls and the picture-in-picture button) is off until switched on in the debug settings, which the
     * settings screen unlocks after ten taps on its title; returns the main tabs.
     */
    private static Activity callMode(Activity main) {
        tap(main, R.id.tvTabMine);
        tap(main, R.id.llSets);
        Activity sets = follow(main);
        View title = ((com.ys7.ezm.ui.widget.MtTitleBar) sets.findViewById(R.id.titleBar)).getTvNavTittle();
        // Ten DOWN/UP pairs on the title unlock the debug entry of the settings screen.
        for (int i = 0; i < 10; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            title.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            title.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        }
        tap(sets, R.id.llDebug);
        Activity debug = follow(sets);
        tap(debug, R.id.llCall);
        Activity call = follow(debug);
        android.widget.CompoundButton callMode = call.findViewById(R.id.swCallMode);
        // The switch must end up checked; the test then goes back to the home tab.
        tap(callMode);
        assertTrue(callMode.isChecked());
        tap(main, R.id.tvTabHome);
        return main;
    }

    /**
     * A freshly registered app joins the register service (MQTT) on its first meeting page: the user opens the
     * immediate-meeting page and closes it again.
     */
    private static void online(Activity main) {
        tap(main, R.id.tvTabHome);
        tap(main, R.id.llImmediate);
        Activity immediate = follow(main);
        waitFor(() -> VcsServer.getInstance().isConnectMeetingServer());
        // Closed again; the connection made on opening stays up.
        tap(immediate, R.id.btnClose);
    }

    /** Robolectric binds services with a null binder unless told which one: the room's chat service gives its own. */
    private static void chatService() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and its binder is handed back to the bind call.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RoomChatService.class),
                Robolectric.setupService(RoomChatService.class).onBind(null));
    }

    /** B, online with its own app, whom A's corporation takes in as a member (the admin's add-member call). */
    private static Peer colleague(Activity main) throws Exception {
        // B's number reuses A's suffix in another prefix, so each test's pair is distinct.
        Peer callee = new Peer(String.format("1379100%04d", phones), "Bob");
        // Posted with A's token and corporation id; the reply must contain the quoted code 200.
        String added = new OkHttpClient().newCall(new Request.Builder()
                .url(AppHost.servers().backendUrl() + "vcs/corporation/add-member").header("vcs-token", EzmHelper.getInstance().getToken())
                .post(new FormBody.Builder().add("corp_id", EzmHelper.getInstance().getAccountData().corp.id).add("acc_id", callee.id)
                        .add("nickname", "Bob").build()).build()).execute().body().string();
        assertTrue(added, added.contains("\"200\""));
        return callee;
    }

    /** A opens Bob in the organisation tab and calls him with the given button; returns the room that opens. */
    private Activity call(Activity main, int button) {
        online(main);
        tap(main, R.id.tvTabOrg);
        // The organisation fragment's view holds the pull-to-refresh member list.
        View org = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ys7.ezm.org.ui.OrgHomeTabFragment).findFirst().get().getView();
        androidx.recyclerview.widget.RecyclerView list = ((com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView)
                org.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
        // the list is longer than this small screen: scrolled down as a user would
        tapRow(waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHost.idle();
            return find(org, "Bob");
        }));
        Activity member = follow(main);
        // Bound before the call button opens the room.
        chatService();
        tap(member, button);
        room = follow(member);
        assertEquals(RoomActivity.class, room.getClass());
        return room;
    }

    /** Taps the list row that shows the given label. */
    private static void tapRow(View label) {
        View row = label;
        // Climbs from the label to its nearest ancestor with click listeners, the label itself
        // when it has some.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** The media players the app creates from now on, each able to play what it is given. */
    private static List<ShadowMediaPlayer> ringtones() {
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        // Every source reports an Integer.MAX_VALUE duration and no preparation delay, so a
        // ringtone keeps playing for the whole test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
        // Each newly created player's shadow is added; the list can be read while adds happen.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /** The room number, as the room's title bar shows it. */
    private String roomNo() {
        return waitFor(() -> {
            String no = ((TextView) room.findViewById(R.id.tvId)).getText().toString();
            // Null while the title is still blank keeps waitFor polling.
            return no.isEmpty() ? null : no;
        });
    }

    private void enterWithPeer() throws Exception {
        enter();
        String no = roomNo();
        // Waits until the room server lists A's token under this room number, so B enters a room A
        // is really in.
        waitFor(() -> AppHost.servers().rooms.tokensInRoomNo(no).contains(EzmHelper.getInstance().getToken()));
        b = new Peer(String.format("1379100%04d", phones), "Bob");
        // B's app, like A's, sends its enter again when the room does not answer
        for (int attempt = 1; ; attempt++) {
            b.enter(no);
            try {
                // RoomPresenter's static member list must include B's account id.
                waitFor(() -> RoomPresenter.memberList.stream().anyMatch(m -> m.getId().equals(b.id)));
                return;
            } catch (AssertionError e) {
                if (attempt == 3) {
                    throw e;
                }
            }
        }
    }

    /** Types a line into the room's chat bar and sends it with the keyboard's send key. */
    private void send(String text) {
        // Opens the chat bar only when it is not already shown.
        if (room.findViewById(R.id.llChatInputRoot).getVisibility() != View.VISIBLE) {
            tap(room, R.id.flChatInputBtn);
        }
        EditText input = room.findViewById(R.id.etInputEdit);
        input.setText(text);
        // Fires the edit text's editor action as the keyboard's send key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.idle();
    }

    /**
     * A LAN action with just a name and a status value, as the room's EventBus subscriber receives
     * it.
     */
    private static MtAction action(String name, int status) {
        MtAction action = new MtAction();
        action.action = name;
        action.args = new MtAction.Params();
        action.args.status = status;
        return action;
    }

    private static Intent startedService(Application app, Class<?> type) {
        Intent next;
        // Each call removes one intent from the queue, so unmatched intents are consumed.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** The last window a service added over the screen that holds a view with the given id. */
    private static View overlay(Application app, int id) {
        List<View> views = windows(app);
        // Searched from the newest window back, so the latest match wins.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).findViewById(id) != null) {
                return views.get(i);
            }
        }
        // The message names the missing id by its resource entry name.
        throw new AssertionError("no window with " + app.getResources().getResourceEntryName(id));
    }

    /** The windows added over the screen, oldest first. */
    private static List<View> windows(Application app) {
        // Robolectric's window manager shadow lists every view added as a window.
        return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
    }

    /** A small PNG, as a picture in the album. */
    private static byte[] png() throws java.io.IOException {
        // A 40 by 30 RGB image, all pixels black since none are set.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Member B: registered through the account API, online at the register service as a second app would be (its own
     * MQTT session, heartbeat), and in the room, when asked, over HTTP and MQTT.
     */
    private static final class Peer {
        /**
         * B's account id, as the room and register services know it.
         */
        final String id;
        /**
         * B's login token, also its MQTT client id and part of its topics.
         */
        final String token;
        final MqttClient mqtt;
        final String nickname;
        final String regTopic;
        /**
         * The room stream id parsed from the account's sdk_no.
         */
        final int streamId;
        /**
         * Every packet from any of B's subscriptions, in arrival order; MQTT callbacks add to it
         * while tests read.
         */
        final List<Packet> seen = new CopyOnWriteArrayList<>();
        /** Where await starts looking: packets before it are old news. */
        int from;
        /**
         * The topic B publishes room requests to; null until enter runs.
         */
        String roomTopic;
        String wbHost;
        String session;
        String roomId;

        Peer(String phone, String nickname) throws Exception {
            // B's account is made through the account API with A's device id.
            MtLoginResponseData me = AppHost.account(phone, EzmHelper.getInstance().getDeviceId());
            id = me.account.id;
            token = me.token;
            streamId = Integer.parseInt(me.account.room.sdk_no);
            this.nickname = nickname;
            // The register topic combines the register server id with B's token.
            regTopic = "vcs/reg/" + me.reg.server_id + "/" + token;
            mqtt = new MqttClient(me.reg.mqtt_tcp, token, new MemoryPersistence());
            mqtt.connect();
            // B's personal topics; every packet lands in seen.
            mqtt.subscribe("vcs/" + token, 0, (t, m) -> seen.add(Packet.parse(m.getPayload())));
            mqtt.subscribe("vcs/roomclient/" + token, 0, (t, m) -> seen.add(Packet.parse(m.getPayload())));
            // A heartbeat first, so the register service counts B online.
            mqtt.publish(regTopic, new MqttMessage(new Packet(Models.Command.CMD_REG_HEARTBEAT,
                    Register.RegHeartbeatRequest.newBuilder().setAccountId(id).setToken(token).build().toByteArray()).toBytesArray()));
        }

        void enter(String roomNo) throws Exception {
            // The enter reply's data gives B's room id, session, board address and meeting server.
            JsonObject enter = new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder()
                    .url(AppHost.servers().backendUrl() + "vcs/room/enter").header("vcs-token", token)
                    .post(new FormBody.Builder().add("room_no", roomNo).build()).build()).execute().body().string())
                    .getAsJsonObject().getAsJsonObject("data");
            roomId = enter.getAsJsonObject("room").get("id").getAsString();
            session = enter.get("session").getAsString();
            wbHost = enter.get("wb_host").getAsString();
            // The room topic combines the meeting server id with B's token.
            roomTopic = "vcs/room/" + enter.get("meeting_server_id").getAsString() + "/" + token;
            // Subscribed before the enter request goes out, so broadcasts it triggers are not
            // missed.
            mqtt.subscribe("vcs/room-msg/" + roomId, 0, (t, m) -> seen.add(Packet.parse(m.getPayload())));
            Models.Account account = Models.Account.newBuilder().setId(id).setNickname(nickname)
                    .setStreamId(streamId).build();
            // The enter request carries B's account and room id, with the session as token.
            publish(Models.Command.CMD_Room_Enter, RoomServer.EnterRoomRequest.newBuilder().setAccount(account)
                    .setRoom(Models.Room.newBuilder().setId(roomId)).setToken(session).build().toByteArray());
        }

        void chat(String text) throws Exception {
            publish(Models.Command.CMD_Room_Chat, RoomServer.ChatRequest.newBuilder().setAccountId(id).setAccountName(nickname)
                    .setToken(session).setType(Models.MessageType.MT_Text).setRoomId(roomId).setMessage(text).build().toByteArray());
        }

        /** B's app calls A: a conference of the call type, the call list, and the invitation message. */
        String callUp(String calleeId) throws Exception {
            // Creates a conference of type 3 with B's token; its room number is where the call
            // meets.
            JsonObject conf = new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder()
                    .url(AppHost.servers().backendUrl() + "vcs/conference/create").header("vcs-token", token)
                    .post(new FormBody.Builder().add("type", "3").build()).build()).execute().body().string())
                    .getAsJsonObject().getAsJsonObject("data");
            String roomNo = conf.getAsJsonObject("room").get("no").getAsString();
            // A UUID without dashes, 32 hex characters.
            String callId = java.util.UUID.randomUUID().toString().replace("-", "");
            // The callee entry starts as Waiting with call type 1.
            Register.WaitingAccount.Builder callee = Register.WaitingAccount.newBuilder().setId(calleeId).setRoomNo(roomNo)
                    .setStatus(Register.InviteStatus.Waiting).setCallId(callId).setCallType(1);
            // The call lists the callee and a clone of that entry with B's own id and nickname.
            mqtt.publish(regTopic, new MqttMessage(new Packet(Models.Command.CMD_REG_Call, Register.Call.newBuilder()
                    .setAccountId(id).setRoomNo(roomNo).setToken(token).addAccounts(callee)
                    .addAccounts(callee.clone().setId(id).setNickname(nickname)).build().toByteArray()).toBytesArray()));
            // A text IM to A carrying the room number, nickname and call id in the app's prefixed
            // form.
            mqtt.publish(regTopic, new MqttMessage(new Packet(Models.Command.CMD_REG_Chat, Register.RegChatRequest.newBuilder()
                    .setToken(token).setImBody(Models.ImBody.newBuilder().setId(callId).setSrcId(id).setSrcNickname(nickname)
                            .setDstType(Models.ImDstType.IDT_Account).setDstId(calleeId).setType(Models.MessageType.MT_Text)
                            .setMessage("r:" + roomNo + ",n:" + nickname + ",p:,d:1,c:" + callId)).build().toByteArray()).toBytesArray()));
            return callId;
        }

        /** B's app answers a call: its status goes to the register service. */
        void answer(Register.WaitingAccount call, Register.InviteStatus status) throws Exception {
            // The status replaces the one in the call B was told, keeping its call id and other
            // fields.
            mqtt.publish(regTopic, new MqttMessage(new Packet(Models.Command.CMD_REG_Waiting, Register.WaitingRoom.newBuilder()
                    .setAccount(call.toBuilder().setStatus(status)).setToken(token).build().toByteArray()).toBytesArray()));
        }

        /** The call status the register service last told B, once it is the given one. */
        Register.WaitingAccount call(Register.InviteStatus status) {
            // The awaited update's account carries the status and call id.
            return await(Models.Command.CMD_REG_WaitingUpdate, d -> Register.WaitingRoomUpdate.parseFrom(d).getAccount(),
                    a -> a.getStatus() == status);
        }

        void publish(Models.Command command, byte[] body) throws Exception {
            // Needs enter first, since roomTopic is set there.
            mqtt.publish(roomTopic, new MqttMessage(new Packet(command, body).toBytesArray()));
        }

        /** Waits for a packet of the command whose body passes the check. */
        <T> T await(Models.Command command, Body<T> body, Predicate<T> check) {
            return waitFor(() -> {
                // Skips the first from packets; the array copy is a snapshot, since packets keep
                // arriving.
                for (Packet p : seen.stream().skip(from).toArray(Packet[]::new)) {   // a snapshot: packets keep arriving
                    if (p != null && p.getCommand() == command) {
                        try {
                            T t = body.parse(p.getData());
                            if (check.test(t)) {
                                return t;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The lambda cannot throw checked exceptions, so a parse failure
                            // becomes an AssertionError.
                            throw new AssertionError(e);
                        }
                    }
                }
                // Null keeps waitFor polling.
                return null;
            });
        }
    }

    /** Another member's whiteboard: a plain TCP client of the board server, speaking the board's packets. */
    private static final class Board {
        final java.net.Socket socket;
        final List<com.pellalio.vcs.board.network.Packet> seen = new CopyOnWriteArrayList<>();

        Board(String hostPort, String roomNo, String userId) throws Exception {
            // The board address is host and port joined by a colon.
            String[] at = hostPort.split(":");
            socket = new java.net.Socket(at[0], Integer.parseInt(at[1]));
            // The enter request is written before the reader starts.
            socket.getOutputStream().write(new com.pellalio.vcs.board.network.Packet(Ewb.Command.CMD_Enter_Request,
                    Ewb.EnterRequest.newBuilder().setRoomId(roomNo).setUserId(userId).setPrivileges(0).setWhRatio(1.7777f)
                            .build().toByteArray()).toByteArray());
            Thread reader = new Thread(() -> {
                byte[] pending = new byte[0];
                byte[] chunk = new byte[8192];
                try {
                    // Stops once read returns 0 or less, such as -1 when the socket ends.
                    for (int n; (n = socket.getInputStream().read(chunk)) > 0; ) {
                        // New bytes are appended after any leftover part of a packet.
                        pending = java.util.Arrays.copyOf(pending, pending.length + n);
                        System.arraycopy(chunk, 0, pending, pending.length - n, n);
                        // Parses whole packets from the front, dropping the used bytes each round;
                        // from 150 bytes holding a 100-byte packet, 50 remain.
                        for (int used; pending.length > 0; pending = java.util.Arrays.copyOfRange(pending, used, pending.length)) {
                            com.pellalio.vcs.board.network.Packet p = new com.pellalio.vcs.board.network.Packet();
                            used = p.parse(pending, 0, pending.length);
                            // 0 or less means the rest is an incomplete packet; the loop waits for
                            // more bytes.
                            if (used <= 0) {
                                break;
                            }
                            seen.add(p);
                        }
                    }
                } catch (java.io.IOException e) {
                    // closed
                }
            });
            // Daemon, so the reader does not keep the JVM alive.
            reader.setDaemon(true);
            reader.start();
            // The constructor returns only after the board answers the enter.
            waitFor(() -> seen.stream().anyMatch(p -> p.getCommand() == Ewb.Command.CMD_Enter_Response));
        }

        /** A's user draws a line on the board until this board has received a stroke that passes the check. */
        Ewb.Shape drawn(View board, Predicate<Ewb.Shape> check) {
            // The second child of the board is the drawing canvas.
            View canvas = ((android.view.ViewGroup) board).getChildAt(1);
            return waitFor(() -> {
                long t = android.os.SystemClock.uptimeMillis();
                // Each try draws from a quarter of the canvas: on 400 by 300 it runs from (100,
                // 75) to (160, 115).
                float x = canvas.getWidth() / 4f, y = canvas.getHeight() / 4f;
                canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
                canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_MOVE, x + 60, y + 40, 0));
                canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x + 60, y + 40, 0));
                // Every received stroke is checked, including earlier ones, so checks must tell
                // strokes apart.
                for (com.pellalio.vcs.board.network.Packet p : seen) {
                    if (p.getCommand() == Ewb.Command.CMD_DrawEvent) {
                        try {
                            Ewb.Shape shape = Ewb.DrawEvent.parseFrom(p.getData()).getShape();
                            if (check.test(shape)) {
                                return shape;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError(e);
                        }
                    }
                }
                return null;
            });
        }

        void close() throws java.io.IOException {
            // Closing the socket ends the reader thread through its IOException.
            socket.close();
        }
    }

    /**
     * A parser that may throw InvalidProtocolBufferException, so method references such as
     * ChatNotify::parseFrom fit await.
     */
    interface Body<T> {
        T parse(byte[] data) throws InvalidProtocolBufferException;
    }
}
