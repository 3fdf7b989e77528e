/*
 * Retrofit interface for the update-check request, returning the parsed VersionBody as an
 * Observable.
 */
package com.ys7.enterprise.core.http.api;

import com.ys7.enterprise.core.http.response.app.VersionBody;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 检测更新
 */
public interface VersionService {

    /**
     * encoded = true sends appID exactly as given, without escaping it.
     */
    @GET("/api/1.0/exportApp")
    Observable<VersionBody> query(@Query(value = "appID", encoded = true) String appID);
}
