/*
 * Lists the accounts currently in RoomPresenter.handUpAccounts, showing a placeholder row when
 * there are none and the count in the title subtitle. initData sets up a two-type adapter and
 * fills it once, after which every MtHandupEvent, delivered on the main thread, refreshes the
 * list. Refuse all empties the list locally and posts MtHandupRefuseEvent; the time it records
 * makes the next refresh within 1.5 seconds a no-op, so a refresh arriving right after the refusal
 * does not repopulate the list from the map.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.event.MtHandupEvent;
import com.ys7.ezm.event.MtHandupRefuseEvent;
import com.ys7.ezm.ui.adapter.room.MtHandupDTO;
import com.ys7.ezm.ui.adapter.room.MtHandupEmptyDTO;
import com.ys7.ezm.ui.adapter.room.MtHandupEmptyHolder;
import com.ys7.ezm.ui.adapter.room.MtHandupHolder;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.presenter.RoomPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 等待发言人列表
 */
public class AudioRequestActivity extends YsBaseActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, AudioRequestActivity.class);
        context.startActivity(intent);
    }


    @BindView(R2.id.tvNavTittleSub)
    TextView tvNavTittleSub;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private YsBaseAdapter adapter;
    private List<YsBaseDto> dtoList = new ArrayList<>();
    /**
     * Zero means no skip is pending; refuse all sets it, and the one refresh it blocks resets it.
     */
    private long lastRefreshTime = 0L;

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_handup_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // Each style maps a DTO class to its row layout and holder, so the list can mix real
        // entries and the empty placeholder.
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>(){{
            add(new YsDtoStyle(MtHandupDTO.class, R.layout.ys_mt_item_handup, MtHandupHolder.class));
            add(new YsDtoStyle(MtHandupEmptyDTO.class, R.layout.ys_mt_item_handup_empty, MtHandupEmptyHolder.class));
        }});
        recyclerView.setAdapter(adapter);
        refreshHandupList();
    }

    @Override
    protected boolean registerEventBus() {
        // Registration is what lets onMessageEvent receive MtHandupEvent.
        return true;
    }

    @OnClick({R2.id.flNavBack, R2.id.tvRefuseAll})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.flNavBack) {
            onBackPressed();

        } else if (i == R.id.tvRefuseAll) {
            // 拒绝全部：清空列表
            dtoList.clear();
            // The placeholder keeps the list from showing blank after it is cleared.
            dtoList.add(new MtHandupEmptyDTO(null));
            adapter.update(dtoList);
            tvNavTittleSub.setText(String.format(getString(R.string.ys_mt_room_handup_number_format), "0"));
            // 记录时间，1.5秒内的下一次刷新被忽略
            lastRefreshTime = System.currentTimeMillis();
            // send event
            EventBus.getDefault().post(new MtHandupRefuseEvent());
        }
    }

    /**
     * 刷新列表
     */
    private void refreshHandupList() {
        // 1.5秒内不重复刷新
        if(System.currentTimeMillis() - lastRefreshTime < 1500) {
            // Only one refresh is skipped: with the reset, a second event inside the window still
            // refreshes, so refuse at 0 ms, an event at 800 ms is skipped and an event at 1000 ms
            // is applied.
            lastRefreshTime = 0L;
            return;
        }
        // 刷新
        dtoList.clear();
        // The subtitle count comes from the map size, formatted with the same string resource that
        // refuse all uses.
        int size = RoomPresenter.handUpAccounts.size();
        tvNavTittleSub.setText(String.format(getString(R.string.ys_mt_room_handup_number_format), "" + size));
        // 从 RoomPresenter.handUpAccounts 取数据
        synchronized (RoomPresenter.handUpAccounts) {
            for (Map.Entry<Integer, Models.Account> entry : RoomPresenter.handUpAccounts.entrySet()) {
                dtoList.add(new MtHandupDTO(entry.getValue()));
            }
        }
        // An empty map gives one placeholder row instead of no rows.
        if(dtoList.size()==0) {
            dtoList.add(new MtHandupEmptyDTO(null));
        }
        adapter.update(dtoList);
    }



    /**
     * 举手（退出举手）后:刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtHandupEvent mtHandupEvent) {
        // Runs on the main thread, so touching the views and adapter here is allowed.
        refreshHandupList();
    }



}
