/*
 * Shows a short toast after a failed request: the network-unavailable text when no connection is
 * usable, and a generic network-error text otherwise.
 */
package com.ys7.ezm.util;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmSDK;

/**
 * 统一网络异常处理
 */
public class ErrorDealer {

    /**
     * 额外的显示一个错误提示toast
     *
     * @param error 捕获的异常
     */
    public static void showError(Throwable error) {
        // Checked when the toast is shown, through the SDK's global context.
        boolean isAvailable = NetworkUtil.isNetworkAvailable(EzmSDK.getContext());
        if (!isAvailable) {
            // 如果网络不可用，提示网络不可用
            UIUtil.showShortToastResId(R.string.ezm_login_failed_network_unavailable);
        } else {
            // 网络可用，提示网络错误
            UIUtil.showShortToastResId(R.string.ezm_login_failed_network_error);
        }
    }
}
