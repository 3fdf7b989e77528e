/*
 * Lets the user search the signed-in account's company members by keyword and lists the matches.
 * initView wires the search box, the clear button and the list adapter, and pressing the
 * keyboard's search action with non-empty text calls search. search shows a waiting dialog,
 * empties the shared results list and queries MeetingApi.searchMembers with the account's
 * corporation id. The response fills results with SearchDTO rows and a total-count label, or with
 * a single MtSearchEmptyDTO row, and then hands the list to the adapter. An OrgMemberUpdateEvent
 * from the event bus reruns the search with the box's current text.
 */
package com.ys7.ezm.org.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtListMemberResponseData;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.event.OrgMemberUpdateEvent;
import com.ys7.ezm.org.ui.adapter.SearchDTO;
import com.ys7.ezm.org.ui.adapter.SearchHolder;
import com.ys7.ezm.org.ui.widget.RecycleViewDivider;
import com.ys7.ezm.ui.adapter.org.MtSearchEmptyDTO;
import com.ys7.ezm.ui.adapter.org.MtSearchEmptyHolder;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrgSearchActivity extends YsBaseActivity {

    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.ivClear)
    MtTextView ivClear;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.tvRecordCount)
    TextView tvRecordCount;
    @BindView(R2.id.rvList)
    RecyclerView rvList;

    private YsBaseAdapter adapter;
    /**
     * One list is reused across searches: search clears it before each request, and the callback
     * appends to it before passing it to adapter.update.
     */
    private List<YsBaseDto> results = new ArrayList<>();

    /**
     * Launches the screen from any Context; no extras are put on the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrgSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_org_activity_search;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every listener below uses the bound views.
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query, and only for non-empty text.
                // Returning false leaves the action unconsumed, so the editor still applies its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        ViewUtil.hideKeyboard(etSearch);
                        search(content);
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the box holds text. For example, typing "a"
                // shows it and deleting back to "" hides it.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        etSearch.requestFocus();

        // Maps each DTO class to a row layout and holder: SearchDTO for matches and
        // MtSearchEmptyDTO for the no-result placeholder, the only two types search adds.
        rvList.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(SearchDTO.class, R.layout.ezm_org_item_search, SearchHolder.class));
            add(new YsDtoStyle(MtSearchEmptyDTO.class, R.layout.ys_mt_item_search_empty, MtSearchEmptyHolder.class));
        }}));
        // Separates rows with RecycleViewDivider, using the ezm_line_1px color and a 16dp value
        // converted to pixels.
        rvList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.ezm_line_1px), ViewUtil.dp2px(this, 16.0f)));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R2.id.ivClear, R2.id.tvCancel})
    public void onViewClicked(View view) {
        // Ids are compared against R.id values, which are not compile-time constants in this
        // module, so an if chain is used instead of a switch.
        int i = view.getId();
        if (i == R.id.ivClear) {
            // Emptying the text also hides ivClear through the TextWatcher; the result rows are
            // left untouched.
            etSearch.setText("");
        } else if (i == R.id.tvCancel) {
            finish();
        }
    }

    private void search(final String keyword) {
        // The dialog is dismissed in both onNext and onError, so it closes once whichever way the
        // request ends.
        showWaitingDialog();
        // Emptied before the request so the callback builds only this keyword's rows; the adapter
        // is told nothing until the response arrives.
        results.clear();
        // corp.id is read from the signed-in account data, so that data and its corp must exist.
        // The second argument is null and the third is the keyword.
        MeetingApi.searchMembers(EzmHelper.getInstance().getAccountData().corp.id, null, keyword, new YsCallback<BaseResponse<MtListMemberResponseData>>() {
            @Override
            public void onNext(BaseResponse<MtListMemberResponseData> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // A successful response whose items list is null or empty takes the else
                    // branch and shows one placeholder row.
                    if (response.data.items != null && response.data.items.size() > 0) {
                        // The label uses data.total from the response, not items.size().
                        tvRecordCount.setText(String.format(getResources().getString(R.string.ys_mt_search_record_format), response.data.total));
                        for (MtCorporationAccount item : response.data.items) {
                            // Copies the member's company nickname onto its nested account before
                            // wrapping. Members without an account are added unchanged.
                            if (item.account != null) {
                                item.account.corp_nickname = item.nickname;
                            }
                            results.add(new SearchDTO(item, keyword));
                        }
                        adapter.update(results);
                    } else {
                        tvRecordCount.setText("");
                        // The placeholder row carries no data.
                        results.add(new MtSearchEmptyDTO(null));
                        adapter.update(results);
                    }

                } else {
                    // On a failed response only a toast with response.msg appears, and
                    // adapter.update is not called.
                    showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures reported through onError go to ErrorDealer after the dialog is closed.
                dismissWaitingDialog();
                ErrorDealer.showError(t);
            }
        });
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrgMemberUpdateEvent event) {
        // Runs on the main thread and searches with whatever the box holds at that moment,
        // including empty text, which the editor action would refuse.
        search(etSearch.getText().toString());
    }
}
