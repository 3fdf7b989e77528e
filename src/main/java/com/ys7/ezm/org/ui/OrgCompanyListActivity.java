/*
 * Shows the companies returned by OrgApi.listCompanies as a selectable list and, on confirm,
 * switches the account to the chosen one. The start method puts an id in the intent. initData
 * reads that id as both the initial and the selected id, builds the selection listener and
 * triggers the first load. Every load rebuilds the shared items list: a tip row first, then one
 * row per company, marked selected when its id equals selectedId. initView must run before any
 * load or selection, because both use adapter and pullToRefreshRecyclerView. The OK button
 * finishes right away if nothing changed; otherwise it calls switchCorp, stores the returned
 * account data and posts MtSwitchCropEvent.
 */
package com.ys7.ezm.org.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.event.MtSwitchCropEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtBaseListData;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.http.OrgApi;
import com.ys7.ezm.org.http.response.MtListCompanyData;
import com.ys7.ezm.org.ui.adapter.CompanyDTO;
import com.ys7.ezm.org.ui.adapter.CompanyHolder;
import com.ys7.ezm.org.ui.adapter.CompanyListTipDTO;
import com.ys7.ezm.org.ui.adapter.CompanyListTipHolder;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.ezm.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.ezm.util.ErrorDealer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrgCompanyListActivity extends YsBaseActivity {

    /**
     * Intent extra key that start writes and initData reads.
     */
    private static final String CROP_ID_KEY = "KEY_CROP_ID";

    /**
     * Passing null is accepted; selectedId then stays null until the user taps a row, and OK with
     * no selection just finishes.
     */
    public static void start(Context context, String cropId) {
        Intent intent = new Intent(context, OrgCompanyListActivity.class);
        intent.putExtra(CROP_ID_KEY, cropId);
        context.startActivity(intent);
    }

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.btnOk)
    Button btnOk;
    /**
     * Backing list handed to the adapter. It is rebuilt by each successful load and mutated in
     * place by the selection listener, and every change is followed by adapter.update(items).
     */
    private List<YsBaseDto> items = new ArrayList<>();
    private YsBaseAdapter adapter;
    /**
     * Id received at launch; onViewClicked compares the selection with it to decide whether a
     * switch request is needed.
     */
    private String initialId;
    /**
     * Starts equal to initialId, so the launch company is pre-marked when the first load
     * completes. Because a reload reads this field, a pull-to-refresh keeps the user's current
     * choice.
     */
    private String selectedId;
    private CompanyDTO.OnSelectListener selectListener;

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_org_activity_company_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Each DTO class is mapped to its item layout and holder, and items only ever holds these
        // two classes.
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(CompanyDTO.class, R.layout.ezm_org_item_company, CompanyHolder.class));
                add(new YsDtoStyle(CompanyListTipDTO.class, R.layout.ezm_org_item_company_list_tip, CompanyListTipHolder.class));
            }
        });

        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation pullRefreshOrientation) {
                if (headerOrFooter) {
                    return new PullToRefreshHeader(OrgCompanyListActivity.this);
                }
                return new PullToRefreshFooter(OrgCompanyListActivity.this);
            }
        });
        // BOTH mode creates header and footer layouts, but footer refresh is disabled and
        // onRefresh ignores end pulls, so only a pull from the start reloads.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setFooterRefreshEnabled(false);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> ptrLayout, boolean pullFromStart) {
                if (pullFromStart) {
                    loadCompanies();
                }
            }
        });

        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        initialId = getIntent().getStringExtra(CROP_ID_KEY);
        selectedId = initialId;
        // Clears the flag on every CompanyDTO and then sets it on each row whose id matches the
        // tapped one. Example: rows A (selected) and B, tapping B leaves A false and B true.
        selectListener = new CompanyDTO.OnSelectListener() {
            @Override
            public void onSelect(MtListCompanyData company) {
                OrgCompanyListActivity.this.selectedId = company.corporation.id;
                for (YsBaseDto item : items) {
                    if (item instanceof CompanyDTO) {
                        CompanyDTO dto = (CompanyDTO) item;
                        dto.setSelected(false);
                        if (TextUtils.equals(((MtListCompanyData) dto.getData()).corporation.id, company.corporation.id)) {
                            dto.setSelected(true);
                        }
                    }
                }
                adapter.update(items);
            }
        };

        loadCompanies();
    }

    private void loadCompanies() {
        // Each outcome (success, failure result or error) dismisses this dialog and ends the
        // refresh animation.
        showWaitingDialog();
        OrgApi.listCompanies(0, 1000, new YsCallback<BaseResponse<MtBaseListData<MtListCompanyData>>>() {
            @Override
            public void onNext(BaseResponse<MtBaseListData<MtListCompanyData>> result) {
                handleCompanyList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.showError(e);

                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
            }

            private void handleCompanyList(BaseResponse<MtBaseListData<MtListCompanyData>> result) {
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                if (result.succeed()) {
                    items.clear();
                    // Missing data still clears the list, so the screen shows no rows at all, not
                    // even the tip row.
                    if (result.data == null || result.data.items == null) {
                        adapter.update(items);
                        return;
                    }

                    // The tip row carries no data and always sits at index 0.
                    items.add(new CompanyListTipDTO(null));
                    for (MtListCompanyData companyData : result.data.items) {
                        // Rows without a corporation are skipped, since the selection check and
                        // the listener both read corporation.id.
                        if (companyData.corporation != null) {
                            CompanyDTO dto = new CompanyDTO(companyData,
                                    TextUtils.equals(selectedId, companyData.corporation.id), selectListener);
                            items.add(dto);
                        }
                    }

                    adapter.update(items);
                } else {
                    // On a failed result, items is left untouched and the previous rows stay
                    // visible.
                    showToast(result.msg);
                }
            }
        });
    }

    @OnClick(R2.id.btnOk)
    public void onViewClicked() {
        // For example, if the screen was launched with "a" and "a" is still selected, it finishes
        // without any request.
        if (selectedId == null || TextUtils.equals(selectedId, initialId)) {
            finish();
            return;
        }

        showWaitingDialog();
        OrgApi.switchCorp(selectedId, new YsCallback<BaseResponse<MtLoginResponseData>>() {
            @Override
            public void onNext(BaseResponse<MtLoginResponseData> result) {
                handleSwitchResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.showError(e);
                dismissWaitingDialog();
            }

            private void handleSwitchResult(BaseResponse<MtLoginResponseData> result) {
                dismissWaitingDialog();
                if (result.succeed()) {
                    // The account data is replaced before MtSwitchCropEvent is posted and before
                    // the screen closes.
                    EzmHelper.getInstance().setMtAccountData(result.data);
                    EventBus.getDefault().post(new MtSwitchCropEvent());
                    finish();
                } else {
                    showToast(result.msg);
                }
            }
        });
    }
}
