package com.ys7.enterprise.account.ui.presenter;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.http.AccountApi;
import com.ys7.enterprise.account.ui.contract.RegisterContract;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.util.EncryptUtil;
import com.ys7.ezm.util.ErrorDealer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Registration by phone, password and SMS code. The get-code label belongs to the view: this
 * presenter writes the countdown into it through setGetCodeText and toggles it with
 * setGetCodeEnabled. cancelCountdown() releases the countdown when the screen goes away.
 */
public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * used_for of the SMS code for registration; the reset flow sends 2, visitors 3, log-off 4.
     */
    private static final int USED_FOR_REGISTER = 1;

    private final RegisterContract.View view;

    /**
     * Handle of the running resend countdown, or null.
     */
    private Disposable countdownDisposable;

    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
    }

    /**
     * An invalid phone is ignored. The label stays disabled from the request until the countdown
     * ends, or until the request fails.
     */
    @Override
    public void sendVerifyCode(String phone) {
        if (!PhoneUtil.isPhoneNumber(phone)) {
            return;
        }
        view.setGetCodeEnabled(false);
        view.showWaitingDialog();
        AccountApi.sendVcode(USED_FOR_REGISTER, phone, phone, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    startCountdown(90);
                } else {
                    view.setGetCodeEnabled(true);
                    view.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.setGetCodeEnabled(true);
                ErrorDealer.showError(e);
            }
        });
    }

    /**
     * The password is sent as the HMAC-SHA1 hex of the phone and the password joined together, as
     * the password-reset screen does. On success the new account is logged in.
     */
    @Override
    public void registerWithCode(String phone, String password, String code) {
        view.showWaitingDialog();
        AccountApi.registerByMobile(phone, phone, EncryptUtil.hmacSha1Hex(phone + password, "YOUR_LOGIN_KEY"),
                code, new YsCallback<BaseResponse<MtLoginResponseData>>() {
                    @Override
                    public void onNext(BaseResponse<MtLoginResponseData> response) {
                        view.dismissWaitingDialog();
                        if (response.succeed()) {
                            MtSets.setVisitorLogin(false);
                            EzmHelper.getInstance().setMtAccountData(response.data);
                            EzmHelper.getInstance().startVcsServer();
                            MainTabActivity.start(view.getActivity());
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

    /**
     * Emits 1..second, one per second; the label shows the seconds left and then the reload text.
     */
    private void startCountdown(final int second) {
        cancelCountdown();
        final String againText = view.getActivity().getString(R.string.ys_register_get_code_again);
        countdownDisposable = Observable.intervalRange(1, second, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        view.setGetCodeEnabled(true);
                        view.setGetCodeText(view.getActivity().getString(R.string.ys_register_get_code_reload));
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) {
                        view.setGetCodeText(String.format(againText, second - value));
                    }
                });
    }
}
