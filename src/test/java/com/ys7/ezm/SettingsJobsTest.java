/*
 * Drives the app under Robolectric through the settings hub, its hidden debug screens, feedback
 * upload, the hybrid certification page, LAN action events and incoming calls, asserting on views,
 * toasts, started intents and what the backend recorded. Most tests register a fresh account with
 * AppHost.register and reach each screen by tapping a row and following the activity that tap
 * starts. Call tests pair the logged-in account with a Caller, a second account with its own MQTT
 * session to the register service, which sends call and chat packets and collects waiting
 * broadcasts so a test can wait for an invite status. Shared helpers drain started intents, call
 * the JS bridge by reflection, unlock the debug row with touch events and type text or key events
 * into fields. Only the settings test registers the Seen subscriber; the @After method unregisters
 * it and clears the SDK token.
 */
package com.ys7.ezm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.VcsServer;
import com.ys7.enterprise.AppHost;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.service.DownloadService;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.PersonalActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.dsbridge.DWebView;
import com.ys7.ezm.entity.MtAction;
import com.ys7.ezm.event.MtLanActionEvent;
import com.ys7.ezm.event.MtSwitchAudioDisplayEvent;
import com.ys7.ezm.event.MtSwitchStimulationEvent;
import com.ys7.ezm.http.response.MtCallInfo;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.service.LogcatService;
import com.ys7.ezm.ui.AirActivity;
import com.ys7.ezm.ui.CallDebugActivity;
import com.ys7.ezm.ui.CallInActivity;
import com.ys7.ezm.ui.DebugSettingActivity;
import com.ys7.ezm.ui.DecodeSetsActivity;
import com.ys7.ezm.ui.DelayAdaptationActivity;
import com.ys7.ezm.ui.DownStreamGapActivity;
import com.ys7.ezm.ui.FeedbackActivity;
import com.ys7.ezm.ui.HostSetsActivity;
import com.ys7.ezm.ui.HybridActivity;
import com.ys7.ezm.ui.LoadingGapActivity;
import com.ys7.ezm.ui.QualityFixActivity;
import com.ys7.ezm.ui.QualityMonitoringActivity;
import com.ys7.ezm.ui.RemoteDebugActivity;
import com.ys7.ezm.ui.ResolutionSetsActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.SampleSetsActivity;
import com.ys7.ezm.ui.SetsActivity;
import com.ys7.ezm.ui.TestConfigActivity;
import com.ys7.ezm.ui.TestingActivity;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.util.EncryptUtil;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standin.Backend;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings, debug and test screens, feedback, hybrid page, incoming call and LAN jobs, from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** Records the events the screens post, as the room's subscribers would receive them. */
    public static class Seen {
        /**
         * Events in delivery order; the settings test reads them by index, so the order of taps
         * decides which index holds which event.
         */
        final List<Object> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(MtSwitchStimulationEvent e) {
            events.add(e);
        }

        @Subscribe
        public void on(MtSwitchAudioDisplayEvent e) {
            events.add(e);
        }
    }

    private final Seen seen = new Seen();

    @After
    public void unregister() {
        // Only one test registers the subscriber, so this check keeps the other tests from
        // unregistering one that was never registered.
        if (EventBus.getDefault().isRegistered(seen)) {
            EventBus.getDefault().unregister(seen);
        }
        // the SDK's singletons outlive the test's application: drop this test's session (token, MQTT) with it
        EzmHelper.getInstance().setToken(null);
    }

    @Test
    public void settingsHubKeepsChosenValuesAndShowsThemAgain() {
        // Each test registers its own number, so accounts and their stored state do not collide
        // between tests.
        Activity main = register("13800000701", "Secret123");
        Activity sets = settings(main);

        Activity resolution = follow(tap(sets, R.id.llResolution));
        assertEquals(ResolutionSetsActivity.class, resolution.getClass());
        // Picking a row marks only its icon; the two asserts check that the chosen option is shown
        // and the other one is not.
        tap(resolution, R.id.ll720P);
        assertTrue(resolution.findViewById(R.id.icon720P).isShown());
        assertFalse(resolution.findViewById(R.id.icon1080P).isShown());

        Activity decode = follow(tap(sets, R.id.llDecode));
        assertEquals(DecodeSetsActivity.class, decode.getClass());
        tap(decode, R.id.llSoftware);
        assertTrue(decode.findViewById(R.id.iconSoftware).isShown());
        assertFalse(decode.findViewById(R.id.iconHardware).isShown());

        Activity sample = follow(tap(sets, R.id.llSample));
        assertEquals(SampleSetsActivity.class, sample.getClass());
        tap(sample, R.id.ll44100Hz);

        // Initial switch states come from stored settings, so the test records them and later
        // expects their negation rather than fixed values.
        boolean voice = ((Switch) sets.findViewById(R.id.swVoice)).isChecked();
        boolean display = ((Switch) sets.findViewById(R.id.swAudioDisplay)).isChecked();
        // Registered only now, so the list holds just the events of the two switch taps below.
        EventBus.getDefault().register(seen);
        tap(sets, R.id.swVoice);
        tap(sets, R.id.swAudioDisplay);
        // One event per tap, in tap order: index 0 comes from the voice switch, index 1 from the
        // audio display switch.
        assertEquals(2, seen.events.size());
        assertEquals(!voice, ((MtSwitchStimulationEvent) seen.events.get(0)).enable);
        assertEquals(!display, ((MtSwitchAudioDisplayEvent) seen.events.get(1)).enable);

        // settings opened again from the Mine tab show what was chosen
        Activity again = settings(main);
        // A new settings screen reads the stored choices: the 720P, software decode and 44100Hz
        // picks made on the sub-screens above.
        assertEquals(again.getString(R.string.ys_mt_my_resolution_720P), text(again, R.id.tvResolution));
        assertEquals(again.getString(R.string.ys_mt_my_decode_software), text(again, R.id.tvDecode));
        assertEquals("44100Hz", text(again, R.id.tvSample));
        assertEquals(!voice, ((Switch) again.findViewById(R.id.swVoice)).isChecked());
        assertEquals(!display, ((Switch) again.findViewById(R.id.swAudioDisplay)).isChecked());
        Activity sampleAgain = follow(tap(again, R.id.llSample));
        assertTrue(sampleAgain.findViewById(R.id.icon44100Hz).isShown());
        assertFalse(sampleAgain.findViewById(R.id.icon48000Hz).isShown());
    }

    @Test
    public void changingServerHostLogsOutAndStartScreenShowsNewHost() {
        Activity sets = settings(register("13800000702", "Secret123"));
        // Before the change the host row shows the host MtSets currently holds.
        assertEquals(MtSets.getHost(), text(sets, R.id.tvHost));
        Activity host = follow(tap(sets, R.id.llHost));
        assertEquals(HostSetsActivity.class, host.getClass());

        // the same stand-in under another name, so the app keeps working after the change
        String other = "localhost:" + AppHost.servers().backend.getPort();
        tap(host, R.id.iconClear);
        type(host, R.id.etHost, other);
        tap(host, R.id.tvSave);
        assertEquals(host.getString(R.string.ys_mt_host_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals("http://" + other + "/", MtSets.getHost());

        // logged out: the start screen opens as a new task
        Intent next = AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        Activity start = AppHost.open(next);
        assertFalse(EzmSDK.isLogin());
        Activity hostAgain = follow(tap(start, R.id.btnSets));
        // The start screen's settings button opens the host screen, whose field shows the host
        // stored before logout.
        assertEquals("http://" + other + "/", text(hostAgain, R.id.etHost));
    }

    @Test
    public void hiddenDebugEntryOpensDebugScreensWhoseValuesAreKept() {
        Activity main = register("13800000703", "Secret123");
        Activity sets = settings(main);
        // The debug row stays hidden until the title has been tapped ten times.
        assertFalse(sets.findViewById(R.id.llDebug).isShown());
        unlockDebug(sets);
        assertEquals(sets.getString(R.string.ys_mt_my_debug_toast), ShadowToast.getTextOfLatestToast());
        Activity debug = follow(tap(sets, R.id.llDebug));
        assertEquals(DebugSettingActivity.class, debug.getClass());
        // The debug screen shows the current session token.
        assertEquals(EzmHelper.getInstance().getToken(), text(debug, R.id.tvToken));

        // the screens that take one value in a text field and save it with OK
        save(follow(tap(debug, R.id.llRemoteDebug)), RemoteDebugActivity.class, "http://127.0.0.1:1/");
        // the two gap fields are parsed as numbers: of the keys typed, they take the digits only
        saveKeys(follow(tap(debug, R.id.llLoading)), LoadingGapActivity.class, "1500ms");
        // Typed key by key as well; only the digit 7 is kept by the field.
        saveKeys(follow(tap(debug, R.id.llDownStreamGap)), DownStreamGapActivity.class, "7s");
        // One free-text value holding six space-separated numbers, saved and shown again as typed.
        save(follow(tap(debug, R.id.llQualityFix)), QualityFixActivity.class, "5 15 25 10 20 30");
        // and the two that pick one of a list
        Activity delay = follow(tap(debug, R.id.llDelayAdaptation));
        assertEquals(DelayAdaptationActivity.class, delay.getClass());
        // Choosing option 2 shows its icon and hides the icon of option 0.
        tap(delay, R.id.ll2);
        assertTrue(delay.findViewById(R.id.icon2).isShown());
        assertFalse(delay.findViewById(R.id.icon0).isShown());
        Activity quality = follow(tap(debug, R.id.llQualityMonitoring));
        assertEquals(QualityMonitoringActivity.class, quality.getClass());
        tap(quality, R.id.ll1s);

        // the debug row stays; the debug screen opened again shows the kept values
        Activity setsAgain = settings(main);
        Activity debugAgain = follow(tap(setsAgain, R.id.llDebug));
        // The fields keep only digits, yet the saved values show as "1500ms" and "7s", so the
        // units here are added when the debug screen displays them.
        assertEquals("1500ms", text(debugAgain, R.id.tvLoading));
        assertEquals("7s", text(debugAgain, R.id.tvDownStreamGap));
        assertEquals("5 15 25 10 20 30", text(debugAgain, R.id.tvQualityFix));
        assertEquals("2", text(debugAgain, R.id.tvDelayAdaptation));
        assertEquals("1s", text(debugAgain, R.id.tvQualityMonitoring));
        // The remote debug screen opened again fills its field with the stored address.
        assertEquals("http://127.0.0.1:1/", text(follow(tap(debugAgain, R.id.llRemoteDebug)), R.id.editText));
    }

    @Test
    public void feedbackWithLogsIsStoredByBackend() throws Exception {
        Activity sets = settings(register("13800000704", "Secret123"));
        Activity feedback = follow(tap(sets, R.id.llFeedback));
        assertEquals(FeedbackActivity.class, feedback.getClass());
        // the screen starts the log service; it runs as the system would run it
        Intent logcat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LogcatService.class.getName(), logcat.getComponent().getClassName());
        Robolectric.buildService(LogcatService.class, logcat).create().startCommand(0, 1);

        // OK stays disabled until some content is typed.
        assertFalse(feedback.findViewById(R.id.btnOk).isEnabled());
        type(feedback, R.id.etContent, "The echo is too loud");
        // With the box ticked the upload carries the log file, which the zip check below confirms.
        tap(feedback, R.id.checkBox);
        tap(feedback, R.id.btnOk);
        // Submission completes asynchronously; the screen finishing marks the end of the upload.
        AppHost.waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.ezm_submit_succeed_txt), ShadowToast.getTextOfLatestToast());

        Backend backend = AppHost.servers().backend;
        assertEquals(Collections.singletonList("The echo is too loud"), backend.feedback());
        // The last stored key is the most recent upload, and it must be the feedback archive.
        String key = backend.storedKeys().get(backend.storedKeys().size() - 1);
        assertTrue(key.endsWith("feedback.zip"));
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(backend.storedFile(key)))) {
            ZipEntry entry = zip.getNextEntry();
            // The archive's first entry is named after the log file the service wrote.
            assertEquals(new File(LogcatService.getLogFilePath()).getName(), entry.getName());
        }
    }

    @Test
    public void hybridPageBridgeAnswersPageAndCertificationShowsInProfile() throws Exception {
        Activity main = register("13800000705", "Secret123");
        Activity personal = profile(main);
        Activity hybrid = follow(tap(personal, R.id.llCert));
        assertEquals(HybridActivity.class, hybrid.getClass());
        DWebView web = hybrid.findViewById(R.id.dWebView);
        // The hybrid screen loads the certification page URL from MtSets.
        assertEquals(MtSets.getCertificationUrl(), shadowOf(web).getLastLoadedUrl());

        // the page's calls, as the JS bridge hands them over
        assertEquals(EzmHelper.getInstance().getToken(), page(web, "getToken", "null"));
        assertEquals(EzmHelper.getInstance().getAppId(), page(web, "getAppId", "null"));
        // The expected signature is computed with the same HMAC-SHA1 hex helper over the same JSON
        // text, keyed by the app key.
        assertEquals(EncryptUtil.hmacSha1Hex("{\"ts\":1}", EzmHelper.getInstance().getAppKey()),
                page(web, "getSignature", "{\"ts\":1}"));
        // This call marks the account certified, which the profile checks below.
        page(web, "onCertificateSuccess", "{}");
        // Sent without a callback stub, so no reply is read; idling lets the screen close itself.
        call(web, "goBackFromH5", "{\"data\":null}");
        AppHost.idle();
        assertTrue(hybrid.isFinishing());

        // the profile opened again shows the account as certified
        Activity again = profile(main);
        assertEquals(again.getString(R.string.ys_mt_my_cert_yes), text(again, R.id.tvCertStatus));
        // Once certified, the certification row is disabled.
        assertFalse(again.findViewById(R.id.llCert).isEnabled());
    }

    @Test
    public void lanActionsLogInJoinUpgradeSwitchServiceAndLogOut() {
        register("13800000706", "Secret123");
        // The account's own room number, read while logged in, is what JoinRoom uses later.
        String room = EzmHelper.getInstance().getAccountData().account.room.no;
        // Logout carries no arguments.
        lan("Logout", null);
        assertFalse(EzmSDK.isLogin());
        // startedActivity drains every started intent and returns the last StartActivity one;
        // opening it creates the screen.
        assertEquals(StartActivity.class, AppHost.open(startedActivity(StartActivity.class)).getClass());

        MtAction.Params login = new MtAction.Params();
        login.username = "13800000706";
        login.password = "Secret123";
        lan("Login", login);
        // The Login action starts the login screen with the credentials; opening it lets it run
        // the login.
        AppHost.open(startedActivity(LoginActivity.class));
        AppHost.waitFor(() -> EzmSDK.isLogin());
        Activity main = AppHost.open(startedActivity(MainTabActivity.class));
        assertEquals(MainTabActivity.class, main.getClass());
        // The meeting session must be connected before the room can be joined.
        connect(main);

        MtAction.Params join = new MtAction.Params();
        join.roomNo = room;
        lan("JoinRoom", join);
        // Joining is confirmed by a started room screen.
        AppHost.waitFor(() -> startedActivity(RoomActivity.class));

        MtAction.Params upgrade = new MtAction.Params();
        upgrade.android = AppHost.servers().backendUrl() + "download/app.apk";
        lan("Upgrade", upgrade);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The apk URL is passed to the download service as the intent data.
        assertEquals(upgrade.android, download.getDataString());

        MtAction.Params service = new MtAction.Params();
        service.address = "http://localhost:" + AppHost.servers().backend.getPort();
        lan("SwitchService", service);
        // SwitchService stores the address with a trailing slash and logs the account out.
        assertEquals(service.address + "/", MtSets.getHost());
        assertFalse(EzmSDK.isLogin());
        startedActivity(StartActivity.class);
    }

    @Test
    public void callInviteOverRegisterServiceRingsAnswersBusyAndAcceptedAudioEntersRoom() throws Exception {
        // Creates the calling account on the backend; its login data holds the token and register
        // server details the Caller needs.
        MtLoginResponseData b = AppHost.account("13800000708", "device-13800000708");
        connect(register("13800000707", "Secret123"));
        String a = EzmHelper.getInstance().getAccountData().account.id;
        Caller caller = new Caller(b);
        // the caller opens its own room and calls A into it
        String room = caller.openOwnRoom();
        // Two calls: one into the caller's own room, and one into another room so that a second
        // invitation can later be answered busy.
        caller.call(room, a);
        caller.call("R-other", a);

        // invite keeps sending the invitation until the incoming call screen is started, then
        // opens it.
        ActivityController<CallInActivity> ringing = caller.invite(a, room, "Bob", 1);
        CallInActivity callIn = ringing.get();
        assertEquals("Bob", text(callIn, R.id.tvName));
        assertEquals(callIn.getString(R.string.ys_mt_room_call_title_audio), text(callIn, R.id.tvCallInTitle));
        // The register service broadcasts A as waiting in the caller's room once the screen rings.
        caller.awaitStatus(a, room, Register.InviteStatus.Waiting);

        // a second call while this one rings is answered busy
        caller.chat(a, "R-other", "Carol", 1);
        caller.awaitStatus(a, "R-other", Register.InviteStatus.Busy);

        // Answering with audio starts the room screen and reports the call accepted.
        tap(callIn, R.id.llAudioIn);
        AppHost.waitFor(() -> startedActivity(RoomActivity.class));
        caller.awaitStatus(a, room, Register.InviteStatus.Accepted);
        AppHost.waitFor(callIn::isFinishing);
        caller.close();
    }

    @Test
    public void loginStartsTheMeetingSessionSoACallRingsOnTheMainTabs() throws Exception {
        // Both accounts exist before login; this test logs in through the login screen instead of
        // registering.
        Caller caller = new Caller(AppHost.account("13800000713", "device-13800000713"));
        AppHost.account("13800000712", "device-13800000712");
        Activity login = AppHost.openLogin();
        AppHost.login(login, "13800000712", "Secret123");
        connect(follow(login));
        // invite throws unless the screen rings, so ringing proves login started the meeting
        // session.
        caller.invite(EzmHelper.getInstance().getAccountData().account.id, caller.openOwnRoom(), "Bob", 1);
        caller.close();
    }

    @Test
    public void recentCallQueryAnswersTheRingingCallUntilItIsRejected() throws Exception {
        MtLoginResponseData b = AppHost.account("13800000715", "device-13800000715");
        connect(register("13800000714", "Secret123"));
        String a = EzmHelper.getInstance().getAccountData().account.id;
        Caller caller = new Caller(b);
        String room = caller.openOwnRoom();
        // With no call made yet, the query replies with no call.
        assertNull(recentCall());
        caller.call(room, a);
        CallInActivity callIn = caller.invite(a, room, "Bob", 1).get();
        // While the screen rings, the query reports its room and the calling account.
        MtCallInfo call = recentCall();
        assertEquals(room, call.roomNo);
        assertEquals(b.account.id, call.callUserId);

        tap(callIn, R.id.llHangUp);
        caller.awaitStatus(a, room, Register.InviteStatus.Rejected);
        // After rejection the query again replies with no call.
        assertNull(recentCall());
        caller.close();
    }

    @Test
    public void callDebugSimulatedCallTimesOutAndHangUpRejects() throws Exception {
        MtLoginResponseData b = AppHost.account("13800000710", "device-13800000710");
        Activity main = register("13800000709", "Secret123");
        connect(main);
        String a = EzmHelper.getInstance().getAccountData().account.id;
        Caller caller = new Caller(b);
        // A is placed waiting in the debug room so the register service reports its statuses
        // there.
        caller.call("R-debug", a);

        // unlockDebug returns the settings screen, so the unlock and the debug row tap chain.
        Activity debug = follow(tap(unlockDebug(settings(main)), R.id.llDebug));
        Activity callDebug = follow(tap(debug, R.id.llCall));
        assertEquals(CallDebugActivity.class, callDebug.getClass());
        Switch callMode = callDebug.findViewById(R.id.swCallMode);
        boolean mode = callMode.isChecked();
        tap(callMode);
        // The stored call mode follows the switch.
        assertEquals(!mode, MtSets.isCallMode());
        type(callDebug, R.id.etRoomNo, "R-debug");

        // nobody answers: after 65 s the screen reports the timeout and closes
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        tap(callDebug, R.id.btnEnterRoom);
        ActivityController<CallInActivity> first = ringing();
        // The handler is cleared once the ring screen is set up, so later code gets the real
        // computation scheduler again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // In this debug call the ring screen shows the account's own nickname.
        assertEquals(EzmHelper.getInstance().getAccountData().account.nickname, text(first.get(), R.id.tvName));
        caller.awaitStatus(a, "R-debug", Register.InviteStatus.Waiting);
        // Advancing 65 seconds of test time fires the timeout.
        clock.advanceTimeBy(65, TimeUnit.SECONDS);
        AppHost.waitFor(first.get()::isFinishing);
        caller.awaitStatus(a, "R-debug", Register.InviteStatus.Timeout);
        // The first controller's lifecycle is ended before the screen rings a second time.
        first.pause().stop().destroy();

        // rings again; hanging up rejects the call
        tap(callDebug, R.id.btnEnterRoom);
        CallInActivity second = ringing().get();
        tap(second, R.id.llHangUp);
        caller.awaitStatus(a, "R-debug", Register.InviteStatus.Rejected);
        assertTrue(second.isFinishing());
        // After the hang-up the app starts AirActivity.
        AppHost.waitFor(() -> startedActivity(AirActivity.class));
        caller.close();
    }

    /** Log-in starts the meeting session: on the main tabs, the account connects to the register service. */
    private static void connect(Activity main) {
        assertEquals(MainTabActivity.class, main.getClass());
        String token = EzmHelper.getInstance().getToken();
        // The token is read once before polling; the wait ends when VcsServer holds the same token
        // and reports a meeting server connection.
        AppHost.waitFor(() -> token.equals(VcsServer.getInstance().getToken()) && VcsServer.getInstance().isConnectMeetingServer());
    }

    private static MtCallInfo recentCall() {
        // The array wrapper tells "no reply yet" from a reply of no call: a null info arrives as a
        // one-element array, so waitFor stops and the method returns null.
        AtomicReference<MtCallInfo[]> reply = new AtomicReference<>();
        EzmHelper.queryRecentCallAsync(info -> reply.set(new MtCallInfo[]{info}));
        return AppHost.waitFor(reply::get)[0];
    }

    /** The incoming call screen the app started, created and shown as the system would. */
    private static ActivityController<CallInActivity> ringing() {
        return open(AppHost.waitFor(() -> startedActivity(CallInActivity.class)));
    }

    private static ActivityController<CallInActivity> open(Intent intent) {
        // setup runs create, start and resume; idling then runs the work those steps posted to the
        // main looper.
        ActivityController<CallInActivity> c = Robolectric.buildActivity(CallInActivity.class, intent).setup();
        AppHost.idle();
        return c;
    }

    /** Another account calling A the way a caller's app does: its own MQTT session with the register service. */
    private static final class Caller {
        final MtLoginResponseData me;
        final MqttClient mqtt;
        /**
         * Filled on the MQTT client's callback thread and read by the test thread, hence a
         * copy-on-write list.
         */
        final List<Register.WaitingAccount> seen = new CopyOnWriteArrayList<>();

        Caller(MtLoginResponseData me) throws Exception {
            this.me = me;
            // The token doubles as the client id; MemoryPersistence keeps in-flight state in
            // memory only.
            mqtt = new MqttClient(me.reg.mqtt_tcp, me.token, new MemoryPersistence());
            mqtt.connect();
            // Listens on the caller's own topic and keeps only waiting broadcasts, recording the
            // account each one carries.
            mqtt.subscribe("vcs/" + me.token, 0, (topic, m) -> {
                Packet p = Packet.parse(m.getPayload());
                if (p.getCommand() == Models.Command.CMD_REG_WaitingBroadcast) {
                    seen.add(Register.WaitingRoomBroadcast.parseFrom(p.getData()).getAccount());
                }
            });
        }

        String openOwnRoom() throws Exception {
            // Enters the caller's own room through the backend with its token header; the response
            // is only closed.
            new OkHttpClient().newCall(new Request.Builder().url(AppHost.servers().backendUrl() + "vcs/room/enter")
                    .header("vcs-token", me.token).post(new FormBody.Builder().add("room_no", me.account.room.no).build())
                    .build()).execute().close();
            return me.account.room.no;
        }

        void call(String room, String target) throws Exception {
            // A Call packet naming one target account, waiting in the given room.
            send(Models.Command.CMD_REG_Call, Register.Call.newBuilder().setAccountId(me.account.id).setRoomNo(room)
                    .setToken(me.token).addAccounts(Register.WaitingAccount.newBuilder().setId(target).setRoomNo(room)
                            .setStatus(Register.InviteStatus.Waiting)).build().toByteArray());
        }

        /** The invitation text EzmHelper reads: room, nickname, portrait, device type, call id. */
        void chat(String target, String room, String nickname, int deviceType) throws Exception {
            // For room "R1", nickname "N" and device type 1 the message is
            // "r:R1,n:N,p:,d:1,c:call-R1" and the id is "R1N".
            Models.ImBody body = Models.ImBody.newBuilder().setId(room + nickname).setSrcId(me.account.id)
                    .setDstType(Models.ImDstType.IDT_Account).setDstId(target)
                    .setMessage("r:" + room + ",n:" + nickname + ",p:,d:" + deviceType + ",c:call-" + room).build();
            send(Models.Command.CMD_REG_Chat, Register.RegChatRequest.newBuilder().setToken(me.token).setImBody(body)
                    .build().toByteArray());
        }

        /** Invites until the register service knows A online (A's first heartbeat) and the screen rings. */
        ActivityController<CallInActivity> invite(String target, String room, String nickname, int deviceType) throws Exception {
            // Up to 15 invitations, each followed by about 3 seconds of checks, before giving up.
            for (int i = 0; i < 15; i++) {
                chat(target, room, nickname, deviceType);
                for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                    // Each step runs 50 ms of main looper time, looks for a started incoming call
                    // screen, then sleeps 50 ms of real time for network replies.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Intent ring = startedActivity(CallInActivity.class);
                    if (ring != null) {
                        return open(ring);
                    }
                }
            }
            throw new AssertionError("the invitation never rang");
        }

        void awaitStatus(String id, String room, Register.InviteStatus status) {
            // Any broadcast seen so far counts, so a status that arrived before this call still
            // satisfies the wait.
            AppHost.waitFor(() -> seen.stream().anyMatch(w -> w.getId().equals(id) && w.getRoomNo().equals(room)
                    && w.getStatus() == status));
        }

        private void send(Models.Command command, byte[] data) throws Exception {
            // The command and its protobuf bytes are framed as a Packet and sent at QoS 0,
            // delivered at most once.
            MqttMessage message = new MqttMessage(new Packet(command, data).toBytesArray());
            message.setQos(0);
            // Packets go to "vcs/reg/<server_id>/<token>", the register server named in the
            // caller's login data.
            mqtt.publish("vcs/reg/" + me.reg.server_id + "/" + me.token, message);
        }

        void close() throws Exception {
            mqtt.disconnect();
        }
    }

    @Test
    public void networkTestFetchesStreamInfoAndShowsResults() {
        Activity sets = settings(register("13800000711", "Secret123"));
        Activity config = follow(tap(sets, R.id.llNetwork));
        assertEquals(TestConfigActivity.class, config.getClass());
        tap(config, R.id.swUpMbps);
        // The chosen 2 Mbps rate appears later in the offline result's upload speed text.
        tap(config, R.id.tvUp2Mbps);
        // online: no stream server answers the engine's probe, so it ends each round with its "none" report and the
        // page shows its failed stream result instead of waiting
        Activity online = follow(tap(config, R.id.btnOk));
        // The result view appears once the engine's rounds end.
        AppHost.waitFor(() -> online.findViewById(R.id.viewResult).isShown());
        assertEquals(online.getString(R.string.ys_mt_test_result_notok), text(online, R.id.tvStream));
        assertEquals("-", text(online, R.id.tvUpKbps));
        tap(online, R.id.btnRetry);
        // offline: the probe checks the network three times a second apart, then reports what it has
        ConnectivityManager network = (ConnectivityManager) config.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the probe.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(config, R.id.btnOk);
        // Takes the testing screen that the OK tap on the config screen started.
        Activity testing = follow(config);
        assertEquals(TestingActivity.class, testing.getClass());
        AppHost.waitFor(() -> testing.findViewById(R.id.viewResult).isShown());
        assertNull(ShadowToast.getLatestToast());   // the stream info came from the backend
        assertEquals("10", text(testing, R.id.tvCost));
        assertEquals(testing.getString(R.string.ys_mt_test_result_notok), text(testing, R.id.tvNetwork));
        assertEquals(testing.getString(R.string.ys_mt_test_result_up_rate_format, "2"), text(testing, R.id.tvUpSpeed));
        assertEquals("-", text(testing, R.id.tvUpKbps));
        // The download section stays hidden in this result.
        assertFalse(testing.findViewById(R.id.llDown).isShown());
        tap(testing, R.id.btnRetry);
        // Retry on the offline result closes the testing screen.
        assertTrue(testing.isFinishing());
    }

    /** Posts the event UDPClient posts for a datagram it received on the LAN group. */
    private static void lan(String action, MtAction.Params args) {
        // EventBus delivers the post on this thread; idling then runs any main-thread work the
        // handlers posted.
        MtAction a = new MtAction();
        a.action = action;
        a.args = args;
        EventBus.getDefault().post(new MtLanActionEvent(a));
        AppHost.idle();
    }

    /** The last activity of the given type that the app started (from any context). */
    private static Intent startedActivity(Class<?> type) {
        Intent found = null;
        Intent next;
        // Drains the whole queue and keeps the last match; intents without a component are
        // skipped, and null is returned when none match.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** Calls a bridge method the page may call asynchronously and returns what the page's callback got. */
    private static String page(DWebView web, String method, String data) throws Exception {
        // The callback stub "cb" makes the bridge answer by evaluating script that calls cb with a
        // reply object.
        call(web, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        AppHost.idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        if (script == null || !script.contains("cb(")) {
            return null;
        }
        // Takes the text between "cb(" and ".data);delete": for cb({"data":"x"}.data);delete the
        // reply is {"data":"x"} and the method returns x.
        String reply = script.substring(script.indexOf("cb(") + 3, script.indexOf(".data);delete"));
        return new JSONObject(reply).get("data").toString();
    }

    private static String call(DWebView web, String method, String args) throws Exception {
        // The bridge object is registered on the web view as "_dsbridge"; its call method is
        // looked up by reflection and made accessible before invoking.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, args);
    }

    private static Activity profile(Activity main) {
        tap(main, R.id.tvTabMine);
        Activity personal = follow(tap(main, R.id.llAvatar));
        assertEquals(PersonalActivity.class, personal.getClass());
        return personal;
    }

    /** Ten quick taps on the settings title show the debug row. */
    private static Activity unlockDebug(Activity sets) {
        // Taps go to the title text view inside the custom title bar.
        View title = ((MtTitleBar) sets.findViewById(R.id.titleBar)).getTvNavTittle();
        for (int i = 0; i < 10; i++) {
            // Each down and up pair uses the current uptime and point (1,1), so the ten taps land
            // close together.
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
            title.dispatchTouchEvent(down);
            MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0);
            title.dispatchTouchEvent(up);
        }
        return sets;
    }

    private static void save(Activity screen, Class<?> type, String value) {
        assertEquals(type, screen.getClass());
        type(screen, R.id.editText, value);
        tap(screen, R.id.btnOk);
        // Each single-value screen confirms a save with the same toast text.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** As save, typing into the emptied field key by key as a keyboard does, so that the field's key listener applies. */
    private static void saveKeys(Activity screen, Class<?> type, String keys) {
        assertEquals(type, screen.getClass());
        EditText field = screen.findViewById(R.id.editText);
        // Emptied first so the typed keys make up the whole value.
        field.setText("");
        // The virtual keyboard map turns each character into its key events, and dispatching them
        // runs the field's key listener as real typing would.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
        tap(screen, R.id.btnOk);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** Mine tab -> settings. */
    static Activity settings(Activity main) {
        tap(main, R.id.tvTabMine);
        // The settings row is on the Mine tab, so that tab is selected first.
        Activity sets = follow(tap(main, R.id.llSets));
        assertEquals(SetsActivity.class, sets.getClass());
        return sets;
    }

    static String text(Activity screen, int id) {
        // EditText is a TextView, so this also reads text fields such as the host field.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
