package com.ys7.ezm.widget.rv;

/**
 * Row data of a {@link BaseAdapter}: wraps one entity. Its class picks the row's style.
 */
public class BaseDto<T> {
    public T t;

    public BaseDto(T t) {
        this.t = t;
    }

    public T getData() {
        return t;
    }
}
