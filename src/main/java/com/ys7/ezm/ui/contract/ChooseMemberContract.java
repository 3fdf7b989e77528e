package com.ys7.ezm.ui.contract;

import android.content.Intent;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.ui.adapter.org.MtTreeNode;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

import java.util.List;

/**
 * Pairs a view and a presenter; the view receives this Presenter through setPresenter from
 * YsBaseView.
 */
public interface ChooseMemberContract {

    interface View extends YsBaseView<Presenter> {
        void showMembers(List<YsBaseDto> accountItems);
        void showEmpty();
        void showMessage(String message);
        void setConfirmEnabled(boolean enabled);
        void setSelectAllChecked(boolean checked);
    }

    interface Presenter extends YsBasePresenter {
        void loadMembers();
        void selectNode(MtTreeNode node);
        void selectAccount(MtCorporationAccount account);
        void confirmSelection();
        void clearSelection();
        void searchMembers();
        int getSelectedCount();
        Intent buildResultIntent();
        /**
         * Takes the same three arguments as Activity.onActivityResult.
         */
        void handleActivityResult(int requestCode, int resultCode, Intent data);
    }
}
