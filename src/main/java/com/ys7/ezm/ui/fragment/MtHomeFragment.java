/*
 * Hosts the home screen: a pull-to-refresh list of shortcut, date and empty rows, plus a title
 * bar, an optional back button, an optional scan button and a closable notice banner. initView
 * binds the views and sets up the list, then initData reads the fragment arguments, adjusts the
 * bar and banner, and starts the presenter. Pulling down calls presenter.refresh and pulling up
 * calls presenter.loadMore. The presenter answers through showItems, finishLoading and setHasMore.
 * Create and switch events from the event bus also trigger a refresh, and camera permission
 * results are forwarded to the helper that guards the scan action.
 */
package com.ys7.ezm.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.event.MtCreateEvent;
import com.ys7.ezm.event.MtSwitchCropEvent;
import com.ys7.ezm.ui.HistoryActivity;
import com.ys7.ezm.ui.adapter.home.DateDTO;
import com.ys7.ezm.ui.adapter.home.DateHolder;
import com.ys7.ezm.ui.adapter.home.EmptyDTO;
import com.ys7.ezm.ui.adapter.home.EmptyHolder;
import com.ys7.ezm.ui.adapter.home.ShortCutDTO;
import com.ys7.ezm.ui.adapter.home.ShortCutHolder;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsBaseFragment;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.contract.MtHomeContract;
import com.ys7.ezm.ui.presenter.MtHomePresenter;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.WaitingDialog;
import com.ys7.ezm.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.ezm.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.ezm.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 首页
 */
public class MtHomeFragment extends YsBaseFragment implements MtHomeContract.View {
    /**
     * These fields are filled by ButterKnife.bind in initView and set to null again by the
     * binding's unbind, so they are only usable between those two calls.
     */
    @BindView(R2.id.pullToRefreshRecyclerView) PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.tvBroadcast) TextView tvBroadcast;
    @BindView(R2.id.tvTitle) TextView tvTitle;
    @BindView(R2.id.flNavBack) FrameLayout flNavBack;
    @BindView(R2.id.ivNavBack) MtTextView ivNavBack;
    @BindView(R2.id.ivScan) View ivScan;
    @BindView(R2.id.cvBroadcast) View cvBroadcast;

    /**
     * Set only through setPresenter/attachPresenter; every click, refresh and event handler
     * dereferences it, so it must be set before any of them run.
     */
    private MtHomeContract.Presenter presenter;
    private YsBaseAdapter adapter;
    private PermissionHelper permissionHelper;

    @Override
    public void setPresenter(MtHomeContract.Presenter o) {
        attachPresenter(o);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_home;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());

        // Supplies the custom header for the pull-down end and the custom footer for the pull-up
        // end; headerType selects between them.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerType, PullToRefreshBase.Orientation orientation) {
                return headerType ? new PullToRefreshHeader(getActivity()) : new PullToRefreshFooter(getActivity());
            }
        });
        // BOTH enables both directions; the listener below uses isPullDown to send a pull-down to
        // refresh and a pull-up to loadMore.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isPullDown) {
                if (isPullDown) {
                    presenter.refresh();
                } else {
                    presenter.loadMore();
                }
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter picks a layout and holder by the DTO class of each item, so lists passed to
        // showItems should hold ShortCutDTO, DateDTO or EmptyDTO items.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(getActivity(), new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(ShortCutDTO.class, R.layout.ys_mt_item_home_shortcut, ShortCutHolder.class));
            add(new YsDtoStyle(DateDTO.class, R.layout.ys_mt_item_home_date, DateHolder.class));
            add(new YsDtoStyle(EmptyDTO.class, R.layout.ys_mt_item_home_empty, EmptyHolder.class));
        }}));
    }

    @Override
    protected void initData() {
        // Request code 100 ties the CAMERA request to the results that onRequestPermissionsResult
        // forwards back to this helper.
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA}, 100);

        // Arguments are optional; without them, or without either key, both the back button and
        // the scan button stay in their layout state.
        Bundle arguments = getArguments();
        boolean showHomeBack = false;
        boolean showHomeScan = false;
        if (arguments != null) {
            showHomeBack = arguments.getBoolean("EXTRA_SHOW_HOME_BACK", false);
            showHomeScan = arguments.getBoolean("EXTRA_SHOW_HOME_SCAN", false);
        }
        // In back mode the title is hidden and the back control closes through the host activity's
        // back handling.
        if (showHomeBack) {
            flNavBack.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            ivNavBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }

        if (showHomeScan) {
            ivScan.setVisibility(View.VISIBLE);
        }
        // The banner stays hidden once the user has closed it, because the close click stores
        // false in MtSets.
        if (!MtSets.isShowHomeNotice()) {
            cvBroadcast.setVisibility(View.GONE);
        }

        // The new presenter object is not kept here; presenter.start reads the field filled by
        // setPresenter, so that field must already be assigned at this point.
        new MtHomePresenter(this);
        presenter.start();
    }

    /**
     * Each time the fragment is shown again after being hidden, tvBroadcast takes the focus, as it
     * also does in onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tvBroadcast.requestFocus();
        }
    }

    /**
     * The annotation uses R2 ids for binding, but the dispatch compares against R ids; both must
     * name the same views.
     */
    @OnClick({R2.id.llJoin, R2.id.llImmediate, R2.id.llReserve, R2.id.ivScan, R2.id.ivHistory, R2.id.btnCloseBroadcast})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.llJoin) {
            presenter.joinMeeting();

        } else if (i == R.id.llImmediate) {
            presenter.openImmediateMeeting();

        } else if (i == R.id.llReserve) {
            presenter.openCreateMeeting();

        } else if (i == R.id.ivScan) {
            // Scanning starts only after CAMERA is granted; the scan itself is delegated to the
            // listener registered with EzmSDK, using the host activity.
            permissionHelper.requestPermissionsWithRationale(new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    EzmSDK.getEzmListener().requestScan(getActivity());
                }
            });

        } else if (i == R.id.ivHistory) {
            HistoryActivity.start(getActivity());

        } else if (i == R.id.btnCloseBroadcast) {
            // Hides the banner now and stores the choice, so initData keeps it hidden on later
            // visits.
            cvBroadcast.setVisibility(View.GONE);
            MtSets.setShowHomeNotice(false);
        }
    }

    public void attachPresenter(MtHomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showWaitingDialog(String msg, boolean cancellable) {
        WaitingDialog.show(getActivity(), msg, cancellable);
    }

    @Override
    public void onResume() {
        super.onResume();
        tvBroadcast.requestFocus();
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    /**
     * Replaces the adapter contents with the presenter's list; the adapter must already exist, so
     * this needs initView to have run.
     */
    @Override
    public void showItems(List<YsBaseDto> items) {
        adapter.update(items);
    }

    /**
     * Ends the running pull in either direction, whether it was a refresh or a load-more.
     */
    @Override
    public void finishLoading() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    /**
     * Turns the pull-up footer on or off; with false, loadMore can no longer be triggered by
     * pulling up.
     */
    @Override
    public void setHasMore(boolean enable) {
        pullToRefreshRecyclerView.setFooterRefreshEnabled(enable);
    }

    /**
     * Both event handlers run on the main thread and reload the list from the start; they are
     * received because registerEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtCreateEvent createEvent) {
        presenter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtSwitchCropEvent switchEvent) {
        presenter.refresh();
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is created in initData, so a result that arrives before then is only
        // passed to the superclass.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
