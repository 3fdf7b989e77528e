/*
 * Shows one web page inside a bridge-enabled WebView and lets that page reach app data, the camera
 * and the gallery. start puts the URL in the intent, initView sets up the WebView and registers
 * TokenBridge, and initData loads the URL. The starting URL is the reference origin:
 * isTrustedOrigin compares it with the page now loading (currentPageUrl, updated in onPageStarted)
 * or with a permission request's origin before handing out the token, app key or signature, or
 * granting media access. A file input is handled in steps: the chrome client stores the page's
 * callback, the photo type dialog leads to the camera or a picker, and onActivityResult hands the
 * result back or answers null through clearFileCallbacks. The clients also handle fullscreen
 * video, progress, titles and "hikezm" links, which go to this app's own activities.
 */
package com.ys7.ezm.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.dsbridge.CompletionHandler;
import com.ys7.ezm.dsbridge.DWebView;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.ChoosePhotoTypeDialog;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.util.EncryptUtil;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.PermissionDialog;
import com.ys7.ezm.util.PermissionHelper;

import java.io.File;
import java.lang.reflect.Method;

public class HybridActivity extends YsBaseActivity {
    /**
     * Opens the activity for one URL; the extra key must match the one initData reads, and a
     * missing URL leaves the page blank.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, HybridActivity.class);
        intent.putExtra("EXTRA_WEB_VIEW_URL", url);
        context.startActivity(intent);
    }
    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_hybrid;
    }

    @BindView(R2.id.titleBar)
    MtTitleBar titleBar;

    @BindView(R2.id.dWebView)
    DWebView dWebView;

    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    /**
     * Fixed file in the external cache where the camera writes its picture; each capture
     * overwrites the last one, and the camera branch of onActivityResult falls back to it when no
     * data comes back.
     */
    private String photoPath;
    /**
     * The starting URL from the intent; isTrustedOrigin compares every page and permission origin
     * with its scheme, host and port.
     */
    private String url;
    private ChoosePhotoTypeDialog photoTypeDialog;
    /**
     * Pending single-Uri callback from the openFileChooser overloads; it is answered once and then
     * set to null.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Pending array callback from onShowFileChooser, under the same answer-once rule; when both
     * callbacks are set, results go to this one first.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Written by onPageStarted on the UI thread and read by TokenBridge methods, which WebView
     * calls on a background thread, hence volatile.
     */
    private volatile String currentPageUrl;

    /**
     * Root content view; fullscreen video views are added here above the WebView and removed when
     * fullscreen ends.
     */
    FrameLayout contentFrame;

    /**
     * Request codes: 1 for the camera permission, 121 and 122 for the picker and camera
     * activities; onRequestPermissionsResult and onActivityResult branch on them.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1;
    private static final int REQUEST_FILE_CHOOSER = 121;
    private static final int REQUEST_CAMERA = 122;
    private PermissionHelper permissionHelper;

    @Override
    protected void initView() {
        // Binding must come first because initWebSettings and addJavascriptObject both use
        // dWebView.
        ButterKnife.bind(this);
        contentFrame = getWindow().getDecorView().findViewById(android.R.id.content);
        initWebSettings();
        dWebView.addJavascriptObject(new TokenBridge(), null);
    }

    @Override
    protected void initData() {
        photoPath = getExternalCacheDir().getAbsolutePath() + "/temp.jpg";
        // Helper for the single CAMERA permission; its result comes back through
        // onRequestPermissionsResult under code 1.
        permissionHelper = new PermissionHelper(
                this, new String[]{Manifest.permission.CAMERA},REQUEST_PERMISSION_CAMERA);
        url = getIntent().getStringExtra("EXTRA_WEB_VIEW_URL");
        LG.logInfo("loadUrl===" + url);
        if (url != null) {
            // Set before loading so bridge calls made before the first onPageStarted are checked
            // against the start URL itself.
            currentPageUrl = url;
            dWebView.loadUrl(url);
        }
    }

    /**
     * 初始化webView设置
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebSettings() {
        WebSettings settings = dWebView.getSettings();
        //setUseWideViewPort方法设置webView推荐使用的窗口，setLoadWithOverviewMode方法是设置webView加载的页面的模式，也设置为true
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //开启对Dom的存储功能
        settings.setDomStorageEnabled(true);
        //设置文件编码
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // Pages loaded from file URLs get no access to other files or to other origins, even
        // though file access is allowed above.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            settings.setJavaScriptEnabled(true);}
        else{
            settings.setJavaScriptEnabled(false);
        }
        settings.setBlockNetworkImage(false);
        // From API 21, compatibility mode lets an HTTPS page load some plain HTTP content, such as
        // images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets audio and video start without a tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具,设置支持缩放
        settings.setBuiltInZoomControls(true);
        //隐藏webView缩放按钮
        settings.setDisplayZoomControls(false);
        //禁止保存密码
        settings.setSavePassword(false);

        // These two clients handle navigation, SSL errors, titles, progress, file choosing,
        // permissions and fullscreen video.
        dWebView.setWebViewClient(new MyWebViewClient());
        dWebView.setWebChromeClient(new MyChromeWebClient());
    }

    /**
     * Handles progress, titles, fullscreen video, media permission requests and file inputs for
     * the page.
     */
    public class MyChromeWebClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;

        /**
         * 设置全屏回调
         * @param view
         * @param callback
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one fullscreen view at a time: a second request is closed at once through its
            // own callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customView.setBackgroundColor(getResources().getColor(R.color.ezm_black));
            contentFrame.addView(customView);
            customViewCallback = callback;
            dWebView.setVisibility(View.GONE);
            // Fullscreen video is shown in landscape; onHideCustomView goes back to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        /**
         * 退出全屏回调
         */
        @Override
        public void onHideCustomView() {
            // The WebView is shown again before the null check, so it comes back even when no
            // custom view was tracked.
            dWebView.setVisibility(View.VISIBLE);
            if (customView == null) {
                return;
            }
            customView.setVisibility(View.GONE);
            contentFrame.removeView(customView);
            // Tells WebView the custom view is gone; clearing the field afterwards lets a later
            // onShowCustomView be accepted.
            customViewCallback.onCustomViewHidden();
            customView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
            // At 100 the bar is hidden and reset to 0, so the next load starts from an empty bar.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // All requested resources are granted only when the origin matches the
                        // start URL's scheme, host and port; a null or foreign origin is denied.
                        if (request.getOrigin() != null && isTrustedOrigin(request.getOrigin().toString())) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }
                }
            });
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored, so the bar keeps the last title it had.
            if (!TextUtils.isEmpty(title)) {
                titleBar.setTitle(title);
            }
        }

        /**
         * The three openFileChooser overloads are not overrides; older WebView versions look them
         * up by name for file inputs. They pass null params, so the picker then offers single
         * selection only.
         */
        public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            HybridActivity.this.filePathCallback = filePathCallback;
            showFileChooser(null);
        }

        public void openFileChooser(ValueCallback filePathCallback, String acceptType) {
            HybridActivity.this.filePathCallback = filePathCallback;
            showFileChooser(null);
        }

        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            HybridActivity.this.filePathCallback = filePathCallback;
            showFileChooser(null);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, FileChooserParams fileChooserParams) {
            // Any callback still pending is answered with null first, so an earlier request never
            // stays open.
            clearFileCallbacks();
            HybridActivity.this.filePathCallbacks = filePathCallbacks;
            showFileChooser(fileChooserParams);
            // Returning true means filePathCallbacks will be answered later, either with a result
            // or with null by clearFileCallbacks.
            return true;
        }
    }

    /**
     * Answers every pending callback with null, which WebView reads as a cancelled choice, then
     * clears the fields so no callback is answered twice; used on cancel, permission denial,
     * failure and any non-OK activity result.
     */
    public void clearFileCallbacks() {
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Same-origin test against the start URL: scheme, host and port must all match, and paths are
     * ignored. Example: a start URL over https with host h and no port (port -1) and a page on
     * https, host h, with another path gives true; the same page over http gives false. It also
     * gives false when either URL is null or the start URL has no host.
     */
    private boolean isTrustedOrigin(String pageUrl) {
        if (url == null || pageUrl == null) return false;
        Uri start = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        return start.getHost() != null && TextUtils.equals(start.getScheme(), page.getScheme())
                && TextUtils.equals(start.getHost(), page.getHost()) && start.getPort() == page.getPort();
    }

    /**
     * Single entry point for both chooser paths; params is null on the openFileChooser path.
     */
    private void showFileChooser(final WebChromeClient.FileChooserParams params) {
        showPhotoTypeDialog(params);
    }

    /**
     * The dialog is built once and reused; it is made non-cancelable so it closes only through one
     * of the listener's choices.
     */
    private void showPhotoTypeDialog(final WebChromeClient.FileChooserParams params) {
        if (photoTypeDialog == null) {
            photoTypeDialog = new ChoosePhotoTypeDialog(HybridActivity.this,
                    new ChoosePhotoTypeDialog.OnSelectPhotoTypeListener() {
                        @Override
                        public void onCancel() {
                            clearFileCallbacks();
                        }

                        @Override
                        public void onTake() {
                            // The camera needs a runtime permission: the helper calls onGranted or
                            // onDeniedFinished, and the click listener passed as the third
                            // argument also answers callbacks with null.
                            permissionHelper.requestCameraPermission(new PermissionHelper.PermissionCallback() {

                                @Override
                                public void onGranted() {
                                    //调用相机拍摄
                                    // 把文件地址转换成Uri格式
                                    Uri uri = FileProvider.getUriForFile(HybridActivity.this, getPackageName() + ".fileprovider", new File(photoPath));
                                    // The FileProvider URI, with authority package name plus
                                    // ".fileprovider", lets the camera app write into photoPath;
                                    // getUriForFile throws if the app does not declare that
                                    // authority.
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    //设置Action为拍照
                                    // 将拍取的照片保存到指定URI
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    startActivityForResult(intent, REQUEST_CAMERA);
                                }

                                @Override
                                public void onDeniedFinished() {
                                    // After a final denial a settings dialog is shown, and
                                    // clicking it answers the pending callbacks with null.
                                    PermissionDialog.Companion.showCameraSettingsDialog(HybridActivity.this, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            clearFileCallbacks();
                                        }
                                    });
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    clearFileCallbacks();
                                }
                            });
                        }

                        @Override
                        public void onSelect() {
                            // EXTRA_MIME_TYPES limits the choice to images and videos; multiple
                            // selection is offered only when the page asks for MODE_OPEN_MULTIPLE,
                            // which only the onShowFileChooser path can report.
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/* video/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*","image/*"});
                            intent.putExtra("return-data", true);
                            if (params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            }
                            startActivityForResult(Intent.createChooser(intent, "选择图片/视频"), REQUEST_FILE_CHOOSER);
                        }
                    });
            photoTypeDialog.setCancelable(false);
            photoTypeDialog.setCanceledOnTouchOutside(false);
        }
        if (photoTypeDialog != null){
            photoTypeDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any cancelled or failed activity, picker or camera, answers the pending callbacks with
        // null.
        if (resultCode != RESULT_OK) {
            clearFileCallbacks();
            return;
        }
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER:
                try {
                    // No pending callback means there is nothing to answer.
                    if (filePathCallback == null && filePathCallbacks == null) return;
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    // The array callback wins; the single callback gets only getData.
                    if (filePathCallbacks != null) {
                        handleChooserResult(intent);
                    } else {
                        filePathCallback.onReceiveValue(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    clearFileCallbacks();
                }
                break;

            case REQUEST_CAMERA:
                Uri result = null;
                // A camera that writes to EXTRA_OUTPUT may return no Intent or no data, so the
                // saved file at photoPath is used as a file Uri.
                if (intent != null && intent.getData() != null) {
                    result = intent.getData();
                }
                if (result == null) {
                    // 没有返回数据时使用拍照保存的文件
                    result = Uri.fromFile(new File(photoPath));
                }
                deliverSingleResult(result);
                break;
        }
    }

    /**
     * Builds the result array from ClipData, one Uri per item, or from the data string for a
     * single pick. Example: three photos with no data string give an array of three; if a data
     * string is also present, it replaces the list with one Uri. A null intent gives null, which
     * WebView treats as cancelled.
     */
    private void handleChooserResult(Intent intent) {

        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;
    }

    /**
     * Camera result: wrapped in a one-element array for the array callback or passed as is to the
     * single one; a null uri does nothing.
     */
    private void deliverSingleResult(Uri uri) {
        if (uri == null) return;
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(new Uri[]{uri});
            filePathCallbacks = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        }
    }

    /*动态权限授权后调用*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera permission code is forwarded; the helper then calls onGranted or
        // onDeniedFinished.
        if (permissionHelper != null) {
            switch (requestCode) {
                case REQUEST_PERMISSION_CAMERA:
                    permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // hikezm links become VIEW intents limited to this app's package; if nothing in the
            // app resolves, false lets WebView load the URL itself, and true means the link was
            // consumed.
            if (TextUtils.equals(request.getUrl().getScheme(), "hikezm")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(request.getUrl());
                //设置了该进程的包名，那么只有这个进程能够接收你发送出去的Intent
                intent.setPackage(getPackageName());
                if (intent.resolveActivity(getPackageManager()) == null) {
                    return false;
                }
                startActivity(intent);
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (TextUtils.equals(uri.getScheme(), "hikezm")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                //设置了该进程的包名，那么只有这个进程能够接收你发送出去的Intent
                intent.setPackage(getPackageName());
                if (intent.resolveActivity(getPackageManager()) == null) {
                    return false;
                }
                startActivity(intent);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The SSL handler stays pending until the user presses one of the dialog's buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(HybridActivity.this);
            builder.setMessage(R.string.ys_notification_error_ssl_cert_invalid);
            builder.setPositiveButton(R.string.ys_notification_error_ssl_continue, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                   handler.cancel();
                }
            });
            builder.setNegativeButton(R.string.ezm_cancel, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records each navigation's URL before it loads, so bridge origin checks follow the
            // page now loading rather than the start URL.
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Sets the title again from the WebView when loading ends, skipping empty titles.
            if (!TextUtils.isEmpty(view.getTitle())) {
                titleBar.setTitle(view.getTitle());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded to the WebView so its page work pauses and resumes with the activity.
        dWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        dWebView.onResume();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super and the field is set to null; goBackIfPossible
        // checks for that null.
        if (null != dWebView) {
            dWebView.clearHistory();
            dWebView.destroy();
            dWebView = null;
        }
        super.onDestroy();
    }


    /**
     * Back walks the WebView history first; the activity closes only when there is no earlier
     * page.
     */
    private boolean goBackIfPossible() {
        if (dWebView != null && dWebView.canGoBack()) {
            dWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!goBackIfPossible()) {
            super.onBackPressed();
        }
    }



    /**
     * Methods exposed to the page. Token, app key and signature are answered with null unless
     * currentPageUrl shares the start URL's origin. The methods run off the UI thread, so UI work
     * is posted.
     */
    class TokenBridge {

        @JavascriptInterface
        public void getToken(Object msg, CompletionHandler<String> handler) {
            LG.logDebug("getToken====");
            if (!isTrustedOrigin(currentPageUrl)) {
                handler.complete(null);
                return;
            }
            handler.complete(EzmHelper.getInstance().getToken());
        }

        @JavascriptInterface
        public void getAppId(Object args, CompletionHandler<String> handler) {
            LG.logDebug("getAppId====:" + EzmHelper.getInstance().getAppId());
            handler.complete(EzmHelper.getInstance().getAppId());
        }

        @JavascriptInterface
        public void getAppKey(Object args, CompletionHandler<String> handler) {
            LG.logDebug("getAppKey====");
            if (!isTrustedOrigin(currentPageUrl)) {
                handler.complete(null);
                return;
            }
            handler.complete(EzmHelper.getInstance().getAppKey());
        }

        @JavascriptInterface
        public void getSignature(Object args, CompletionHandler<String> handler) {
            LG.logDebug("getSignature====args:" + args.toString());
            if (!isTrustedOrigin(currentPageUrl)) {
                handler.complete(null);
                return;
            }
            // The string form of args and the app key are passed to EncryptUtil.hmacSha1Hex, and
            // its string is returned to the page.
            handler.complete(EncryptUtil.hmacSha1Hex(args.toString(),EzmHelper.getInstance().getAppKey()));
        }

        @JavascriptInterface
        public void onCertificateSuccess(Object args, CompletionHandler<String> handler) {
            LG.logDebug("onCertificateSuccess====args:" + args.toString());
            // Sets cert_status to 1 on the stored account and saves the account data back through
            // setMtAccountData.
            EzmHelper.getInstance().getAccountData().account.cert_status = 1;
            EzmHelper.getInstance().setMtAccountData(EzmHelper.getInstance().getAccountData());
        }

        @JavascriptInterface
        public void goBackFromH5(Object args) {
            LG.logDebug("goBackFromH5====");
            // finish is posted to the UI thread because bridge calls arrive on another thread.
            HybridActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HybridActivity.this.finish();
                }
            });
        }

        // 返回桥接对象声明的方法名，以逗号分隔
        @JavascriptInterface
        public String getBridgeMethods(Object args) {
            // The order of getDeclaredMethods is not specified, so the page must not rely on name
            // order; the class always declares methods, so deleteCharAt only drops the trailing
            // comma.
            StringBuilder builder = new StringBuilder();
            Method[] declaredMethods = TokenBridge.class.getDeclaredMethods();
            for (Method method : declaredMethods) {
                builder.append(method.getName()).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            LG.logDebug("getBridgeMethods========" + builder.toString());
            return builder.toString();
        }
    }

}
