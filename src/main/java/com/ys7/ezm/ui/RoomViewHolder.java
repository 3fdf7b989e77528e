/*
 * Manages the strip of video tiles in a meeting room: a fixed self tile plus three paged tiles for
 * other members, each wrapped in an item holder created in setPresenter. updateAccounts maps the
 * current page of presenter.getMembers() onto the three tiles and records them in
 * holdersByStreamId; volume, network level, texture lookups and switchBig use that map to find a
 * stream's tile. onConfigurationChanged computes tile sizes for both orientations, and applyLayout
 * pushes them to the holders, page buttons and chat view. setPresenter and setChatView must run
 * before show, updateAccounts or any layout call, since those use the holders, presenter and
 * chatView.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.ViewUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 房间页面
 */

public class RoomViewHolder implements RoomContract.GroupView {

    /**
     * Number of paged tiles per page; it matches the three holders, and notifyEnter compares the
     * mapped-tile count with it.
     */
    public static final int DEFAULT_COLUMNS = 3;
    @BindView(R2.id.btnLeft)
    MtTextView btnLeft;
    @BindView(R2.id.btnRight)
    MtTextView btnRight;
    @BindView(R2.id.llItemParent)
    LinearLayout llItemParent;
    @BindView(R2.id.flSelf)
    FrameLayout flSelf;
    @BindView(R2.id.fl0)
    FrameLayout fl0;
    @BindView(R2.id.fl1)
    FrameLayout fl1;
    @BindView(R2.id.fl2)
    FrameLayout fl2;
    RoomContract.Presenter presenter;
    private RoomContract.ChatView chatView;
    private RoomItemViewHolderSelf selfHolder;
    private RoomItemViewHolder0 item0Holder;
    private RoomItemViewHolder1 item1Holder;
    private RoomItemViewHolder2 item2Holder;

    /**
     * Must not exceed three, since only three tile holders exist to place members in.
     */
    private int perPage = DEFAULT_COLUMNS;

    /**
     * Maps stream id to the tile holder showing it on the current page. updateAccounts rebuilds it
     * from scratch; the self tile is tracked separately through selfHolder.
     */
    private SparseArray<RoomContract.ItemViewHolder> holdersByStreamId = new SparseArray<>();

    /**
     * Zero-based page of members shown in the three tiles. It is changed by the page buttons and
     * by notifyExit, and reset to 0 when the member list fits on one page.
     */
    private int pageIndex = 0;

    private Context context;

    private int portraitPadding;
    private int landscapePadding;
    private int gap;

    private int tileHeightPortrait;
    private int tileWidthPortrait;

    private int tileHeightLandscape;
    private int tileWidthLandscape;

    /**
     * Offset handed to every tile holder by applyLayout; computed in onConfigurationChanged and 0
     * until then.
     */
    private int centerOffset;

    RoomViewHolder(View rootView) {
        ButterKnife.bind(this, rootView);
        context = rootView.getContext();
        this.portraitPadding = ViewUtil.dp2px(context, 24.0F);
        this.landscapePadding = ViewUtil.dp2px(context, 34.0F);
        this.gap = ViewUtil.dp2px(context, 6.0F);
    }

    @Override
    public void setPresenter(RoomContract.Presenter presenter) {
        this.presenter = presenter;
        // Holders are rebuilt on each call, so accounts set on the previous holders are not
        // carried over until updateAccounts runs again.
        selfHolder = new RoomItemViewHolderSelf(flSelf, presenter);
        item0Holder = new RoomItemViewHolder0(fl0, this.presenter);
        item1Holder = new RoomItemViewHolder1(fl1, this.presenter);
        item2Holder = new RoomItemViewHolder2(fl2, this.presenter);
    }

    @Override
    public void setChatView(RoomContract.ChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void updateVolume(int streamId, int volume) {
        // The self tile is not in holdersByStreamId, so its stream is matched first.
        if (selfHolder.getAccount() != null && selfHolder.getAccount().getStreamId() == streamId) {
            selfHolder.updateVolume(volume);
            return;
        }
        RoomContract.ItemViewHolder holder = holdersByStreamId.get(streamId);
        if (holder != null) {
            holder.updateVolume(volume);
        }
    }

    @Override
    public void updateSelfNetLevel(int liveStatus) {
        selfHolder.updateNetLevel(liveStatus);
    }

    @Override
    public void updateNetLevel(int streamId, int liveStatus) {
        // Only tiles on the current page receive network updates; members on other pages are
        // ignored.
        RoomContract.ItemViewHolder holder = holdersByStreamId.get(streamId);
        if (holder != null) {
            holder.updateNetLevel(liveStatus);
        }
    }

    @Override
    public void show() {
        // When video is not being received, the strip stays hidden and the member list is not
        // re-read.
        if (presenter.isVideoReceiving()) {
            updateAccounts(presenter.getMembers());
            llItemParent.setVisibility(View.VISIBLE);
        } else {
            llItemParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void hide() {
        llItemParent.setVisibility(View.GONE);
    }

    @Override
    public Set<Integer> getStreamIds() {
        // Holds only streams of the paged tiles, so at most three ids; the self stream is not
        // included.
        int count = holdersByStreamId.size();
        Set<Integer> streamIdSet = new HashSet<>(count);
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                streamIdSet.add(holdersByStreamId.keyAt(i));
            }
        }
        return streamIdSet;
    }

    @Override
    public boolean hasStream(int streamId) {
        return holdersByStreamId.get(streamId) != null;
    }

    private void applyLayout(int orientation) {
        // Video is cleared from the three paged tiles before they are resized; the self tile keeps
        // its video.
        item0Holder.clearVideo();
        item1Holder.clearVideo();
        item2Holder.clearVideo();
        item0Holder.updateLayout(orientation, centerOffset);
        item1Holder.updateLayout(orientation, centerOffset);
        item2Holder.updateLayout(orientation, centerOffset);
        selfHolder.updateLayout(orientation, centerOffset);

        // The chat view's bottom margin is the strip height plus the strip's own bottom margin,
        // e.g. 391 px tiles and a 30 px margin give 421 px.
        FrameLayout.LayoutParams parentLp = (FrameLayout.LayoutParams) llItemParent.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            btnLeft.getLayoutParams().width = portraitPadding;
            btnRight.getLayoutParams().width = portraitPadding;
            parentLp.height = tileHeightPortrait;
            chatView.setBottomMargin(tileHeightPortrait + parentLp.bottomMargin);
        } else {
            btnLeft.getLayoutParams().width = landscapePadding;
            btnRight.getLayoutParams().width = landscapePadding;
            parentLp.height = tileHeightLandscape;
            chatView.setBottomMargin(tileHeightLandscape + parentLp.bottomMargin);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, int windowWidth, int windowHeight) {
        int gap = this.gap;
        // Sizes for both orientations come from one window size: the current width gives the
        // current orientation's row, and the height gives the other row. Each row holds four tiles
        // with three gaps. Example in portrait, width 1080, height 2340, paddings 72 and 102 px,
        // gap 18 px: (1080-144-54)/4 = 220 wide and 220*16/9 = 391 high. In landscape:
        // (2340-204-54)/4 = 520 wide and 520*9/16 = 292 high.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            windowWidth = windowWidth - portraitPadding * 2;
            tileWidthPortrait = (windowWidth - 3 * gap) / 4;
            tileHeightPortrait = tileWidthPortrait * 16 / 9;

            windowWidth = windowHeight - landscapePadding * 2;
            tileWidthLandscape = (windowWidth - 3 * gap) / 4;
            tileHeightLandscape = tileWidthLandscape * 9 / 16;
        } else {
            windowWidth = windowWidth - landscapePadding * 2;
            tileWidthLandscape = (windowWidth - 3 * gap) / 4;
            tileHeightLandscape = tileWidthLandscape * 9 / 16;

            windowWidth = windowHeight - portraitPadding * 2;
            tileWidthPortrait = (windowWidth - 3 * gap) / 4;
            tileHeightPortrait = tileWidthPortrait * 16 / 9;
        }
        int horizontalGap = ViewUtil.dp2px(EzmSDK.getContext(), 22.0F);
        int verticalGap = ViewUtil.dp2px(EzmSDK.getContext(), 50.0F);
        // With the sizes above and gaps of 66 and 150 px, centerOffset is (292-66-150)/2 = 38. It
        // is clamped to 0 when the landscape tile is shorter than both gaps together, and it
        // always uses the landscape height, whatever the orientation.
        centerOffset = Math.max(0, (tileHeightLandscape - horizontalGap - verticalGap) / 2);
        applyLayout(newConfig.orientation);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Reuses the sizes from the last onConfigurationChanged; calling this first lays out with
        // all sizes still 0.
        applyLayout(orientation);
    }

    @Override
    public void updateAccounts(List<Models.Account> accounts) {
        // Every call starts from empty tiles and an empty stream map, then fills only the tiles of
        // the current page.
        holdersByStreamId.clear();
        item0Holder.reset();
        item1Holder.reset();
        item2Holder.reset();

        int total = accounts.size();

        // With no members the self tile is reset as well, so no tile shows an account.
        if (total == 0) {
            pageIndex = 0;
            selfHolder.reset();
        } else if (total <= perPage) {
            selfHolder.setAccount(presenter.getSelfAccount());
            pageIndex = 0;
            // Locking on the list object keeps this loop from interleaving with the blocks in
            // updateAccount and notifyExit that synchronize on the same list.
            synchronized (accounts) {
                for (int i = 0; i < total; i++) {
                    Models.Account account = accounts.get(i);
                    switch (i) {
                        case 0:
                            holdersByStreamId.put(account.getStreamId(), item0Holder);
                            item0Holder.setAccount(account);
                            break;
                        case 1:
                            holdersByStreamId.put(account.getStreamId(), item1Holder);
                            item1Holder.setAccount(account);
                            break;
                        case 2:
                            holdersByStreamId.put(account.getStreamId(), item2Holder);
                            item2Holder.setAccount(account);
                            break;
                    }
                }
            }

        } else {
            selfHolder.setAccount(presenter.getSelfAccount());
            // A page index pushed below zero by the left button is clamped back to the first page.
            if (pageIndex < 0) {
                pageIndex = 0;
            }
            // Example: 7 members on page 2 give startIndex 6 and endIndex min(9, 7) = 7. Member 6
            // lands in tile 6 % 3 = 0, and tiles 1 and 2 stay reset.
            int startIndex = pageIndex * perPage;
            int endIndex = Math.min(startIndex + perPage, total);

            // All incoming video is stopped before the page is filled; the single-page branch
            // above does not do this.
            presenter.stopReceivingAllVideo();

            synchronized (accounts) {
                for (int i = startIndex; i < endIndex; i++) {
                    Models.Account account = accounts.get(i);
                    switch (i % perPage) {
                        case 0:
                            holdersByStreamId.put(account.getStreamId(), item0Holder);
                            item0Holder.setAccount(account);
                            break;
                        case 1:
                            holdersByStreamId.put(account.getStreamId(), item1Holder);
                            item1Holder.setAccount(account);
                            break;
                        case 2:
                            holdersByStreamId.put(account.getStreamId(), item2Holder);
                            item2Holder.setAccount(account);
                            break;
                    }
                }
            }
        }
        updatePageButtons();
    }

    @Override
    public void updateAccount(Models.Account account) {
        // The self tile is matched first; its account is replaced directly and the member list is
        // left alone.
        if (selfHolder.getAccount() != null && account.getStreamId() == selfHolder.getAccount().getStreamId()) {
            selfHolder.setAccount(account);
            return;
        }

        List<Models.Account> accounts = presenter.getMembers();
        synchronized (accounts) {
            // Linear search by stream id. findIndex ends equal to size when no member matches, and
            // then neither the list nor any tile changes.
            int findIndex = 0;
            for (; findIndex < accounts.size(); findIndex++) {
                Models.Account tAccount = accounts.get(findIndex);
                if (tAccount.getStreamId() == account.getStreamId()) {
                    break;
                }
            }
            if (findIndex < accounts.size()) {
                // The member is replaced in the shared list so later paging shows the new data;
                // its tile is updated only if that member is on the current page.
                accounts.set(findIndex, account);
                RoomContract.ItemViewHolder holder = holdersByStreamId.get(account.getStreamId());
                if (holder != null) {
                    holder.setAccount(account);
                }
            }
        }
    }

    @Override
    public void notifyEnter(Models.Account newAccount) {
        // A full page of three mapped tiles is left as is; otherwise the current page is remapped
        // so a newcomer can fill an empty tile.
        if (holdersByStreamId.size() != DEFAULT_COLUMNS) {
            updateAccounts(presenter.getMembers());
        }
    }

    @Override
    public void notifyExit(Models.Account account) {
        // Only the first member with the leaving stream id is removed, under the list's lock.
        synchronized (presenter.getMembers()) {
            Iterator<Models.Account> iterator = presenter.getMembers().iterator();
            while (iterator.hasNext()) {
                Models.Account roomAccount = iterator.next();
                if (account.getStreamId() == roomAccount.getStreamId()) {
                    LG.logInfo("GroupView===notifyExit========remove account:" + account.getNickname());
                    iterator.remove();
                    break;
                }
            }
        }

        int size = presenter.getMembers().size();
        LG.logInfo("GroupView===notifyExit========AccountList size:" + size);
        // If the leaving member was on the big screen, the first remaining member takes over, or
        // the self tile if nobody remains. If someone else was big, the self tile is selected only
        // when the room becomes empty.
        if (presenter.getScreenAccount() != null &&
                presenter.getScreenAccount().getStreamId() == account.getStreamId()) {
            if (size > 0) {
                switchBig(presenter.getMembers().get(0));
            } else {
                selectHolder(selfHolder);
            }
        } else if (size == 0) {
            selectHolder(selfHolder);
        }

        int columnCount = perPage;
        if (size <= columnCount) {
            updateAccounts(presenter.getMembers());
        } else {
            // When the remaining count divides evenly, the view jumps to the last page, e.g. 6
            // members give pageIndex 6/3 - 1 = 1, showing members 3 to 5. updateAccounts already
            // refreshes the buttons, hence the early return.
            if (size % columnCount == 0) {
                pageIndex = size / columnCount - 1;
                updateAccounts(presenter.getMembers());
                return;
            } else {
                updateAccounts(presenter.getMembers());
            }
        }
        updatePageButtons();
    }

    /**
     * Tiles without an account are ignored, so clicking an empty tile changes nothing.
     */
    private void selectHolder(RoomContract.ItemViewHolder holder) {
        if (holder.getAccount() != null) {
            switchBig(holder.getAccount());
        }
    }

    @Override
    public void switchBig(Models.Account account) {
        Models.Account lastBigAccount = presenter.getScreenAccount();
        // The previous big-screen member is kept at the low stream if it still has a tile on this
        // page; otherwise its video is stopped.
        if (lastBigAccount != null && lastBigAccount.getStreamId() != account.getStreamId()) {
            if (holdersByStreamId.get(lastBigAccount.getStreamId()) != null) {
                presenter.requestLowStream(lastBigAccount);
            } else {
                presenter.stopReceivingVideo(lastBigAccount.getStreamId());
            }
        }
        // Selecting the account already on the big screen changes nothing.
        if (lastBigAccount == null || lastBigAccount.getStreamId() != account.getStreamId()) {
            presenter.switchScreenAccount(account);
        }
    }

    @Override
    public void updatePageButtons() {
        // Example: 7 members on page 2 show the left button and hide the right one, since 2*3+3 =
        // 9 is not below 7. INVISIBLE keeps the buttons' width in the layout.
        if (pageIndex > 0) {
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnLeft.setVisibility(View.INVISIBLE);
        }

        if ((pageIndex * perPage + perPage) < presenter.getMembers().size()) {
            btnRight.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public EzmTextureView getTextureView(int streamId) {
        // Self is checked first, then the current page's tiles; null means the stream has no tile
        // on screen.
        if (selfHolder.getAccount() != null &&
                selfHolder.getAccount().getStreamId() == streamId) {
            return selfHolder.textureViewSelf;
        }
        RoomContract.ItemViewHolder holder = holdersByStreamId.get(streamId);
        if (holder != null) {
            return holder.getTextureView();
        }
        return null;
    }

    @OnClick({R2.id.btnLeft, R2.id.btnRight,
            R2.id.flSelf, R2.id.fl0, R2.id.fl1, R2.id.fl2})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnLeft) {
            // Page changes rely on updateAccounts clamping a negative index and on
            // updatePageButtons hiding the button at either end.
            pageIndex--;
            updateAccounts(presenter.getMembers());
        } else if (viewId == R.id.btnRight) {
            pageIndex++;
            updateAccounts(presenter.getMembers());
        } else if (viewId == R.id.flSelf) {
            if (isSwitchEnabled()) {
                selectHolder(selfHolder);
            }
        } else if (viewId == R.id.fl0) {
            if (isSwitchEnabled()) {
                selectHolder(item0Holder);
            }
        } else if (viewId == R.id.fl1) {
            if (isSwitchEnabled()) {
                selectHolder(item1Holder);
            }
        } else if (viewId == R.id.fl2) {
            if (isSwitchEnabled()) {
                selectHolder(item2Holder);
            }
        }
    }

    // clicking a tile only switches the big view when the presenter reports mode 0
    private boolean isSwitchEnabled() {
        return presenter.getSharingStreamId() == 0;
    }
}
