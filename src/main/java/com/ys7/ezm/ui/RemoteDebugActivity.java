/*
 * Screen that edits the meeting config server value in MtSets. initData shows the stored value in
 * the edit box, and the OK button saves the box text.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;

public class RemoteDebugActivity extends YsBaseActivity {
    @BindView(R.id.editText)
    EditText editText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RemoteDebugActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_remote_debug;
    }

    @Override
    protected void initView() {
        // Populates editText and wires btnOk to onClick through RemoteDebugActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        editText.setText(MtSets.getMeetingConfigServer());
    }

    @OnClick(R.id.btnOk)
    public void onClick() {
        // Empty input is skipped with no toast. Otherwise the text is saved as typed, with no
        // trimming or format check, so whitespace-only text is stored.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            showToast("保存成功");
            MtSets.setMeetingConfigServer(editText.getText().toString());
        }

    }
}
