/*
 * Defines the home meeting list as a view/presenter pair. The presenter loads pages and opens the
 * meeting pages, and the view shows the rows and the loading state.
 */
package com.ys7.ezm.ui.contract;

import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;
import com.ys7.ezm.ui.base.YsBaseDto;

import java.util.List;

/**
 * 首页会议列表：view 显示列表和下拉刷新/上拉加载状态，presenter 加载我的会议并打开参会、即时会议、预约会议页面
 */
public interface MtHomeContract {

    interface View extends YsBaseView<Presenter> {
        /**
         * The rows are YsBaseDto objects, so the list adapter picks a layout and holder by each
         * row's class.
         */
        void showItems(List<YsBaseDto> items);

        /**
         * 结束下拉刷新/上拉加载的动画
         */
        void finishLoading();

        /**
         * 还有下一页时才能上拉加载
         */
        void setHasMore(boolean hasMore);
    }

    interface Presenter extends YsBasePresenter {
        void refresh();

        void loadMore();

        void openImmediateMeeting();

        void openCreateMeeting();

        void joinMeeting();

        void openCreateCorpPage();
    }
}
