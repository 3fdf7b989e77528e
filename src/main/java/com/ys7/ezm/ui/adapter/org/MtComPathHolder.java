/*
 * Turns a row's RecyclerView into a horizontal strip showing the path from the root to a given
 * tree node. setData walks parent links up from the node, reverses the list so the root comes
 * first, hands it to a MtComPathAdapter and scrolls to the end. Taps on path entries go to the
 * holder's context, which must implement MtDepartmentClickListener.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述: 部门路径Holder
 */
public class MtComPathHolder extends YsRvBaseHolder<MtComPathDTO> {
    private RecyclerView recyclerView;
    private MtComPathAdapter comPathAdapter;

    public MtComPathHolder(View itemView, Context context) {
        super(itemView, context);
        // The item view itself must be a RecyclerView, or this cast throws.
        this.recyclerView = (RecyclerView) itemView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The cast to MtDepartmentClickListener happens only on a tap, so a context without it
        // fails then, not at construction.
        comPathAdapter = new MtComPathAdapter(context, new MtComPathAdapter.OnItemClickListener() {
            @Override
            public void onNodeClick(MtTreeNode node) {
                ((MtDepartmentClickListener) context).onDepartmentClick(node);
            }
        });
        recyclerView.setAdapter(comPathAdapter);
        // 15 dp is added before the first entry and after the last one, with none in between. With
        // three entries, entry 0 gets 15 dp on the left, entry 2 gets 15 dp on the right and entry
        // 1 gets nothing. A single entry gets only the left padding, because the first branch is
        // checked first.
        final int spacing = ViewUtil.dp2px(context, 15.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(spacing, 0, 0, 0);
                } else if (position == comPathAdapter.getItemCount() - 1) {
                    outRect.set(0, 0, spacing, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }

            }
        });
    }

    @Override
    public void setData(MtComPathDTO itemDTO) {
        List<MtTreeNode> nodes = getParentList(itemDTO.getData());
        comPathAdapter.setNodes(nodes);
        // Scrolling to the last index keeps the current node in view when the path is wider than
        // the strip.
        recyclerView.smoothScrollToPosition(nodes.size() - 1);
    }

    private List<MtTreeNode> getParentList(MtTreeNode node) {
        List<MtTreeNode> nodes = new ArrayList<>();
        nodes.add(node);
        // Example: for C, whose parent is B, whose parent is A, the loop collects C, B, A, and the
        // reverse turns that into A, B, C.
        while (node.getParent() != null) {
            node = node.getParent();
            nodes.add(node);
        }
        Collections.reverse(nodes);
        return nodes;
    }
}
