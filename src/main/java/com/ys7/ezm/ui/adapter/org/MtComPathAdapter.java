/*
 * Shows a path of organization tree nodes as a row of name entries, one per node. setNodes
 * supplies the list and the item count. Binding reads nodes directly, so setNodes must run before
 * the list is laid out. The last entry is drawn selected and without an arrow; tapping any other
 * entry passes its node to the listener given at construction.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.response.bean.MtCorporationOrg;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

import java.util.List;

public class MtComPathAdapter extends RecyclerView.Adapter<MtComPathAdapter.ViewHolder> {
    /**
     * Cached by setNodes, so getItemCount reports 0 before any nodes are set instead of reading a
     * null list.
     */
    private int itemCount = 0;
    private List<MtTreeNode> nodes;
    private Context context;
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;

    public MtComPathAdapter(Context context, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setNodes(List<MtTreeNode> nodes) {
        this.nodes = nodes;
        itemCount = nodes.size();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.ezm_org_item_department_path_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored before setData because setData compares it with the last index to choose the
        // arrow and selected state.
        holder.position = position;
        holder.setData(nodes.get(position).getOrg());
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    class ViewHolder extends YsRvBaseHolder<MtCorporationOrg> {
        @BindView(R2.id.tvName)
        TextView tvName;
        @BindView(R2.id.tvArrow)
        TextView tvArrow;
        int position;

        public ViewHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @OnClick(R2.id.tvName)
        public void onClick() {
            // Only the last entry is selected, so tapping it sends nothing. With nodes A, B and C,
            // tapping A or B calls onNodeClick and tapping C does nothing.
            if(!tvName.isSelected()){
                itemClickListener.onNodeClick(nodes.get(position));
            }
        }

        @Override
        public void setData(MtCorporationOrg org) {
            tvName.setText(org.name);
            // Both branches set the arrow and selection state, because a recycled holder may still
            // show the state of an entry it held before.
            if (position == nodes.size() - 1) {
                tvArrow.setVisibility(View.GONE);
                tvName.setSelected(true);
            } else {
                tvArrow.setVisibility(View.VISIBLE);
                tvName.setSelected(false);
            }
        }

    }

    public interface OnItemClickListener {
        void onNodeClick(MtTreeNode node);
    }
}
