/*
 * Logs HTTP traffic for debugging. printRequest logs a request's URL, its vcs-token and
 * vcs-signature headers, and its body. printResponse reads a copy of a response body and logs it.
 * Both depend on YsCoreSDK's debug flag, and RetrofitXml's interceptor calls printResponse for
 * every response.
 */
package com.ys7.enterprise.core.http.factory;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.ys7.enterprise.core.application.YsCoreSDK;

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

    public static void printRequest(Request request) {
        if (YsCoreSDK.getInstance().isDebug()) {
            RequestBody body = request.body();
            String bodyString = null;
            if (body != null) {
                Buffer buffer = new Buffer();
                try {
                    // Copies the body into a local buffer so it can be read as text; the charset
                    // falls back to UTF-8 when the content type names none.
                    body.writeTo(buffer);
                    Charset charset = StandardCharsets.UTF_8;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    }

                    bodyString = buffer.readString(charset);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String msg = "request url:" + request.url() + "\nvcs-token:" + request.header("vcs-token") + "\nvcs-signature:" + request.header("vcs-signature")
                    + "\n" + (TextUtils.isEmpty(bodyString) ? "body is null" : bodyString);
            Logger.d(msg);
        }
    }

    public static void printResponse(Response response) {
        // The outer try stops any failure here, such as a null body, from breaking the call; the
        // failure is only printed.
        try {
            // Returns early only when not in debug and the code is 200; any other response goes on
            // to be buffered.
            if (!YsCoreSDK.getInstance().isDebug() && response.code() == 200) {
                return;
            }
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the source's buffer intact, so the caller can still read
            // the full response body afterwards.
            String string = buffer.clone().readString(charset);
            buffer.close();
            if (YsCoreSDK.getInstance().isDebug()) {
                // Text containing a brace is logged together with its URL; anything else is logged
                // with a "not json" prefix.
                if (!TextUtils.isEmpty(string) && string.contains("{")) {
                    try {
                        Logger.d((Object) response.request().url().toString());
                        Logger.d(string);
                    } catch (Exception e) {
                        Logger.d("Exception:" + string);
                    }
                } else {
                    Logger.d("Response not json:" + string);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
