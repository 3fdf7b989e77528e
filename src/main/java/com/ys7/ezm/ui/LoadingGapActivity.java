/*
 * Small settings screen that shows the loading duration stored in MtSets and saves a new
 * whole-number value when OK is tapped.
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
import com.ys7.ezm.R2;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;

public class LoadingGapActivity extends YsBaseActivity {

    @BindView(R2.id.editText)
    EditText editText;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoadingGapActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_loading_gap;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // String concatenation turns the stored int into text for the field.
        editText.setText("" + MtSets.getLoadingDuration());
    }

    @OnClick(R2.id.btnOk)
    public void onClick() {
        // Empty input is ignored. Text that is not a valid int, such as "1.5" or a number beyond
        // int range, returns without saving or a toast, while a negative number like "-5" parses
        // and is saved.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            int duration;
            try {
                duration = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            MtSets.setLoadingDuration(duration);
            showToast("保存成功");
        }
    }
}
