/*
 * Base class for list holders: the constructor keeps the context and binds the annotated views of
 * itemView. An adapter reference can be attached afterwards.
 */
package com.ys7.ezm.ui.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * 所有列表holder的基类，T 为该行的数据。构造时用 ButterKnife 绑定 itemView 里的控件；
 * 子类需要 public (View, Context) 构造方法，YsAdapterHelper 靠它反射创建 holder
 */
public abstract class YsRvBaseHolder<T> extends RecyclerView.ViewHolder {

    protected Context context;
    private RecyclerView.Adapter adapter;

    public YsRvBaseHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // This runs after super(itemView), so the itemView passed here is already the holder's
        // view.
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data);

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
