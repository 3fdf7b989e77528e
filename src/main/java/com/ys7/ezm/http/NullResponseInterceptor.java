/*
 * Passes each request through unchanged, then swaps a missing or zero-length body for a JSON "{}"
 * body, keeping the rest of the response.
 */
package com.ys7.ezm.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件存储上传成功时可能返回空的 body，这里换成 "{}"，免得解析空内容出错；调用方只看 HTTP 状态码
 */
public class NullResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // contentLength is -1 when the length is unknown, so such a body is passed through
        // untouched.
        if (body == null || body.contentLength() == 0) {
            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }
        return response;
    }
}
