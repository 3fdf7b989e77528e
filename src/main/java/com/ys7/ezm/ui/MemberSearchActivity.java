/*
 * Searches a corporation's members by keyword and hands the set of selected members back to the
 * caller. initData fills selectedMembers from EXTRA_MEMBERS, keyed by account id. The search
 * action on the keyboard calls search, whose response replaces the list with result rows or with
 * one empty row. Each result row receives the same selectedMembers map. Back, and the cancel text,
 * always finish with RESULT_OK and the map's current values.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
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

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtListMemberResponseData;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.ui.adapter.org.MtSearchDTO;
import com.ys7.ezm.ui.adapter.org.MtSearchEmptyDTO;
import com.ys7.ezm.ui.adapter.org.MtSearchEmptyHolder;
import com.ys7.ezm.ui.adapter.org.MtSearchHolder;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MemberSearchActivity extends YsBaseActivity {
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
    String corpId;
    private YsBaseAdapter adapter;
    /**
     * Keyed by account id, so each account appears at most once and is shared with every result
     * row.
     */
    private Map<String, MtGetMemberBean> selectedMembers = new HashMap<>();

    public static void start(Activity activity, String corpId, ArrayList<MtGetMemberBean> members, int requestCode) {
        Intent intent = new Intent(activity, MemberSearchActivity.class);
        intent.putExtra("EXTRA_CORP_ID", corpId);
        intent.putParcelableArrayListExtra("EXTRA_MEMBERS", members);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action with non-empty text starts a search; returning
                // false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String keyword = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        ViewUtil.hideKeyboard(etSearch);
                        search(keyword);
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field has text.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(MtSearchDTO.class, R.layout.ys_mt_item_search, MtSearchHolder.class));
            add(new YsDtoStyle(MtSearchEmptyDTO.class, R.layout.ys_mt_item_search_empty, MtSearchEmptyHolder.class));
        }}));
        etSearch.requestFocus();
    }

    @Override
    protected void initData() {
        corpId = getIntent().getStringExtra("EXTRA_CORP_ID");
        ArrayList<MtGetMemberBean> members = getIntent().getParcelableArrayListExtra("EXTRA_MEMBERS");
        for (MtGetMemberBean member : members) {
            // If two members share an account id, the later one replaces the earlier.
            selectedMembers.put(member.account.id, member);
        }
    }

    @OnClick({R2.id.ivClear, R2.id.tvCancel})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ivClear) {
            etSearch.setText("");
        } else if (i == R.id.tvCancel) {
            onBackPressed();
        }
    }

    private void search(final String keyword) {
        showWaitingDialog();
        MeetingApi.searchMembers(corpId, null, keyword, new YsCallback() {
            @Override
            public void onNext(Object o) {
                handleSearchResponse((BaseResponse<MtListMemberResponseData>) o);
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitingDialog();
                ErrorDealer.showError(e);
            }

            public void handleSearchResponse(BaseResponse<MtListMemberResponseData> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    List<YsBaseDto> dtos = new ArrayList<>();
                    // A non-empty page sets the record count text from response.data.total and
                    // builds one row per item.
                    if (response.data.items != null && response.data.items.size() > 0) {
                        tvRecordCount.setText(String.format(getResources().getString(R.string.ys_mt_search_record_format), response.data.total));
                        for (MtCorporationAccount bean : response.data.items) {
                            if (bean.account != null) {
                                // Copies the corporation nickname onto the account before the row
                                // is built.
                                bean.account.corp_nickname = bean.nickname;
                            }
                            dtos.add(new MtSearchDTO(bean, keyword, selectedMembers));
                        }
                        adapter.update(dtos);
                    } else {
                        // No items: the count text is cleared and a single empty-state row
                        // replaces the list.
                        tvRecordCount.setText("");
                        dtos.add(new MtSearchEmptyDTO(null));
                        adapter.update(dtos);
                    }
                } else {
                    // On failure the previous rows stay and only the server message is shown.
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result comes from the map's values, so its order follows the HashMap rather than the
        // order in which members were passed in.
        Intent intent = new Intent();
        ArrayList<MtGetMemberBean> members = new ArrayList<>();
        Iterator<Map.Entry<String, MtGetMemberBean>> it = selectedMembers.entrySet().iterator();
        while (it.hasNext()) {
            members.add(it.next().getValue());
        }

        intent.putParcelableArrayListExtra("EXTRA_MEMBERS", members);
        setResult(RESULT_OK, intent);
        // setResult is called before super.onBackPressed() finishes the activity, so the selection
        // reaches the caller.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
