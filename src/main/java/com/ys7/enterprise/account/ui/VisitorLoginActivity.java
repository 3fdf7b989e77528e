/*
 * Logs a visitor in with a phone number and SMS code, then opens the conference join page with the
 * returned token. Typing into either field re-evaluates the login button. The get-code label sends
 * an SMS request and, on success, runs a 90-second countdown that keeps the label disabled. The
 * countdown subscription is held in countdownDisposable, which startCountdown replaces and which
 * cancelCountdown and onDestroy dispose. The last username that logged in successfully is stored
 * through SPUtil under KEY_ACCOUNT and prefilled on the next visit, and a waiting dialog covers
 * each network call and is dismissed on every outcome path.
 */
package com.ys7.enterprise.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.http.AccountApi;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.SPUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class VisitorLoginActivity extends YsBaseActivity {

    /**
     * Preference key for the username; it is written only after a successful login.
     */
    private static final String KEY_ACCOUNT = "VisitorLoginActivity.KEY_ACCOUNT";

    @BindView(R2.id.btnRegister)
    Button btnRegister;

    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;

    @BindView(R2.id.etUsername)
    EditText etUsername;

    @BindView(R2.id.etCode)
    EditText etCode;

    @BindView(R2.id.ibClearUsername)
    MtTextView ibClearUsername;

    @BindView(R2.id.ezm_protocol_confirm)
    EzmProtocolConfirmView ezmProtocolConfirm;

    /**
     * Null when no countdown has been started or after cancelCountdown has disposed it.
     */
    private Disposable countdownDisposable;

    /**
     * Format string loaded once in initData and filled with the remaining seconds on each tick.
     */
    private String getCodeAgainText;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VisitorLoginActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_vcs_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // These watchers react in afterTextChanged rather than onTextChanged, but the button still
        // tracks every edit.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    @Override
    protected void initData() {
        getCodeAgainText = getResources().getString(R.string.ys_register_get_code_again);

        // Prefills the last saved username, or null when none was stored.
        etUsername.setText(SPUtil.getString2(KEY_ACCOUNT, (String) null));
        etUsername.requestFocus();
    }

    private void updateLoginButton() {
        // The button is enabled only when both the code and the username are non-empty.
        btnRegister.setEnabled(etCode.getText().length() > 0 && etUsername.getText().length() > 0);
    }

    @OnClick({R2.id.ivNavBack, R2.id.tvGetCode, R2.id.btnRegister, R2.id.ibClearUsername})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivNavBack) {
            finish();
        } else if (id == R.id.ibClearUsername) {
            etUsername.setText("");
        } else if (id == R.id.tvGetCode) {
            requestVerifyCode(etUsername.getText().toString());
        } else if (id == R.id.btnRegister) {
            login(etUsername.getText().toString(), etCode.getText().toString());
        }
    }

    /**
     * 访客登录
     */
    private void login(final String username, String code) {
        // Without protocol confirmation the popup is shown and nothing is sent, so no waiting
        // dialog appears.
        if (!ezmProtocolConfirm.isChecked()) {
            ezmProtocolConfirm.showPopup();
            return;
        }
        showWaitingDialog();

        AccountApi.touristLogin(username, code, new YsCallback<BaseResponse<MtLoginResponseData>>() {
            @Override
            public void onNext(BaseResponse<MtLoginResponseData> o) {
                onLoginResponse(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.showError(e);

                dismissWaitingDialog();
            }

            public void onLoginResponse(BaseResponse<MtLoginResponseData> response) {
                if (response.succeed()) {
                    // The username is stored only here, so failed attempts never overwrite the
                    // remembered account.
                    SPUtil.putString(KEY_ACCOUNT, username);

                    // Marks the session as a visitor login before the join page opens.
                    MtSets.setVisitorLogin(true);
                    // The waiting dialog stays up until the join page reports back; only success
                    // closes this screen, and an error leaves it open with a toast.
                    EzmSDK.with(response.data.token).openJoinPage(VisitorLoginActivity.this, null, true, "", new EzmCallback() {
                        @Override
                        public void onError(String s, String s1) {
                            dismissWaitingDialog();
                            showToast(s1);
                        }

                        @Override
                        public void onSuccess(MtConference mtConference, ArrayList<MtCallTarget> arrayList) {
                            dismissWaitingDialog();
                            finish();
                        }
                    });
                } else {
                    dismissWaitingDialog();
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode(String phone) {
        // An invalid number is ignored without feedback: the label stays enabled and no dialog or
        // toast appears.
        if (PhoneUtil.isPhoneNumber(phone)) {
            // Disabled before the request so that repeated taps cannot send duplicates while it is
            // in flight.
            tvGetCode.setEnabled(false);
            showWaitingDialog();
            AccountApi.sendVcode(3, phone, phone, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    onCodeResponse(baseResponse);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ErrorDealer.showError(e);

                    dismissWaitingDialog();
                    // A transport error restores the default label text and re-enables the label
                    // so the user can retry.
                    tvGetCode.setText(R.string.ys_register_get_code);
                    tvGetCode.setEnabled(true);
                }

                public void onCodeResponse(BaseResponse baseResponse) {
                    dismissWaitingDialog();
                    if (baseResponse.succeed()) {
                        showToast(R.string.ys_login_vcs_send_sms_succeed);
                        // On success the label stays disabled and a 90-second countdown starts.
                        startCountdown(90);
                    } else {
                        // A rejected request re-enables the label right away and shows the server
                        // message.
                        tvGetCode.setEnabled(true);
                        showToast(baseResponse.msg);
                    }
                }
            });
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountdown(final int second) {
        // Any earlier countdown is disposed first, so two timers never write to the label at once.
        cancelCountdown();
        tvGetCode.setEnabled(false);
        // intervalRange(1, second, 0, 1s) emits the values 1 through second, the first at once and
        // then one per second; observeOn moves the label updates onto the main thread.
        Observable.intervalRange(1, second, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long value) {
                // Remaining seconds are second minus the tick: with 90, ticks 1 to 90 show 89 down
                // to 0.
                tvGetCode.setText(String.format(getCodeAgainText, second - value));
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                // Completion follows only the last tick; a disposed countdown never reaches this
                // point, so cancelling does not re-enable the label.
                tvGetCode.setEnabled(true);
                tvGetCode.setText(getResources().getString(R.string.ys_register_get_code_reload));
            }
        }).subscribe(new YsCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is captured here so that cancelCountdown can stop it.
                countdownDisposable = d;
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

    private void cancelCountdown() {
        // Does nothing when no countdown is stored or it has already been disposed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops ticks from touching views after the activity is destroyed.
        cancelCountdown();
        super.onDestroy();
    }
}
