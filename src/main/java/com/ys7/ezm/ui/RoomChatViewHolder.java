/*
 * Drives the room's floating chat strip, where new messages appear at position 0 of a reversed,
 * non-scrollable list and then drain away on a timer. appendChatMessage inserts a message and
 * restarts trimTask. Two seconds later the task cuts the list to three items, then removes one
 * more every two seconds, and hides the strip once the list is empty. Button clicks switch between
 * the open panel and a small pop icon, and while the panel is closed, incoming messages are
 * discarded. On request, it sets the chat root's bottom margin and a landscape left margin on
 * notched screens.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.NotchUtils;
import com.ys7.ezm.R;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.ui.adapter.room.MtChatRoomItemDTO;
import com.ys7.ezm.ui.adapter.room.MtChatRoomItemHolder;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.util.ReflectionUtils;
import com.ys7.ezm.util.UIUtil;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomChatViewHolder implements RoomContract.ChatView {
  private Context context;
  private RoomContract.InputView inputView;
  private Boolean hasNotch = null;
  private boolean chatVisible = true;
  private YsBaseAdapter adapter;
  private List<YsBaseDto> chatItems = new ArrayList<>();
  /**
   * The no-argument Handler binds to the constructing thread's Looper, so trimTask runs on that
   * thread.
   */
  private Handler handler = new Handler();
  // Trims the list to three items, then removes one item per tick until it is empty
  private Runnable trimTask = new Runnable() {
    @Override
    public void run() {
      if (chatItems.size() > 0) {
        int removeCount;
        int size = chatItems.size();
        // Example: with 5 items, removeCount is 2, the loop removes indexes 4 and 3, and positions
        // 3–4 are reported. Later ticks bring the list to 2, 1 and 0 items, and the tick after
        // that hides flChatPop.
        if (size >= 4) {
          removeCount = size - 3;
          // size serves only as a loop bound that counts down, and each pass removes whatever
          // element is currently last.
          for (; size >= 4; size--) {
            chatItems.remove(chatItems.size() - 1);
          }
          adapter.notifyItemRangeRemoved(3, removeCount);
        } else {
          chatItems.remove(chatItems.size() - 1);
          adapter.notifyItemRangeRemoved(size - 1, 1);
        }
        // The task reschedules itself after every removal, and only the empty branch ends the
        // chain.
        handler.postDelayed(trimTask, 2000L);
      } else {
        flChatPop.setVisibility(View.GONE);
      }
    }
  };

  RoomChatViewHolder(View view) {
    ButterKnife.bind(this, view);
    context = view.getContext();
    // Reverse layout puts position 0 at the bottom, so the newest message, inserted at 0, sits
    // lowest. User scrolling is turned off.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    linearLayoutManager.setReverseLayout(true);
    adapter = new YsBaseAdapter(context, new ArrayList<YsDtoStyle>() {
      {
        add(new YsDtoStyle(MtChatRoomItemDTO.class, R.layout.ys_mt_item_chat_msg_room, MtChatRoomItemHolder.class));
      }
    });
    rvChatList.setLayoutManager(linearLayoutManager);
    rvChatList.setAdapter(adapter);
    final int margin = ViewUtil.dp2px(context, 4.0F);
    rvChatList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = margin;
      }
    });

    // The item animator is read from RecyclerView's private field
    RecyclerView.ItemAnimator itemAnimator = (RecyclerView.ItemAnimator) ReflectionUtils.getField(rvChatList, "mItemAnimator");
    // If no animator is found, the remove duration is left as it is.
    if (itemAnimator != null) {
      // Removal animations last 2000 ms, the same as the trim interval, so one removal animates
      // across the whole gap before the next starts.
      itemAnimator.setRemoveDuration(2000L);
    }

    adapter.update(chatItems);
  }

  @OnClick({R.id.flChatInputBtn, R.id.ivChatClose, R.id.ivChatPop, R.id.viewChatArea})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivChatPop:
        showChatPanel();
        UIUtil.showShortToastResId(R.string.ys_mt_room_chat_open_toast);
        break;
      case R.id.flChatInputBtn:
        // inputView stays null until attachInputView has been called.
        inputView.show();
        break;
      case R.id.ivChatClose:
        hideChatPanel();
        UIUtil.showShortToastResId(R.string.ys_mt_room_chat_close_toast);
        break;
      case R.id.viewChatArea:
        // Shows the background and close button for three seconds, only while they are hidden and
        // at least one message exists. Taps while they are showing post nothing more.
        if (flChatBackground.getVisibility() != View.VISIBLE && chatItems.size() > 0) {
          flChatBackground.setVisibility(View.VISIBLE);
          ivChatClose.setVisibility(View.VISIBLE);
          flChatBackground.postDelayed(new Runnable() {
            @Override
            public void run() {
              flChatBackground.setVisibility(View.GONE);
              ivChatClose.setVisibility(View.GONE);
            }
          }, 3000L);
        }
        break;
    }
  }

  private void showChatPanel() {
    chatVisible = true;
    flChatPop.setVisibility(View.VISIBLE);
    ivChatPop.setVisibility(View.GONE);
    flChatInputBtn.setVisibility(View.VISIBLE);
  }

  private void hideChatPanel() {
    chatVisible = false;
    flChatPop.setVisibility(View.GONE);
    ivChatPop.setVisibility(View.VISIBLE);
    flChatInputBtn.setVisibility(View.GONE);
  }

  @Override
  public void appendChatMessage(ChatBean bean) {
    if (!chatVisible) {
      //panel invisible
      return;
    }
    flChatPop.setVisibility(View.VISIBLE);
    // Cancelling the pending trim restarts the two-second countdown with each new message.
    // Messages arriving less than two seconds apart therefore accumulate without any being
    // removed.
    handler.removeCallbacks(trimTask);
    chatItems.add(0, new MtChatRoomItemDTO(bean));
    rvChatList.scrollToPosition(0);
    adapter.notifyItemInserted(0);
    handler.postDelayed(trimTask, 2000L);
  }

  @Override
  public void setBottomMargin(int margin) {
    // margin goes straight into bottomMargin in pixels. flChatRoot must carry FrameLayout params or
    // the cast throws. The params object is changed in place, so the margin appears on the next
    // layout pass.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flChatRoot.getLayoutParams();
    layoutParams.bottomMargin = margin;
  }

  @Override
  public void attachInputView(RoomContract.InputView view) {
    inputView = view;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    // The notch check runs on the first orientation change, and its result is reused after that.
    if (hasNotch == null) {
      hasNotch = NotchUtils.hasNotchScreen(flChatRoot);
    }
    if (hasNotch) {
      ViewGroup.LayoutParams layoutParams = flChatRoot.getLayoutParams();
      FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) layoutParams;
      // Portrait removes the left margin, and any other orientation sets it to 25 dp. On screens
      // without a notch the margin is left unchanged.
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        param.leftMargin = ViewUtil.dp2px(context, 0.0F);
      } else {
        param.leftMargin = ViewUtil.dp2px(context, 25.0F);
      }
    }
  }

  @BindView(R.id.rvChatList)
  RecyclerView rvChatList;
  @BindView(R.id.flChatRoot)
  FrameLayout flChatRoot;
  @BindView(R.id.flChatBackground)
  FrameLayout flChatBackground;
  @BindView(R.id.flChatPop)
  FrameLayout flChatPop;
  @BindView(R.id.ivChatPop)
  AppCompatImageView ivChatPop;
  @BindView(R.id.ivChatClose)
  AppCompatImageView ivChatClose;
  @BindView(R.id.flChatInputBtn)
  FrameLayout flChatInputBtn;
}
