/*
 * Lets the user pick members from an organisation list. The caller passes in the members already
 * chosen, and this screen hands them to a presenter. It then shows whatever list of rows the
 * presenter pushes back. Pull-down and pull-up gestures, the title bar's right button, the back
 * card, and department and member row clicks all go to the presenter, which keeps the selection
 * and the current place in the tree. When the user backs out, the presenter's result intent goes
 * back to the caller with RESULT_OK.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.ui.adapter.org.MtBigDividerDTO;
import com.ys7.ezm.ui.adapter.org.MtBigDividerHolder;
import com.ys7.ezm.ui.adapter.org.MtComPathDTO;
import com.ys7.ezm.ui.adapter.org.MtComPathHolder;
import com.ys7.ezm.ui.adapter.org.MtDepartmentClickListener;
import com.ys7.ezm.ui.adapter.org.MtDepartmentDTO;
import com.ys7.ezm.ui.adapter.org.MtDepartmentEmptyDTO;
import com.ys7.ezm.ui.adapter.org.MtDepartmentEmptyHolder;
import com.ys7.ezm.ui.adapter.org.MtDepartmentHolder;
import com.ys7.ezm.ui.adapter.org.MtDepartmentTitleDTO;
import com.ys7.ezm.ui.adapter.org.MtDepartmentTitleHolder;
import com.ys7.ezm.ui.adapter.org.MtMemberClickListener;
import com.ys7.ezm.ui.adapter.org.MtMemberDTO;
import com.ys7.ezm.ui.adapter.org.MtMemberEmptyDTO;
import com.ys7.ezm.ui.adapter.org.MtMemberEmptyHolder;
import com.ys7.ezm.ui.adapter.org.MtMemberHolder;
import com.ys7.ezm.ui.adapter.org.MtMemberTitleDTO;
import com.ys7.ezm.ui.adapter.org.MtMemberTitleHolder;
import com.ys7.ezm.ui.adapter.org.MtTreeNode;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.contract.ChooseMemberContract;
import com.ys7.ezm.ui.presenter.ChooseMemberPresenter;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.ezm.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChooseMemberActivity extends YsBaseActivity implements MtDepartmentClickListener, MtMemberClickListener, ChooseMemberContract.View {
    @BindView(R.id.titleBar)
    MtTitleBar titleBar;
    @BindView(R.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R.id.ivBack)
    CardView ivBack;

    /**
     * Members the caller passed under EXTRA_MEMBERS. This is null when the extra is absent, and it
     * is given to the presenter as read.
     */
    private ArrayList<MtGetMemberBean> members;

    private YsBaseAdapter adapter;

    /**
     * Set only through setPresenter or attachPresenter. Every callback below dereferences it, so
     * it must be set before the first refresh or user event.
     */
    private ChooseMemberContract.Presenter presenter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_choose_member;
    }

    @Override
    public void setPresenter(ChooseMemberContract.Presenter presenter) {
        // Routes to attachPresenter; the cast repeats the parameter's declared type.
        attachPresenter((ChooseMemberContract.Presenter) presenter);
    }

    /**
     * 选择成员
     */
    public static void start(Activity context, ArrayList<MtGetMemberBean> members, int requestCode) {
        // The list travels as a parcelable extra, so each MtGetMemberBean must be Parcelable. The
        // result comes back to the caller's onActivityResult under requestCode.
        Intent intent = new Intent(context, ChooseMemberActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_MEMBERS", members);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        // Binding must come first: titleBar, pullToRefreshRecyclerView and ivBack stay null until
        // it runs, and they are used just below.
        ButterKnife.bind(this);

        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openSearch();
            }
        });
        // The creator is asked once per edge: header true builds the pull-down header, and false
        // builds the pull-up footer.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean header, PullToRefreshBase.Orientation orientation) {
                if (header) {
                    return new PullToRefreshHeader(ChooseMemberActivity.this);
                } else {
                    return new PullToRefreshFooter(ChooseMemberActivity.this);
                }
            }

        });
        // BOTH enables both edges. The listener below tells them apart by the header flag, so
        // pull-down calls refresh and pull-up calls loadMore.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(
                new IPullToRefresh.OnRefreshListener<RecyclerView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean header) {
                        if (header) {
                            presenter.refresh();
                        } else {
                            presenter.loadMore();
                        }
                    }
                });

        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each YsDtoStyle pairs a row DTO class with a layout and a holder class. The two empty
        // DTOs share ezm_org_item_empty but keep separate holders, so a MtMemberEmptyDTO and a
        // MtDepartmentEmptyDTO use the same layout yet are bound by different holder code.
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(MtComPathDTO.class, R.layout.ezm_org_item_department_path, MtComPathHolder.class));
                add(new YsDtoStyle(MtDepartmentDTO.class, R.layout.ezm_org_item_department, MtDepartmentHolder.class));
                add(new YsDtoStyle(MtDepartmentTitleDTO.class, R.layout.ezm_org_item_department_title, MtDepartmentTitleHolder.class));
                add(new YsDtoStyle(MtMemberDTO.class, R.layout.ezm_org_item_member_selector, MtMemberHolder.class));
                add(new YsDtoStyle(MtMemberTitleDTO.class, R.layout.ezm_org_item_member_title, MtMemberTitleHolder.class));
                add(new YsDtoStyle(MtBigDividerDTO.class, R.layout.ezm_org_item_big_divider, MtBigDividerHolder.class));

                add(new YsDtoStyle(MtMemberEmptyDTO.class, R.layout.ezm_org_item_empty, MtMemberEmptyHolder.class));
                add(new YsDtoStyle(MtDepartmentEmptyDTO.class, R.layout.ezm_org_item_empty, MtDepartmentEmptyHolder.class));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Read back under the same key that start writes.
        members = getIntent().getParcelableArrayListExtra("EXTRA_MEMBERS");
        // The presenter instance is not stored here, so presenter.refresh() on the next line works
        // only if this.presenter has already been set through setPresenter or attachPresenter.
        new ChooseMemberPresenter(this, members);
        presenter.refresh();
    }

    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        // Only ivBack is bound to this handler, so the id check matches for every click it
        // receives.
        if (view.getId() == R.id.ivBack) {
            presenter.backToParent();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finishRefresh() {
        // Posted to the UI thread so it may be called from any thread while the widget is only
        // touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    public void setFooterRefreshEnabled(final boolean footerRefresh) {
        // Same UI-thread handoff as finishRefresh, applied to the pull-up footer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setFooterRefreshEnabled(footerRefresh);
            }
        });
    }

    @Override
    public void setBackVisible(boolean backVisible) {
        // Unlike the two methods above, this touches the view directly, so it must be called on
        // the main thread. GONE also removes the card from layout space.
        ivBack.setVisibility(backVisible ? View.VISIBLE : View.GONE);
    }

    public void attachPresenter(ChooseMemberContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateList(List<YsBaseDto> list) {
        // Hands the whole row list to the adapter. Each row's look comes from the DTO-class styles
        // registered in initView.
        adapter.update(list);
    }

    @Override
    public void showTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public void onDepartmentClick(final MtTreeNode item) {
        presenter.selectNode(item);
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which by default finishes the activity.
        // The result is RESULT_OK on every back press and carries whatever the presenter's result
        // intent holds.
        setResult(Activity.RESULT_OK, presenter.getResultIntent());
        super.onBackPressed();
    }

    @Override
    public void onMemberClick(final MtCorporationAccount account) {
        presenter.selectAccount(account);
    }

    @Override
    public int getMemberCount() {
        // The count comes from the presenter's selection, not from the members list read in
        // initData.
        return presenter.getSelectedCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode; the presenter decides which ones it
        // acts on.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }
}
