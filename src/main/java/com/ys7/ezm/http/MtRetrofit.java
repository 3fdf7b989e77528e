/*
 * Lazily built singleton that owns one `OkHttpClient`, with 20-second connect and read timeouts
 * and the signing interceptor, plus a Retrofit instance aimed at `MtSets.getHost()` with Gson
 * conversion and RxJava2 call adapters. `create` builds service proxies from the current Retrofit.
 * `updateBaseUrl` swaps in a copy pointed at the current host, so only services created afterwards
 * use the new URL.
 */
package com.ys7.ezm.http;

import com.google.gson.GsonBuilder;
import com.ys7.ezm.constant.MtSets;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MtRetrofit {

    private OkHttpClient okHttpClient;
    private GsonConverterFactory gsonConverterFactory;
    private Retrofit retrofit;
    private static MtRetrofit instance;
    /**
     * Also bounds how long the interceptor waits for a token refresh.
     */
    public static final int TIMEOUT_SECONDS = 20;

    private MtRetrofit() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new MtRequestInterceptor())
                .build();
        //使用 GsonConverterFactory 创建 Retrofit 对象，便可以实现 从网络请求 到将数据 解析 的操作；
        gsonConverterFactory = GsonConverterFactory.create(new GsonBuilder().create());
        retrofit = null;
        buildRetrofit();
    }

    /**
     * The first call builds the client and Retrofit; later calls return the same object.
     */
    public static MtRetrofit getInstance() {
        if (instance == null) {
            instance = new MtRetrofit();
        }
        return instance;
    }

    /**
     * 构建Retrofit
     */
    private void buildRetrofit() {
        //创建Retrofit对象,传入配置好的参数
        retrofit = new Retrofit.Builder()
                //设置请求的主机ip地址，设置的规范是以“ / ”结尾
                .baseUrl(MtSets.getHost())
                //传入配置好的OKhttp对象
                .client(okHttpClient)
                //使用 GsonConverterFactory 创建 Retrofit 对象，便可以实现 从网络请求 到将数据 解析 的操作；
                .addConverterFactory(gsonConverterFactory)
                //使Retrofit 可以和 RxJava 进行绑定，便可以构建出 Observable
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 创建 网络请求接口 的 实例，并用Retrofit返回
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    public void updateBaseUrl() {
        // `newBuilder` keeps the client, converters and call adapters; only the base URL is
        // replaced.
        retrofit = retrofit.newBuilder()
                .baseUrl(MtSets.getHost())
                .build();
    }
}
