/*
 * Base RxJava Observer for request callbacks: subscribe and complete do nothing, so subclasses
 * only supply onNext and may override onError.
 */
package com.ys7.enterprise.core.http.callback;

import com.ys7.enterprise.core.application.YsCoreSDK;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 回调
 */

public abstract class YsCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Apart from this debug print, errors are dropped unless a subclass overrides this.
     */
    @Override
    public void onError(Throwable e) {
        if (YsCoreSDK.getInstance().isDebug()) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }
}
