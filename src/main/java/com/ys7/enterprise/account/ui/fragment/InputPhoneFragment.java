/*
 * First step of a password reset: it collects a phone number and, once the number validates,
 * replaces itself in the host's flContainer with ModifyPasswordFragment. The number travels under
 * EXTRA_PHONE_NUMBER. initView ties the next and clear buttons to the field's length. initData
 * prefills a number passed in the same extra and blanks the host's title bar, and onClick handles
 * the two buttons by view id.
 */
package com.ys7.enterprise.account.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.ui.ForgetPasswordActivity;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.ezm.ui.base.YsBaseFragment;
import com.ys7.ezm.ui.widget.MtTitleBar;

/**
 * 输入手机号
 */
public class InputPhoneFragment extends YsBaseFragment {

    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.btnNext)
    Button btnNext;
    @BindView(R2.id.ibClear)
    View ibClear;
    /**
     * Holds the prefilled number first, then the trimmed number read when next is tapped; the
     * latter is passed to the next step.
     */
    private String phoneNumber;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_input_phone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled at exactly 11 characters, so 10 or 12 disables it; PhoneUtil
                // still checks the format on click.
                btnNext.setEnabled(s.length() == 11);
                // The clear button appears only while the field has text.
                ibClear.setVisibility(s.length() <= 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("EXTRA_PHONE_NUMBER");
            if (!TextUtils.isEmpty(phoneNumber)) {
                etPhone.setText(phoneNumber);
                // Puts the cursor after the prefilled number.
                etPhone.setSelection(phoneNumber.length());
            }
        }
        // The title bar is looked up in the host's window, and a host without a titleBar id gets
        // past the null check with no change.
        MtTitleBar titleBar = getActivity().getWindow().getDecorView().findViewById(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setTitle("");
        }
    }

    @OnClick({R2.id.btnNext, R2.id.ibClear})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnNext) {
            phoneNumber = etPhone.getText().toString().trim();
            // A number that fails PhoneUtil.isPhoneNumber is ignored without any message.
            if (PhoneUtil.isPhoneNumber(phoneNumber)) {
                goToModifyPassword();
            }
        } else if (id == R.id.ibClear) {
            // Clearing triggers onTextChanged, which disables next and hides this button.
            etPhone.setText("");
        }
    }

    /**
     * The host must be a ForgetPasswordActivity, or the cast throws ClassCastException. The key
     * must match the one ModifyPasswordFragment.initData reads.
     */
    private void goToModifyPassword() {
        ModifyPasswordFragment f = new ModifyPasswordFragment();
        Bundle b = new Bundle();
        b.putString("EXTRA_PHONE_NUMBER", phoneNumber);
        f.setArguments(b);
        ((ForgetPasswordActivity) getActivity()).replaceFragment(R.id.flContainer, f);
    }
}
