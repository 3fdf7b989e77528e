package com.ys7.enterprise.account.ui.presenter;

import android.text.TextUtils;

import com.ys7.enterprise.account.http.AccountApi;
import com.ys7.enterprise.account.ui.ForgetPasswordActivity;
import com.ys7.enterprise.account.ui.RegisterActivity;
import com.ys7.enterprise.account.ui.contract.LoginContract;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.util.EncryptUtil;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.SPUtil;

/**
 * Login by account and password. openRegister() and openForgetPassword() open the register and the
 * password-reset screens; the reset screen gets the typed username as its phone number.
 */
public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Preference key for the last username that logged in successfully; start() fills it in.
     */
    private static final String KEY_ACCOUNT = "LoginPresenter.KEY_ACCOUNT";

    private final LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        String account = SPUtil.getString2(KEY_ACCOUNT, (String) null);
        if (!TextUtils.isEmpty(account)) {
            view.showUsername(account);
        }
    }

    @Override
    public void openRegister() {
        RegisterActivity.start(view.getActivity());
    }

    @Override
    public void openForgetPassword(String phone) {
        ForgetPasswordActivity.start(view.getActivity(), phone);
    }

    /**
     * The password is never sent as typed: the HMAC-SHA1 hex of the account and the password
     * joined together is sent instead, as the meeting module's login does.
     */
    @Override
    public void loginWithPassword(final String phone, String password) {
        view.hideKeyboard();
        view.showWaitingDialog(null);
        AccountApi.login(phone, 2, EncryptUtil.hmacSha1Hex(phone + password, "YOUR_LOGIN_KEY"),
                EzmHelper.getInstance().getDeviceId(), new YsCallback<BaseResponse<MtLoginResponseData>>() {
                    @Override
                    public void onNext(BaseResponse<MtLoginResponseData> response) {
                        view.dismissWaitingDialog();
                        if (response.succeed()) {
                            SPUtil.putString(KEY_ACCOUNT, phone);
                            MtSets.setVisitorLogin(false);
                            EzmHelper.getInstance().setMtAccountData(response.data);
                            EzmHelper.getInstance().startVcsServer();
                            // A link that sent the user to login is opened by the main screen.
                            if (view.getRedirectUri() != null) {
                                MainTabActivity.start(view.getActivity(), view.getRedirectUri());
                            } else {
                                MainTabActivity.start(view.getActivity());
                            }
                            view.finish();
                        } else {
                            view.showToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissWaitingDialog();
                        ErrorDealer.showError(e);
                    }
                });
    }
}
