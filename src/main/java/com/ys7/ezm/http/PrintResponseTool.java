/*
 * Debug logging helpers for HTTP traffic. `printRequest` logs the URL and decoded body, but only
 * when the SDK is in debug mode. `printResponse` reads a copy of the response body without
 * consuming it. That happens for non-200 responses or in debug mode, but the body is logged only
 * in debug mode, so in release a non-200 body is buffered and not printed.
 */
package com.ys7.ezm.http;

import android.text.TextUtils;

import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.util.LG;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class PrintResponseTool {
    public static void printRequest(Request request) throws IOException {
        if (EzmSDK.isDebug()) {
            RequestBody body = request.body();
            String requestBody = null;
            if (body != null) {
                Buffer mBuffer = new Buffer();
                // Writes the body into a separate buffer and decodes it with the content type's
                // charset, falling back to UTF-8.
                body.writeTo(mBuffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                requestBody = mBuffer.readString(charset);
            }

            // A missing or empty body is printed as "body is null".
            LG.logError("request url:" + request.url() + "\n" + (TextUtils.isEmpty(requestBody) ? "body is null" : requestBody));
        }
    }

    public static void printResponse(Response response) {
        try {
            if (response.code() != 200 || EzmSDK.isDebug()) {
                ResponseBody responseBody = response.body();
                BufferedSource source = responseBody.source();
                // Buffers the full body and reads a clone, so the response stays readable by its
                // consumer.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                String body = buffer.clone().readString(charset);
                buffer.close();
                if (EzmSDK.isDebug()) {
                    LG.logDebug(body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
