package com.ys7.enterprise;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ys7.enterprise.account.ui.ForgetPasswordActivity;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.VisitorLoginActivity;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.ezm.ui.JoinMeetingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ys7.enterprise.AppHost.login;
import static com.ys7.enterprise.AppHost.openLogin;
import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.smsCode;
import static com.ys7.enterprise.AppHost.start;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account jobs, driven from the start screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void registerByPhoneAndSmsCodeLandsOnMainTabs() {
        assertEquals(MainTabActivity.class, register("13800000001", "Secret123").getClass());
    }

    @Test
    public void loginWithPasswordLandsOnMainTabsAndWrongPasswordShowsServerMessage() {
        register("13800000002", "Secret123");
        Activity login = openLogin();
        // A name that is no phone number goes to the backend too (log in with name or phone).
        login(login, "alice_w", "Secret123");
        AppHost.waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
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
        AppHost.agree(visitor);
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
        if (!((com.ys7.ezm.ui.widget.MtTextView) modify.findViewById(R.id.checkBox_pro)).isActive()) {
            tap(modify.findViewById(R.id.checkBox_pro));
        }
        tap(modify.findViewById(R.id.btnNext));

        Activity again = AppHost.follow(forget);
        assertEquals(LoginActivity.class, again.getClass());
        login(again, "13800000004", "Fresh456x");
        assertEquals(MainTabActivity.class, AppHost.follow(again).getClass());
    }

    /** The root view of the step the reset screen shows now. */
    private static View step(FragmentActivity forget) {
        return forget.getSupportFragmentManager().findFragmentById(R.id.flContainer).getView();
    }
}
