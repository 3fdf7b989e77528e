/*
 * A debug screen that reads and writes the down-stream gap value kept by MtSets. initData fills
 * the text field with the stored value. The OK button parses the text and saves it as an int, and
 * only then shows a toast.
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

/**
 * 设置下行间隔（保存在 MtSets 中）
 */
public class DownStreamGapActivity extends YsBaseActivity {
    @BindView(R2.id.editText)
    EditText editText;

    public static void start(Context context) {
        Intent intent = new Intent(context, DownStreamGapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_down_stream_gap;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Concatenating with "" turns the stored number into text for the field.
        editText.setText("" + MtSets.getDownStreamGap());
    }

    @OnClick(R2.id.btnOk)
    public void onClick() {
        // Empty input, or a number out of the int range, saves nothing and shows no toast.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            int gap;
            try {
                // parseInt also takes a leading sign, so "-5" is saved as -5; letters or decimals
                // such as "1.5" throw and return with nothing saved.
                gap = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Any int is saved, including zero and negative values; the toast appears only after
            // the save.
            MtSets.setDownStreamGap(gap);
            showToast("保存成功");
        }
    }
}
