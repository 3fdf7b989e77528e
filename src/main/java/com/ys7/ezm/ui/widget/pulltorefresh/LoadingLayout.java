/*
 * Header and footer views change only their display here; PullToRefreshBase sets their size and
 * visibility and calls onPull, onRefreshing and onReset.
 */
package com.ys7.ezm.ui.widget.pulltorefresh;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 头部/底部的加载布局，PullToRefreshBase 在拖动、刷新、复位时通知它改变显示
 */
public abstract class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    /**
     * 拖动中；ready 为 true 表示已拉够距离，松手即刷新
     */
    public abstract void onPull(boolean ready);

    public abstract void onRefreshing();

    public abstract void onReset();
}
