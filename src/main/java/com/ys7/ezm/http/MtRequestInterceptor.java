/*
 * Signs each outgoing request and watches each response for a body code of "401". `intercept`
 * signs the request, sends it, then passes the response to `handleResponse`. That method reads a
 * copy of the body and, on "401", asks the SDK listener for a new token. A worker thread stores
 * the new token and resends the re-signed original request, while the calling thread waits up to
 * `MtRetrofit.TIMEOUT_SECONDS`. The refresh state is guarded by a class-wide lock, so a refresh
 * made in the last 5 seconds lets other 401 responses retry at once instead of asking again.
 */
package com.ys7.ezm.http;

import android.text.TextUtils;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.application.RefreshTokenListener;
import com.ys7.ezm.util.EncryptUtil;
import com.ys7.ezm.util.LG;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class MtRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = signRequest(request);
        Response response = chain.proceed(request);
        return handleResponse(response,chain);
    }

    /**
     * Set once a refresh callback has stored its token; together with `lastRefreshTime` it decides
     * whether a 401 retries directly or asks for a new token.
     */
    private boolean tokenRefreshed = false;

    private long lastRefreshTime;
    private Response handleResponse(Response response,Interceptor.Chain chain) {

        try {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Buffers the whole body; reading from a clone leaves the original bytes in place, so
            // the caller can still read the response.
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
            // `optString` gives "" when "code" is absent. A body that is not a JSON object throws
            // here, and the outer catch returns the untouched response.
            String code = new JSONObject(body).optString("code");
            buffer.close();
            if (EzmSDK.isDebug()) {
                LG.logError(body);
            }
            if ("401".equals(code)) {
                LG.logInfo("MtRequestInterceptor==="+hashCode()+" chain:"+chain.hashCode());
                // Locking on the class serializes 401 handling across every interceptor instance
                // and thread, so only one refresh is requested at a time.
                synchronized (MtRequestInterceptor.class) {
                    // A refresh older than 5 seconds no longer counts. For example, a 401 seen
                    // 6000 ms after the last refresh requests a fresh token.
                    if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                        tokenRefreshed = false;
                    }
                    if (tokenRefreshed) {
                        LG.logInfo("===token refreshed,chain.proceed===" + chain.request());
                        Request request = chain.request();
                        // `chain.request()` is the request as handed to this interceptor, before
                        // signing, so re-signing adds headers once and picks up the current token.
                        request = signRequest(request);
                        return chain.proceed(request);
                    }
                    // The latch and the one-element arrays let the callback's worker thread hand a
                    // retried response back to this waiting thread.
                    final CountDownLatch countDownLatch = new CountDownLatch(1);
                    final Response[] resultResponse = {null};
                    final boolean[] abandoned = {false};
                    LG.logInfo("===request refresh token===");
                    EzmSDK.getEzmListener().onTokenExpired(new RefreshTokenListener() {
                        @Override
                        public void onRefreshTokenResult(String s) {
                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    LG.logInfo("===token refreshed===");
                                    // The refresh time is recorded even when the token is empty,
                                    // so for the next 5 seconds a 401 retries without asking for
                                    // another token.
                                    EzmHelper.getInstance().setToken(null);
                                    EzmHelper.getInstance().setToken(s);
                                    tokenRefreshed = true;
                                    lastRefreshTime = System.currentTimeMillis();
                                    try {
                                        // An empty token means the refresh failed. The user is
                                        // logged out, no retry is made, and the waiter returns the
                                        // original response.
                                        if (TextUtils.isEmpty(s)) {
                                            logout2();
                                        } else {
                                            LG.logInfo("===token refreshed===chain.proceed first===" + chain.request());
                                            Response retried = chain.proceed(signRequest(chain.request()));
                                            // Both sides lock `resultResponse`. If the waiter has
                                            // already given up, the worker closes the late
                                            // response itself rather than handing it over.
                                            synchronized (resultResponse) {
                                                if (abandoned[0]) {
                                                    retried.close();
                                                } else {
                                                    resultResponse[0] = retried;
                                                }
                                            }
                                        }
                                    } catch (IOException e) {
                                        logout2();
                                        e.printStackTrace();
                                    }
                                    LG.logInfo("===token refreshed===release lock");
                                    // Reached after success, empty token or `IOException`, so the
                                    // waiter is released in each of those cases.
                                    countDownLatch.countDown();
                                }
                            });
                            t.start();
                        }
                    });
                    // The result of the wait is ignored. After a timeout the thread falls through
                    // with `resultResponse[0]` still null.
                    countDownLatch.await(MtRetrofit.TIMEOUT_SECONDS, TimeUnit.SECONDS);
                    synchronized (resultResponse) {
                        if (resultResponse[0] != null) {
                            return resultResponse[0];
                        } else {
                            // Marks the result as unwanted, so a retry that finishes later is
                            // closed by the worker.
                            abandoned[0] = true;
                            return response;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private long lastLogoutTime;

    /**
     * Limits logout to once per 5 seconds for this instance. For example, calls at 0 ms and 3000
     * ms trigger one logout, and a call at 6000 ms triggers another.
     */
    private void logout2() {
        long now = System.currentTimeMillis();
        if (now - lastLogoutTime > 5000) {
            lastLogoutTime = now;
            EzmSDK.getEzmListener().logout();
        }
    }

    /**
     * Plain case-sensitive `String` ordering, so "B=1" sorts before "a=1". This is used to order
     * the signed parameters.
     */
    public static Comparator<String> PARAM_COMPARATOR = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    };

    /**
     * 签名
     */
    private Request signRequest(Request request) {
        Request.Builder requestBuilder = request.newBuilder()
                .addHeader("Accept", "application/json");
        //添加app id
        requestBuilder.addHeader("vcs-appid", EzmHelper.getInstance().getAppId());
        // The token header is added only when a token is set. The app id header is always added.
        if (EzmHelper.getInstance().getToken() != null) {
            requestBuilder.addHeader("vcs-token", EzmHelper.getInstance().getToken());
        }
        //添加sign
        if (request.body() != null) {
            // Signed text is appid, the form fields and the timestamp, sorted and joined with '&'.
            // For example, b=2 and a=1 give "a=1&appid=A&b=2&timestamp=100".
            List<String> list = new ArrayList<>();
            list.add("appid=" + EzmHelper.getInstance().getAppId());
            StringBuilder signParams = new StringBuilder();
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            // Only a non-empty `FormBody` adds its fields and a timestamp. Any other body is
            // signed as "appid=A" alone and is sent unchanged.
            if (request.body() instanceof FormBody && ((FormBody) request.body()).size() > 0) {
                FormBody originBody = ((FormBody) request.body());
                for (int i = 0; i < originBody.size(); i++) {
                    //参数数组
                    formBodyBuilder.add(originBody.name(i), originBody.value(i));
                    //签名的参数数组
                    list.add(originBody.name(i) + "=" + originBody.value(i));
                }
                //添加时间戳,精确到秒
                String timestamp = System.currentTimeMillis() / 1000 + "";
                // Seconds since the epoch. For example, 100500 ms gives "100".
                formBodyBuilder.add("timestamp", timestamp);
                list.add("timestamp=" + timestamp);
            }
            //排序
            Collections.sort(list, PARAM_COMPARATOR);
            //连接
            for (String s : list) {
                signParams.append(s).append("&");
            }
            // Drops the trailing '&'. The list always holds the appid entry, so the builder is
            // never empty here.
            signParams.deleteCharAt(signParams.length() - 1);
            //添加签名字段
            requestBuilder.addHeader("vcs-signature", EncryptUtil.hmacSha1Hex(signParams.toString(), EzmHelper.getInstance().getAppKey()));
            if (request.body() instanceof FormBody) {
                // Replaces the body with the rebuilt form, which carries the timestamp, and sets
                // the method to POST. An empty form becomes an empty form with no timestamp.
                requestBuilder.post(formBodyBuilder.build());
            }
        }
        request = requestBuilder.build();
        try {
            // Logging only; a failure to print does not stop the request.
            PrintResponseTool.printRequest(request);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return request;
    }
}
