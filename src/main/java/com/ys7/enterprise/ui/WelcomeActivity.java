/*
 * Launch screen that chooses where the app goes next. A relaunch that only brings the existing
 * task forward supplies no layout and finishes at once. On the first run an agreement dialog with
 * links to the service terms and privacy policy must be accepted before anything else; after that
 * the server is asked for the latest version. enterApp then starts any chosen update download,
 * stops for a forced update, records that the first run is done, and goes to the join page for
 * visitors, the main tabs for signed-in users, or StartActivity otherwise.
 */
package com.ys7.enterprise.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.http.api.impl.VersionApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.VersionBody;
import com.ys7.enterprise.service.DownloadService;
import com.ys7.enterprise.ui.widget.UpdateDialog;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.SPUtil;

import java.util.ArrayList;

public class WelcomeActivity extends YsBaseActivity {

    private static final String FIRST_FLAG_KEY = "KEY_FIRST_FLAG";

    /**
     * Set in handleVersion and read in enterApp: while true, enterApp returns before navigating,
     * so the user stays on this screen.
     */
    private boolean forceUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int provideLayoutId() {
        // A return of 0 is checked against the same flag that makes initData finish, so no welcome
        // layout is inflated for a relaunch.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            return 0;
        }
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 已经启动过了，则直接退出
            finish();
            return;
        }
        // The key defaults to true and is written false only in enterApp after the forced-update
        // check, so the agreement shows again until a launch gets past that check.
        if (SPUtil.getBoolean2(FIRST_FLAG_KEY, true)) {
            showAgreementDialog();
        } else {
            checkVersion();
        }
    }

    private void showAgreementDialog() {
        ClickableSpan clickableSpanA = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://agreement.example/serviceAgreement.html"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ezm_c1));
                ds.setUnderlineText(false); // set to false to remove underline
            }
        };

        ClickableSpan clickableSpanB = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://agreement.example/privacyPolicy.html"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ezm_c1));
                ds.setUnderlineText(false); // set to false to remove underline
            }
        };
        String protocol = getResources().getString(R.string.ys_p_agreement_protocol);
        String privacy = getResources().getString(R.string.ys_p_agreement_privacy);
        String agreement = getResources().getString(R.string.ys_p_agreement);
        agreement = String.format(agreement, protocol, privacy);
        SpannableString spannableString = new SpannableString(agreement);
        // Spans cover each link word where it first appears in the formatted text; if protocol is
        // 4 characters at index 10, the span runs from 10 to 14.
        int start = agreement.indexOf(protocol);
        spannableString.setSpan(clickableSpanA, start, start + protocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        start = agreement.indexOf(privacy);
        spannableString.setSpan(clickableSpanB, start, start + privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_p_agreement_title)
                .setMessage(spannableString)
                .setPositiveButton(R.string.ys_p_agreement_agree, (dialog, which) -> {
                    onAgreed(dialog, which);
                })
                .setNeutralButton(R.string.ys_p_agreement_no, (dialog, which) -> onDisagreed(dialog, which))
                .setCancelable2(false)
                .show();
    }


    private void onAgreed(DialogInterface dialog, int which) {
        checkVersion();
    }

    private void onDisagreed(DialogInterface dialog, int which) {
        finish();
    }

    private void checkVersion() {
        // Recorded so both callbacks can log how long the version query took.
        final long startTime = System.currentTimeMillis();
        VersionApi.query(getPackageName(), new YsCallback() {

            @Override
            public void onNext(Object o) {
                handleVersion((VersionBody) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LG.logInfo("onError" + "==cost:" + (System.currentTimeMillis() - startTime));
                enterApp(null);
            }

            public void handleVersion(final VersionBody vb) {
                LG.logInfo("onNext" + "==cost:" + (System.currentTimeMillis() - startTime));
                // A status other than 200, or missing version data, falls through to a normal
                // start.
                if (vb.status == 200 && null != vb.versionParams &&
                        null != vb.versionParams.versionAppInfo) {
                    try {
                        long versionCode;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
                        } else {
                            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        }
                        // Example: installed 5, server 7 and minimum 6 show a non-forced dialog;
                        // installed 5 with minimum 6 is forced. A code of 0 or less, or an
                        // exception while reading it, skips the dialog.
                        if (versionCode > 0
                                && versionCode < vb.versionParams.versionAppInfo.versionCode) {
                            //弹出更新框
                            forceUpdate = versionCode < vb.versionParams.versionAppInfo.minVersionCode;
                            new UpdateDialog(WelcomeActivity.this, vb, forceUpdate, new UpdateDialog.UpdateListener() {
                                @Override
                                public void onCancelled() {
                                    enterApp(null);
                                }

                                @Override
                                public void onConfirmed() {
                                    // Confirming passes the download address, so enterApp starts
                                    // the download service before it decides whether to navigate.
                                    enterApp(vb.versionParams.versionAppInfo.address);
                                }
                            }).show();
                        } else {
                            enterApp(null);
                        }
                    } catch (Exception e) {
                        enterApp(null);
                    }
                } else {
                    enterApp(null);
                }
            }
        });
    }

    /**
     * The URL goes to DownloadService as the intent data, and the service does the download.
     */
    private void downloadUpdate(String address) {
        showToast(R.string.ys_about_update_downloading);
        Intent service = new Intent(this, DownloadService.class);
        service.setData(Uri.parse(address));
        startService(service);
    }

    /**
     * A null address only navigates; a non-null one starts a download first, and with forceUpdate
     * set it stops after that.
     */
    private void enterApp(String address) {
        if (address != null) {
            downloadUpdate(address);
        }
        if (forceUpdate) {
            return;
        }
        SPUtil.putBoolean(FIRST_FLAG_KEY, false);
        // isJoinRequired and isLoggedIn both need a token and differ only in the visitor flag, so
        // at most one of them is true.
        if (isJoinRequired()) {
            showWaitingDialog();
            EzmSDK.with(EzmHelper.getInstance().getToken())
                    .openJoinPage(WelcomeActivity.this, null, true, "", new EzmCallback() {
                        @Override
                        public void onError(String tag, String desc) {
                            dismissWaitingDialog();
                            showToast(desc);
                        }

                        @Override
                        public void onSuccess(MtConference mtConference, ArrayList<MtCallTarget> list) {
                            dismissWaitingDialog();
                            // Finishes only on success; after an error the toast shows and this
                            // screen stays open.
                            finish();
                        }
                    });
        } else if (isLoggedIn()) {
            MainTabActivity.start(this);
            finish();
        } else {
            StartActivity.start(this);
            finish();
        }
    }

    /**
     * True for a stored token with a non-visitor session, the case that opens the main tabs.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(EzmHelper.getInstance().getToken()) && !MtSets.isVisitorLogin();
    }

    /**
     * True for a stored token with a visitor session, the case that reopens the join page.
     */
    public static boolean isJoinRequired() {
        return !TextUtils.isEmpty(EzmHelper.getInstance().getToken()) && MtSets.isVisitorLogin();
    }
}
