/*
 * Tests how the app is entered and started. It covers LAN remote actions posted on EventBus, the
 * agreement links on the login screen, the update prompt at launch with its download and
 * installer, routing of scan results, and join links. lan builds an MtAction and posts it as
 * UDPClient would. lanLogout and drain empty Robolectric's queue of started activities so later
 * reads see only new starts. roomStarted waits for a join to reach RoomActivity and is
 * package-visible for reuse. The @After hook withdraws the release and clears the scan picture
 * property.
 */
package com.ys7.enterprise;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.king.zxing.CaptureActivity;
import com.pellalio.vcs.VcsServer;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.WebViewActivity;
import com.ys7.enterprise.service.DownloadService;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.ProxyActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.enterprise.ui.widget.UpdateDialog;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.entity.MtAction;
import com.ys7.ezm.event.MtLanActionEvent;
import com.ys7.ezm.org.entity.RoomsBean;
import com.ys7.ezm.org.ui.RoomsPreviewActivity;
import com.ys7.ezm.ui.HybridActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.WaitingDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.login;
import static com.ys7.enterprise.AppHost.openLogin;
import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.servers;
import static com.ys7.enterprise.AppHost.start;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shell jobs around the start: LAN auto-login, protocol pages, app update, scan, join link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellMoreJobsTest {
    /**
     * Served as the release file and compared byte for byte with what the installer reads back.
     */
    private static final byte[] APK = "a new release".getBytes(StandardCharsets.UTF_8);

    @After
    public void noRelease() {
        servers().backend.setAppVersion(null, 0, 0, null, null, null);
        // Removes the CaptureActivity.PICTURE_PROPERTY system property so it does not carry into
        // later tests.
        System.clearProperty(CaptureActivity.PICTURE_PROPERTY);
    }

    @Test
    public void lanLogoutThenLoginByCredentialsLandsOnMainTabs() {
        register("13800000201", "Secret123");
        Activity start = start();
        // Signing out first means the Login action has to sign in again with the credentials it
        // carries.
        lanLogout();

        lan("Login", "13800000201", "Secret123");
        // The first start is taken before drain discards the ones other listening start screens
        // queued.
        Intent first = shadowOf(start).getNextStartedActivity();
        drain();
        Activity login = AppHost.open(first);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(MainTabActivity.class, follow(login).getClass());
    }

    @Test
    public void protocolLinksOpenServiceAndPrivacyPagesInWebView() {
        Activity login = openLogin();
        TextView agreement = login.findViewById(R.id.tvAgreement);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // Exactly two links are expected, service agreement first and privacy policy second.
        assertEquals(2, links.length);
        links[0].onClick(agreement);
        assertEquals("https://portal.example/serviceAgreement.html", page(follow(login)));
        links[1].onClick(agreement);
        assertEquals("https://portal.example/privacyPolicy.html", page(follow(login)));
    }

    @Test
    public void updateAtStartDownloadsAndOpensInstallerForcedUpdateKeepsUserThere() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Code 2 is above the installed build and minimum 0 does not force it, so the prompt can
        // be dismissed.
        servers().backend.setAppVersion(pkg, 2, 0, "2.0", "Faster rooms", APK);
        Activity welcome = agreedLaunch();
        Dialog update = waitFor(ShellMoreJobsTest::updateDialog);
        assertTrue(AppHost.texts(update).contains("Faster rooms"));
        tap(update.findViewById(R.id.btnConfirm));
        assertEquals(welcome.getString(R.string.ys_about_update_downloading), ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(welcome).getNextStartedService();
        // A non-forced update lets the welcome screen go on into the app and finish.
        assertNotNull(shadowOf(welcome).getNextStartedActivity());   // on into the app
        assertTrue(welcome.isFinishing());

        // Runs the queued download intent in a service built by Robolectric, with flags 0 and
        // start id 1.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // After the download, the installer is started from the application context, so it is read
        // from the application's queue.
        Intent installer = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // What the installer reads through the app's file provider (left open: Robolectric's descriptor close fails on JDK 17).
        InputStream in = welcome.getContentResolver().openInputStream(installer.getData());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        // Copies until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            got.write(buffer, 0, n);
        }
        assertArrayEquals(APK, got.toByteArray());

        // Installed 1 is below the minimum 2: no way past the prompt but the download.
        servers().backend.setAppVersion(pkg, 3, 2, "3.0", "Required", APK);
        Activity forced = AppHost.launch();
        // The new dialog must differ from the first launch's, so the wait does not pick up the old
        // prompt.
        Dialog prompt = waitFor(() -> updateDialog() != update ? updateDialog() : null);
        // With the cancel button hidden and no screen started after confirm, the user stays on the
        // launcher while the download runs.
        assertFalse(prompt.findViewById(R.id.btnCancel).isShown());
        tap(prompt.findViewById(R.id.btnConfirm));
        assertEquals(DownloadService.class.getName(), shadowOf(forced).getNextStartedService().getComponent().getClassName());
        assertEquals(null, shadowOf(forced).getNextStartedActivity());
        assertFalse(forced.isFinishing());
    }

    @Test
    public void scanRoutesMeetingLinkDeviceCodeAndOtherText() throws Exception {
        Activity main = register("13800000202", "Secret123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // A meeting link on the backend opens HybridActivity with the scanned URL unchanged.
        String link = servers().backendUrl() + "meet?room_no=123456";
        Activity scan = AppHost.scan(main, link);
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(link, web.getStringExtra("EXTRA_WEB_VIEW_URL"));

        // The device code is split on spaces: the second token becomes the bean's id and the
        // fourth its sn.
        Intent preview = shadowOf(AppHost.scan(main, "ys7ezm acc-7 Lobby SN-0042")).getNextStartedActivity();
        assertEquals(RoomsPreviewActivity.class.getName(), preview.getComponent().getClassName());
        RoomsBean device = preview.getParcelableExtra("KEY_ROOMS_BEAN");
        assertEquals("SN-0042", device.sn);
        assertEquals("acc-7", device.id);

        // Any other text shows the scan error toast and leaves the scanner open.
        Activity other = AppHost.scan(main, "hello there");
        assertEquals(main.getString(R.string.ys_scan_error), ShadowToast.getTextOfLatestToast());
        assertFalse(other.isFinishing());
    }

    @Test
    public void joinLinkOpensRoomWhenLoggedInAndLoginFirstOtherwise() throws InterruptedException {
        Activity main = register("13800000203", "Secret123");
        // The account's own room, so the join targets a room this user can open.
        String roomNo = EzmHelper.getInstance().getAccountData().account.room.no;
        AppHost.open(link(main, roomNo));
        roomStarted(main);

        lanLogout();
        // Once logged out, the same link leads to LoginActivity first.
        Activity login = follow(AppHost.open(link(main, roomNo)));
        assertEquals(LoginActivity.class, login.getClass());
        login(login, "13800000203", "Secret123");
        Activity again = follow(login);
        assertEquals(MainTabActivity.class, again.getClass());
        // The main tabs hand the link to SchemaUtil as above (the MQTT restart after a re-login outlasts the join's
        // retries here: the old heartbeat thread's SystemClock.sleep runs Robolectric's clock).
        assertEquals(roomNo, again.getIntent().getData().getQueryParameter("roomNo"));
    }

    /**
     * The room screen the join (from the given screen) starts. The join retries three times a second of looper time
     * while MQTT connects; on this loaded machine the connection gets real time with the clock held.
     */
    static Intent roomStarted(Activity from) throws InterruptedException {
        // Waits until the join shows its waiting dialog or has already queued a start.
        waitFor(() -> WaitingDialog.isShowing(from) || shadowOf(from).peekNextStartedActivity() != null);
        // Gives MQTT up to 20 seconds of wall time, idling the looper every 20 ms so its retries
        // can run until the meeting server reports a connection.
        long end = System.currentTimeMillis() + 20_000;
        while (!VcsServer.getInstance().isConnectMeetingServer() && System.currentTimeMillis() < end) {
            AppHost.idle();
            Thread.sleep(20);
        }
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(RoomActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    static Intent link(Activity main, String roomNo) {
        // An explicit ProxyActivity target carrying the join URI with roomNo as a query parameter.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("hikezm://join?roomNo=" + roomNo)).setClass(main, ProxyActivity.class);
    }

    private static Dialog updateDialog() {
        // Returns null unless the latest dialog is an UpdateDialog, so it can be passed to
        // waitFor.
        return ShadowDialog.getLatestDialog() instanceof UpdateDialog ? ShadowDialog.getLatestDialog() : null;
    }

    /** The launcher on a first run, its agreement accepted. */
    private static Activity agreedLaunch() {
        Activity welcome = AppHost.launch();
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        // Lets the launcher act on the accepted agreement before it is returned.
        AppHost.idle();
        return welcome;
    }

    /** The LAN "Logout" action: every start screen listening signs out and the start screen opens anew. */
    private static void lanLogout() {
        lan("Logout", null, null);
        // The sign-out starts StartActivity from the application context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        drain();
    }

    /** Drops the screens the other listening start screens opened for the same LAN action. */
    private static void drain() {
        // The empty body just pops queued starts until none are left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** A LAN remote action as UDPClient posts it after reading its datagram. */
    private static void lan(String name, String username, String password) {
        MtAction action = new MtAction();
        action.action = name;
        if (username != null) {
            // Arguments are set only when credentials are given; a Logout action carries none.
            action.args = new MtAction.Params();
            action.args.username = username;
            action.args.password = password;
        }
        // Posting on the default EventBus reaches every start screen registered there, and idle
        // lets their handlers run.
        EventBus.getDefault().post(new MtLanActionEvent(action));
        AppHost.idle();
    }

    private static String page(Activity web) {
        assertEquals(WebViewActivity.class, web.getClass());
        // The page is the last URL the screen's WebView loaded.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
