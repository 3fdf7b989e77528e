/*
 * Drives the logged-in parts of the app end to end under Robolectric. Each test registers a fresh
 * account through AppHost, which talks to the in-process backend. It then taps through screens and
 * checks both the UI and what the backend stored. Navigation is chained through the helpers: mine
 * switches to the Mine tab, profile opens the personal screen from there, and logout confirms its
 * dialog and follows to the next screen. Avatar tests register MediaStoreStandIn as the media
 * provider and feed real JPEGs built by picture. The @After hook clears any release a test
 * published, so later tests see no pending update.
 */
package com.ys7.enterprise;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ys7.enterprise.account.ui.LogOffConfirmActivity;
import com.ys7.enterprise.account.ui.LogOffPreActivity;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.service.DownloadService;
import com.ys7.enterprise.ui.AboutActivity;
import com.ys7.enterprise.ui.AuthorListActivity;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.PersonalActivity;
import com.ys7.enterprise.ui.SecurityActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.enterprise.ui.fragment.MineFragment;
import com.ys7.enterprise.ui.widget.UpdateDialog;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.ui.HybridActivity;
import com.ys7.ezm.ui.SetsActivity;
import com.ys7.ezm.ui.fragment.MtHomeFragment;
import com.ys7.ezm.ui.widget.EZDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.ys7.enterprise.AppHost.login;
import static com.ys7.enterprise.AppHost.openLogin;
import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shell jobs after login (main tabs, profile, avatar, certification, log out, log off, permissions, about, crash log),
 * driven from the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Test
    public void mainTabsShowThreeTabsAndMineShowsNickname() {
        // register returns the screen the sign-up lands on; it is cast because the tab fragments
        // are read through the support fragment manager.
        FragmentActivity main = (FragmentActivity) register("13800000101", "Secret123");
        assertTrue(main.findViewById(R.id.tvTabHome).isShown());
        assertTrue(main.findViewById(R.id.tvTabOrg).isShown());
        assertTrue(main.findViewById(R.id.tvTabMine).isShown());

        View mine = mine(main);
        // A newly registered account has no nickname of its own, so the Mine tab is expected to
        // show the phone number instead.
        assertEquals("13800000101", ((TextView) mine.findViewById(R.id.tvNickName)).getText().toString());
    }

    @Test
    public void recreatedMainTabsReuseRestoredHomeTab() {
        Activity main = register("13800000110", "Secret123");
        // recreate destroys and rebuilds the activity, and idle runs the looper so the new
        // instance finishes its lifecycle before it is looked up.
        main.recreate();
        AppHost.idle();
        // The new instance, as the app's own registry of live activities holds it.
        List<Activity> live = LifecycleList.getLIST();
        // The test takes the last entry of the list as the rebuilt activity.
        FragmentActivity again = (FragmentActivity) live.get(live.size() - 1);
        assertEquals(MainTabActivity.class, again.getClass());
        assertNotSame(main, again);
        // Counting MtHomeFragment instances catches a restore that adds a second home fragment
        // beside the one the fragment manager brings back; exactly one must exist and be visible.
        List<Fragment> homes = new ArrayList<>();
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof MtHomeFragment) {
                homes.add(f);
            }
        }
        assertEquals(1, homes.size());
        assertTrue(homes.get(0).getView().isShown());
    }

    @Test
    public void editedNicknameIsStoredByBackend() {
        Activity personal = profile(register("13800000102", "Secret123"));
        tap(personal, R.id.ivNickname);
        EditText input = personal.findViewById(R.id.etNicknameInput);
        input.setText("Alice");
        // IME_ACTION_DONE submits the field as the keyboard's done key would; waitFor then polls
        // until the profile label shows the new name.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> "Alice".equals(((TextView) personal.findViewById(R.id.tvNickname)).getText().toString()));

        // A fresh login reads the account from the backend again.
        logout(personal);
        Activity login = openLogin();
        login(login, "13800000102", "Secret123");
        View mine = mine(AppHost.follow(login));
        assertEquals("Alice", ((TextView) mine.findViewById(R.id.tvNickName)).getText().toString());
    }

    @Test
    public void logOffBySmsCodeDeletesAccountAndReturnsToStart() {
        Activity personal = profile(register("13800000103", "Secret123"));
        Activity security = AppHost.follow(tap(personal, R.id.llSecurity));
        assertEquals(SecurityActivity.class, security.getClass());
        Activity pre = AppHost.follow(tap(security, R.id.llUnregister));
        assertEquals(LogOffPreActivity.class, pre.getClass());
        // The Next button is shown only after the log-off conditions have been checked, so waiting
        // on it also waits for the condition result label.
        AppHost.waitFor(() -> pre.findViewById(R.id.btnNext).isShown());
        assertEquals(pre.getString(R.string.ys_log_off_condition_enable),
                ((TextView) pre.findViewById(R.id.tvConditionResult1)).getText().toString());

        Activity confirm = AppHost.follow(tap(pre, R.id.btnNext));
        assertEquals(LogOffConfirmActivity.class, confirm.getClass());
        tap(confirm, R.id.tvSendCode);
        // The code is read from the backend's record of SMS codes sent to this number; waitFor
        // retries until one exists.
        String code = AppHost.waitFor(() -> AppHost.servers().backend.lastSmsCode("13800000103"));
        ((EditText) confirm.findViewById(R.id.tvCode)).setText(code);
        tap(confirm, R.id.btnConfirm);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        // Lets the deletion request and the navigation it triggers finish before the next screen
        // is read.
        AppHost.idle();
        assertEquals(StartActivity.class, AppHost.follow(confirm).getClass());

        Activity login = openLogin();
        login(login, "13800000103", "Secret123");
        // Once the account is deleted, the same credentials must be rejected, and the login screen
        // stays open instead of finishing.
        AppHost.waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutFromProfileReturnsToStart() {
        Activity personal = profile(register("13800000104", "Secret123"));
        assertEquals(StartActivity.class, logout(personal).getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real decoding: an empty photo does not upload
    public void avatarFromAlbumAndCameraIsUploadedToFileStore() throws Exception {
        Activity personal = profile(register("13800000105", "Secret123"));
        // The provider must be in place before the avatar dialog opens, because the pickers insert
        // a media row and open its file.
        mediaStore();
        tap(personal, R.id.llAvatar);
        // Album path: the album button, then confirming the EZDialog that follows, leads to an
        // ACTION_PICK request.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum));
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        AppHost.idle();
        Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked result is a file URI to a one-colour JPEG, as a gallery would return.
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(File.createTempFile("album", ".jpg"), 0x3366CC))));
        // before is null, so any non-null portrait key counts as the album upload.
        String albumKey = uploadedPortrait(personal, null);

        // The camera permission is granted before the camera button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(personal, R.id.llAvatar);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
        Intent capture = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera stand-in: the photo is written where the app asked for it.
        try (OutputStream out = personal.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // The photo is written into the EXTRA_OUTPUT URI, which MediaStoreStandIn maps to a
            // cache file. A second colour gives bytes that differ from the album picture.
            Files.copy(picture(File.createTempFile("shot", ".jpg"), 0xCC6633).toPath(), out);
        }
        shadowOf(personal).receiveResult(capture, Activity.RESULT_OK, null);
        // Passing albumKey keeps the wait going until the key changes, so the album upload's key
        // cannot satisfy it.
        uploadedPortrait(personal, albumKey);
    }

    @Test
    public void certificationPageOpensAndCertifiedAccountShowsIt() {
        Activity personal = profile(register("13800000106", "Secret123"));
        // A newly registered account starts uncertified.
        assertEquals(personal.getString(R.string.ys_mt_my_cert_no),
                ((TextView) personal.findViewById(R.id.tvCertStatus)).getText().toString());
        Activity page = AppHost.follow(tap(personal, R.id.llCert));
        assertEquals(HybridActivity.class, page.getClass());
        // The hybrid page gets its address from the EXTRA_WEB_VIEW_URL extra, built from the
        // backend URL and the certification path.
        assertEquals(AppHost.servers().backendUrl() + "certification/", page.getIntent().getStringExtra("EXTRA_WEB_VIEW_URL"));
        // A page whose certificate is not valid is not opened, whichever button of the notice is tapped.
        android.webkit.WebView web = page.findViewById(R.id.dWebView);
        // A one-element array lets the anonymous handler record which of its methods the client
        // called.
        String[] answer = {null};
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new android.webkit.SslErrorHandler() {
            @Override public void proceed() { answer[0] = "proceed"; }
            @Override public void cancel() { answer[0] = "cancel"; }
        }, null);
        // AppHost.find picks the view in the notice dialog by its continue text; even that tap
        // must end in cancel.
        tap(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.ys_notification_error_ssl_continue)));
        assertEquals("cancel", answer[0]);

        // The page's verdict (the outside check can't be had) shows on the next login.
        AppHost.servers().backend.setCertStatus("13800000106", 1);
        logout(personal);
        Activity login = openLogin();
        login(login, "13800000106", "Secret123");
        Activity again = profile(AppHost.follow(login));
        assertEquals(again.getString(R.string.ys_mt_my_cert_yes),
                ((TextView) again.findViewById(R.id.tvCertStatus)).getText().toString());
        // A certified account's certification row is disabled, so the page cannot be opened again.
        assertFalse(again.findViewById(R.id.llCert).isEnabled());
    }

    @Test
    public void settingsOpenPermissionListWhichFollowsGrants() {
        Activity main = register("13800000107", "Secret123");
        tap(mine(main).findViewById(R.id.llSets));
        // The settings screen was started by the Mine fragment, so it is followed from the main
        // activity.
        Activity sets = AppHost.follow(main);
        assertEquals(SetsActivity.class, sets.getClass());
        Activity list = AppHost.follow(tap(sets, R.id.llAuthorization));
        assertEquals(AuthorListActivity.class, list.getClass());
        TextView camera = list.findViewById(R.id.tvCameraStatus);
        // Camera permission has not been granted yet, so its row reads off.
        assertEquals(list.getString(R.string.ys_authorization_off), camera.getText().toString());

        tap(list, R.id.llCamera);
        Intent settings = shadowOf(list).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The intent targets this app's details page through a package: URI.
        assertEquals("package:" + list.getPackageName(), settings.getDataString());
        // The user allows the camera there and comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Resuming makes the list show the permissions again, as on return from system settings.
        // Microphone stays off because only the camera was granted.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        assertEquals(list.getString(R.string.ys_authorization_on), camera.getText().toString());
        assertEquals(list.getString(R.string.ys_authorization_off),
                ((TextView) list.findViewById(R.id.tvMicrophoneStatus)).getText().toString());
    }

    @Test
    public void aboutChecksForUpdateAndDownloadsNewRelease() {
        Activity main = register("13800000108", "Secret123");
        tap(mine(main).findViewById(R.id.llAbout));
        Activity about = AppHost.follow(main);
        assertEquals(AboutActivity.class, about.getClass());
        // The version label is the version name prefixed with V.
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());

        String pkg = about.getPackageName();
        // Arguments are package, version code, minimum version, name, notes and file bytes. Code 1
        // matches the installed build, so the check only shows the latest-version toast.
        AppHost.servers().backend.setAppVersion(pkg, 1, 0, "1.0.0", "Same", new byte[1]);
        tap(about, R.id.tvCheckUpdate);
        AppHost.waitFor(() -> about.getString(R.string.ys_about_latest).equals(ShadowToast.getTextOfLatestToast()));

        // Code 2 is above the installed build, so the check opens an UpdateDialog carrying the
        // release notes.
        AppHost.servers().backend.setAppVersion(pkg, 2, 0, "2.0", "Faster rooms", new byte[1]);
        tap(about, R.id.tvCheckUpdate);
        // waitFor keeps polling while the lambda returns null, which it does until the latest
        // dialog is an UpdateDialog.
        Dialog update = AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(AppHost.texts(update).contains("Faster rooms"));
        tap(update.findViewById(R.id.btnConfirm));
        assertEquals(about.getString(R.string.ys_about_update_downloading), ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(about).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The download address is the backend URL, the download path, the package and the version
        // code.
        assertEquals(AppHost.servers().backendUrl() + "download/" + pkg + "-2.apk", download.getDataString());
    }

    @Test
    public void clickThatFailsIsWrittenToCaughtCrashLog() throws Exception {
        Activity personal = profile(register("13800000109", "Secret123"));
        // The caught-crash logs go under the app's external files directory, and the test reads
        // them from there.
        File logs = personal.getExternalFilesDir("crashlogcaught");
        mediaStore();
        tap(personal, R.id.llAvatar);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum));
        // A device with no gallery app: opening the picker throws inside the dialog's click.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        // Exactly one file is written for the one failing click, and it starts with the
        // exception's class name.
        File[] written = logs.listFiles();
        assertEquals(1, written.length);
        assertTrue(new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8)
                .startsWith("android.content.ActivityNotFoundException"));
    }

    @After
    public void noRelease() {
        // All-null arguments withdraw the published release.
        AppHost.servers().backend.setAppVersion(null, 0, 0, null, null, null);
    }

    /** Waits for the portrait upload to succeed; returns its file key, which the file store now holds. */
    private static String uploadedPortrait(Activity personal, String before) {
        // Polls the account's relative_portrait. It returns null, and so keeps waiting, while the
        // key is unset or still equals before.
        String key = AppHost.waitFor(() -> {
            String k = EzmHelper.getInstance().getAccountData().account.relative_portrait;
            return k != null && !k.equals(before) ? k : null;
        });
        assertEquals(personal.getString(R.string.ys_modify_head_succeed), ShadowToast.getTextOfLatestToast());
        // The file store must hold non-empty bytes under the key. An empty upload is what the
        // NATIVE graphics mode on the avatar test guards against.
        assertTrue(AppHost.servers().backend.storedFile(key).length > 0);
        return key;
    }

    /** The device's media store, as the app's avatar pickers need it. */
    private static void mediaStore() {
        // The provider is registered under MediaStore.AUTHORITY, so content URIs of that authority
        // resolve to it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /**
     * Stand-in for the device's media store: rows are numbered, each kept as a file that starts empty, as a new
     * picture entry that nothing has written yet. (Robolectric's fake provider refuses the _data column the app's
     * pickers set.)
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Counter for row ids; the first insert gets id 1.
         */
        private long rows;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is named after the URI's last segment, so a row with id 5 maps to media-5
            // in the cache dir, and the same id always opens the same file.
            File entry = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
            // MODE_CREATE is added to the requested mode, so opening a row nothing has written yet
            // yields an empty file rather than FileNotFoundException.
            return ParcelFileDescriptor.open(entry, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The pre-increment gives ids 1, 2, 3 in insert order, each appended to the URI the
            // app inserted into.
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries return no cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every row reports itself as a JPEG.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A small photo of one colour. */
    private static File picture(File file, int rgb) throws Exception {
        // A 64 by 48 image, every pixel set to rgb, written as JPEG into the given file, which is
        // returned so callers can chain it.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static Activity logout(Activity personal) {
        // Taps log out, confirms the EZDialog, idles the looper, and returns the screen the
        // profile moved to.
        tap(personal, R.id.tvLogout);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        AppHost.idle();
        return AppHost.follow(personal);
    }

    /** Switches to the Mine tab and returns its view. */
    private static View mine(Activity main) {
        // Only the main tab screen hosts the Mine fragment.
        assertEquals(MainTabActivity.class, main.getClass());
        tap(main, R.id.tvTabMine);
        MineFragment mine = null;
        // Keeps the last MineFragment the fragment manager lists.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertTrue(mine.getView().isShown());
        return mine.getView();
    }

    private static Activity profile(Activity main) {
        // Tapping the avatar row on the Mine tab opens the personal profile screen.
        tap(mine(main).findViewById(R.id.llAvatar));
        Activity personal = AppHost.follow(main);
        assertEquals(PersonalActivity.class, personal.getClass());
        return personal;
    }
}
