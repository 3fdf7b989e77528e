/*
 * Lets the user type a name, creates an organisation with it, and then makes it the current one.
 * The OK button is enabled only once the text has at least two characters. onClick chains two
 * requests: createCorp, then, on success, switchCorp with the returned id. One waiting dialog
 * stays up from the click until the chain ends. On a successful switch the returned account data
 * is stored, with its corp filled in from the created object if missing. Then MtSwitchCropEvent
 * and OrgCorpCreateOrQuitEvent are posted and the screen finishes.
 */
package com.ys7.ezm.org.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.event.MtSwitchCropEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtCorporation;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.event.OrgCorpCreateOrQuitEvent;
import com.ys7.ezm.org.http.OrgApi;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.util.ErrorDealer;

import org.greenrobot.eventbus.EventBus;

public class OrgCreateCropActivity extends YsBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrgCreateCropActivity.class));
    }

    @BindView(R2.id.etCropName)
    EditText etCropName;
    @BindView(R2.id.btnOk)
    Button btnOk;

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_org_activity_create_crop;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        etCropName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "A" (length 1) disables the button and "AB" (length 2) enables it; this
                // is the only length check before submitting.
                btnOk.setEnabled(s.length() >= 2);
            }
        });
        etCropName.requestFocus();
    }

    /**
     * Nothing to load; the screen works only from user input.
     */
    @Override
    protected void initData() {

    }

    @OnClick(R2.id.btnOk)
    public void onClick() {
        // Dismissed only at the end of the chain: on a create failure or error, or when the switch
        // completes or fails.
        showWaitingDialog();
        final String cropName = etCropName.getText().toString();
        OrgApi.createCorp(cropName, new YsCallback<BaseResponse<MtCorporation>>() {
            @Override
            public void onNext(BaseResponse<MtCorporation> result) {
                handleCropCreated(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.showError(e);

                dismissWaitingDialog();
            }

            private void handleCropCreated(final BaseResponse<MtCorporation> result) {
                // A failed create ends the chain here, so the dialog must be dismissed in this
                // branch.
                if (!result.succeed()) {
                    dismissWaitingDialog();
                    showToast(result.msg);
                    return;
                }

                // Switch to the newly created corporation right away
                OrgApi.switchCorp(result.data.id, new YsCallback<BaseResponse<MtLoginResponseData>>() {
                    @Override
                    public void onNext(BaseResponse<MtLoginResponseData> result2) {
                        handleSwitchResult(result2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorDealer.showError(e);

                        dismissWaitingDialog();
                    }

                    private void handleSwitchResult(BaseResponse<MtLoginResponseData> result2) {
                        dismissWaitingDialog();
                        if (result2.succeed()) {
                            // If the switch response has no corp, the object returned by
                            // createCorp is used so the stored account still names the new corp.
                            if (result2.data.corp == null) {
                                result2.data.corp = result.data;
                            }
                            EzmHelper.getInstance().setMtAccountData(result2.data);
                            EventBus.getDefault().post(new MtSwitchCropEvent());
                            // Both events are posted after the account data has been replaced.
                            EventBus.getDefault().post(new OrgCorpCreateOrQuitEvent());
                            finish();
                        } else {
                            showToast(result2.msg);
                        }
                    }
                });
            }
        });
    }
}
