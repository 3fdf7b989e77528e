/*
 * Pairs the registration screen's view with its presenter. The presenter sends a verification
 * code, registers with phone, password and code, and can cancel its countdown. The view receives
 * the get-code label text and its enabled state.
 */
package com.ys7.enterprise.account.ui.contract;

import android.app.Activity;

import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

/**
 * 注册页面合约接口
 */
public interface RegisterContract {

    interface View extends YsBaseView<RegisterContract.Presenter> {

        /**
         * The presenter supplies the label text, while setGetCodeEnabled below only switches
         * whether the label can be tapped.
         */
        void setGetCodeText(String message);

        /**
         * The view owns the get-code label. The presenter only toggles it.
         */
        void setGetCodeEnabled(boolean enabled);

        @Override
        Activity getActivity();
    }

    interface Presenter extends YsBasePresenter {
        /**
         * Lets the view stop a countdown the presenter has running.
         */
        void cancelCountdown();

        void sendVerifyCode(String phone);

        void registerWithCode(String phone, String password, String code);
    }
}
