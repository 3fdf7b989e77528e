/*
 * Shared HTTP constants: the success result code, an application error code string and a timeout
 * in seconds.
 */
package com.ys7.ezm.http;

public interface MtConstant {
    /**
     * 请求成功的返回结果
     */
    int RESULT_OK = 0;
    String APP_ERROR_CODE = "50105";
    int TIMEOUT_SECONDS = 20;
}
