package com.ys7.ezm;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellalio.vcs.VcsServer;
import com.ys7.enterprise.AppHost;
import com.ys7.enterprise.account.ui.VisitorLoginActivity;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.ui.ChooseMemberActivity;
import com.ys7.ezm.ui.CreateMeetingActivity;
import com.ys7.ezm.ui.DetailActivity;
import com.ys7.ezm.ui.HistoryActivity;
import com.ys7.ezm.ui.ImmediateActivity;
import com.ys7.ezm.ui.JoinMeetingActivity;
import com.ys7.ezm.ui.MemberListActivity;
import com.ys7.ezm.ui.MemberSearchActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;


import static com.ys7.enterprise.AppHost.agree;
import static com.ys7.enterprise.AppHost.find;
import static com.ys7.enterprise.AppHost.servers;
import static com.ys7.enterprise.AppHost.smsCode;
import static com.ys7.enterprise.AppHost.texts;
import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.type;
import static com.ys7.enterprise.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @Test
    public void sessionWithATokenLoadsTheAccountRegistersTheServerAndConnectsMqtt() {
        Activity visitor = follow(tap(AppHost.start(), R.id.btnJoin));
        assertEquals(VisitorLoginActivity.class, visitor.getClass());
        type(visitor, R.id.etUsername, "13800000111");
        type(visitor, R.id.etCode, smsCode(visitor.findViewById(R.id.tvGetCode), "13800000111"));
        agree(visitor);
        tap(visitor, R.id.btnRegister);
        // the visitor's token goes to the SDK, which fetches the account and the server registration before the join page
        assertEquals(JoinMeetingActivity.class, follow(visitor).getClass());
        String token = EzmHelper.getInstance().getToken();
        MtLoginResponseData session = EzmHelper.getInstance().getAccountData();
        assertEquals(servers().backend.accountIdOfToken(token), session.account.id);
        assertEquals(servers().broker.getPort(), session.reg.mqtt_port);
        waitFor(() -> token.equals(VcsServer.getInstance().getToken()) && VcsServer.getInstance().isConnectMeetingServer());
    }

    @Test
    public void homeListShowsDatesBadgesEmptyStateRefreshesLoadsMoreAndJoinsARunningMeeting() {
        Activity main = home("13800000104");
        PullToRefreshRecyclerView pull = main.findViewById(R.id.pullToRefreshRecyclerView);
        RecyclerView list = pull.getRefreshableView();
        // no meetings: one empty row; the loading header and footer hidden, the list taking the whole height
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getHeight() > 0);
        assertFalse(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.ezm_ptr_pull_down)));
        assertFalse(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.ezm_ptr_pull_up)));
        assertEquals(pull.getHeight(), list.getHeight());

        String token = EzmHelper.getInstance().getToken();
        String corp = EzmHelper.getInstance().getAccountData().corp.id;
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        for (int i = 0; i < 20; i++) {
            api(token, "/vcs/conference/create", "corp_id", corp, "title", "Plan " + i, "type", "2",
                    "begin_at", String.valueOf(tomorrow.getTimeInMillis() / 1000 + i * 60));
        }
        api(token, "/vcs/conference/create", "corp_id", corp, "title", "Stand-up", "type", "1");

        // pull down: the first page of 20, tomorrow's under one date header
        pull(pull, true);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        Set<String> seen = seen(main, list);
        assertTrue(seen.contains("Plan 0") && seen.contains("Plan 19") && !seen.contains("Stand-up"));
        assertTrue(seen.contains(String.format("%02d", tomorrow.get(Calendar.DAY_OF_MONTH))));
        assertTrue(seen.contains(main.getString(R.string.ys_mt_home_item_state_pre)));
        assertFalse(seen.contains(main.getString(R.string.ezm_ptr_refreshing)));

        // pull up at the end: the next page, today's running meeting under today's header
        pull(pull, false);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        seen = seen(main, list);
        assertTrue(seen.contains("Stand-up"));
        assertTrue(seen.contains(main.getString(R.string.ys_mt_home_item_today)));
        assertTrue(seen.contains(main.getString(R.string.ys_mt_home_item_state_ing)));
        assertFalse(seen.contains(main.getString(R.string.ezm_ptr_refreshing)));

        tap(card(main, "Stand-up"));
        assertRoomStarted(main);
    }

    @Test
    public void reserveFormKeepsADraftChecksItsItemsAndSavesPickersPasswordAndWhitelist() {
        Activity main = home("13800000105");
        Activity create = openCreate(main);
        ((EditText) waitFor(() -> create.findViewById(R.id.etName))).setText("Draft talk");
        create.onBackPressed();
        tapText(ShadowDialog.getLatestDialog(), main.getString(R.string.ezm_save_txt));
        assertTrue(create.isFinishing());

        // the draft is offered again on the next visit
        Activity form = openCreate(main);
        tapText(ShadowDialog.getLatestDialog(), main.getString(R.string.ezm_yes));
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        EditText title = onScreen(form, rows, R.id.etName);
        assertEquals("Draft talk", title.getText().toString());

        // item checks
        title.setText("");
        tap(form, R.id.btnOk);
        assertEquals(main.getString(R.string.ys_mt_reserve_item_alert_title), ShadowToast.getTextOfLatestToast());
        title.setText("Quarterly plan");
        tap(onScreen(form, rows, R.id.swPassword));
        EditText password = onScreen(form, rows, R.id.etPassword);
        password.setText("12");
        tap(form, R.id.btnOk);
        assertEquals(main.getString(R.string.ys_mt_reserve_pwd_warn), ShadowToast.getTextOfLatestToast());
        password.setText("4321");
        tap(onScreen(form, rows, R.id.swLimited));

        // begin time: a year later
        TextView begin = onScreen(form, rows, R.id.tvBeginTime);
        tap(rowRoot(begin));
        Dialog timePicker = ShadowDialog.getLatestDialog();
        NumberPicker year = timePicker.findViewById(R.id.year);
        int nextYear = year.getValue() + 1;
        year.setValue(nextYear);
        tap(timePicker.findViewById(R.id.btnSubmit));
        assertTrue(begin.getText().toString().startsWith(nextYear + "-"));
        // and back again: the picker still offers the earlier year
        tap(rowRoot(begin));
        Dialog pickerAgain = ShadowDialog.getLatestDialog();
        ((NumberPicker) pickerAgain.findViewById(R.id.year)).setValue(nextYear - 1);
        tap(pickerAgain.findViewById(R.id.btnSubmit));
        assertTrue(begin.getText().toString(), begin.getText().toString().startsWith((nextYear - 1) + "-"));
        // duration: the fourth choice, 2 hours
        tap(rowRoot(onScreen(form, rows, R.id.tvDuration)));
        Dialog durationPicker = ShadowDialog.getLatestDialog();
        ((NumberPicker) durationPicker.findViewById(R.id.options1)).setValue(3);
        tap(durationPicker.findViewById(R.id.tvOk));
        assertEquals(String.format(main.getString(R.string.ys_mt_reserve_invite_count_format), "1"),
                ((TextView) onScreen(form, rows, R.id.tvCount)).getText().toString());

        tap(form, R.id.btnOk);
        waitFor(form::isFinishing);
        JsonObject saved = api(EzmHelper.getInstance().getToken(), "/vcs/conference/my-confs")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Quarterly plan", saved.get("title").getAsString());
        assertEquals(7200, saved.get("duration").getAsLong());
        Calendar saidBegin = Calendar.getInstance();
        saidBegin.setTimeInMillis(saved.get("begin_time").getAsLong() * 1000);
        assertEquals(nextYear - 1, saidBegin.get(Calendar.YEAR));
        JsonObject room = saved.getAsJsonObject("room");
        assertTrue(room.get("access_pwd").getAsBoolean() && room.get("access_whitelist").getAsBoolean());
        assertEquals("4321", room.get("password").getAsString());

        // editing a reserved meeting whose begin time has passed: the begin time check (once the home list's refresh
        // after the save is over, or it would swallow the pull)
        card(main, "Quarterly plan");
        api(EzmHelper.getInstance().getToken(), "/vcs/conference/create", "corp_id", EzmHelper.getInstance().getAccountData().corp.id,
                "title", "Late", "type", "2", "begin_at", String.valueOf(System.currentTimeMillis() / 1000 - 600));
        pull(main.findViewById(R.id.pullToRefreshRecyclerView), true);
        Activity late = openCard(main, "Late");
        waitFor(() -> late.findViewById(R.id.ivNavRight).isShown());
        tap(late, R.id.ivNavRight);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnEdit));
        Activity edit = follow(late);
        waitFor(() -> edit.findViewById(R.id.etName));
        tap(edit, R.id.btnOk);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.ys_mt_reserve_item_begin_wrong_toast, "")));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void detailsShareCopiesEditsCancelsAsHostAndRestartsAsImmediate() {
        Activity main = home("13800000106");
        reserve(main, "Roadmap");
        Activity detail = openCard(main, "Roadmap");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        tap(detail, R.id.ivNavRightSub);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llCopy));
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Roadmap"));

        // edit as the host
        tap(detail, R.id.ivNavRight);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnEdit));
        Activity edit = follow(detail);
        assertEquals(CreateMeetingActivity.class, edit.getClass());
        ((EditText) waitFor(() -> edit.findViewById(R.id.etName))).setText("Roadmap v2");
        tap(edit, R.id.btnOk);
        waitFor(edit::isFinishing);
        waitFor(() -> seen(main, list(main)).contains("Roadmap v2"));

        // cancel as the host: the card shows the meeting ended
        Activity again = openCard(main, "Roadmap v2");
        waitFor(() -> again.findViewById(R.id.ivNavRight).isShown());
        tap(again, R.id.ivNavRight);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelMeeting));
        tapText(ShadowDialog.getLatestDialog(), main.getString(R.string.ezm_confirm));
        waitFor(again::isFinishing);
        waitFor(() -> seen(main, list(main)).contains(main.getString(R.string.ys_mt_home_item_state_end)));

        // restart it as an immediate meeting: the type dialog, then the room
        Activity ended = openCard(main, "Roadmap v2");
        waitFor(() -> main.getString(R.string.ys_mt_history_button_restart).equals(
                ((TextView) ended.findViewById(R.id.btnLogin)).getText().toString()));
        tap(ended, R.id.btnLogin);
        Activity restart = follow(ended);
        tap(rowRoot(onScreen(restart, restart.findViewById(R.id.recyclerView), R.id.tvType)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnTypeInstant));
        assertEquals(main.getString(R.string.ys_mt_reserve_type_immediate),
                ((TextView) restart.findViewById(R.id.tvType)).getText().toString());
        tap(restart, R.id.btnOk);
        assertRoomStarted(restart);
    }

    @Test
    public void immediateMeetingIsCreatedAndEntered() {
        Activity main = home("13800000107");
        tap(main, R.id.llImmediate);
        Activity immediate = follow(main);
        assertEquals(ImmediateActivity.class, immediate.getClass());
        type(immediate, R.id.etTitle, "Quick sync");
        tap(immediate, R.id.btnOk);
        assertRoomStarted(immediate);
        JsonObject created = api(EzmHelper.getInstance().getToken(), "/vcs/conference/my-confs")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Quick sync", created.get("title").getAsString());
        assertEquals(1, created.get("state").getAsInt());
    }

    @Test
    public void joinByNumberAsksThePasswordAndKeepsRecentNumbers() {
        JsonObject owner = account("13900000201");
        String roomNo = api(owner.get("token").getAsString(), "/vcs/conference/create", "title", "Board", "type", "1",
                "access_pwd", "1", "password", "4321").getAsJsonObject("room").get("no").getAsString();
        Activity main = register("13800000108", "Secret123");
        Activity join = openJoin(main);
        assertFalse(((EditText) join.findViewById(R.id.etName)).getText().toString().isEmpty());
        type(join, R.id.etId, roomNo);
        tap(join, R.id.btnJoin);

        // 409: the password dialog; a wrong code is cleared and said so, the right one enters
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etPassword) != null ? ShadowDialog.getLatestDialog() : null);
        EditText code = dialog.findViewById(R.id.etPassword);
        code.setText("1111");
        waitFor(() -> main.getString(R.string.ys_mt_join_pwd_wrong).equals(
                ((TextView) dialog.findViewById(R.id.tvPwdTitle)).getText().toString()) && code.length() == 0);
        code.setText("4321");
        assertRoomStarted(join);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // the next visit offers the number entered
        Activity next = openJoin(main);
        assertEquals(roomNo, ((EditText) next.findViewById(R.id.etId)).getText().toString());
        type(next, R.id.etId, "");
        tap(next, R.id.flArrow);
        Dialog records = ShadowDialog.getLatestDialog();
        assertTrue(java.util.Arrays.asList(((NumberPicker) records.findViewById(R.id.options1)).getDisplayedValues())
                .contains("Board--" + roomNo));
        tap(records.findViewById(R.id.tvOk));
        assertEquals(roomNo, ((EditText) next.findViewById(R.id.etId)).getText().toString());
    }

    @Test
    public void joinByNumberExplainsEachRefusal() {
        JsonObject owner = account("13900000202");
        String token = owner.get("token").getAsString();
        JsonObject whitelisted = api(token, "/vcs/conference/create", "title", "Members only", "type", "1", "access_wl", "1");
        JsonObject ended = api(token, "/vcs/conference/create", "title", "Over", "type", "1");
        api(token, "/vcs/conference/stop", "conf_id", ended.get("id").getAsString());
        JsonObject full = api(token, "/vcs/conference/create", "title", "Small", "type", "1", "limited", "1");
        api(token, "/vcs/room/enter", "room_no", roomNo(full));
        JsonObject locked = api(token, "/vcs/conference/create", "title", "Closed", "type", "1");
        api(token, "/vcs/room/enter", "room_no", roomNo(locked));
        api(token, "/vcs/room/lock", "room_id", locked.getAsJsonObject("room").get("id").getAsString(), "lock", "1");
        // a closed account's personal room is out of service
        JsonObject gone = account("13900000203");
        api(null, "/vcs/account/vcode", "mobile", "13900000203", "used_for", "4");
        api(null, "/vcs/account/check-vcode", "mobile", "13900000203", "used_for", "4",
                "vcode", servers().backend.lastSmsCode("13900000203"));
        api(gone.get("token").getAsString(), "/vcs/account/delete");

        Activity main = register("13800000109", "Secret123");
        Activity join = openJoin(main);
        refused(join, roomNo(whitelisted), R.string.ys_mt_join_access_limit_title);
        refused(join, roomNo(ended), R.string.ys_mt_join_end_title);
        refused(join, roomNo(full), R.string.ys_mt_join_com_limit);
        refused(join, roomNo(locked), R.string.ys_mt_join_room_locked);
        refused(join, gone.getAsJsonObject("account").getAsJsonObject("room").get("no").getAsString(), R.string.ys_mt_join_room_stopped);
    }

    @Test
    public void historyPagesDeletesOnLongPressAndOpensDetails() {
        Activity main = register("13800000112", "Secret123");
        String token = EzmHelper.getInstance().getToken();
        for (int i = 0; i < 21; i++) {
            api(token, "/vcs/room/enter", "room_no", roomNo(api(token, "/vcs/conference/create", "title", "Log " + i, "type", "1")));
        }
        tap(main, R.id.ivHistory);
        Activity history = follow(main);
        PullToRefreshRecyclerView pull = history.findViewById(R.id.pullToRefreshRecyclerView);
        RecyclerView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(seen(history, list).stream().noneMatch(t -> t.endsWith(": Log 0")));
        pull(pull, false);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertTrue(seen(history, list).stream().anyMatch(t -> t.endsWith(": Log 0")));

        // long press the newest row: delete it
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View newest = row(find(history.getWindow().getDecorView(), texts(list).stream().filter(t -> t.endsWith(": Log 20")).findFirst().get()));
        newest.performLongClick();
        AppHost.idle();
        ListView menu = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        shadowOf(menu).performItemClick(0);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, api(token, "/vcs/conference/my-logs", "offset", "0", "limit", "50").get("total").getAsInt());
        assertTrue(seen(history, list).stream().noneMatch(t -> t.endsWith(": Log 20")));

        // tap a row: its details
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(row(find(history.getWindow().getDecorView(), texts(list).stream().filter(t -> t.endsWith(": Log 19")).findFirst().get())));
        Activity detail = follow(history);
        assertEquals(DetailActivity.class, detail.getClass());
        waitFor(() -> "Log 19".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));
    }

    @Test
    public void inviteesAreChosenFromTheOrgTreeAndSearchRemovedAndSaved() {
        JsonObject bob = account("13900000204");
        JsonObject carol = account("13900000205");
        Activity main = home("13800000113");
        String token = EzmHelper.getInstance().getToken();
        String corp = EzmHelper.getInstance().getAccountData().corp.id;
        api(token, "/vcs/corporation/add-member", "corp_id", corp, "acc_name", "13900000204", "nickname", "Bob");
        api(token, "/vcs/corporation/add-member", "corp_id", corp, "acc_name", "13900000205", "nickname", "Carol");
        String rootOrg = api(token, "/vcs/corporation/list-org", "corp_id", corp).getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString();
        servers().backend.addOrg(corp, rootOrg, "Sales");

        Activity create = openCreate(main);
        RecyclerView rows = waitFor(() -> create.findViewById(R.id.recyclerView));
        tap(onScreen(create, rows, R.id.llInvite));
        Activity members = follow(create);
        assertEquals(MemberListActivity.class, members.getClass());
        tap(members, R.id.ivNavRight);
        Activity choose = follow(members);
        assertEquals(ChooseMemberActivity.class, choose.getClass());

        // the tree: into the corporation's department, then Sales; the breadcrumb follows, back goes up
        RecyclerView tree = ((PullToRefreshRecyclerView) choose.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
        waitFor(() -> seen(choose, tree).contains("Carol"));
        tap(part(find(choose.getWindow().getDecorView(), "Carol"), R.id.llContent));
        tree.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(row(department(choose.getWindow().getDecorView(), "Acme 13800000113")));
        waitFor(() -> department(choose.getWindow().getDecorView(), "Sales") != null);
        tap(row(department(choose.getWindow().getDecorView(), "Sales")));
        waitFor(() -> choose.findViewById(R.id.ivBack).isShown() && !seen(choose, tree).contains("Carol"));
        assertTrue(texts(tree).contains("Sales"));
        tap(choose, R.id.ivBack);
        tap(choose, R.id.ivBack);
        waitFor(() -> seen(choose, tree).contains("Carol") && !choose.findViewById(R.id.ivBack).isShown());

        // search Bob and pick him there
        tap(choose, R.id.ivNavRight);
        Activity search = follow(choose);
        assertEquals(MemberSearchActivity.class, search.getClass());
        EditText keyword = search.findViewById(R.id.etSearch);
        keyword.setText("Bob");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.rvList);
        waitFor(() -> find(results, "Bob") != null);
        tap(row(find(results, "Bob")));
        tap(search, R.id.tvCancel);
        returnTo(choose, search);
        choose.onBackPressed();
        returnTo(members, choose);

        // three invitees now; remove Carol and save
        RecyclerView list = members.findViewById(R.id.recyclerView);
        waitFor(() -> seen(members, list).containsAll(java.util.Arrays.asList("Bob", "Carol")));
        tap(part(find(members.getWindow().getDecorView(), "Carol"), R.id.tvDelete));
        assertFalse(seen(members, list).contains("Carol"));
        tap(members, R.id.btnSave);
        returnTo(create, members);
        assertEquals(String.format(main.getString(R.string.ys_mt_reserve_invite_count_format), "2"),
                ((TextView) onScreen(create, rows, R.id.tvCount)).getText().toString());
        tap(create, R.id.btnOk);
        waitFor(create::isFinishing);
        JsonArray invited = api(token, "/vcs/conference/my-confs").getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("members");
        String all = invited.toString();
        assertTrue(all.contains(bob.getAsJsonObject("account").get("id").getAsString()));
        assertFalse(all.contains(carol.getAsJsonObject("account").get("id").getAsString()));
    }

    /** Registers, lands on the main tabs and creates a corporation from home. */
    static Activity home(String phone) {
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
        tap(card(main, title));
        return follow(main);
    }

    /** The home card showing the given title, the list scrolled to it. */
    static View card(Activity main, String title) {
        View card = waitFor(() -> {
            RecyclerView list = list(main);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View shown = find(main.getWindow().getDecorView(), title);
                if (shown != null) {
                    return shown;
                }
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            return find(main.getWindow().getDecorView(), title);
        });
        while (card.getId() != R.id.clRoot) {
            card = (View) card.getParent();
        }
        return card;
    }

    static RecyclerView list(Activity screen) {
        return ((PullToRefreshRecyclerView) screen.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
    }

    private static Activity openCreate(Activity main) {
        tap(main, R.id.llReserve);
        Activity create = follow(main);
        assertEquals(CreateMeetingActivity.class, create.getClass());
        return create;
    }

    static Activity openJoin(Activity main) {
        tap(main, R.id.llJoin);
        Activity join = follow(main);
        assertEquals(JoinMeetingActivity.class, join.getClass());
        return join;
    }

    /** Enters the number on the join page and expects the refusal dialog with the given title; closes it. */
    private static void refused(Activity join, String roomNo, int title) {
        type(join, R.id.etId, roomNo);
        tap(join, R.id.btnJoin);
        String expected = join.getString(title);
        Dialog dialog = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && texts(latest).contains(expected) ? latest : null;
        });
        tapText(dialog, join.getString(R.string.ezm_known));
    }

    private static void assertRoomStarted(Activity from) {
        Intent room = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
    }

    /** Drags the list down at its top (refresh) or up at its end (next page) and lets go. */
    static void pull(PullToRefreshRecyclerView view, boolean down) {
        RecyclerView list = view.getRefreshableView();
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollBy(0, down ? -100000 : 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f, step = down ? 60 : -60;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + step * 10, 0));
        AppHost.idle();
    }

    /** Everything the list shows while it is scrolled through, with the rest of the screen. */
    private static Set<String> seen(Activity screen, RecyclerView list) {
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            out.addAll(texts(screen.getWindow().getDecorView()));
        }
        return out;
    }

    /** The shown view with this id in a form list, the list scrolled until it is on screen. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T onScreen(Activity screen, RecyclerView rows, int id) {
        return waitFor(() -> {
            for (int i = 0; i <= rows.getAdapter().getItemCount(); i++) {
                View view = screen.findViewById(id);
                if (view != null && view.isShown()) {
                    return (T) view;
                }
                rows.scrollToPosition(Math.min(i, rows.getAdapter().getItemCount() - 1));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            return null;
        });
    }

    /** The tap area (clRoot) of the form row holding this view. */
    private static View rowRoot(View view) {
        return part(view, R.id.clRoot);
    }

    /** The view with this id in the list row holding the given view. */
    private static View part(View view, int id) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** The nearest view at or above this one that reacts to a tap. */
    static View row(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void tapText(Dialog dialog, String text) {
        tap(row(find(dialog.getWindow().getDecorView(), text)));
    }

    /** The department row under root that shows this name with its member count. */
    private static View department(View root, String name) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(name + " (")) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = department(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the finished child's result back to the screen that started it for one. */
    private static void returnTo(Activity parent, Activity child) {
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.idle();
    }

    /** Another person's account, registered at the backend as its register screen would. */
    static JsonObject account(String phone) {
        servers().backend.forget(phone);
        api(null, "/vcs/account/vcode", "mobile", phone, "used_for", "1");
        return api(null, "/vcs/account/reg-mobile", "mobile", phone, "password", "Secret123",
                "vcode", servers().backend.lastSmsCode(phone));
    }

    static String roomNo(JsonObject conference) {
        return conference.getAsJsonObject("room").get("no").getAsString();
    }

    /** One call to the backend as the holder of this token (null: signed out); its data, which must succeed. */
    static JsonObject api(String token, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(servers().backendUrl() + path.substring(1)).post(form.build());
        if (token != null) {
            request.header("vcs-token", token);
        }
        try {
            JsonObject reply = new JsonParser().parse(new OkHttpClient().newCall(request.build()).execute().body().string())
                    .getAsJsonObject();
            assertEquals(reply.toString(), "200", reply.get("code").getAsString());
            return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
