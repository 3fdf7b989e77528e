package com.ys7.ezm.dsbridge;

/**
 * 异步 JS 接口的结果回调：complete 把结果交回调用它的 H5 页面
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
