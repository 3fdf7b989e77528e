/*
 * Collects a phone number, password and SMS code, hands the get-code and register actions to a
 * RegisterContract presenter, and shows what the presenter reports on the get-code label. initView
 * attaches text watchers so that every edit to any of the three fields recomputes whether the
 * register button is enabled and whether the clear icons show. Clicks from all bound controls
 * arrive in one onClick that branches on the view id. The presenter created in initData is the one
 * that clicks use, and onDestroy asks it to stop its countdown.
 */
package com.ys7.enterprise.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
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
import com.ys7.enterprise.account.ui.contract.RegisterContract;
import com.ys7.enterprise.account.ui.presenter.RegisterPresenter;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

/**
 * Registration screen for phone, password and SMS code. Network work goes through the presenter,
 * which reports back through setGetCodeText and setGetCodeEnabled.
 */
public class RegisterActivity extends YsBaseActivity implements RegisterContract.View {

    @BindView(R2.id.etPhone)
    EditText etPhone;

    @BindView(R2.id.etPassword)
    EditText etPassword;

    @BindView(R2.id.etCode)
    EditText etCode;

    /**
     * Its selected state records whether the password is currently shown as plain text.
     */
    @BindView(R2.id.ibVisibility)
    MtTextView ibVisibility;

    @BindView(R2.id.ibClearPhone)
    MtTextView ibClearPhone;

    @BindView(R2.id.ibClearPassword)
    MtTextView ibClearPassword;

    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;

    @BindView(R2.id.ezm_protocol_confirm)
    EzmProtocolConfirmView ezmProtocolConfirm;

    @BindView(R2.id.btnRegister)
    Button btnRegister;

    /**
     * Set either through setPresenter or by initData; onClick and onDestroy both dereference it.
     */
    private RegisterContract.Presenter presenter;

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        // Delegates to assignPresenter, so both entry points store into the same field.
        assignPresenter(presenter);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_register;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Each watcher reacts in onTextChanged, so the button state follows every keystroke,
        // including the programmatic clears from the clear icons.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRegisterButton();
                // The clear icon is visible only while the phone field has text; clearing it with
                // setText("") fires this watcher again and hides the icon.
                ibClearPhone.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRegisterButton();
                ibClearPassword.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRegisterButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        // Replaces whatever presenter was stored before and passes this activity as its view.
        presenter = new RegisterPresenter(this);
    }

    @OnClick({R2.id.ibVisibility, R2.id.ibClearPhone, R2.id.ibClearPassword, R2.id.tvGetCode, R2.id.btnRegister, R2.id.ivNavBack})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ibVisibility) {
            // Selected means the password is visible; a click flips the selected state, the icon
            // text and the transformation together.
            if (ibVisibility.isSelected()) {
                ibVisibility.setSelected(false);
                ibVisibility.setText(R.string.ezm_icon_password_invisible);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ibVisibility.setSelected(true);
                ibVisibility.setText(R.string.ezm_icon_password_visible);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Moves the cursor to the trimmed text length after the transformation switch; for
            // "abc12" it lands at position 5, the end of the text.
            etPassword.setSelection(etPassword.getText().toString().trim().length());
        } else if (id == R.id.ibClearPhone) {
            etPhone.setText("");
        } else if (id == R.id.ibClearPassword) {
            etPassword.setText("");
        } else if (id == R.id.tvGetCode) {
            // The phone text goes to the presenter as typed, with no trimming or format check
            // here.
            presenter.sendVerifyCode(etPhone.getText().toString());
        } else if (id == R.id.btnRegister) {
            // Registration is refused until the protocol box is checked; the popup is shown
            // instead and no request is sent.
            if (!ezmProtocolConfirm.isChecked()) {
                ezmProtocolConfirm.showPopup();
                return;
            }
            presenter.registerWithCode(etPhone.getText().toString(), etPassword.getText().toString(), etCode.getText().toString());
        } else if (id == R.id.ivNavBack) {
            finish();
        }
    }

    /**
     * 更新注册按钮状态
     */
    private void updateRegisterButton() {
        // Enabled only when phone, password and code are all non-empty; whitespace counts as
        // content, so a single space in each field enables the button.
        btnRegister.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString())
                && !TextUtils.isEmpty(etPassword.getText().toString())
                && !TextUtils.isEmpty(etCode.getText().toString()));
    }

    public void assignPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setGetCodeText(String s) {
        // Presenter messages land on the get-code label.
        tvGetCode.setText(s);
    }

    @Override
    public void setGetCodeEnabled(boolean b) {
        // This enables or disables the get-code label.
        tvGetCode.setEnabled(b);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's countdown before the base teardown runs.
        presenter.cancelCountdown();
        super.onDestroy();
    }
}
