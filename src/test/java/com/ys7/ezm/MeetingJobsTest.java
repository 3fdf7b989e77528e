package com.ys7.ezm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.AppHost;
import com.ys7.enterprise.aop.SingleClickAspect;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.ui.CreateMeetingActivity;
import com.ys7.ezm.ui.DetailActivity;
import com.ys7.ezm.ui.HistoryActivity;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meeting jobs of the home tab, driven from the start screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest {

    @Test
    public void reserveMeetingFromHomeShowsItInHomeList() {
        Activity main = home("13800000101");
        reserve(main, "Weekly sync");
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).contains("Weekly sync"));
    }

    @Test
    public void tapHomeCardOpensMeetingDetails() {
        Activity main = home("13800000102");
        reserve(main, "Design review");
        Activity detail = openCard(main, "Design review");
        assertEquals(DetailActivity.class, detail.getClass());
        assertEquals("Design review", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void historyShowsMeetingIEntered() {
        Activity main = home("13800000103");
        reserve(main, "Budget talk");
        Activity detail = openCard(main, "Budget talk");
        tap(detail, R.id.btnLogin);
        // entering logs the visit; the room screen itself is the room area's job
        waitFor(() -> shadowOf(detail).getNextStartedActivity());

        tap(main, R.id.ivHistory);
        Activity history = follow(main);
        assertEquals(HistoryActivity.class, history.getClass());
        // each row reads "<topic label>: <title>"
        waitFor(() -> AppHost.texts(history.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(": Budget talk")));
    }

    /** Registers through Start -> Login -> Register, lands on the main tabs and creates a corporation from home. */
    private static Activity home(String phone) {
        AppHost.servers();
        Activity start = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        Activity login = follow(tap(start, com.ys7.enterprise.R.id.btnLoginReg));
        Activity register = follow(tap(login, com.ys7.enterprise.R.id.tvRegister));
        type(register, com.ys7.enterprise.R.id.etPhone, phone);
        tap(register.findViewById(com.ys7.enterprise.R.id.tvGetCode));
        type(register, com.ys7.enterprise.R.id.etCode, AppHost.waitFor(() -> AppHost.servers().backend.lastSmsCode(phone)));
        type(register, com.ys7.enterprise.R.id.etPassword, "Secret123");
        tap(register, com.ys7.enterprise.R.id.checkBox_pro);
        tap(register, com.ys7.enterprise.R.id.btnRegister);
        Activity main = follow(register);
        assertEquals(MainTabActivity.class, main.getClass());

        // no corporation yet: reserving offers to create one
        tap(main, R.id.llReserve);
        Dialog offer = ShadowDialog.getLatestDialog();
        tap(find(offer.getWindow().getDecorView(), main.getString(R.string.ys_mt_home_create_crop_pos)));
        Activity corp = follow(main);
        assertEquals(OrgCreateCropActivity.class, corp.getClass());
        type(corp, R.id.etCropName, "Acme " + phone);
        tap(corp, R.id.btnOk);
        waitFor(corp::isFinishing);
        return main;
    }

    /** Reserves a meeting with the given title from home and waits until the home list shows it. */
    private static void reserve(Activity main, String title) {
        tap(main, R.id.llReserve);
        Activity create = follow(main);
        assertEquals(CreateMeetingActivity.class, create.getClass());
        ((EditText) waitFor(() -> create.findViewById(R.id.etName))).setText(title);
        tap(create, R.id.btnOk);
        waitFor(create::isFinishing);
        // the list is short on this small screen: scroll it down as a user would
        RecyclerView list = ((PullToRefreshRecyclerView) main.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppHost.texts(main.getWindow().getDecorView()).contains(title);
        });
    }

    /** Taps the home card with the given title and opens the screen it starts. */
    private static Activity openCard(Activity main, String title) {
        View card = find(main.getWindow().getDecorView(), title);
        while (card.getId() != R.id.clRoot) {
            card = (View) card.getParent();
        }
        tap(card);
        return follow(main);
    }

    /** Opens the activity that the given one started last, resolving an implicit intent by the manifest. */
    private static Activity follow(Activity from) {
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        if (next.getComponent() == null) {
            ResolveInfo info = from.getPackageManager().resolveActivity(next, 0);
            next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return AppHost.open(next);
    }

    /** As AppHost.waitFor, but lets the main looper's clock run so delayed posts and layout passes happen. */
    private static <T> T waitFor(Supplier<T> condition) {
        return AppHost.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.get();
        });
    }

    private static View find(View root, String text) {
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

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Activity tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (view instanceof MtTextView && ((MtTextView) view).isActive()) {
            return screen;
        }
        tap(view);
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
