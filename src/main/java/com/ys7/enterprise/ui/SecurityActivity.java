/*
 * Shows the account security screen, whose unregister row opens the account log-off flow. It also
 * holds a confirm dialog that deletes the account through AccountApi and, on success, logs out
 * through the SDK's global listener. The view binding class wires the row's click to onClick after
 * initView binds the views.
 */
package com.ys7.enterprise.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.R;
import com.ys7.enterprise.account.http.AccountApi;
import com.ys7.enterprise.account.ui.LogOffPreActivity;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.util.ErrorDealer;

public class SecurityActivity extends YsBaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SecurityActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_security;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Called through the binding's debounced listener, so quick repeated taps do not launch the
     * log-off screen twice.
     */
    @OnClick({R.id.llUnregister})
    public void onClick() {
        LogOffPreActivity.Companion.launch(this);
    }

    /**
     * 显示删除账户对话框
     */
    private void showDeleteAccountDialog() {

        // In this dialog the neutral button confirms deletion and the positive button only closes
        // the dialog, because each button gets its own label resource.
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_delete_title)
                .setMessage(R.string.ys_delete_msg)
                .setNeutralButton(R.string.ys_delete_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The waiting dialog opens before the request and is closed on both the
                        // success and the error path, so it cannot be left on screen.
                        showWaitingDialog();
                        AccountApi.deleteAccount(new YsCallback() {

                            @Override
                            public void onNext(Object o) {
                                handleResponse((BaseResponse) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissWaitingDialog();
                                ErrorDealer.showError(e);
                            }

                            public void handleResponse(BaseResponse rsp) {
                                dismissWaitingDialog();
                                // Logout happens only when the response reports success; otherwise
                                // the server message is shown and the user stays signed in.
                                if (rsp.succeed()) {
                                    EzmSDK.getEzmListener().logout();
                                } else {
                                    showToast(rsp.msg);
                                }
                            }

                        });
                    }
                })
                .setPositiveButton(R.string.ys_delete_btn_no, null).show();
    }
}
