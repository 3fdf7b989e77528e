/*
 * Checks whether a corporation can be dismissed and, if it can, sends the dismissal. initData
 * reads the "corpId" extra that start puts in the intent, asks the server through
 * OrgApi.checkCorpCancel which conditions block dismissal, and wires the confirm button to
 * dismissCorp. The check result marks each of two condition rows as met or not, and shows the
 * confirm button only when both blocking flags are 0. A successful dismissal either logs out, when
 * the dismissed corporation is the account's own, or posts OrgCorpCreateOrQuitEvent and closes the
 * screen.
 */
package com.ys7.ezm.org.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtCheckDismissResponseData;
import com.ys7.ezm.http.response.bean.MtCorporation;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.event.OrgCorpCreateOrQuitEvent;
import com.ys7.ezm.org.http.OrgApi;
import com.ys7.ezm.ui.base.YsBaseActivity;

import org.greenrobot.eventbus.EventBus;

public class DismissActivity extends YsBaseActivity {

    private static final String accountKey = "VisitorLoginActivity.KEY_ACCOUNT";

    public static void start(Activity activity, String corpId) {
        Intent intent = new Intent(activity, DismissActivity.class);
        intent.putExtra("corpId", corpId);
        activity.startActivity(intent);
    }

    /**
     * Corporation id read from the launch intent in initData; both the condition check and the
     * dismissal use this same value.
     */
    private String corpId;
    @BindView(R2.id.tvConditionTip1)
    TextView tvConditionTip1;
    @BindView(R2.id.tvConditionTip2)
    TextView tvConditionTip2;
    @BindView(R2.id.tvConditionResult1)
    TextView tvConditionResult1;
    @BindView(R2.id.tvConditionResult2)
    TextView tvConditionResult2;
    @BindView(R2.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R2.id.tvDismissTitle)
    TextView tvDismissTitle;


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_dismiss;
    }

    @Override
    protected void initView() {
        // The @BindView fields stay null until this bind runs through DismissActivity_ViewBinding,
        // which also hooks the back arrow to onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Launched through start, the extras hold "corpId"; started with no extras, bundle is null
        // and the next line throws a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        corpId = bundle.getString("corpId");
        // The check is asynchronous, and the confirm listener below is set at once, so until the
        // result arrives the button shows whatever visibility the layout gives it.
        checkDismissConditions(corpId);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCorp(corpId);
            }
        });
    }

    @OnClick({R2.id.ivNavBack})
    public void onClick(View view) {
        if (view.getId() == R.id.ivNavBack) {
            finish();
        }
    }

    private void dismissCorp(String corpId) {
        // The waiting dialog is closed on both paths, in handleDismissResult and in onError, so
        // the screen never stays blocked after the request ends.
        showWaitingDialog();
        OrgApi.deleteCorp(corpId, new YsCallback() {
            @Override
            public void onNext(Object o) {
                // onNext receives an untyped object; the cast assumes deleteCorp delivers a
                // BaseResponse.
                handleDismissResult((BaseResponse) o);
            }

            public void handleDismissResult(BaseResponse<MtCorporation> response) {
                dismissWaitingDialog();
                // A response that did not succeed only shows the server's msg as a toast and keeps
                // the screen open, so the user can press confirm again.
                if (response.succeed()) {
                    // dismissing the account's own corporation ends the session
                    if (corpId.equals(EzmHelper.getInstance().getAccountData().corp.id)) {
                        EzmSDK.getEzmListener().logout();
                    } else {
                        // Other corporation screens are not finished here; posting the event
                        // before finish lets any EventBus subscriber react to the change.
                        EventBus.getDefault().post(new OrgCorpCreateOrQuitEvent());
                        finish();
                    }
                } else {
                    showToast(response.msg);
                }
            }


            @Override
            public void onError(Throwable e) {
                // No toast is shown here beyond whatever the base callback's onError does; closing
                // the dialog is what makes the screen usable again.
                super.onError(e);
                dismissWaitingDialog();
            }
        });
    }

    private void checkDismissConditions(String corpId) {
        OrgApi.checkCorpCancel(corpId, new YsCallback() {
            @Override
            public void onNext(Object o) {
                handleConditionResult((BaseResponse) o);
            }

            public void handleConditionResult(BaseResponse<MtCheckDismissResponseData> response) {
                // A response that did not succeed changes no views and shows no message.
                if (response.succeed()) {
                    // A flag of exactly 1 marks the condition as not met: tip visible, result red;
                    // any other value hides the tip with INVISIBLE, which keeps its layout space,
                    // and shows green.
                    if (response.data.CorpAccExist == 1) {
                        tvConditionTip1.setVisibility(View.VISIBLE);
                        tvConditionResult1.setText(R.string.ezm_org_condition_disable);
                        tvConditionResult1.setTextColor(getResources().getColor(R.color.ezm_red));
                    } else {
                        tvConditionTip1.setVisibility(View.INVISIBLE);
                        tvConditionResult1.setText(R.string.ezm_org_condition_enable);
                        tvConditionResult1.setTextColor(getResources().getColor(R.color.ezm_green));
                    }
                    if (response.data.CorpRoomExist == 1) {
                        tvConditionTip2.setVisibility(View.VISIBLE);
                        tvConditionResult2.setText(R.string.ezm_org_condition_disable);
                        tvConditionResult2.setTextColor(getResources().getColor(R.color.ezm_red));
                    } else {
                        tvConditionTip2.setVisibility(View.INVISIBLE);
                        tvConditionResult2.setText(R.string.ezm_org_condition_enable);
                        tvConditionResult2.setTextColor(getResources().getColor(R.color.ezm_green));
                    }
                    // The rows treat any value other than 1 as met, but the button needs both
                    // flags to be exactly 0. For example, CorpAccExist 1 and CorpRoomExist 0 give
                    // a red first row, a green second row, the "cannot" title and a hidden button.
                    if (response.data.CorpAccExist == 0 && response.data.CorpRoomExist == 0) {
                        tvDismissTitle.setText(R.string.ezm_org_dismiss_company_dismiss);
                        btnConfirm.setVisibility(View.VISIBLE);
                    }else {
                        tvDismissTitle.setText(R.string.ezm_org_dismiss_company_cannot);
                        btnConfirm.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
