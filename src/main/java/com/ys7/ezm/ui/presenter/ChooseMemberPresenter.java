/*
 * Drives a member picker over the signed-in account's corporation tree: each visited org node has
 * a list of list items, a has-more flag and a member page offset, all cached in maps keyed by the
 * node's org id. refresh or selectNode loads a node's first page by requesting its sub-orgs and
 * members together. loadMore appends further member pages to the cached list. Selections from the
 * list (selectAccount) and from the search screen (handleActivityResult) go into one map keyed by
 * account id, which getResultIntent hands back and every fetched page uses to pre-check rows.
 * Results are shown through the contract View.
 */
package com.ys7.ezm.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.http.MtRetrofit;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.api.MeetingService;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtListMemberResponseData;
import com.ys7.ezm.http.response.MtListOrgResponseData;
import com.ys7.ezm.http.response.bean.MtAccount;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.http.response.bean.MtCorporationOrg;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.ui.MemberSearchActivity;
import com.ys7.ezm.ui.adapter.org.MtBigDividerDTO;
import com.ys7.ezm.ui.adapter.org.MtComPathDTO;
import com.ys7.ezm.ui.adapter.org.MtDepartmentDTO;
import com.ys7.ezm.ui.adapter.org.MtDepartmentEmptyDTO;
import com.ys7.ezm.ui.adapter.org.MtDepartmentTitleDTO;
import com.ys7.ezm.ui.adapter.org.MtMemberDTO;
import com.ys7.ezm.ui.adapter.org.MtMemberEmptyDTO;
import com.ys7.ezm.ui.adapter.org.MtMemberTitleDTO;
import com.ys7.ezm.ui.adapter.org.MtTreeNode;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.contract.ChooseMemberContract;
import com.ys7.ezm.util.ErrorDealer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseMemberPresenter implements ChooseMemberContract.Presenter {
    private ChooseMemberContract.View view;

    // 总的选中成员
    private Map<String, MtGetMemberBean> selectedMembers = new HashMap<>();

    // 页面数据缓存
    private Map<String, List<YsBaseDto>> itemsCache = new HashMap<>();
    /**
     * Node whose list is on screen; loadMore, refresh and backToParent all act on it, and the
     * fetch callbacks read its parent to set back-button visibility.
     */
    private MtTreeNode currentNode;
    /**
     * Per org id, whether more member pages exist; a missing entry is treated as false in
     * selectNode.
     */
    private Map<String, Boolean> hasMoreMap = new HashMap<>();
    /**
     * Per org id, the member offset of the last page loaded successfully; reset to 0 by each
     * first-page load.
     */
    private Map<String, Integer> pageOffsets = new HashMap<>();
    private String corpId;

    /**
     * Seeds the selection from checkedMembers keyed by account.id, so a later duplicate id
     * replaces an earlier one; a null list starts empty.
     */
    public ChooseMemberPresenter(ChooseMemberContract.View view, ArrayList<MtGetMemberBean> checkedMembers) {
        this.view = view;

        if (checkedMembers != null) {
            for (MtGetMemberBean member : checkedMembers) {
                selectedMembers.put(member.account.id, member);
            }
        }

        view.setPresenter(this);
        // Read once here; loadMore and refresh do nothing while it is empty.
        corpId = EzmHelper.getInstance().getAccountData().corp.id;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMore() {
        if (TextUtils.isEmpty(corpId)) {
            return;
        }
        view.showWaitingDialog();
        // Continues paging the current node; newRequest false takes the offset branch of
        // fetchData.
        fetchData(currentNode, false);
    }

    @Override
    public void refresh() {
        if (TextUtils.isEmpty(corpId)) {
            return;
        }
        view.showWaitingDialog();

        // At the root, or before any node exists, a fresh root node is built from the corporation
        // name with no org id, so its cached children are rebuilt from the new response; a deeper
        // node is reloaded in place.
        if (currentNode == null || currentNode.getParent() == null) {
            MtCorporationOrg corporationOrg = new MtCorporationOrg();
            corporationOrg.name = EzmHelper.getInstance().getAccountData().corp.name;
            currentNode = new MtTreeNode(corporationOrg);
            view.showTitle(currentNode.getOrg().name);
            fetchData(currentNode, true);
        } else {
            fetchData(currentNode, true);
        }
    }

    @Override
    public void backToParent() {
        // The root has no parent, so going back from it does nothing.
        if (currentNode == null || currentNode.getParent() == null) {
            return;
        }

        selectNode(currentNode.getParent());
    }

    @Override
    public void openSearch() {
        ArrayList<MtGetMemberBean> selectedList = new ArrayList<>();

        for (Map.Entry<String, MtGetMemberBean> entry : selectedMembers.entrySet()) {
            selectedList.add(entry.getValue());
        }

        // Hands the current selection to the search screen; request code 3 is the one
        // handleActivityResult accepts.
        MemberSearchActivity.start(view.getActivity(), corpId, selectedList, 3);
    }

    @Override
    public void selectNode(MtTreeNode node) {
        currentNode = node;

        // A node loaded before is shown from the cache with its stored has-more flag and no
        // network call; otherwise refresh loads it.
        if (itemsCache.get(node.getOrg().id) != null) {
            view.updateList(itemsCache.get(node.getOrg().id));
            Boolean hasMore = hasMoreMap.get(node.getOrg().id);
            view.setFooterRefreshEnabled(hasMore == null ? false : hasMore);
            view.setBackVisible(currentNode.getParent() != null);
        } else {
            refresh();
        }
    }

    @Override
    public Intent getResultIntent() {
        Intent data = new Intent();
        ArrayList<MtGetMemberBean> selectedList = new ArrayList<>();

        for (Map.Entry<String, MtGetMemberBean> entry : selectedMembers.entrySet()) {
            selectedList.add(entry.getValue());
        }

        // The same extra key that handleActivityResult reads back from the search screen.
        data.putParcelableArrayListExtra("EXTRA_MEMBERS", selectedList);

        return data;
    }

    @Override
    public void selectAccount(MtCorporationAccount account) {
        String accountId = account.account.id;
        // Adds only when absent, so a preselected entry keeps its original role; new picks are
        // stored with role 0. Re-selecting or re-deselecting the same account changes nothing.
        if (account.selected && selectedMembers.get(accountId) == null) {
            selectedMembers.put(accountId, new MtGetMemberBean(account.account, 0));
        } else if (!account.selected && selectedMembers.get(accountId) != null) {
            selectedMembers.remove(accountId);
        }
    }

    @Override
    public int getSelectedCount() {
        return this.selectedMembers.size();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 3 with a member list is applied; anything else
        // leaves the selection untouched.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<MtGetMemberBean> checkedMembers = data.getParcelableArrayListExtra("EXTRA_MEMBERS");

            if (checkedMembers != null) {
                // The search screen's list replaces the selection wholesale rather than merging
                // with it.
                selectedMembers.clear();

                for (MtGetMemberBean member : checkedMembers) {
                    selectedMembers.put(member.account.id, member);
                }

                // 修改缓存
                for (Map.Entry<String, List<YsBaseDto>> entry : itemsCache.entrySet()) {
                    List<YsBaseDto> dtos = entry.getValue();
                    for (YsBaseDto dto : dtos) {
                        if (dto instanceof MtMemberDTO) {
                            MtCorporationAccount member = (MtCorporationAccount) ((MtMemberDTO) dto).getData();

                            ((MtCorporationAccount) ((MtMemberDTO) dto).getData()).selected = selectedMembers.containsKey(member.account_id);
                        }
                    }

                    // Every cached member row has its checked flag recomputed, but only the
                    // current node's list is pushed to the view; other nodes show the new flags
                    // when selected from the cache.
                    if (currentNode != null && TextUtils.equals(entry.getKey(), currentNode.getOrg().id)) {
                        view.updateList(entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * newRequest true loads a node's first page of orgs and members and replaces its cache entry;
     * false fetches the next member page and inserts it into the cached list.
     */
    private void fetchData(final MtTreeNode node, boolean newRequest) {
        if (newRequest) {
            // A node without an org id, such as the root built in refresh, is requested with an
            // empty string.
            final String orgId = (node.getOrg().id == null) ? "" : node.getOrg().id;
            // One-element array so the combiner running on the io thread can hand the has-more
            // flag to the success consumer, which runs on the main thread.
            final boolean[] hasMoreResult = new boolean[1];
            // Both requests run on io threads and zip waits for both before building the list,
            // using arguments 0 and 20 for members, matching the 20-step offsets of load-more.
            Observable.zip(MtRetrofit.getInstance().create(MeetingService.class).listCorporationOrgs(corpId, orgId).subscribeOn(Schedulers.io()),
                    MtRetrofit.getInstance().create(MeetingService.class).listCorporationMembers(corpId, orgId, 0, 20).subscribeOn(Schedulers.io()),
                    new BiFunction<BaseResponse<MtListOrgResponseData>, BaseResponse<MtListMemberResponseData>, List<YsBaseDto>>() {
                        @Override
                        public List<YsBaseDto> apply(BaseResponse<MtListOrgResponseData> listOrgResponseDataBaseResponse, BaseResponse<MtListMemberResponseData> listMemberResponseDataBaseResponse) throws Exception {

                            List<YsBaseDto> result = new ArrayList<>();

                            // The list is built only when both responses succeed; otherwise the
                            // throw below sends the error consumer the org message first, or else
                            // the member message.
                            if (listOrgResponseDataBaseResponse.succeed() && listMemberResponseDataBaseResponse.succeed()) {
                                // 路径
                                MtComPathDTO pathDTO = new MtComPathDTO(node);
                                result.add(pathDTO);

                                // 组织架构
                                MtDepartmentTitleDTO titleDTO = new MtDepartmentTitleDTO(null);
                                result.add(titleDTO);

                                if (listOrgResponseDataBaseResponse.data.items != null && listOrgResponseDataBaseResponse.data.items.size() > 0) {
                                    // Children are cleared before re-adding, so reloading a node
                                    // does not duplicate its sub-org nodes.
                                    node.setChildren(null);
                                    for (MtCorporationOrg org : listOrgResponseDataBaseResponse.data.items) {
                                        MtTreeNode child = new MtTreeNode(org);
                                        node.addChild(child);

                                        MtDepartmentDTO departmentDTO = new MtDepartmentDTO(child);
                                        result.add(departmentDTO);
                                    }
                                } else {
                                    node.setChildren(null);
                                    MtDepartmentEmptyDTO departmentEmptyDTO = new MtDepartmentEmptyDTO(R.string.ezm_org_item_department_empty_txt);
                                    result.add(departmentEmptyDTO);
                                }

                                // 成员
                                MtMemberTitleDTO memberTitleDTO = new MtMemberTitleDTO(null);
                                result.add(memberTitleDTO);

                                if (listMemberResponseDataBaseResponse.data.items != null && listMemberResponseDataBaseResponse.data.items.size() > 0) {
                                    for (MtCorporationAccount account : listMemberResponseDataBaseResponse.data.items) {
                                        // Rows that come without a nested account get one filled
                                        // from the row's own nickname and account_id, so
                                        // selectAccount and the view can read account.account.
                                        if (account.account == null) {
                                            account.account = new MtAccount();
                                            account.account.corp_nickname = account.nickname;
                                            account.account.nickname = account.nickname;
                                            account.account.id = account.account_id;
                                        }
                                        MtGetMemberBean member = selectedMembers.get(account.account_id);
                                        account.selected = member != null;
                                        // A selected member with a role above 0 is shown checked
                                        // but cannot be toggled.
                                        if (member != null && member.role > 0) {
                                            account.selectable = false;
                                        }
                                        MtMemberDTO memberDTO = new MtMemberDTO(account);
                                        result.add(memberDTO);
                                    }
                                } else {
                                    MtMemberEmptyDTO memberEmptyDTO = new MtMemberEmptyDTO(R.string.ezm_org_item_member_empty_txt);
                                    result.add(memberEmptyDTO);
                                }

                                // The divider stays the last item; load-more inserts new member
                                // rows just before it.
                                MtBigDividerDTO dividerDTO = new MtBigDividerDTO(null);
                                result.add(dividerDTO);

                                // For example, total 45 with 20 members returned gives true, and 0
                                // members returned gives false whatever the total.
                                boolean hasMore = listMemberResponseDataBaseResponse.data.items != null &&
                                        listMemberResponseDataBaseResponse.data.items.size() > 0 &&
                                        listMemberResponseDataBaseResponse.data.items.size() < listMemberResponseDataBaseResponse.data.total;

                                hasMoreResult[0] = hasMore;
                            } else {
                                if (!listOrgResponseDataBaseResponse.succeed()) {
                                    throw new Exception(listOrgResponseDataBaseResponse.msg);
                                }
                                throw new Exception(listMemberResponseDataBaseResponse.msg);
                            }

                            return result;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<YsBaseDto>>() {
                                @Override
                                public void accept(List<YsBaseDto> ysBaseDtos) {
                                    showResult(ysBaseDtos);
                                }

                                private void showResult(List<YsBaseDto> result) {
                                    view.dismissWaitingDialog();
                                    view.finishRefresh();

                                    // Caching here, on success only, is what lets selectNode later
                                    // skip the network; the offset restarts at 0 for the page just
                                    // loaded.
                                    hasMoreMap.put(node.getOrg().id, hasMoreResult[0]);
                                    itemsCache.put(node.getOrg().id, result);
                                    pageOffsets.put(node.getOrg().id, 0);
                                    view.setFooterRefreshEnabled(hasMoreResult[0]);

                                    view.updateList(result);
                                    view.setBackVisible(currentNode.getParent() != null);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    showError(throwable);
                                }

                                private void showError(Throwable e) {
                                    ErrorDealer.showError(e);

                                    view.dismissWaitingDialog();
                                    view.finishRefresh();
                                }
                            });
        } else {
            // With no stored offset this requests offset 0; otherwise it steps 20 past the last
            // page that succeeded. The new offset is stored only on success, so a failed page is
            // requested again next time.
            Integer offset = pageOffsets.get(node.getOrg().id);

            if (offset == null) {
                offset = 0;
                pageOffsets.put(node.getOrg().id, offset);
            } else {
                offset += 20;
            }

            // 加载成员
            final Integer pageOffset = offset;
            MeetingApi.getMemberList(corpId, node.getOrg().id != null ? node.getOrg().id : "", pageOffset, new YsCallback() {
                @Override
                public void onNext(Object resultObj) {
                    handleMemberPage((BaseResponse) resultObj);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);

                    ErrorDealer.showError(throwable);

                    view.dismissWaitingDialog();
                    view.finishRefresh();
                }

                private void handleMemberPage(BaseResponse<MtListMemberResponseData> responseData) {
                    view.dismissWaitingDialog();
                    view.finishRefresh();
                    if (responseData.succeed()) {
                        // Records the offset only after a successful page, matching the retry rule
                        // above.
                        pageOffsets.put(node.getOrg().id, pageOffset);

                        List<YsBaseDto> dtos = itemsCache.get(node.getOrg().id);

                        if (responseData.data.items != null && responseData.data.items.size() > 0) {
                            for (MtCorporationAccount account : responseData.data.items) {
                                if (account.account == null) {
                                    account.account = new MtAccount();
                                    account.account.corp_nickname = account.nickname;
                                    account.account.nickname = account.nickname;
                                    account.account.id = account.account_id;
                                }
                                MtGetMemberBean member = selectedMembers.get(account.account_id);
                                account.selected = member != null;
                                // A preselected member with a role above 0 stays checked and
                                // cannot be toggled, as on the first page.
                                if (member != null && member.role > 0) {
                                    account.selectable = false;
                                }

                                MtMemberDTO memberDTO = new MtMemberDTO(account);
                                // Inserting at size - 1 keeps the divider added in the first-page
                                // load as the final item.
                                dtos.add(dtos.size() - 1, memberDTO);
                            }
                        }

                        // has-more counts every member row now in the cached list, not just this
                        // page: with total 45, pages of 20, 20 and 5 give 20, 40 and 45, so it
                        // becomes false after the third page.
                        int memberCount = 0;
                        if (dtos != null) {
                            for (YsBaseDto dto : dtos) {
                                if (dto instanceof MtMemberDTO) {
                                    memberCount++;
                                }
                            }
                        }

                        view.updateList(dtos);

                        boolean hasMore = memberCount > 0 &&
                                memberCount < responseData.data.total;

                        hasMoreMap.put(node.getOrg().id, hasMore);
                        view.setFooterRefreshEnabled(hasMore);
                    } else {
                        // On a failed response the offset, cache and has-more flag stay as they
                        // were.
                        view.showToast(responseData.msg);
                    }
                }
            });
        }
    }
}
