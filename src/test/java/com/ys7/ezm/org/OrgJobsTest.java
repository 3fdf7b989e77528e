/*
 * Robolectric tests that drive the organisation screens (companies, members, certification,
 * meeting-room devices) through taps on real views and then check both what the screens show and
 * what the backend stored. Each test registers fresh accounts with AppHost.register, builds a
 * company through the organisation tab, and moves between screens with follow, which returns the
 * activity the last step started. Server state that another phone would change is set through
 * other, which signs in with a one-time access code and posts form-encoded requests beside the
 * app. The row, formRow, pullUp, pullDown and pinchOut helpers scroll RecyclerViews and synthesise
 * MotionEvents so lists bind, page and zoom as they do under a finger. Each test uses phone
 * numbers that no other test here uses.
 */
package com.ys7.ezm.org;

import android.app.Activity;
import android.os.SystemClock;
import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.NumberPicker;
import com.king.zxing.CaptureActivity;
import com.ys7.ezm.org.ui.CertEntranceActivity;
import com.ys7.ezm.org.ui.CertificateCorpActivity;
import com.ys7.ezm.org.ui.CertificateResultActivity;
import com.ys7.ezm.org.ui.PinchImageActivity;
import com.ys7.ezm.org.ui.RoomsAddFailActivity;
import com.ys7.ezm.org.ui.RoomsAddSuccessActivity;
import com.ys7.ezm.org.ui.RoomsPreviewActivity;
import com.ys7.ezm.org.ui.adapter.cert.ResultDoneHolder;
import com.ys7.ezm.org.ui.adapter.cert.ResultWaitingHolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.service.RoomChatService;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import javax.imageio.ImageIO;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.ys7.enterprise.ui.StartActivity;
import com.ys7.ezm.org.ui.DismissActivity;
import com.ys7.ezm.org.ui.DismissHintActivity;
import com.ys7.ezm.org.ui.OrgAddMemberActivity;
import com.ys7.ezm.org.ui.OrgMemberActivity;
import com.ys7.ezm.org.ui.OrgSearchActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.picker.wheelview.view.WheelView;
import org.robolectric.shadows.ShadowDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys7.enterprise.AppHost;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.org.ui.MyCompanyActivity;
import com.ys7.ezm.org.ui.OrgCompanyInfoActivity;
import com.ys7.ezm.org.ui.OrgCompanyListActivity;
import com.ys7.ezm.org.ui.OrgCreateCropActivity;
import com.ys7.ezm.org.ui.OrgHomeTabFragment;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.ys7.enterprise.AppHost.find;
import static com.ys7.enterprise.AppHost.follow;
import static com.ys7.enterprise.AppHost.register;
import static com.ys7.enterprise.AppHost.tap;
import static com.ys7.enterprise.AppHost.texts;
import static com.ys7.enterprise.AppHost.type;
import static com.ys7.enterprise.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The organisation jobs (companies, members, certification, meeting-room devices), driven from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class OrgJobsTest {

    @Test
    public void myCompaniesShowEmptyStatePageInMoreAndOpenOne() {
        // The account starts with no company, so My companies shows its empty row, which holds the
        // join button that the next wait looks for.
        Activity main = register("13900000101", "Secret123");
        Activity companies = myCompanies(main);
        waitFor(() -> companies.findViewById(R.id.btnJoin));

        // Twenty-one companies is one more than the first page of twenty, so the first load must
        // stop at 20 and the 21st only arrives with the pull-up. The %02d pad turns i=1 into "Corp
        // 01".
        for (int i = 1; i <= 21; i++) {
            // The title bar's right button opens the create screen; createCompany waits for that
            // screen to finish before the next round taps again.
            tap(((MtTitleBar) companies.findViewById(R.id.titleBar)).getIvNavRight());
            createCompany(follow(companies), String.format("Corp %02d", i));
        }
        RecyclerView list = list(companies);
        // The pull-up only happens once the first page is in and the loading overlay is gone, so
        // the drag meets a settled list.
        waitFor(() -> list.getAdapter().getItemCount() == 20 && loaded(companies));
        pullUp(companies.findViewById(R.id.pullToRefreshRecyclerView));
        waitFor(() -> list.getAdapter().getItemCount() == 21);

        // row scans every bound position, so the first company is found even though the pull-up
        // scrolled the list to its end.
        Activity info = openRow(companies, "Corp 01");
        assertEquals(OrgCompanyInfoActivity.class, info.getClass());
        assertEquals("Corp 01", ((TextView) info.findViewById(R.id.tvCompanyName)).getText().toString());
    }

    @Test
    public void joinButtonOnlyExplainsHowToJoin() {
        // The join button here belongs to the organisation tab's empty row, so this account has no
        // company yet.
        View org = orgTab(register("13900000102", "Secret123"));
        View join = waitFor(() -> org.findViewById(R.id.btnJoin));
        tap(join);
        // Joining opens no screen: the only visible effect is the toast whose text comes from the
        // join string resource.
        assertEquals(org.getContext().getString(R.string.ezm_org_join_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createCompanyFromOrganisationTabShowsItsHeader() {
        Activity main = register("13900000103", "Secret123");
        View org = orgTab(main);
        tap(waitFor(() -> org.findViewById(R.id.btnCreate)));
        Activity create = follow(main);
        assertEquals(OrgCreateCropActivity.class, create.getClass());
        createCompany(create, "Blue Sky");
        // Leaving the tab and coming back makes it reload, so the new company's header shows up.
        reshowOrgTab(main);
        // The header shows the company name with its member count in parentheses, so a freshly
        // created company reads "Blue Sky(1)".
        waitFor(() -> texts(org).contains("Blue Sky(1)"));
        // The creator's role label comes from the role string resource, not from the text typed on
        // the create screen.
        assertEquals(org.getContext().getString(R.string.ezm_org_role_creator), ((TextView) org.findViewById(R.id.tvRole)).getText().toString());
    }

    @Test
    public void organisationTabPicksTheFirstCompanyWhenAccountHasNone() throws Exception {
        Activity owner = register("13900000104", "Secret123");
        createFromTab(owner, "Owner Corp");
        // The account data's current company is the one just created, so its id can be used in
        // requests made from another phone.
        String corpId = EzmHelper.getInstance().getAccountData().corp.id;

        Activity main = register("13900000105", "Secret123");
        View org = orgTab(main);
        // The second account has no company yet, so the tab shows the join button.
        waitFor(() -> org.findViewById(R.id.btnJoin));
        // the owner adds this account from another phone
        other("13900000104", "/vcs/corporation/add-member", "corp_id", corpId, "acc_name", "13900000105", "role", "0");
        reshowOrgTab(main);
        // The count of 2 is the owner plus this account; the tab chose Owner Corp because it is
        // the account's only company.
        waitFor(() -> texts(org).contains("Owner Corp(2)"));
        // Reaching the header is not enough: the account's current company id must also have been
        // switched to the owner's company.
        assertEquals(corpId, EzmHelper.getInstance().getAccountData().corp.id);
    }

    @Test
    public void switchCompanyFromOrganisationTabHeader() {
        Activity main = register("13900000106", "Secret123");
        createFromTab(main, "First Corp");
        // The tab now has a company, so creating a second one goes through the header's create
        // icon instead of the empty row's button.
        tap(main.findViewById(R.id.ivCreateCrop));
        createCompany(follow(main), "Second Corp");
        reshowOrgTab(main);
        View org = orgTab(main);
        // After the second company is created, the header shows it, so the switcher has to move
        // the tab back to First Corp.
        waitFor(() -> texts(org).contains("Second Corp(1)"));

        tap(org.findViewById(R.id.ivSwitchCrop));
        Activity switcher = follow(main);
        assertEquals(OrgCompanyListActivity.class, switcher.getClass());
        tap(waitFor(() -> row(switcher, "First Corp")));
        // Choosing a row only selects it; the OK button applies the choice and closes the
        // switcher.
        tap(switcher, R.id.btnOk);
        waitFor(switcher::isFinishing);
        reshowOrgTab(main);
        waitFor(() -> texts(org).contains("First Corp(1)"));
    }

    @Test
    public void companyInfoRenamesEditsNicknameAndQuits() throws Exception {
        Activity owner = register("13900000107", "Secret123");
        createFromTab(owner, "Alpha");
        String alpha = EzmHelper.getInstance().getAccountData().corp.id;
        Activity main = register("13900000108", "Secret123");
        createFromTab(main, "Beta");
        // The second account is the creator of Beta and an ordinary member of Alpha, so its info
        // screens offer different actions.
        other("13900000107", "/vcs/corporation/add-member", "corp_id", alpha, "acc_name", "13900000108", "role", "0");

        Activity companies = myCompanies(main);
        Activity info = openRow(companies, "Beta");
        tap(info, R.id.llCompanyName);
        // The name row opens an input dialog; inputDialog types the new name and confirms it.
        inputDialog("Beta Two");
        waitFor(() -> "Beta Two".equals(((TextView) info.findViewById(R.id.tvCompanyName)).getText().toString()));
        tap(info, R.id.llNickName);
        inputDialog("Bee");
        waitFor(() -> "Bee".equals(((TextView) info.findViewById(R.id.tvNickName)).getText().toString()));
        // Finishing the info screen returns to My companies, which must show the new name and
        // nickname without a reload.
        info.finish();
        // the list was patched by the screen's events
        Activity again = openRow(companies, "Beta Two");
        assertEquals("Bee", ((TextView) again.findViewById(R.id.tvNickName)).getText().toString());
        again.finish();

        Activity member = openRow(companies, "Alpha");
        // For a company the account only joined, the bottom action reads as quit; for its own
        // company it reads as delete, as in the dismiss test.
        assertEquals(member.getString(R.string.ezm_org_es_info_quit), ((TextView) member.findViewById(R.id.tvQuit)).getText().toString());
        tap(member, R.id.tvQuit);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        waitFor(member::isFinishing);
        // The quit removes only Alpha; the renamed Beta Two must still be listed.
        waitFor(() -> row(companies, "Alpha") == null && row(companies, "Beta Two") != null);
    }

    @Test
    public void quittingTheOnlyCompanyShowsMyCompaniesEmpty() throws Exception {
        Activity owner = register("13900000123", "Secret123");
        createFromTab(owner, "Solo");
        String solo = EzmHelper.getInstance().getAccountData().corp.id;
        // the member never opens the organisation tab, so Solo is not its current company
        Activity main = register("13900000124", "Secret123");
        // The member is added only on the server, so the app has not loaded this company as
        // current.
        other("13900000123", "/vcs/corporation/add-member", "corp_id", solo, "acc_name", "13900000124", "role", "0");

        Activity companies = myCompanies(main);
        Activity member = openRow(companies, "Solo");
        tap(member, R.id.tvQuit);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        waitFor(member::isFinishing);
        // the reloaded list is empty: the empty row replaces the stale one
        waitFor(() -> companies.findViewById(R.id.btnJoin));
        // The empty state takes the place of the old row instead of sitting beside it.
        assertEquals(null, row(companies, "Solo"));
        // The one remaining item is the empty row.
        assertEquals(1, list(companies).getAdapter().getItemCount());
    }

    @Test
    public void dismissCompanyOnlyWhenServerReportsNoRoomsOrPeople() throws Exception {
        Activity main = register("13900000109", "Secret123");
        createFromTab(main, "Gamma");
        String gamma = EzmHelper.getInstance().getAccountData().corp.id;
        // addRoomDevice returns the device's account id, which the add-member call below takes as
        // acc_id instead of a phone number.
        String device = AppHost.servers().backend.addRoomDevice("SN-G1", "Room G1");
        other("13900000109", "/vcs/corporation/add-member", "corp_id", gamma, "acc_id", device, "role", "0");

        Activity info = openRow(myCompanies(main), "Gamma");
        assertEquals(info.getString(R.string.ezm_org_es_info_delete), ((TextView) info.findViewById(R.id.tvQuit)).getText().toString());
        // For the creator, the bottom action opens the dismiss hint screen, not a confirm dialog.
        Activity hint = follow(tap(info, R.id.tvQuit));
        assertEquals(DismissHintActivity.class, hint.getClass());
        Activity blocked = follow(tap(hint, R.id.btn_next_dismiss));
        assertEquals(DismissActivity.class, blocked.getClass());
        String enable = blocked.getString(R.string.ezm_org_condition_enable), disable = blocked.getString(R.string.ezm_org_condition_disable);
        // The second condition turns to the disable text while the device is still a member; the
        // first condition reads enable, and the confirm button stays hidden.
        waitFor(() -> disable.equals(((TextView) blocked.findViewById(R.id.tvConditionResult2)).getText().toString()));
        assertEquals(enable, ((TextView) blocked.findViewById(R.id.tvConditionResult1)).getText().toString());
        assertFalse(blocked.findViewById(R.id.btnConfirm).isShown());
        // Finishing the blocked screen returns to the hint, so tapping next again asks the server
        // anew.
        blocked.finish();

        // Removing the device from the server clears the condition that blocked dismissal.
        other("13900000109", "/vcs/corporation/delete-member", "corp_id", gamma, "acc_id", device);
        Activity dismiss = follow(tap(hint, R.id.btn_next_dismiss));
        waitFor(() -> dismiss.findViewById(R.id.btnConfirm).isShown());
        assertEquals(enable, ((TextView) dismiss.findViewById(R.id.tvConditionResult2)).getText().toString());
        // the current company is gone: the app signs out
        assertEquals(StartActivity.class, follow(tap(dismiss, R.id.btnConfirm)).getClass());
        // The server side confirms the dismissal: the owner's company list now totals zero.
        assertEquals(0, other("13900000109", "/vcs/corporation/my-corps").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void organisationTabPagesMembersUnderHeader() throws Exception {
        Activity main = register("13900000110", "Secret123");
        createFromTab(main, "Omega");
        View org = orgTab(main);
        // A new company starts uncertified, so the tab shows the not-certified badge and hides the
        // certified one.
        assertTrue(org.findViewById(R.id.viewNotCertified).isShown());
        assertFalse(org.findViewById(R.id.viewCertified).isShown());
        String omega = EzmHelper.getInstance().getAccountData().corp.id;
        for (int i = 1; i <= 21; i++) {
            String device = AppHost.servers().backend.addRoomDevice("SN-O" + i, "Room O" + i);
            // Each device gets a nickname so the last one, "Room O21", can be found by its text.
            other("13900000110", "/vcs/corporation/add-member", "corp_id", omega, "acc_id", device, "role", "0",
                    "nickname", "Room O" + i);
        }
        PullToRefreshRecyclerView pull = org.findViewById(R.id.pullToRefreshRecyclerView);
        // Members added on the server appear only after a pull-down refresh.
        pullDown(pull);
        // the header and the first page of 20 members
        waitFor(() -> texts(org).contains("Omega(22)"));
        // 21 items are the header row plus the first page of 20 members.
        waitFor(() -> pull.getRefreshableView().getAdapter().getItemCount() == 21);
        pullUp(pull);
        // After the pull-up, 23 items are the header plus all 22 members, so position 22 is the
        // last member.
        waitFor(() -> pull.getRefreshableView().getAdapter().getItemCount() == 23);
        pull.getRefreshableView().scrollToPosition(22);
        // idle lets the list bind the row scrolled into view before its text is read.
        AppHost.idle();
        assertTrue(texts(org).contains("Room O21"));
    }

    @Test
    public void addMemberWithNamePhoneAndRole() {
        // The first account is registered only so its phone number exists when the owner adds it
        // by phone.
        register("13900000111", "Secret123");
        Activity main = register("13900000112", "Secret123");
        createFromTab(main, "Team");
        View org = orgTab(main);
        waitFor(() -> org.findViewById(R.id.fab).isShown());
        tap(org.findViewById(R.id.fab));
        Activity add = follow(main);
        assertEquals(OrgAddMemberActivity.class, add.getClass());
        type(add, R.id.etName, "Bob");
        type(add, R.id.etPhone, "13900000111");
        tap(add, R.id.llRole);
        // Option 1 of the role wheel is the one the next assertion expects to read as manager.
        pick(1);
        assertEquals(add.getString(R.string.ezm_org_add_role_manager), ((TextView) add.findViewById(R.id.tvRole)).getText().toString());
        tap(add, R.id.tvConfirm);
        waitFor(add::isFinishing);
        // The success toast is checked after the add screen closes, so it is the toast shown on
        // success.
        assertEquals(add.getString(R.string.ezm_org_add_succeed), ShadowToast.getTextOfLatestToast());

        reshowOrgTab(main);
        waitFor(() -> texts(org).contains("Team(2)"));
        View bob = waitFor(() -> row(org, "Bob"));
        // The list shows the manager role label, a different string from the add screen's one.
        assertEquals(add.getString(R.string.ezm_org_role_manager), ((TextView) bob.findViewById(R.id.tvRole)).getText().toString());
    }

    @Test
    public void viewEditAndDeleteMember() throws Exception {
        // The owner (…114) creates Crew and adds …113 with the nickname Bob.
        Activity main = corpWithMember("13900000113", "13900000114", "Crew", "Bob");
        View org = orgTab(main);
        pullDown(org.findViewById(R.id.pullToRefreshRecyclerView));
        tap(waitFor(() -> row(org, "Bob")));
        Activity member = follow(main);
        assertEquals(OrgMemberActivity.class, member.getClass());
        // The member screen shows the phone number of the added account, not its nickname.
        assertEquals("13900000113", ((TextView) member.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals(member.getString(R.string.ezm_org_add_role_normal), ((TextView) member.findViewById(R.id.tvRole)).getText().toString());

        View edit = ((MtTitleBar) member.findViewById(R.id.titleBar)).getIvNavRight();
        // The first tap on the title bar's right button enters edit mode; the second tap below
        // saves.
        tap(edit);
        type(member, R.id.etName, "Robert");
        tap(member, R.id.llRole);
        pick(1);
        tap(edit);
        // The save toast is the signal that the change reached the server before the tab is
        // checked.
        waitFor(() -> member.getString(R.string.ezm_org_member_save_succeed).equals(ShadowToast.getTextOfLatestToast()));
        reshowOrgTab(main);
        waitFor(() -> row(org, "Robert") != null);
        assertEquals(member.getString(R.string.ezm_org_role_manager), ((TextView) row(org, "Robert").findViewById(R.id.tvRole)).getText().toString());

        tap(member, R.id.tvDelete);
        // Delete asks first; the dialog's own delete view confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        waitFor(member::isFinishing);
        // The header count drops back to 1 and the deleted row is gone, so both the header and the
        // page were reloaded.
        waitFor(() -> texts(org).contains("Crew(1)") && row(org, "Robert") == null);
    }

    @Test
    public void searchMembersHighlightsKeyword() throws Exception {
        Activity main = corpWithMember("13900000115", "13900000116", "Search Corp", "Carol Smith");
        View org = orgTab(main);
        tap(org.findViewById(R.id.flSearch));
        Activity search = follow(main);
        assertEquals(OrgSearchActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("Smith");
        // The search runs on the keyboard's search action, not on each keystroke.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView name = waitFor(() -> (TextView) find(search.findViewById(R.id.rvList), "Carol Smith"));
        ForegroundColorSpan[] spans = ((Spanned) name.getText()).getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // "Carol " is six characters long, so the highlight for "Smith" starts at index 6.
        assertEquals(6, ((Spanned) name.getText()).getSpanStart(spans[0]));
        // Only the matched keyword is coloured, with the red colour resource.
        assertEquals(search.getResources().getColor(R.color.ezm_red), spans[0].getForegroundColor());

        box.setText("nobody");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> find(search.findViewById(R.id.rvList), "Carol Smith") == null);
        // With no match, the list keeps a single item, the empty row, and no member row.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void certifyCompanyWithFormCityAndUploadedPictures() throws Exception {
        Activity main = register("13900000117", "Secret123");
        createFromTab(main, "Cert Corp");
        String corpId = EzmHelper.getInstance().getAccountData().corp.id;
        // certForm sets the real-name check to passed and walks from the badge to the company
        // form.
        Activity form = certForm(main, "13900000117");

        // Form rows by position: 0 type, 1 licence picture, 2 company name, 3 licence code, 4
        // representative, 5 area, 6 address, 7 incumbency picture, 8 submit.
        tap(formRow(form, 0));
        pick(1);
        String licenceType = form.getString(R.string.ezm_org_es_cert_type_4);
        // Choosing type option 1 also changes the licence code row's label, so the label depends
        // on the chosen type.
        assertEquals(form.getString(R.string.ezm_org_es_cert_licence_code_2),
                ((TextView) formRow(form, 3).findViewById(R.id.tvLicenceText)).getText().toString());
        tap(formRow(form, 1).findViewById(R.id.btnUpload));
        fromCamera(form);
        waitFor(() -> formRow(form, 1).findViewById(R.id.llLicencePic).isShown());
        type(formRow(form, 2), R.id.etCompanyName, "Cert Corp Ltd");
        type(formRow(form, 3), R.id.etLicenceCode, "91330000123456789X");
        type(formRow(form, 4), R.id.etName, "Zhang San");
        tap(formRow(form, 5));
        Dialog cities = ShadowDialog.getLatestDialog();
        // The city dialog's first wheel picks the province and its second the city; turn fires
        // their change listeners so the second wheel follows the first.
        turn(cities.findViewById(R.id.options1), 2);
        turn(cities.findViewById(R.id.options2), 1);
        tap(cities.findViewById(R.id.tvOk));
        // The area row shows province and city run together, while the server stores them joined
        // by "|" (checked below).
        assertEquals("ZhejiangNingbo", ((TextView) formRow(form, 5).findViewById(R.id.tvArea)).getText().toString());
        type(formRow(form, 6), R.id.etAddress, "1 Lake Road");
        // Submit stays disabled while the incumbency picture is missing, even though every other
        // field is filled.
        assertFalse(formRow(form, 8).findViewById(R.id.btnSubmit).isEnabled());
        tap(formRow(form, 7).findViewById(R.id.btnUpload));
        fromAlbum(form);
        // waitFor is given the button only once it is enabled, so tap never hits a disabled
        // submit.
        View submit = waitFor(() -> formRow(form, 8).findViewById(R.id.btnSubmit).isEnabled() ? formRow(form, 8).findViewById(R.id.btnSubmit) : null);
        tap(submit);
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        Activity result = follow(form);
        assertEquals(CertificateResultActivity.class, result.getClass());
        // Submitting replaces the form: the result screen starts and the form finishes.
        assertTrue(form.isFinishing());

        // The stored record is read back from another session to check what the form sent.
        JsonObject cert = other("13900000117", "/vcs/corporation/corp/audit/get", "corp_id", corpId).getAsJsonObject("data");
        assertEquals("Cert Corp Ltd", cert.get("corp_name").getAsString());
        assertEquals(licenceType, cert.get("card_type").getAsString());
        assertEquals("91330000123456789X", cert.get("corp_license").getAsString());
        assertEquals("Zhang San", cert.get("corp_representative").getAsString());
        assertEquals("Zhejiang|Ningbo", cert.get("corp_city").getAsString());
        assertEquals("1 Lake Road", cert.get("corp_address").getAsString());
        for (String picture : new String[]{"corp_license_pic", "certificate_incumbency"}) {
            String url = cert.get(picture).getAsString();
            // The part of each URL after "/files/" (7 characters) is the key under which the
            // backend stored the upload, and the stored bytes must not be empty.
            assertTrue(AppHost.servers().backend.storedFile(url.substring(url.indexOf("/files/") + 7)).length > 0);
        }
    }

    @Test
    public void certificationResultWaitsFailsAndIsDone() throws Exception {
        Activity main = register("13900000118", "Secret123");
        createFromTab(main, "Review Corp");
        String corpId = EzmHelper.getInstance().getAccountData().corp.id;
        // The real-name check is set to passed first so the company record can be set up.
        AppHost.servers().backend.setCertStatus("13900000118", 1);
        other("13900000118", "/vcs/corporation/corp/audit/set", "corp_id", corpId, "corp_name", "Review Corp Ltd",
                "card_type", main.getString(R.string.ezm_org_es_cert_type_3), "corp_license", "123456789012345678",
                "corp_type", "1", "corp_city", "BeijingBeijing", "audit_status", "0");
        Activity companies = myCompanies(main);

        Activity waiting = openResult(companies, "Review Corp");
        // formRow is used only to wait until position 0 is laid out before its holder type is
        // checked.
        formRow(waiting, 0);
        assertTrue(((RecyclerView) waiting.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0) instanceof ResultWaitingHolder);
        assertTrue(texts(waiting.getWindow().getDecorView()).contains("Review Corp Ltd"));
        // nothing to edit while the review is pending
        assertEquals("", ((MtTitleBar) waiting.findViewById(R.id.titleBar)).getIvNavRight().getText().toString());
        waiting.finish();

        // A rejection with a reason makes the next result screen show the reason through the fail
        // format string.
        AppHost.servers().backend.reviewCertification(corpId, false, "Blurry licence");
        Activity failed = openResult(companies, "Review Corp");
        String reason = failed.getString(R.string.ezm_org_es_cert_result_fail_format, "Blurry licence");
        assertTrue(texts(failed.getWindow().getDecorView()).contains(reason));
        // After a rejection, the title bar's right button leads back to the certification entrance
        // so the form can be sent again.
        tap(((MtTitleBar) failed.findViewById(R.id.titleBar)).getIvNavRight());
        Activity entrance = follow(failed);
        assertEquals(CertEntranceActivity.class, entrance.getClass());
        tap(entrance, R.id.cvCompany);
        Activity form = follow(entrance);
        // The form opens already filled with the record, which shows in the company name field.
        assertEquals("Review Corp Ltd", ((TextView) formRow(form, 2).findViewById(R.id.etCompanyName)).getText().toString());
        form.finish();
        entrance.finish();
        failed.finish();

        // An approval changes the result screen's first row to the done holder.
        AppHost.servers().backend.reviewCertification(corpId, true, null);
        Activity done = openResult(companies, "Review Corp");
        formRow(done, 0);
        assertTrue(((RecyclerView) done.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0) instanceof ResultDoneHolder);
        done.finish();
        View org = orgTab(main);
        // the header reads the account that a refresh reloads beside the member page: pull again until it has
        waitFor(() -> {
            pullDown(org.findViewById(R.id.pullToRefreshRecyclerView));
            return org.findViewById(R.id.viewCertified).isShown();
        });
        assertFalse(org.findViewById(R.id.viewNotCertified).isShown());
    }

    @Test
    public void addMeetingRoomDeviceByScanningItsCode() throws Exception {
        Activity main = register("13900000119", "Secret123");
        createFromTab(main, "Rooms Corp");
        String device = AppHost.servers().backend.addRoomDevice("SN-R1", "Lobby");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // The QR text carries the device id, a name and the serial; the preview screen shows the
        // serial and the current company.
        Activity preview = scan(main, "ys7ezm " + device + " Lobby SN-R1");
        assertEquals(RoomsPreviewActivity.class, preview.getClass());
        assertEquals("SN-R1", ((TextView) preview.findViewById(R.id.tvSn)).getText().toString());
        assertEquals("Rooms Corp", ((TextView) preview.findViewById(R.id.tvEsName)).getText().toString());
        tap(preview, R.id.llName);
        inputDialog("Lobby Room");
        tap(preview, R.id.llRole);
        // The role dialog has a view per role; tvManager picks manager.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvManager));
        assertEquals(preview.getString(R.string.ezm_org_add_role_manager), ((TextView) preview.findViewById(R.id.tvRole)).getText().toString());
        tap(preview, R.id.btnOk);
        assertEquals(RoomsAddSuccessActivity.class, follow(preview).getClass());

        // Scanning the same device again reaches the fail screen once OK is tapped, because the
        // device is already a member.
        Activity again = scan(main, "ys7ezm " + device + " Lobby SN-R1");
        tap(again, R.id.btnOk);
        Activity fail = follow(again);
        assertEquals(RoomsAddFailActivity.class, fail.getClass());
        // The fail screen shows the server's reason text as it came back.
        assertEquals("already a member", ((TextView) fail.findViewById(R.id.tvFailReason)).getText().toString());

        View org = orgTab(main);
        pullDown(org.findViewById(R.id.pullToRefreshRecyclerView));
        // The room shows under its new name because the rename on the preview screen was sent with
        // the add.
        View room = waitFor(() -> row(org, "Lobby Room"));
        assertEquals(main.getString(R.string.ezm_org_role_manager), ((TextView) room.findViewById(R.id.tvRole)).getText().toString());
    }

    @Test
    public void pinchZoomsTheIncumbencyExample() {
        Activity main = register("13900000120", "Secret123");
        createFromTab(main, "Pinch Corp");
        Activity form = certForm(main, "13900000120");
        // The incumbency row's example link opens the example picture in the pinch screen.
        tap(formRow(form, 7).findViewById(R.id.tvExample));
        Activity pinch = follow(form);
        assertEquals(PinchImageActivity.class, pinch.getClass());
        ImageView picture = pinch.findViewById(R.id.ivPicture);
        assertTrue(picture.getDrawable() != null);
        // The image matrix's x scale before the gesture is the baseline; pinchOut moves the
        // fingers from 40 to 280 pixels apart.
        float before = scale(picture);
        pinchOut(picture);
        assertTrue(scale(picture) > before * 1.5f);
    }

    @Test
    public void callMemberByAudioOpensTheCallRoom() throws Exception {
        Activity main = corpWithMember("13900000121", "13900000122", "Call Corp", "Dan");
        // the call buttons show in call mode, a debug setting
        MtSets.setCallMode(true);
        View org = orgTab(main);
        pullDown(org.findViewById(R.id.pullToRefreshRecyclerView));
        tap(waitFor(() -> row(org, "Dan")));
        Activity member = follow(main);
        // In call mode the member screen shows the call buttons; the video button is checked and
        // the audio one is used.
        assertTrue(member.findViewById(R.id.btnCallVideo).isShown());
        // Robolectric hands the binder of a service it set up to any bindService call for
        // RoomChatService, so the call room gets a connection.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(member, RoomChatService.class), Robolectric.setupService(RoomChatService.class).onBind(null));
        tap(member, R.id.btnCallAudio);
        Activity room = follow(member);
        assertEquals(RoomActivity.class, room.getClass());
        // hang up: the room's threads end with it
        EzmSDK.exitRoom();
        waitFor(room::isFinishing);
    }

    // ---- helpers ----

    /** No request keeps the screen's waiting overlay up. */
    private static boolean loaded(Activity screen) {
        // findViewById returns null once the loading overlay is no longer in the activity's view
        // tree, so loaded is true only then.
        return screen.findViewById(R.id.rlLoadingRoot) == null;
    }

    /** Certification from the organisation tab's not-certified badge, for a person whose real-name check passed. */
    private static Activity certForm(Activity main, String phone) {
        AppHost.servers().backend.setCertStatus(phone, 1);
        // The camera permission is granted up front so the upload dialog's camera choice needs no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View org = orgTab(main);
        tap(org.findViewById(R.id.viewNotCertified));
        Activity entrance = follow(main);
        assertEquals(CertEntranceActivity.class, entrance.getClass());
        tap(entrance, R.id.cvCompany);
        Activity form = follow(entrance);
        assertEquals(CertificateCorpActivity.class, form.getClass());
        return form;
    }

    /** The certify button of a row of My companies. */
    private static Activity openResult(Activity companies, String name) {
        // waitFor returns the row once it is found, so the certify button is tapped inside a bound
        // row.
        tap(waitFor(() -> row(companies, name)).findViewById(R.id.tvCertButton));
        Activity result = follow(companies);
        assertEquals(CertificateResultActivity.class, result.getClass());
        return result;
    }

    /** The form's row at a position, scrolled into view once the list has laid out its changes. */
    private static View formRow(Activity form, int position) {
        RecyclerView list = form.findViewById(R.id.recyclerView);
        return waitFor(() -> {
            // Scrolling and then idling gives the list a layout pass, so the holder exists if the
            // position is within range.
            list.scrollToPosition(position);
            AppHost.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A null holder returns null, so waitFor keeps trying until the list has the row.
            return holder == null ? null : holder.itemView;
        });
    }

    /** Answers the camera request the way a camera app does: the picture is written where the app asked. */
    private static void fromCamera(Activity form) throws Exception {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
        // The capture intent is the activity the upload dialog started.
        Intent capture = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app asked for the photo in external cache as temp.jpg, so the file is written there
        // before the result comes back.
        picture(new File(form.getExternalCacheDir(), "temp.jpg"));
        // The result carries no data intent: with RESULT_OK the app reads the photo from the file
        // it asked for.
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        AppHost.idle();
    }

    /** Agrees to album access and picks a picture as the gallery app does. */
    private static void fromAlbum(Activity form) throws Exception {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum));
        ((EZDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        AppHost.idle();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = picture(new File(form.getCacheDir(), "gallery.jpg"));
        // The picked picture comes back as a file URI in the result intent's data.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.idle();
    }

    private static File picture(File file) throws Exception {
        // A 64 by 48 RGB image with a red diagonal gives the app a small, decodable JPEG; y wraps
        // at 48, so x=50 marks y=2.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            image.setRGB(x, x % 48, 0xFF0000);
        }
        // mkdirs creates the cache folder if it is missing, since ImageIO cannot write into a
        // folder that does not exist.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Turns a picker wheel as a finger does, so the wheel reports its change. */
    private static void turn(View wheel, int index) throws Exception {
        // NumberPicker.setValue does not notify the value-change listener, so the hidden
        // setValueInternal is called with notify true, as a finger scroll would.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, index, true);
        AppHost.idle();
    }

    /** The member's account and the owner's; the owner creates the corporation from its tab and adds the member. */
    private static Activity corpWithMember(String member, String owner, String corpName, String nickname) throws Exception {
        // The member is registered first so the account exists when the owner adds it by phone
        // with acc_name.
        register(member, "Secret123");
        Activity main = register(owner, "Secret123");
        createFromTab(main, corpName);
        other(owner, "/vcs/corporation/add-member", "corp_id", EzmHelper.getInstance().getAccountData().corp.id,
                "acc_name", member, "role", "0", "nickname", nickname);
        // The owner's activity is returned; the member's activity is not used again.
        return main;
    }

    /** Taps scan on the home tab with the stand-in camera looking at a QR code of the text; returns the screen it opens. */
    private static Activity scan(Activity main, String text) throws Exception {
        try {
            return follow(AppHost.scan(main, text));
        } finally {
            // The property is cleared in finally, so it never outlives this scan even when follow
            // throws.
            System.clearProperty(CaptureActivity.PICTURE_PROPERTY);
        }
    }

    private static float scale(ImageView view) {
        // A 3x3 matrix fills nine values; MSCALE_X is the horizontal scale, read as the zoom
        // level.
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers moving apart over the view. */
    private static void pinchOut(View view) {
        // Fingers are placed on the view's vertical middle around its centre.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The first finger goes down 20 pixels left of centre, where fingers later puts pointer 0
        // at half 20.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - 20, cy, 0));
        // The second finger goes down as pointer index 1, which is shifted into the action as
        // POINTER_DOWN needs; the fingers are then 40 pixels apart.
        view.dispatchTouchEvent(fingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 20));
        for (int i = 1; i <= 10; i++) {
            // Each of the 10 moves widens half by 12, so the fingers end 140 pixels either side of
            // centre, 280 apart.
            view.dispatchTouchEvent(fingers(t, t + 10 + i * 16, MotionEvent.ACTION_MOVE, cx, cy, 20 + i * 12));
        }
        // Pointer 1 lifts first; the final ACTION_UP is for pointer 0, still at cx minus 140.
        view.dispatchTouchEvent(fingers(t, t + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 140));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, cx - 140, cy, 0));
        AppHost.idle();
    }

    private static MotionEvent fingers(long down, long time, int action, float cx, float cy, float half) {
        // Pointers 0 and 1 sit at cx minus half and cx plus half, so the gap between them is twice
        // half.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? cx - half : cx + half;
            coords[i].y = cy;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The trailing arguments are zero meta state and button state, precision 1 on both axes,
        // and zero device id, edge flags, source and flags.
        return MotionEvent.obtain(down, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Taps the list row with the given text and opens the screen it starts. */
    private static Activity openRow(Activity screen, String text) {
        View row = waitFor(() -> row(screen, text));
        // When the row has an inner clRoot view that one is tapped, otherwise the row itself.
        View root = row.findViewById(R.id.clRoot);
        tap(root != null ? root : row);
        // follow returns the activity the tap started.
        return follow(screen);
    }

    /** Types into the shown input dialog and confirms it. */
    private static void inputDialog(String text) {
        EZDialog dialog = (EZDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(text);
        dialog.getPositiveButton().performClick();
        // idle lets the dialog's confirm work reach the screen before the caller reads it.
        AppHost.idle();
    }

    /** Turns the shown picker's first wheel to the given option and confirms it. */
    private static void pick(int option) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(option);
        tap(picker.findViewById(R.id.tvOk));
    }

    /** Opens My companies from the Mine tab. */
    private static Activity myCompanies(Activity main) {
        tap(main, R.id.tvTabMine);
        tap(main, R.id.llCompany);
        Activity companies = follow(main);
        // The assertion fails early if the Mine tab's company row opened a different screen.
        assertEquals(MyCompanyActivity.class, companies.getClass());
        return companies;
    }

    /** Shows the organisation tab and returns its view. */
    private static View orgTab(Activity main) {
        tap(main, R.id.tvTabOrg);
        // The tab's view is found through its fragment, so the returned view belongs to the
        // fragment the tab tap showed.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrgHomeTabFragment) {
                return f.getView();
            }
        }
        // An AssertionError fails the test when no fragment of that type is attached.
        throw new AssertionError("no organisation tab");
    }

    /** Leaves the organisation tab and comes back, as a user does after a change elsewhere. */
    private static void reshowOrgTab(Activity main) {
        tap(main, R.id.tvTabHome);
        // Showing home and then the organisation tab again makes the tab load once more.
        tap(main, R.id.tvTabOrg);
    }

    /** Creates the first company from the organisation tab's empty row. */
    private static void createFromTab(Activity main, String name) {
        View org = orgTab(main);
        // The create button exists only while the tab shows its empty row, so this helper suits an
        // account without a company.
        tap(waitFor(() -> org.findViewById(R.id.btnCreate)));
        createCompany(follow(main), name);
        reshowOrgTab(main);
        // A new company has one member, its creator, so its header reads as the name followed by
        // (1).
        waitFor(() -> texts(org).contains(name + "(1)"));
    }

    private static void createCompany(Activity create, String name) {
        assertEquals(OrgCreateCropActivity.class, create.getClass());
        type(create, R.id.etCropName, name);
        tap(create, R.id.btnOk);
        // The create screen finishes after the server accepts the company, so callers may go on
        // right away.
        waitFor(create::isFinishing);
    }

    private static RecyclerView list(Activity screen) {
        return list(screen.getWindow().getDecorView());
    }

    private static RecyclerView list(View root) {
        // Both list helpers expect the pull-to-refresh list under the given root and return its
        // inner RecyclerView.
        return ((PullToRefreshRecyclerView) root.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
    }

    private static View row(Activity screen, String text) {
        return row(screen.getWindow().getDecorView(), text);
    }

    /** The row of the pull-to-refresh list under root that shows the given text, scrolled into view (null if none). */
    private static View row(View root, String text) {
        RecyclerView list = list(root);
        // Every position is scrolled into view and bound in turn, so rows off screen are found
        // too; the first match wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position whose holder is still unbound is skipped, not waited on.
            if (holder != null && find(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Scrolls a pull-to-refresh list to its end and pulls it up as a finger does. */
    private static void pullUp(PullToRefreshRecyclerView view) {
        RecyclerView list = view.getRefreshableView();
        // The list is scrolled to its last item first so the drag reads as a pull past the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.idle();
        // The drag starts at 90% of the view's height and moves 400 pixels up.
        drag(view, view.getHeight() * 0.9f, view.getHeight() * 0.9f - 400);
    }

    private static void pullDown(PullToRefreshRecyclerView view) {
        // The list is scrolled to the top first, so the drag reads as a pull past the start.
        view.getRefreshableView().scrollToPosition(0);
        AppHost.idle();
        // The drag starts at 10% of the view's height and moves 400 pixels down.
        drag(view, view.getHeight() * 0.1f, view.getHeight() * 0.1f + 400);
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Down, a move to the midpoint, a move to the end and up, 10 ms apart, all at the view's
        // horizontal centre.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, toY, 0));
        AppHost.idle();
    }

    /** A request made by another person's phone (signed in through the one-time access code). */
    private static JsonObject other(String phone, String path, String... kv) throws Exception {
        // The access code is traded for a session token, found at data.token in the reply.
        JsonObject login = post("/vcs/ys/access", null, "code", AppHost.servers().backend.issueAccessCode(phone));
        JsonObject reply = post(path, login.getAsJsonObject("data").get("token").getAsString(), kv);
        // Any code other than "200" fails the test, with the whole reply as the message.
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply;
    }

    private static JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // kv holds key and value pairs, so its length must be even; ("corp_id","7","role","0")
        // gives corp_id=7&role=0, and only the values are URL-encoded.
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // The path's leading slash is dropped before it is appended to the backend URL.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.servers().backendUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            // The session token travels in the vcs-token header; the access request is sent
            // without it.
            c.setRequestProperty("vcs-token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            // The reply body is decoded as UTF-8 and must be a JSON object.
            return new JsonParser().parse(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }
}
