/*
 * Lazily creates one Retrofit instance aimed at the update host, with Simple XML parsing, RxJava2
 * call adapters and an OkHttp client that logs every response. Callers get service proxies through
 * create.
 */
package com.ys7.enterprise.core.http.factory;

import com.ys7.enterprise.core.http.constant.UrlConstants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * 配合simplexml使用
 */
public class RetrofitXml {
    private static RetrofitXml instance;
    private RetrofitXml() {
        initRetrofit();
    }

    /**
     * Instance field initializers run before the constructor body, so this client exists by the
     * time initRetrofit uses it. callTimeout limits each whole call, including reading the body,
     * to 3 seconds.
     */
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    okhttp3.Response response = chain.proceed(chain.request());
                    PrintResponseTool.printResponse(response);
                    return response;
                }
            })
            .callTimeout(3, TimeUnit.SECONDS)
            .build();

    private Retrofit retrofit = null;

    /**
     * The instance is created on the first call and reused after that, so the base URL set at that
     * moment stays.
     */
    public static RetrofitXml getInstance() {
        if (instance == null) {
            instance = new RetrofitXml();
        }
        return instance;
    }

    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(UrlConstants.VERSION_HOST)
                .client(okHttpClient)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    public <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }
}
