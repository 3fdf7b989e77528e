/*
 * Shows one web page in a WebView under a title bar, with a progress bar over it. Callers start it
 * through one of the two static starters, which put the address in the EXTRA_URL extra. initView
 * binds the views and configures the WebView. initData then loads the address, so it needs the
 * bound webView and must run after initView. The WebViewClient sends .pdf links to another app and
 * copies the page title into the title bar when a page finishes, while the WebChromeClient drives
 * the progress bar and also updates the title as soon as one arrives.
 */
package com.ys7.enterprise.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTitleBar;

public class WebViewActivity extends YsBaseActivity {
    @BindView(R2.id.titleBar)
    MtTitleBar titleBar;
    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    /**
     * Starts the page from an existing Activity, so it opens in that Activity's task; a null or
     * empty url leaves the page blank because initData skips loading.
     */
    public static void startFromActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("EXTRA_URL", url);
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity, such as the application
     * context, start this screen, since Android refuses such a start without a task.
     */
    public static void startFromContext(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_webview;
    }

    @Override
    protected void initView() {
        // Binding must come first, because initWebSettings and both clients dereference webView,
        // progressBar and titleBar.
        ButterKnife.bind(this);
        initWebSettings();
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("EXTRA_URL");
        // A missing or empty url leaves the WebView with nothing loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        // Wide viewport with overview mode lays a page out at its declared width and zooms out so
        // it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, compatibility mode lets an https page load some http
            // subresources, such as images, instead of blocking every one.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Only URLs ending exactly in lowercase .pdf go to an ACTION_VIEW intent. For
                    // example, .../a.pdf opens elsewhere and returns true, while .../a.pdf?x=1 or
                    // .../a.PDF stays in the WebView. If startActivity throws, for instance when
                    // no app handles the intent, the exception is dropped and false lets the
                    // WebView load the URL itself.
                    if (url.endsWith(".pdf")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is read again once loading ends, alongside onReceivedTitle, and an
                // empty title keeps the one already shown.
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setTitle(title);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each callback shows the bar and sets its value. At 100 the bar is hidden and
                // reset to 0, so the next load starts from empty.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setTitle(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
