/*
 * Screen that lets the user view and replace the quality-fix value held in MtSets. initData fills
 * the edit box with the stored value, and the OK button writes the box text back.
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

public class QualityFixActivity extends YsBaseActivity {
    @BindView(R.id.editText)
    EditText editText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, QualityFixActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_quality_fix;
    }

    @Override
    protected void initView() {
        // Populates editText and wires btnOk to onClick through QualityFixActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        editText.setText(MtSets.getQualityFix());
    }

    @OnClick(R.id.btnOk)
    public void onClick() {
        // Empty text is ignored, so nothing is saved and no toast appears; the stored value cannot
        // be cleared from this screen. Whitespace-only text is not empty and is saved as typed.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            showToast("保存成功");
            MtSets.setQualityFix(editText.getText().toString());
        }

    }
}
