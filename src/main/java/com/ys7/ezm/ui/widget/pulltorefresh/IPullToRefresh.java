/*
 * Declares the contract PullToRefreshBase implements: a mode limiting pull directions, a listener
 * told which end was pulled, access to the content view, and onRefreshComplete to end a refresh.
 */
package com.ys7.ezm.ui.widget.pulltorefresh;

import android.view.View;

/**
 * 下拉刷新/上拉加载控件的接口，T 为可刷新的内容控件
 */
public interface IPullToRefresh<T extends View> {

    /**
     * DISABLED 不能拉动；PULL_FROM_START 只能下拉刷新；BOTH 还能上拉加载下一页
     */
    enum Mode {
        DISABLED, PULL_FROM_START, BOTH
    }

    interface OnRefreshListener<V extends View> {
        /**
         * header 为 true 表示下拉刷新，false 表示上拉加载
         */
        void onRefresh(PullToRefreshBase<V> refreshView, boolean header);
    }

    void setMode(Mode mode);

    void setOnRefreshListener(OnRefreshListener<T> listener);

    T getRefreshableView();

    void onRefreshComplete();
}
