/*
 * Drives the panel that lists who is currently talking. The constructor binds the views and sets
 * up an adapter with one row style, plus spacing between rows. The room contract then calls show,
 * hide, updateTalkingList and onOrientationChanged. talkingItems is the single list the adapter
 * renders, so updateTalkingList either edits its rows in place or rebuilds it. Visibility is set
 * on rootView, so hiding the panel hides the count label and the list together.
 */
package com.ys7.ezm.ui;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.NotchUtils;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.ui.adapter.room.MtTalkingDTO;
import com.ys7.ezm.ui.adapter.room.MtTalkingHolder;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomTalkingViewHolder implements RoomContract.TalkingView {

    @BindView(R2.id.tvTalkingFormat)
    TextView tvTalkingFormat;
    @BindView(R2.id.rvTalkingList)
    RecyclerView rvTalkingList;

    private View rootView;
    private Boolean hasNotch = null;
    private YsBaseAdapter adapter;
    private List<YsBaseDto> talkingItems = new ArrayList<>();

    public RoomTalkingViewHolder(View rootView) {
        this.rootView = rootView;
        // Binding must run before anything below touches rvTalkingList or tvTalkingFormat, which
        // stay null until then.
        ButterKnife.bind(this, rootView);
        adapter = new YsBaseAdapter(rootView.getContext(), new ArrayList<YsDtoStyle>() {
            {
                // Only one DTO class is registered, so every element of talkingItems must be an
                // MtTalkingDTO; updateTalkingList casts on that basis.
                add(new YsDtoStyle(MtTalkingDTO.class, R.layout.ezm_layout_talking_item, MtTalkingHolder.class));
            }
        });
        // Turning off change animations lets the in-place refresh in updateTalkingList redraw rows
        // without the default cross-fade on every update.
        if (rvTalkingList.getItemAnimator() != null) {
            ((SimpleItemAnimator) rvTalkingList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        rvTalkingList.setAdapter(adapter);
        final int margin = ViewUtil.dp2px(rootView.getContext(), 8.0F);
        rvTalkingList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row, the first included, gets an 8 dp top gap and no side or bottom
                // offset.
                outRect.set(0, margin, 0, 0);
            }
        });
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void updateTalkingList(List<String> talkingList) {
        // The count label is updated first, e.g. three speakers put 3 into the format string,
        // whichever refresh path follows.
        tvTalkingFormat.setText(rootView.getContext().getString(R.string.ys_mt_room_talking_format, talkingList.size()));
        if (talkingList.size() == talkingItems.size()) {//如果个数相等，直接更新数据刷新
            for (int i = 0; i < talkingItems.size(); i++) {
                ((MtTalkingDTO) talkingItems.get(i)).setData(talkingList.get(i));
            }
            adapter.notifyItemRangeChanged(0, talkingItems.size());
        } else {//如果个数不等再刷新全部
            talkingItems.clear();
            for (String talking : talkingList) {
                talkingItems.add(new MtTalkingDTO(talking));
            }
            adapter.update(talkingItems);
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (hasNotch == null) {
            // Notch detection runs only on the first call and is cached; null means not yet
            // checked.
            hasNotch = NotchUtils.hasNotchScreen(rootView);
        }
        if (hasNotch) {
            // The cast assumes rootView sits in a LinearLayout. The margin is written on the
            // existing params object: 0 dp in portrait and 25 dp in any other orientation. Without
            // a notch, the margin is left unchanged.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.leftMargin = ViewUtil.dp2px(rootView.getContext(), 0.0F);
            } else {
                layoutParams.leftMargin = ViewUtil.dp2px(rootView.getContext(), 25.0F);
            }
        }
    }
}
