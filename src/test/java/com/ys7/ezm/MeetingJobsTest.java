package com.ys7.ezm;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.AppHost;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.ui.CreateMeetingActivity;
import com.ys7.ezm.ui.DetailActivity;
import com.ys7.ezm.ui.HistoryActivity;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static com.ys7.enterprise.AppHost.find;
import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.type;
import static com.ys7.enterprise.AppHost.waitFor;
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

    /** Registers, lands on the main tabs and creates a corporation from home. */
    private static Activity home(String phone) {
        Activity main = register(phone, "Secret123");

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
}
