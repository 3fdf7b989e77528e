/*
 * Scans QR codes and sends each decoded string to the screen that can handle it. The base capture
 * class calls onResultCallback with the text. That method tries, in order: a fixed meeting URL
 * pattern, a meeting link on the configured host, any http link in debug builds, and a
 * space-separated "ys7ezm" room code. The first match wins; anything else shows an error toast and
 * scanning stays open. The static query-string helpers split a URL by hand and do not depend on
 * the activity.
 */
package com.ys7.enterprise.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeFormatManager;
import com.ys7.enterprise.R;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.org.entity.RoomsBean;
import com.ys7.ezm.org.ui.RoomsPreviewActivity;
import com.ys7.ezm.ui.HybridActivity;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.StatusBarUtil;
import com.ys7.ezm.util.UIUtil;

import java.util.HashMap;
import java.util.Map;

public class ScanActivity extends CaptureActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, ScanActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag exists only from API 23, so older devices keep the default bar
        // and no white background is set that would hide light icons.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(this, R.color.ezm_white);
        }
        // Only QR formats are decoded, and each successful read beeps and vibrates.
        getCaptureHelper().decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .playBeep(true)
                .vibrate(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getTorchViewId() {
        return 0;
    }

    @Override
    public boolean onResultCallback(String result) {
        LG.logInfo("扫码结果:" + result);

        // The branch order matters: a link matching both this pattern and isMeetUrl opens here,
        // and the debug-only http branch catches links that neither meeting check accepted.
        if (result.matches("https://(web|app)[.]meeting-vendor[.]example/meet.*")) {
            HybridActivity.start(this, result);
            finish();
        } else if (isMeetUrl(result)) {
            HybridActivity.start(this, result);
            finish();
        } else if (EzmSDK.isDebug() && result.startsWith("http")) {
            HybridActivity.start(this, result);
            finish();
        } else if (isYs7Code(result)) {
            openRoomPreview(result);
        } else {
            UIUtil.showShortToastResId(R.string.ys_scan_error);
        }

        // The base result is returned on every branch, including the error toast, so the library
        // decides what happens to the scan session next.
        return super.onResultCallback(result);
    }

    /**
     * True only when the host equals the host of the configured MtSets address, the path contains
     * "meet" and room_no is non-empty; for example "/meet?room_no=123" on that host passes, while
     * a missing room_no fails. Any exception, such as a null path, yields false instead of
     * crashing the scan callback.
     */
    private boolean isMeetUrl(String text) {
        try {
            Uri uri = Uri.parse(text);
            return TextUtils.equals(Uri.parse(MtSets.getHost()).getHost(), uri.getHost())
                    && uri.getPath().contains("meet")
                    && !TextUtils.isEmpty(uri.getQueryParameter("room_no"));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Needs at least four tokens split on single spaces, the first exactly "ys7ezm": "ys7ezm A B
     * C" passes, "ys7ezm A B" fails, and tokens after the fourth are ignored.
     */
    private boolean isYs7Code(String text) {
        String[] split = text.split(" ");
        return split.length >= 4 && "ys7ezm".equals(split[0]);
    }

    private void openRoomPreview(String text) {
        // Assumes isYs7Code already passed, so indices 0 to 3 exist; the tokens go to the
        // constructor in the order 1, 0, 3, 2.
        String[] split = text.split(" ");
        RoomsPreviewActivity.start(ScanActivity.this,
                new RoomsBean(split[1], split[0], split[3], split[2]));
        finish();
    }


    /**
     * 提取URL中查询字符串
     */
    private static String extractQuery(String url) {
        StringBuilder queryBuilder = new StringBuilder();
        // Returns everything after the first '?', putting later '?' separators back: "a?b=1?c=2"
        // gives "b=1?c=2". With no '?', or only a trailing one, split leaves a single element and
        // the result is empty.
        String[] split = url.split("[?]");
        if (url.length() > 1 && split.length > 1) {
            for (int i = 1; i < split.length; i++) {
                queryBuilder.append(split[i]);
                if (i < split.length && i != split.length - 1) {
                    queryBuilder.append("?");
                }
            }
        }
        return queryBuilder.toString();
    }

    /**
     * 解析URL中的参数
     *
     * @return 返回参数对map
     */
    public static Map<String, String> parseQueryParams(String url) {
        // Example: "x?a=1&b&c=" maps a to "1", and b and c to "" because a trailing '=' is dropped
        // by split. "a=1=2" keeps only "1", a repeated key keeps its last value, and an empty
        // query gives an empty map.
        Map<String, String> paramsMap = new HashMap<>();
        String query = extractQuery(url);
        if (query == null) {
            return paramsMap;
        }
        String[] params = query.split("[&]");
        for (String param : params) {
            String[] keyValues = param.split("[=]");
            if (keyValues.length > 1) {
                paramsMap.put(keyValues[0], keyValues[1]);
            } else if (!keyValues[0].isEmpty()) {
                paramsMap.put(keyValues[0], "");
            }

        }

        return paramsMap;
    }
}
