package com.ys7.ezm.ui.base;

/**
 * 列表每一行的数据基类，T 为该行携带的数据；YsAdapterHelper 按 dto 的类找到对应的样式和 holder
 */
public class YsBaseDto<T> {

    private T data;

    public YsBaseDto(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 提交前检查本行数据，不合法时抛出异常，异常的 message 即给用户的提示。默认不检查
     */
    public void checkParam() throws Exception {
    }
}
