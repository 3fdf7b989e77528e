/*
 * Carries a failed reply's code and message; the message is also passed to the superclass, so
 * getMessage and getErrorMsg return the same text.
 */
package com.ys7.ezm.http;

/**
 * 接口返回失败（code 不是 "200"）时抛出，带上服务器返回的 code 和 msg
 */
public class MtHttpException extends Exception {

    private String errorCode;
    private String errorMsg;

    public MtHttpException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
