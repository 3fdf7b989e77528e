package com.ys7.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ys7.enterprise.account.ui.ForgetPasswordActivity;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.RegisterActivity;
import com.ys7.enterprise.account.ui.VisitorLoginActivity;
import com.ys7.enterprise.aop.SingleClickAspect;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.ezm.ui.JoinMeetingActivity;
import com.ys7.ezm.ui.widget.MtTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account jobs, driven from the start screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void registerByPhoneAndSmsCodeLandsOnMainTabs() {
        Activity main = register("13800000001", "Secret123");
        assertEquals(MainTabActivity.class, main.getClass());
    }

    @Test
    public void loginWithPasswordLandsOnMainTabsAndWrongPasswordShowsServerMessage() {
        register("13800000002", "Secret123");
        Activity login = openLogin();
        login(login, "13800000002", "Wrong1234");
        AppHost.waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        login(login, "13800000002", "Secret123");
        assertEquals(MainTabActivity.class, AppHost.follow(login).getClass());
    }

    @Test
    public void visitorLoginBySmsCodeLandsOnJoinPage() {
        Activity visitor = AppHost.follow(tap(start(), R.id.btnJoin));
        assertEquals(VisitorLoginActivity.class, visitor.getClass());
        type(visitor, R.id.etUsername, "13800000003");
        type(visitor, R.id.etCode, smsCode(visitor.findViewById(R.id.tvGetCode), "13800000003"));
        tap(visitor, R.id.checkBox_pro);
        tap(visitor, R.id.btnRegister);
        assertEquals(JoinMeetingActivity.class, AppHost.follow(visitor).getClass());
    }

    @Test
    public void resetPasswordBySmsThenLoginWithNewOne() {
        register("13800000004", "Secret123");
        Activity login = openLogin();
        type(login, R.id.etUsername, "13800000004");
        FragmentActivity forget = (FragmentActivity) AppHost.follow(tap(login, R.id.tvForgetPassword));
        assertEquals(ForgetPasswordActivity.class, forget.getClass());

        tap(step(forget).findViewById(R.id.btnNext));
        View modify = step(forget);
        type(modify, R.id.etCode, smsCode(modify.findViewById(R.id.tvSendCode), "13800000004"));
        type(modify, R.id.etPasswordNew1, "Fresh456x");
        type(modify, R.id.etPasswordNew2, "Fresh456x");
        tap(modify.findViewById(R.id.checkBox_pro));
        tap(modify.findViewById(R.id.btnNext));

        Activity again = AppHost.follow(forget);
        assertEquals(LoginActivity.class, again.getClass());
        login(again, "13800000004", "Fresh456x");
        assertEquals(MainTabActivity.class, AppHost.follow(again).getClass());
    }

    /** Registers through Start -> Login -> Register and returns the screen it lands on. */
    private static Activity register(String phone, String password) {
        Activity register = AppHost.follow(tap(openLogin(), R.id.tvRegister));
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.etPhone, phone);
        type(register, R.id.etCode, smsCode(register.findViewById(R.id.tvGetCode), phone));
        type(register, R.id.etPassword, password);
        tap(register, R.id.checkBox_pro);
        tap(register, R.id.btnRegister);
        return AppHost.follow(register);
    }

    private static Activity start() {
        AppHost.servers();
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    private static Activity openLogin() {
        Activity login = AppHost.follow(tap(start(), R.id.btnLoginReg));
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private static void login(Activity login, String phone, String password) {
        type(login, R.id.etUsername, phone);
        type(login, R.id.etPassword, password);
        if (!((MtTextView) login.findViewById(R.id.checkBox_pro)).isActive()) {
            tap(login, R.id.checkBox_pro);
        }
        tap(login, R.id.btnLogin);
    }

    /** Taps the get-code label and reads the code the backend "sent" by SMS from its log hook. */
    private static String smsCode(View getCode, String phone) {
        tap(getCode);
        return AppHost.waitFor(() -> AppHost.servers().backend.lastSmsCode(phone));
    }

    /** The root view of the step the reset screen shows now. */
    private static View step(FragmentActivity forget) {
        return forget.getSupportFragmentManager().findFragmentById(R.id.flContainer).getView();
    }

    private static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Activity tap(Activity screen, int id) {
        tap(screen.findViewById(id));
        return screen;
    }

    /** One click; the 300 ms double-click window of SingleClickAspect is reset first. */
    private static void tap(View view) {
        try {
            Field last = SingleClickAspect.class.getDeclaredField("sLastClick");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        AppHost.idle();
    }
}
