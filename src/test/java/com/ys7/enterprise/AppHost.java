package com.ys7.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;
import com.ys7.enterprise.account.http.AccountApi;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.RegisterActivity;
import com.ys7.enterprise.aop.SingleClickAspect;
import com.ys7.enterprise.core.http.constant.UrlConstants;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.ScanActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.EncryptUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import standin.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the program as the host does: the stand-in servers once per test JVM, the app pointed at them through its own
 * settings, and the launcher that the manifest names.
 */
public final class AppHost {
    private static StandIns standIns;

    private AppHost() {
    }

    public static synchronized StandIns servers() {
        if (standIns == null) {
            standIns = StandIns.start();
        }
        MtSets.setHost(standIns.backendUrl());
        UrlConstants.VERSION_HOST = standIns.backendUrl();
        return standIns;
    }

    /** The launcher activity that the manifest's MAIN/LAUNCHER filter names, created and shown. */
    public static Activity launch() {
        servers();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the given one started last, resolving an implicit intent by the manifest. */
    public static Activity follow(Activity from) {
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        if (next.getComponent() == null) {
            ResolveInfo info = from.getPackageManager().resolveActivity(next, 0);
            next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return open(next);
    }

    /** The start screen, as WelcomeActivity opens it with no token. */
    public static Activity start() {
        servers();
        return open(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    public static Activity openLogin() {
        Activity login = follow(tap(start(), R.id.btnLoginReg));
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /**
     * Another device's account: registered with the code the backend logged, as RegisterPresenter calls AccountApi, then
     * logged in on the given device as LoginPresenter does.
     */
    public static MtLoginResponseData account(String phone, String deviceId) {
        servers().backend.forget(phone);
        String password = EncryptUtil.hmacSha1Hex(phone + "Secret123", "YOUR_LOGIN_KEY");
        AtomicReference<BaseResponse> sent = new AtomicReference<>();
        AccountApi.sendVcode(1, phone, phone, callback(sent));
        assertEquals("200", waitFor(sent::get).code);
        AtomicReference<BaseResponse<MtLoginResponseData>> registered = new AtomicReference<>();
        AccountApi.registerByMobile(phone, phone, password, servers().backend.lastSmsCode(phone), callback(registered));
        assertEquals("200", waitFor(registered::get).code);
        AtomicReference<BaseResponse<MtLoginResponseData>> loggedIn = new AtomicReference<>();
        AccountApi.login(phone, 2, password, deviceId, callback(loggedIn));
        BaseResponse<MtLoginResponseData> reply = waitFor(loggedIn::get);
        assertEquals(reply.msg, "200", reply.code);
        return reply.data;
    }

    /** A callback that keeps the reply. */
    public static <T> YsCallback<T> callback(AtomicReference<T> reply) {
        return new YsCallback<T>() {
            @Override
            public void onNext(T t) {
                reply.set(t);
            }
        };
    }

    /** Taps scan on the home tab with the stand-in camera looking at a QR code of the text. */
    public static Activity scan(Activity main, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("qrcode", ".png");
        png.deleteOnExit();
        ImageIO.write(image, "png", png);
        System.setProperty(CaptureActivity.PICTURE_PROPERTY, png.getPath());
        tap(main, R.id.tvTabHome);
        Activity scan = follow(tap(main, R.id.ivScan));
        assertEquals(ScanActivity.class, scan.getClass());
        return scan;
    }

    /** Registers through Start -> Login -> Register and returns the main tabs it lands on. */
    public static Activity register(String phone, String password) {
        servers().backend.forget(phone);
        Activity register = follow(tap(openLogin(), R.id.tvRegister));
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.etPhone, phone);
        type(register, R.id.etCode, smsCode(register.findViewById(R.id.tvGetCode), phone));
        type(register, R.id.etPassword, password);
        agree(register);
        tap(register, R.id.btnRegister);
        Activity main = follow(register);
        assertEquals(MainTabActivity.class, main.getClass());
        return main;
    }

    public static void login(Activity login, String phone, String password) {
        type(login, R.id.etUsername, phone);
        type(login, R.id.etPassword, password);
        agree(login);
        tap(login, R.id.btnLogin);
    }

    /** Ticks the protocol check box unless it is ticked already. */
    public static void agree(Activity screen) {
        if (!((MtTextView) screen.findViewById(R.id.checkBox_pro)).isActive()) {
            tap(screen, R.id.checkBox_pro);
        }
    }

    /** Taps a get-code label and reads the code the backend "sent" by SMS from its log hook. */
    public static String smsCode(View getCode, String phone) {
        tap(getCode);
        return waitFor(() -> servers().backend.lastSmsCode(phone));
    }

    public static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    public static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static Activity tap(Activity screen, int id) {
        tap(screen.findViewById(id));
        return screen;
    }

    /** One click as a user makes it; the 300 ms double-click window of SingleClickAspect is reset first. */
    public static void tap(View view) {
        try {
            Field last = SingleClickAspect.class.getDeclaredField("sLastClick");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        idle();
    }

    /** The first view under root that shows the given text. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds (the app's network replies arrive on other
     * threads; delayed posts and layout passes need the clock).
     */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
