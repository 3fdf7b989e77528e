/*
 * Second step of a password reset. It takes the phone number from EXTRA_PHONE_NUMBER, lets the
 * user request an SMS code, and accepts a new password typed twice. initView binds the views, adds
 * watchers that enable next only when the inputs meet the length rules, and blocks typed spaces in
 * both password fields. Sending a code disables the send label and, on success, starts a 90-tick
 * countdown whose Disposable is kept, so a new countdown or onDestroy can cancel it. Submitting
 * checks match, strength and the protocol checkbox, then sends an HMAC signature over number and
 * password and returns to login on success.
 */
package com.ys7.enterprise.account.ui.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.enterprise.account.util.CheckPasswordLevelUtils;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.ui.base.YsBaseFragment;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.util.EncryptUtil;
import com.ys7.ezm.util.ErrorDealer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 输入新密码页
 */
public class ModifyPasswordFragment extends YsBaseFragment {

    @BindView(R2.id.etPasswordNew1)
    EditText etPasswordNew1;
    @BindView(R2.id.etPasswordNew2)
    EditText etPasswordNew2;
    @BindView(R2.id.ibVisibility1)
    MtTextView ibVisibility1;
    @BindView(R2.id.ibVisibility2)
    MtTextView ibVisibility2;
    @BindView(R2.id.ibClearPassword1)
    View ibClearPassword1;
    @BindView(R2.id.ibClearPassword2)
    View ibClearPassword2;
    @BindView(R2.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R2.id.etCode)
    EditText etCode;
    @BindView(R2.id.btnNext)
    Button btnNext;
    @BindView(R2.id.ezm_protocol_confirm)
    EzmProtocolConfirmView ezmProtocolConfirm;

    private String phoneNumber;
    /**
     * Handle of the running countdown, or null; cancelCountdown disposes it so the interval stops
     * writing to the label.
     */
    private Disposable countdownDisposable;
    /**
     * Format string with one numeric slot for the remaining seconds, read in initData, so
     * startCountdown relies on initData having run.
     */
    private String resendCodeText;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_modify_password_step_two;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        // The shared title bar is blanked for this step; a host without one is skipped.
        MtTitleBar titleBar = getActivity().getWindow().getDecorView().findViewById(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setTitle("");
        }
        etPasswordNew1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every watcher recomputes the button from all three fields, so editing any one of
                // them re-checks the whole rule.
                updateSubmitButtonState();
                ibClearPassword1.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPasswordNew2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
                ibClearPassword2.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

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
                updateSubmitButtonState();
            }
        });

        // Drops an insertion whose text is exactly one space, such as a typed space; a pasted "a
        // b" does not equal " " and passes unchanged. Returning null accepts the input as it is.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // The new array keeps etPasswordNew1's existing filters, such as a layout length limit,
        // and adds the space filter. The same array is then set on etPasswordNew2, replacing that
        // field's own filters.
        InputFilter[] filters = etPasswordNew1.getFilters();
        InputFilter[] newFilters;
        int oldLength = filters.length;
        newFilters = new InputFilter[oldLength + 1];
        if (oldLength > 0) {
            System.arraycopy(filters, 0, newFilters, 0, oldLength);
        }
        newFilters[oldLength] = filter;
        etPasswordNew1.setFilters(newFilters);
        etPasswordNew2.setFilters(newFilters);
    }

    @Override
    protected void initData() {
        // The number comes from the arguments set by InputPhoneFragment.goToModifyPassword;
        // without arguments this line throws.
        phoneNumber = getArguments().getString("EXTRA_PHONE_NUMBER");
        // Read once here so each countdown tick only formats it.
        resendCodeText = getActivity().getString(R.string.ys_resend_code);
    }

    private void updateSubmitButtonState() {
        // For example, passwords of 8 and 9 characters with a 4-character code enable next, while
        // a 3- or 5-character code, or a 7-character password, disables it. Matching and strength
        // are checked only on click.
        if (etPasswordNew1.getText().length() >= 8 &&
                etPasswordNew2.getText().length() >= 8 &&
                etCode.getText().length() == 4) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @OnClick({R2.id.btnNext, R2.id.ibVisibility1, R2.id.ibVisibility2, R2.id.ibClearPassword1,
            R2.id.ibClearPassword2, R2.id.tvSendCode})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnNext) {
            // A mismatch is reported before strength, and the protocol checkbox inside
            // submitNewPassword is checked last.
            if (!TextUtils.equals(etPasswordNew1.getText(), etPasswordNew2.getText())) {
                showToast(R.string.ys_forget_password_check_password_fail);
                return;
            }
            if (!CheckPasswordLevelUtils.isValidPassword(etPasswordNew1.getText().toString())) {
                showToast(R.string.ys_change_password_rank_fail);
                return;
            }
            submitNewPassword();

        } else if (id == R.id.ibVisibility1) {
            // The selected state records that the password is shown. Each tap flips it and swaps
            // the icon text and the transformation method.
            if (ibVisibility1.isSelected()) {
                ibVisibility1.setSelected(false);
                ibVisibility1.setText(R.string.ezm_icon_password_invisible);
                etPasswordNew1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ibVisibility1.setSelected(true);
                ibVisibility1.setText(R.string.ezm_icon_password_visible);
                etPasswordNew1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the trimmed text after the display mode changes.
            etPasswordNew1.setSelection(etPasswordNew1.getText().toString().trim().length());

        } else if (id == R.id.ibVisibility2) {
            if (ibVisibility2.isSelected()) {
                ibVisibility2.setSelected(false);
                ibVisibility2.setText(R.string.ezm_icon_password_invisible);
                etPasswordNew2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ibVisibility2.setSelected(true);
                ibVisibility2.setText(R.string.ezm_icon_password_visible);
                etPasswordNew2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Same cursor placement for the second field.
            etPasswordNew2.setSelection(etPasswordNew2.getText().toString().trim().length());

        } else if (id == R.id.ibClearPassword1) {
            etPasswordNew1.setText("");

        } else if (id == R.id.ibClearPassword2) {
            etPasswordNew2.setText("");

        } else if (id == R.id.tvSendCode) {
            // The code is sent for the number from the previous step, not for any number typed
            // here.
            sendVerifyCode();
        }
    }

    private void sendVerifyCode() {
        showWaitingDialog(null);
        // Disabled before the request so taps cannot send another code while one is pending; each
        // failure path enables it again.
        tvSendCode.setEnabled(false);
        // The phone number is passed for both the second and third parameters.
        AccountApi.sendVcode(2, phoneNumber, phoneNumber, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                handleSendCodeResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                // On a transport error the dialog closes, the error is shown and the label gets
                // its enabled text back. getActivity is checked because the fragment may be
                // detached when the callback arrives.
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.showError(e);
                if (getActivity() != null) {
                    tvSendCode.setText(getActivity().getResources().getString(R.string.ys_resend_code_enable));
                }
                tvSendCode.setEnabled(true);
            }

            public void handleSendCodeResponse(BaseResponse response) {
                dismissWaitingDialog();
                // Success leaves the label disabled for the countdown; a refusal shows the
                // server's msg and restores the label.
                if (response.succeed()) {
                    startCountdown();
                } else {
                    showToast(response.msg);
                    if (getActivity() != null) {
                        tvSendCode.setText(getActivity().getResources().getString(R.string.ys_resend_code_enable));
                    }
                    tvSendCode.setEnabled(true);
                }
            }
        });
    }

    // 开始倒计时
    private void startCountdown() {
        // Any earlier countdown is disposed first, so two intervals never write the label at once.
        cancelCountdown();
        tvSendCode.setEnabled(false);
        // Emits 1 through 90, the first at once and then one each second, so the label reads 89,
        // 88 and so on down to 0. For example, cur=1 shows 89 and cur=90 shows 0, the last
        // arriving after 89 seconds. Ticks are produced on io and moved to the main thread before
        // touching the label.
        Observable.intervalRange(1, 90, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long cur) {
                        tvSendCode.setText(String.format(resendCodeText, 90 - cur));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // After the last tick the label returns to its enabled text and can be
                        // tapped again.
                        tvSendCode.setText(getActivity().getResources().getString(R.string.ys_resend_code_enable));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe with an observer returns nothing, so onSubscribe is the only
                        // place to keep the handle for cancelCountdown.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    private void cancelCountdown() {
        // A null or already disposed handle is left as it is; otherwise it is disposed and cleared
        // so no further tick reaches the label.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void submitNewPassword() {
        // The protocol checkbox is required: unchecked shows its popup and returns before any
        // dialog or request.
        if (!ezmProtocolConfirm.isChecked()) {
            ezmProtocolConfirm.showPopup();
            return;
        }
        showWaitingDialog(null);
        // The signature covers the number followed by the trimmed new password, for example
        // 12345678901 and abcd1234 sign 12345678901abcd1234. It is computed as HMAC-SHA1 in hex
        // under a fixed key. In this call the password reaches the server only through that
        // signature.
        String authorizationString = phoneNumber + etPasswordNew1.getText().toString().trim();
        String signature = EncryptUtil.hmacSha1Hex(authorizationString, "YOUR_LOGIN_KEY");
        AccountApi.resetPassword(
                phoneNumber,
                etCode.getText().toString(),
                signature,
                new YsCallback<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleSubmitResponse(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissWaitingDialog();
                        ErrorDealer.showError(e);
                    }

                    public void handleSubmitResponse(BaseResponse response) {
                        dismissWaitingDialog();
                        // On success the user is sent to LoginActivity and this host finishes;
                        // getActivity is checked because the fragment may have been detached
                        // meanwhile.
                        if (response.succeed()) {
                            showToast(R.string.ys_change_password_succeed);
                            if (getActivity() != null) {
                                LoginActivity.start(getActivity());
                                getActivity().finish();
                            }
                        } else {
                            showToast(response.msg);
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no tick or completion writes to the label after the fragment is
        // destroyed.
        cancelCountdown();
        super.onDestroy();
    }
}
