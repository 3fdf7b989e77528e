/*
 * Runs the update check by building the service from the shared RetrofitXml client. The request
 * runs on an IO thread, and the result or error reaches the callback on the main thread.
 */
package com.ys7.enterprise.core.http.api.impl;

import com.ys7.enterprise.core.http.api.VersionService;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.factory.RetrofitXml;
import com.ys7.enterprise.core.http.response.app.VersionBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 检测更新Api
 */
public class VersionApi {

    public static void query(String appId,  YsCallback<VersionBody> callback) {
        RetrofitXml.getInstance().create(VersionService.class).query(appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
