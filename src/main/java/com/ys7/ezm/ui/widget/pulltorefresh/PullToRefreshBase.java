/*
 * Lays out header, content and footer vertically and turns a vertical drag on the content into a
 * pull. onInterceptTouchEvent decides from the movement since ACTION_DOWN and the subclass's
 * isReadyForPull checks whether to take over, and onTouchEvent then sizes the chosen loading
 * layout to half the drag. The fields dragging, pullingHeader, downY and refreshing carry the
 * gesture between the two methods, and refreshing stays set until onRefreshComplete is called.
 */
package com.ys7.ezm.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新/上拉加载的容器：头部、内容、底部竖排，头部和底部平时隐藏，
 * 拖动时显示并随拉动距离变高，拉够头部/底部的高度后松手即回调 OnRefreshListener，
 * 调用 onRefreshComplete 后再隐藏
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements IPullToRefresh<T> {

    public enum Orientation {
        VERTICAL
    }

    public interface LoadingLayoutCreator {
        /**
         * header 为 true 时创建头部，否则创建底部
         */
        LoadingLayout create(Context context, boolean header, Orientation orientation);
    }

    private T refreshableView;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;
    /**
     * Full height of a loading layout and the pull needed to start a refresh: 60dp, so 180px at
     * density 3.
     */
    private int loadingHeight;
    private int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean footerRefreshEnabled = true;
    private OnRefreshListener<T> onRefreshListener;
    /**
     * Set once a refresh starts; while set, no new pull is intercepted.
     */
    private boolean refreshing;
    private boolean dragging;
    private boolean pullingHeader;
    /**
     * Finger position at ACTION_DOWN, recorded in onInterceptTouchEvent and also used by
     * onTouchEvent for the pull distance.
     */
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingHeight = (int) (60 * getResources().getDisplayMetrics().density);
        refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 lets the content take the space the header and footer leave.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        setLoadingLayouts(new PullToRefreshHeader(context), new PullToRefreshFooter(context));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 内容已滚到顶部，可以下拉
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * 内容已滚到底部，可以上拉
     */
    protected abstract boolean isReadyForPullEnd();

    /**
     * headerLayout is null on the first call from the constructor; later calls remove the old pair
     * first. The header is inserted at index 0 above the content, the footer is appended below it,
     * and both start hidden.
     */
    private void setLoadingLayouts(LoadingLayout header, LoadingLayout footer) {
        if (headerLayout != null) {
            removeView(headerLayout);
            removeView(footerLayout);
        }
        headerLayout = header;
        footerLayout = footer;
        addView(headerLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
        addView(footerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
        headerLayout.setVisibility(GONE);
        footerLayout.setVisibility(GONE);
    }

    /**
     * 显示拉出的加载布局，高度为拉动的距离
     */
    private void showLoadingLayout(LoadingLayout layout, int height) {
        layout.getLayoutParams().height = height;
        layout.setVisibility(VISIBLE);
        layout.requestLayout();
    }

    public void setLoadingLayoutCreator(LoadingLayoutCreator creator) {
        setLoadingLayouts(creator.create(getContext(), true, Orientation.VERTICAL),
                creator.create(getContext(), false, Orientation.VERTICAL));
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * 没有更多数据时关闭上拉加载
     */
    public void setFooterRefreshEnabled(boolean enabled) {
        this.footerRefreshEnabled = enabled;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    @Override
    public T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public void onRefreshComplete() {
        refreshing = false;
        headerLayout.setVisibility(GONE);
        footerLayout.setVisibility(GONE);
        headerLayout.onReset();
        footerLayout.onReset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // dy is positive when the finger moves down; with touchSlop 24, a 30px downward
                // move while the content is at its top starts a header pull. A header pull needs
                // only a mode other than DISABLED, while a footer pull also needs BOTH and
                // footerRefreshEnabled.
                if (dy > touchSlop && isReadyForPullStart()) {
                    dragging = true;
                    pullingHeader = true;
                } else if (dy < -touchSlop && mode == Mode.BOTH && footerRefreshEnabled && isReadyForPullEnd()) {
                    dragging = true;
                    pullingHeader = false;
                }
                break;
            default:
                dragging = false;
                break;
        }
        // Returning true routes the rest of the gesture to onTouchEvent instead of the content
        // view.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        // 拉动距离减半，最多拉出两个加载布局的高度
        int distance = (int) Math.min(Math.abs(event.getY() - downY) / 2, loadingHeight * 2);
        // Ready once the layout shows at full height: with loadingHeight 180, a 300px drag gives
        // 150 and is not ready, 400px gives 200, and 800px is capped at 360.
        boolean ready = distance >= loadingHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                showLoadingLayout(pullingHeader ? headerLayout : footerLayout, distance);
                (pullingHeader ? headerLayout : footerLayout).onPull(ready);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // ACTION_CANCEL never starts a refresh, even at full distance; the layout is reset
                // instead.
                if (ready && event.getAction() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    // Snaps the pulled layout to its normal height while the refresh runs.
                    showLoadingLayout(pullingHeader ? headerLayout : footerLayout, loadingHeight);
                    (pullingHeader ? headerLayout : footerLayout).onRefreshing();
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this, pullingHeader);
                    }
                } else {
                    onRefreshComplete();
                }
                return true;
            default:
                return true;
        }
    }
}
