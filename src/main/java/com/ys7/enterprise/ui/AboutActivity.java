/*
 * Shows the installed version name and, on a tap, asks the server for the latest release of this
 * package, then either reports that the app is current or shows an UpdateDialog whose confirm
 * starts DownloadService. initView wires the tap and initData fills the version text. checkVersion
 * brackets the request with the waiting dialog, and handleVersion runs only once a reply has
 * arrived.
 */
package com.ys7.enterprise.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.http.api.impl.VersionApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.VersionBody;
import com.ys7.enterprise.service.DownloadService;
import com.ys7.enterprise.ui.widget.UpdateDialog;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.util.AndroidUtil;

/**
 * About screen: the app version and a manual update check, which offers the update the same way
 * the launch screen does and downloads it with DownloadService.
 */
public class AboutActivity extends YsBaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tvCheckUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tvVersion)).setText("V" + AndroidUtil.getVersionName(this));
    }

    private void checkVersion() {
        // The waiting dialog goes up before the request, and both callbacks dismiss it, so it
        // never outlives a reply or an error.
        showWaitingDialog();
        VersionApi.query(getPackageName(), new YsCallback<VersionBody>() {
            @Override
            public void onNext(VersionBody vb) {
                dismissWaitingDialog();
                handleVersion(vb);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                showToast(R.string.ys_about_check_fail);
            }
        });
    }

    /**
     * An update is offered when the installed versionCode is below the server's, and forced when
     * it is also below minVersionCode.
     */
    private void handleVersion(final VersionBody vb) {
        // A non-200 status or missing version info gives the same toast as a network error, and
        // returns before any nested field is read.
        if (vb.status != 200 || vb.versionParams == null || vb.versionParams.versionAppInfo == null) {
            showToast(R.string.ys_about_check_fail);
            return;
        }
        long versionCode;
        try {
            // getLongVersionCode exists only from API 28 (P). Older releases give the int
            // versionCode, which is widened to long so both paths compare alike.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
            } else {
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            }
        } catch (Exception e) {
            // If this package's own info cannot be read, the check counts as failed and no dialog
            // is shown.
            showToast(R.string.ys_about_check_fail);
            return;
        }
        // An equal or higher installed code counts as latest; for example, installed 120 against
        // server 120 shows the latest toast.
        if (versionCode >= vb.versionParams.versionAppInfo.versionCode) {
            showToast(R.string.ys_about_latest);
            return;
        }
        // For example, installed 100 against server 120 is forced when minVersionCode is 110, and
        // optional when it is 90.
        boolean forced = versionCode < vb.versionParams.versionAppInfo.minVersionCode;
        new UpdateDialog(this, vb, forced, new UpdateDialog.UpdateListener() {
            // Cancelling leaves the screen as it is.
            @Override
            public void onCancelled() {
            }

            @Override
            public void onConfirmed() {
                showToast(R.string.ys_about_update_downloading);
                Intent service = new Intent(AboutActivity.this, DownloadService.class);
                // The server's download address travels as the intent's data URI, not as an extra.
                service.setData(Uri.parse(vb.versionParams.versionAppInfo.address));
                startService(service);
            }
        }).show();
    }
}
