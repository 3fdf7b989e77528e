/*
 * Lets the user pick among three microphone modes, marking the current one with its icon and
 * posting RoomMuteEvent with the chosen mode code for other code to apply. The initial mode
 * arrives as an intent extra, and each tap updates the icons and posts at once, without closing
 * the screen.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.event.RoomMuteEvent;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 麦克风设置
 */
public class AutoMuteActivity extends YsBaseActivity{

    @BindView(R2.id.iconOpen)
    MtTextView iconOpen;
    @BindView(R2.id.iconClose)
    MtTextView iconClose;
    @BindView(R2.id.iconAuto)
    MtTextView iconAuto;

    public static void launch(Context context, int mode) {
        Intent intent = new Intent(context, AutoMuteActivity.class);
        intent.putExtra("EXTRA_ROOM_MUTE_MODE", mode);
        context.startActivity(intent);
    }

    private int muteMode;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_auto_mute_sets;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {

        // 0: 关闭, 1: 打开, 2: 自动
        muteMode = getIntent().getIntExtra("EXTRA_ROOM_MUTE_MODE", 2);
        // A code outside 0 to 2 matches no case, so the icons keep their layout state; a missing
        // extra defaults to 2, auto.
        switch (muteMode) {
            case 1:
                updateMuteIcon(iconOpen);
                break;
            case 0:
                updateMuteIcon(iconClose);
                break;
            case 2:
                updateMuteIcon(iconAuto);
                break;
        }
    }

    @OnClick({R2.id.llOpen, R2.id.llClose, R2.id.llAuto})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.llOpen) {
            updateMuteIcon(iconOpen);
            // muteMode is not updated here; only the icons change and the event carries the new
            // code.
            EventBus.getDefault().post(new RoomMuteEvent(1));

        } else if (i == R.id.llClose) {
            updateMuteIcon(iconClose);
            EventBus.getDefault().post(new RoomMuteEvent(0));

        } else if (i == R.id.llAuto) {
            updateMuteIcon(iconAuto);
            EventBus.getDefault().post(new RoomMuteEvent(2));

        }
    }

    /**
     * 更新图标状态
     */
    private void updateMuteIcon(View view) {
        // Afterwards exactly one icon is visible; a view that is none of the three leaves the
        // icons as they were.
        if(view == iconOpen) {
            iconOpen.setVisibility(View.VISIBLE);
            iconClose.setVisibility(View.GONE);
            iconAuto.setVisibility(View.GONE);

        } else if(view == iconClose) {
            iconOpen.setVisibility(View.GONE);
            iconClose.setVisibility(View.VISIBLE);
            iconAuto.setVisibility(View.GONE);

        } else if(view == iconAuto) {
            iconOpen.setVisibility(View.GONE);
            iconClose.setVisibility(View.GONE);
            iconAuto.setVisibility(View.VISIBLE);

        }
    }

}
