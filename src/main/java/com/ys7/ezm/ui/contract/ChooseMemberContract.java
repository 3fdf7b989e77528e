/*
 * Pairs the member-picker view and presenter. The presenter loads and pages the list, walks tree
 * nodes and back to the parent, collects chosen accounts and builds the result Intent. The view
 * shows the list, title, back button and footer refresh state.
 */
package com.ys7.ezm.ui.contract;

import android.content.Intent;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.ui.adapter.org.MtTreeNode;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

import java.util.List;

public interface ChooseMemberContract {

    interface View extends YsBaseView<Presenter> {
        void updateList(List<YsBaseDto> accountItems);
        void finishRefresh();
        void showTitle(String title);
        void setBackVisible(boolean backVisible);
        void setFooterRefreshEnabled(boolean footerRefresh);
    }

    interface Presenter extends YsBasePresenter {
        void refresh();
        void loadMore();
        void backToParent();
        void openSearch();
        void selectNode(MtTreeNode node);
        void selectAccount(MtCorporationAccount account);
        int getSelectedCount();
        Intent getResultIntent();
        /**
         * Takes the same arguments as Activity.onActivityResult.
         */
        void handleActivityResult(int requestCode, int resultCode, Intent data);
    }
}
