/*
 * Binds a password EditText to room.password of the conference in a PwdDTO. Every edit is copied
 * straight into the conference, so PwdDTO.checkParam validates whatever the user typed last.
 * setData fills the field only when password access is enabled.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * 类描述：密码输入模块adapter展示类
 */
public class PwdHolder extends YsRvBaseHolder<PwdDTO> {
    /**
     * Set in setData, and read by the text watcher on each edit, so the holder must be bound
     * before the user types.
     */
    PwdDTO pwdDTO;

    @BindView(R2.id.etPassword)
    EditText etPassword;

    public PwdHolder(View itemView, Context context) {
        super(itemView, context);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is copied, not the changed span. Clearing the field
                // therefore stores "", which checkParam rejects when access_pwd is on.
                pwdDTO.getData().room.password = etPassword.getText().toString();
            }
        });

        // consume the editor action so the keyboard action key does nothing
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
    }

    @Override
    public void setData(PwdDTO dataListEntity) {
        pwdDTO = dataListEntity;

        // When access_pwd is off, the field keeps whatever text it already showed.
        if (dataListEntity.getData().room.access_pwd) {
            // setText fires afterTextChanged, which writes the same value back into room.password.
            etPassword.setText(pwdDTO.getData().room.password);
        }
    }

}
