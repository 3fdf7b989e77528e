/*
 * Shows a paged list of meeting room entry logs, with pull-to-refresh at the top and load-more at
 * the bottom, and deletes an entry chosen from a context menu. loadData fetches 20 items per
 * request: a header refresh restarts at offset 0 and clears the list, and a footer load asks for
 * offset + 20. offset, loadedCount and dataList are shared by the load and delete callbacks. When
 * nothing is loaded, a single HistoryEmptyDTO row stands in, and footer loading stays enabled only
 * while loadedCount is below the server's total.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtRoomEnterLogsResponseData;
import com.ys7.ezm.http.response.bean.MtConferenceLog;
import com.ys7.ezm.ui.adapter.my.HistoryEmptyDTO;
import com.ys7.ezm.ui.adapter.my.HistoryEmptyHolder;
import com.ys7.ezm.ui.adapter.my.HistoryItemDTO;
import com.ys7.ezm.ui.adapter.my.HistoryItemHolder;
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

public class HistoryActivity extends YsBaseActivity {

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    /**
     * Start index of the last page loaded successfully; the next footer load requests offset + 20,
     * and each delete lowers it by one.
     */
    private int offset = 0;
    /**
     * Number of real log rows received so far; it is compared with response.data.total to switch
     * footer loading on or off.
     */
    private int loadedCount = 0;
    /**
     * Rows shown by the adapter, either log items or one empty placeholder; its indexes are the
     * positions used for context-menu deletes.
     */
    private List<YsBaseDto> dataList = new ArrayList<>();
    private YsBaseAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_history;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, final boolean headerLoadingView, PullToRefreshBase.Orientation orientation) {
                if (headerLoadingView) {
                    return new PullToRefreshHeader(HistoryActivity.this);
                }
                return new PullToRefreshFooter(HistoryActivity.this);
            }
        });
        // BOTH enables pulling at either end; the listener's headerLoadingView flag tells loadData
        // which end was pulled.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean headerLoadingView) {
                loadData(headerLoadingView);
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(HistoryItemDTO.class, R.layout.ys_mt_item_history, HistoryItemHolder.class));
            add(new YsDtoStyle(HistoryEmptyDTO.class, R.layout.ys_mt_item_history_empty, HistoryEmptyHolder.class));
        }});
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadData(true);
    }

    private void loadData(final boolean headerLoadingView) {
        showWaitingDialog();
        // Example: with offset 40, a footer load requests 60; a header refresh always requests 0,
        // whatever offset holds.
        final int newOffset = headerLoadingView ? 0 : offset + 20;
        MeetingApi.getRoomEnterLogs(newOffset, 20, new YsCallback<BaseResponse<MtRoomEnterLogsResponseData>>() {
            @Override
            public void onNext(BaseResponse<MtRoomEnterLogsResponseData> response) {
                handleLoadResult(response);
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                ErrorDealer.showError(e);
            }

            public void handleLoadResult(BaseResponse<MtRoomEnterLogsResponseData> response) {
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                // On failure, offset, loadedCount and the list stay unchanged, so the next footer
                // pull asks for the same page again.
                if (response.succeed()) {
                    // A header refresh replaces the list; a footer load appends to it.
                    if (headerLoadingView) {
                        dataList.clear();
                        loadedCount = 0;
                    }
                    offset = newOffset;
                    if (response.data.items != null && response.data.items.size() > 0) {
                        loadedCount += response.data.items.size();
                        for (MtConferenceLog conferenceLog : response.data.items) {
                            dataList.add(new HistoryItemDTO(conferenceLog));
                        }
                        adapter.update(dataList);
                    } else {
                        // An empty footer page adds nothing, but an empty first page leaves the
                        // cleared list with a placeholder row.
                        if (headerLoadingView) {
                            dataList.add(new HistoryEmptyDTO(null));
                            adapter.update(dataList);
                        }
                    }
                    // Example: with total 45, pages of 20, 20 and 5 bring loadedCount to 45, which
                    // turns footer loading off.
                    pullToRefreshRecyclerView.setFooterRefreshEnabled(loadedCount < response.data.total);
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu item id is used directly as the row index into dataList, so the context menu
        // must be created with ids equal to row positions.
        final int position = item.getItemId();
        HistoryItemDTO data = (HistoryItemDTO) dataList.get(position);
        // An entry without an id sends no request, but super.onContextItemSelected still runs
        // below.
        if (!TextUtils.isEmpty(((MtConferenceLog) data.getData()).id)) {
            showWaitingDialog();
            MeetingApi.deleteMyLog(((MtConferenceLog) data.getData()).id, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    handleDeleteResult(response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ErrorDealer.showError(e);
                    dismissWaitingDialog();
                }

                public void handleDeleteResult(BaseResponse response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        // position was captured when the menu item was chosen, so the removal
                        // relies on no refresh having reordered the rows in between.
                        dataList.remove(position);
                        // Example: after the first page (offset 0) one delete makes offset -1, so
                        // the next footer load requests 19, where the server's following item now
                        // sits.
                        offset--;
                        loadedCount--;
                        // If the last row was removed, the placeholder is added and the whole list
                        // is refreshed; otherwise only the one row is animated out.
                        if (dataList.size() == 0) {
                            dataList.add(new HistoryEmptyDTO(null));
                            adapter.update(dataList);
                        } else {
                            adapter.notifyItemRemoved(position);
                        }
                    } else {
                        showToast(response.msg);
                    }
                }
            });
        }
        // The super result is returned whether or not a delete was started, and the delete
        // completes later in its callback.
        return super.onContextItemSelected(item);
    }
}
