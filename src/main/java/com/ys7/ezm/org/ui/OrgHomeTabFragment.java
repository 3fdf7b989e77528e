/*
 * Shows the signed-in account's organization as a pull-to-refresh list: a header row with the
 * company name and member total, followed by member rows loaded page by page from the meeting API.
 * initData refreshes the account (which decides whether the add button shows). It then either
 * loads members or, when no company is selected, lists companies, switches to the first one and
 * reloads. Add, update and company-switch events only mark the list stale, and it is reloaded when
 * the fragment resumes or its tab is shown again. A delete event removes the row in place.
 */
package com.ys7.ezm.org.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.event.MtAvatarEvent;
import com.ys7.ezm.event.MtSwitchCropEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtBaseListData;
import com.ys7.ezm.http.response.MtListMemberResponseData;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.event.OrgMemberAddEvent;
import com.ys7.ezm.org.event.OrgMemberDeleteEvent;
import com.ys7.ezm.org.event.OrgMemberUpdateEvent;
import com.ys7.ezm.org.http.OrgApi;
import com.ys7.ezm.org.http.response.MtListCompanyData;
import com.ys7.ezm.org.ui.adapter.EmptyDTO;
import com.ys7.ezm.org.ui.adapter.EmptyHolder;
import com.ys7.ezm.org.ui.adapter.HeaderDTO;
import com.ys7.ezm.org.ui.adapter.HeaderHolder;
import com.ys7.ezm.org.ui.adapter.MemberDTO;
import com.ys7.ezm.org.ui.adapter.MemberHolder;
import com.ys7.ezm.org.ui.widget.RecycleViewDivider;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsBaseFragment;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.ezm.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab fragment whose views are bound through R2 ids and whose refresh and paging state lives in
 * memberOffset and items.
 */
public class OrgHomeTabFragment extends YsBaseFragment {
    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_org_fragment_home_tab;
    }

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    private YsBaseAdapter adapter;
    /**
     * Offset of the last page that loaded successfully; a load-more request asks for memberOffset
     * + 20.
     */
    private int memberOffset = 0;
    /**
     * Backing list handed to the adapter on every update; index 0 holds either a HeaderDTO or, in
     * the empty state, a single EmptyDTO.
     */
    private List<YsBaseDto> items = new ArrayList<>();

    @BindView(R2.id.ivAdd)
    MtTextView ivAdd;

    @BindView(R2.id.ivCreateCrop)
    MtTextView ivCreateCrop;

    @BindView(R2.id.fab)
    FloatingActionButton fab;

    // Set when the list is stale; the reload happens once the tab is shown again.
    private boolean needsReload = false;

    @Override
    protected void initView() {
        // Must run before the adapter and listeners below touch the bound fields.
        ButterKnife.bind(this, getView());

        // Maps each DTO class to its row layout and holder, so the adapter picks a row type from
        // the class of each item in items.
        adapter = new YsBaseAdapter(getActivity(), new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(EmptyDTO.class, R.layout.ezm_org_item_home_empty, EmptyHolder.class));
            add(new YsDtoStyle(HeaderDTO.class, R.layout.ezm_org_item_home_header, HeaderHolder.class));
            add(new YsDtoStyle(MemberDTO.class, R.layout.ezm_org_item_member, MemberHolder.class));
        }});
        RecyclerView rv = pullToRefreshRecyclerView.getRefreshableView();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        rv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1,
                getResources().getColor(R.color.ezm_line_1px), ViewUtil.dp2px(getActivity(), 16.0F)));
        // Supplies the header layout when pulled from the top and the footer layout when pulled
        // from the bottom.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter,
                    PullToRefreshBase.Orientation orientation) {
                if (headerOrFooter) {
                    return new PullToRefreshHeader(getActivity());
                } else {
                    return new PullToRefreshFooter(getActivity());
                }
            }
        });
        // BOTH enables pull-down refresh and pull-up paging; loadMembers later narrows this by
        // turning the footer off when no more members remain.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView,
                    boolean headerOrFooter) {
                // headerOrFooter is true for a pull from the top, so it reloads from offset 0;
                // false fetches the next page and appends it.
                loadMembers(headerOrFooter);
            }
        });
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        loadAccountInfo();

        // An empty company id means no company is selected, so one must be chosen and switched to
        // before members can be listed.
        if (TextUtils.isEmpty(EzmHelper.getInstance().getAccountData().corp.id)) {
            loadCorps();
        } else {
            loadMembers(true);
        }
    }

    private void showEmptyState() {
        // Marks the list stale so the company lookup is retried the next time the tab is resumed
        // or shown.
        needsReload = true;
        items.clear();
        items.add(new EmptyDTO(null));
        adapter.update(items);
        // Only pull-down stays active, because there is nothing to page through.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setFooterRefreshEnabled(false);
    }

    @OnClick({R2.id.ivAdd, R2.id.ivCreateCrop, R2.id.fab})
    public void onClick(View v) {
        int resId = v.getId();
        // The add icon and the floating button open the same add-member screen.
        if (resId == R.id.ivAdd || resId == R.id.fab) {
            OrgAddMemberActivity.start(getActivity());
        } else if (resId == R.id.ivCreateCrop) {
            OrgCreateCropActivity.start(getActivity());
        }
    }

    /**
     * Refreshes the stored account data and notifies avatar listeners. It shows the floating add
     * button only when the account's corp_role is above 0.
     */
    private void loadAccountInfo() {
        MeetingApi.getAccount(new YsCallback<BaseResponse<MtLoginResponseData>>() {
            @Override
            public void onNext(BaseResponse<MtLoginResponseData> response) {
                if (response.succeed()) {
                    EzmHelper.getInstance().setMtAccountData(response.data);
                    EventBus.getDefault().post(new MtAvatarEvent());
                    if (response.data.account.corp_role > 0) {
                        fab.setVisibility(View.VISIBLE);
                    } else {
                        fab.setVisibility(View.GONE);
                    }
                } else {
                    // On a failed response, visibility falls back to the role in the previously
                    // stored account data.
                    if (EzmHelper.getInstance().getAccountData().account.corp_role > 0) {
                        fab.setVisibility(View.VISIBLE);
                    } else {
                        fab.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors use the same cached-role fallback as a failed response.
                if (EzmHelper.getInstance().getAccountData().account.corp_role > 0) {
                    fab.setVisibility(View.VISIBLE);
                } else {
                    fab.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadMembers(final boolean isRefresh) {
        // Without a company id there is nothing to page. loadCorps calls back into
        // loadMembers(true) once a company has been switched to.
        if (TextUtils.isEmpty(EzmHelper.getInstance().getAccountData().corp.id)) {
            loadCorps();
            return;
        }
        // Reloading the account on every page keeps the button's visibility in step with the
        // current role.
        loadAccountInfo();
        showWaitingDialog();
        // Example: a pull-up after pages at offsets 0 and 20 gives memberOffset 20, so offset is
        // 40; a pull-down always requests offset 0.
        final int offset = isRefresh ? 0 : memberOffset + 20;
        MeetingApi.getMemberListByPage(EzmHelper.getInstance().getAccountData().corp.id,
                offset, new YsCallback<BaseResponse<MtListMemberResponseData>>() {
                    @Override
                    public void onNext(BaseResponse<MtListMemberResponseData> response) {
                        dismissWaitingDialog();
                        finishRefresh();

                        if (response.succeed()) {
                            // Stored only on success, so a failed load-more retries the same
                            // offset next time.
                            memberOffset = offset;
                            // A refresh rebuilds the list with a fresh header; a load-more keeps
                            // the existing rows and appends the new page.
                            if (isRefresh) {
                                items.clear();
                                items.add(new HeaderDTO(EzmHelper.getInstance().getAccountData().corp.name,
                                        response.data.total, EzmHelper.getInstance().getAccountData().corp.id));
                            }
                            if (response.data.items != null && response.data.items.size() > 0) {
                                for (MtCorporationAccount account : response.data.items) {
                                    items.add(new MemberDTO(account));
                                }
                            }
                            adapter.update(items);
                            pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
                            // The first item is the header, so the member count is size - 1.
                            int currIndex = items.size() - 1;
                            // Example: header plus 20 members with total 45 gives currIndex 20,
                            // and 20 < 45 enables the footer. With total 20 it is disabled, and a
                            // header with no members (currIndex 0) also disables it.
                            boolean canLoadMore = currIndex > 0 && currIndex < response.data.total;
                            pullToRefreshRecyclerView.setFooterRefreshEnabled(canLoadMore);
                        } else {
                            // 403 logs the user out through the SDK listener. 404 falls back to
                            // picking a company again, and any other code just shows the server
                            // message.
                            if ("403".equals(response.code)) {
                                showToast(response.msg);
                                EzmSDK.getEzmListener().logout();
                            } else if ("404".equals(response.code)) {
                                loadCorps();
                            } else {
                                showToast(response.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorDealer.showError(e);
                        dismissWaitingDialog();
                        finishRefresh();
                    }
                });
    }

    private void loadCorps() {
        showWaitingDialog();
        // Fetches up to 1000 companies starting at offset 0 and switches the account to the first
        // one returned.
        OrgApi.listCompanies(0, 1000, new YsCallback<BaseResponse<MtBaseListData<MtListCompanyData>>>() {
            @Override
            public void onNext(BaseResponse<MtBaseListData<MtListCompanyData>> response) {
                // Ends the pull animation at once. The waiting dialog stays up until the switch
                // request below finishes or a branch dismisses it.
                finishRefresh();
                if (response.succeed()) {
                    if (response.data != null && response.data.items != null
                            && response.data.items.size() != 0) {
                        String crop = response.data.items.get(0).corporation.id;
                        OrgApi.switchCorp(crop, new YsCallback<BaseResponse<MtLoginResponseData>>() {
                            @Override
                            public void onNext(BaseResponse<MtLoginResponseData> response) {
                                dismissWaitingDialog();
                                if (response.succeed()) {
                                    // Storing the switched account data first gives loadMembers a
                                    // non-empty company id, so it does not loop back into
                                    // loadCorps.
                                    EzmHelper.getInstance().setMtAccountData(response.data);
                                    loadMembers(true);
                                } else {
                                    showToast(response.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ErrorDealer.showError(e);
                                dismissWaitingDialog();
                            }
                        });
                    } else {
                        dismissWaitingDialog();
                        // No companies at all: show the placeholder row instead of a header.
                        showEmptyState();
                    }
                } else {
                    dismissWaitingDialog();
                    showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.showError(e);
                dismissWaitingDialog();
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag before reloading, so a reload that ends in the empty state can set it
        // again.
        if (needsReload) {
            needsReload = false;
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers tabs toggled with hide/show, where onResume is not called; the reload happens
        // only when the tab becomes visible.
        if (!hidden && needsReload) {
            needsReload = false;
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtSwitchCropEvent event) {
        // Switching company only marks the list stale; the reload waits until the tab is next
        // resumed or shown.
        needsReload = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrgMemberAddEvent event) {
        needsReload = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrgMemberUpdateEvent event) {
        needsReload = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrgMemberDeleteEvent event) {
        // A delete is applied in place instead of by reload: the first MemberDTO whose account_id
        // matches is removed, and -1 means no match.
        int removeIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            YsBaseDto dto = items.get(i);
            if (dto instanceof MemberDTO
                    && TextUtils.equals(((MtCorporationAccount)((MemberDTO)dto).getData()).account_id, event.accountId)) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex > -1) {
            items.remove(removeIndex);
            adapter.notifyItemRemoved(removeIndex);
            // Keeps the header total in step with the removed row, e.g. 45 becomes 44, and redraws
            // only row 0.
            if (items.get(0) instanceof HeaderDTO) {
                HeaderDTO headerDTO = (HeaderDTO)items.get(0);
                headerDTO.setCount(headerDTO.getCount() - 1);
                adapter.notifyItemChanged(0);
            }
        }
    }
}
