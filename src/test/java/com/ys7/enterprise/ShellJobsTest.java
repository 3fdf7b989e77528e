package com.ys7.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.LogOffConfirmActivity;
import com.ys7.enterprise.account.ui.LogOffPreActivity;
import com.ys7.enterprise.account.ui.RegisterActivity;
import com.ys7.enterprise.aop.SingleClickAspect;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.PersonalActivity;
import com.ys7.enterprise.ui.SecurityActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.enterprise.ui.fragment.MineFragment;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MtTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shell jobs after login (main tabs, profile, log out, log off), driven from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Test
    public void mainTabsShowThreeTabsAndMineShowsNickname() {
        FragmentActivity main = register("13800000101", "Secret123");
        assertTrue(main.findViewById(R.id.tvTabHome).isShown());
        assertTrue(main.findViewById(R.id.tvTabOrg).isShown());
        assertTrue(main.findViewById(R.id.tvTabMine).isShown());

        View mine = mine(main);
        assertEquals("13800000101", ((TextView) mine.findViewById(R.id.tvNickName)).getText().toString());
    }

    @Test
    public void editedNicknameIsStoredByBackend() {
        Activity personal = profile(register("13800000102", "Secret123"));
        tap(personal, R.id.ivNickname);
        EditText input = personal.findViewById(R.id.etNicknameInput);
        input.setText("Alice");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> "Alice".equals(((TextView) personal.findViewById(R.id.tvNickname)).getText().toString()));

        // A fresh login reads the account from the backend again.
        logout(personal);
        Activity login = openLogin();
        login(login, "13800000102", "Secret123");
        View mine = mine((FragmentActivity) AppHost.follow(login));
        assertEquals("Alice", ((TextView) mine.findViewById(R.id.tvNickName)).getText().toString());
    }

    @Test
    public void logOffBySmsCodeDeletesAccountAndReturnsToStart() {
        Activity personal = profile(register("13800000103", "Secret123"));
        Activity security = AppHost.follow(tap(personal, R.id.llSecurity));
        assertEquals(SecurityActivity.class, security.getClass());
        Activity pre = AppHost.follow(tap(security, R.id.llUnregister));
        assertEquals(LogOffPreActivity.class, pre.getClass());
        AppHost.waitFor(() -> pre.findViewById(R.id.btnNext).isShown());
        assertEquals(pre.getString(R.string.ys_log_off_condition_enable),
                ((TextView) pre.findViewById(R.id.tvConditionResult1)).getText().toString());

        Activity confirm = AppHost.follow(tap(pre, R.id.btnNext));
        assertEquals(LogOffConfirmActivity.class, confirm.getClass());
        tap(confirm, R.id.tvSendCode);
        String code = AppHost.waitFor(() -> AppHost.servers().backend.lastSmsCode("13800000103"));
        ((EditText) confirm.findViewById(R.id.tvCode)).setText(code);
        tap(confirm, R.id.btnConfirm);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        AppHost.idle();
        assertEquals(StartActivity.class, AppHost.follow(confirm).getClass());

        Activity login = openLogin();
        login(login, "13800000103", "Secret123");
        AppHost.waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutFromProfileReturnsToStart() {
        Activity personal = profile(register("13800000104", "Secret123"));
        assertEquals(StartActivity.class, logout(personal).getClass());
    }

    private static Activity logout(Activity personal) {
        tap(personal, R.id.tvLogout);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        AppHost.idle();
        return AppHost.follow(personal);
    }

    /** Switches to the Mine tab and returns its view. */
    private static View mine(FragmentActivity main) {
        assertEquals(MainTabActivity.class, main.getClass());
        tap(main, R.id.tvTabMine);
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertTrue(mine.getView().isShown());
        return mine.getView();
    }

    private static Activity profile(FragmentActivity main) {
        Activity personal = AppHost.follow(tap(mine(main).findViewById(R.id.llAvatar), main));
        assertEquals(PersonalActivity.class, personal.getClass());
        return personal;
    }

    private static FragmentActivity register(String phone, String password) {
        Activity register = AppHost.follow(tap(openLogin(), R.id.tvRegister));
        assertEquals(RegisterActivity.class, register.getClass());
        ((EditText) register.findViewById(R.id.etPhone)).setText(phone);
        tap(register, R.id.tvGetCode);
        String code = AppHost.waitFor(() -> AppHost.servers().backend.lastSmsCode(phone));
        ((EditText) register.findViewById(R.id.etCode)).setText(code);
        ((EditText) register.findViewById(R.id.etPassword)).setText(password);
        tap(register, R.id.checkBox_pro);
        tap(register, R.id.btnRegister);
        Activity main = AppHost.follow(register);
        assertEquals(MainTabActivity.class, main.getClass());
        return (FragmentActivity) main;
    }

    private static Activity openLogin() {
        AppHost.servers();
        Activity start = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        Activity login = AppHost.follow(tap(start, R.id.btnLoginReg));
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private static void login(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.etUsername)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        if (!((MtTextView) login.findViewById(R.id.checkBox_pro)).isActive()) {
            tap(login, R.id.checkBox_pro);
        }
        tap(login, R.id.btnLogin);
    }

    private static Activity tap(Activity screen, int id) {
        return tap(screen.findViewById(id), screen);
    }

    /** One click; the 300 ms double-click window of SingleClickAspect is reset first. */
    private static Activity tap(View view, Activity screen) {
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
        return screen;
    }
}
