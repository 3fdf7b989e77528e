/*
 * Generic envelope that endpoint replies are parsed into: a typed payload plus a string status
 * code and message.
 */
package com.ys7.ezm.http.response;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public T data;

    public String code;

    public String msg;

    /**
     * 返回码200 表示请求接口成功,其他为失败
     */
    public boolean succeed() {
        // TextUtils.equals tolerates null, so a reply without code counts as failure instead of
        // throwing.
        return TextUtils.equals("200", code);
    }

    @Override public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", }";
    }
}
