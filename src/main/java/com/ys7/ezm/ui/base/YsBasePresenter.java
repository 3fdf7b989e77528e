package com.ys7.ezm.ui.base;

/**
 * 基础presenter，所有Presenter都需要继承此类
 */
public interface YsBasePresenter {

    /**
     * 开始执行
     */
    void start();
}
