/*
 * Pairs the login screen's view with its presenter. The presenter takes password login by phone,
 * opening registration and opening the forgot-password flow with a phone number. The view exposes
 * keyboard hiding, username display, a redirect Uri and its Activity.
 */
package com.ys7.enterprise.account.ui.contract;

import android.app.Activity;
import android.net.Uri;

import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

/**
 * 登录页面合约接口
 */
public interface LoginContract {

    interface View extends YsBaseView<LoginContract.Presenter> {

        void hideKeyboard();

        void showUsername(String message);

        Uri getRedirectUri();

        /**
         * Redeclares the base view's getActivity with an Activity return type.
         */
        @Override
        Activity getActivity();
    }

    interface Presenter extends YsBasePresenter {
        void openRegister();

        void openForgetPassword(String phone);

        void loginWithPassword(String phone, String password);
    }
}
