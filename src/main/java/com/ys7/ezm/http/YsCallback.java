/*
 * RxJava `Observer` base for request results. Subscription and completion do nothing, errors print
 * a stack trace only in debug mode, and subclasses supply `onNext`.
 */
package com.ys7.ezm.http;

import com.ys7.ezm.application.EzmSDK;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 我们自己定义的网络请求的结果监听器
 */
public abstract class YsCallback<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        if(EzmSDK.isDebug())
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }
}
