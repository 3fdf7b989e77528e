/*
 * RecyclerView adapter that renders a mixed list of YsBaseDto items, choosing each row's layout
 * and holder class from a YsDtoStyle list. getItemViewType turns an item's class into a style
 * index, onCreateViewHolder inflates that style's layout and builds its holder through
 * YsAdapterHelper, and onBindViewHolder hands the item to the holder.
 */
package com.ys7.ezm.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 所有adapter的基类
 */
public class YsBaseAdapter extends RecyclerView.Adapter<YsRvBaseHolder<YsBaseDto>> {

    private Context context;
    private YsAdapterHelper ysAdapterHelper;

    public List<YsBaseDto> getmData() {
        return mData;
    }

    /**
     * Replaces the list without notifying, unlike update, so rows stay stale until a notify call.
     */
    public void setmData(List<YsBaseDto> mData) {
        this.mData = mData;
    }

    private List<YsBaseDto> mData;
    private LayoutInflater layoutInflater;

    public YsBaseAdapter(Context context, List<YsDtoStyle> styles) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.ysAdapterHelper = new YsAdapterHelper(styles);
    }

    public void update(List<YsBaseDto> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public YsRvBaseHolder<YsBaseDto> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(ysAdapterHelper.getLayoutId(viewType), parent, false);
        YsRvBaseHolder ysRvBaseHolder = ysAdapterHelper.newInstance(viewType, itemView, context, this);
        return ysRvBaseHolder;
    }

    @Override
    public void onBindViewHolder(YsRvBaseHolder<YsBaseDto> holder, int position) {
        holder.setData(mData.get(position));

    }

    @Override
    public int getItemViewType(int position) {
        // With styles [A, B], an item of class B gets type 1, so row creation uses the layout and
        // holder of styles[1].
        return ysAdapterHelper.getItemViewType(mData.get(position).getClass());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }
}
