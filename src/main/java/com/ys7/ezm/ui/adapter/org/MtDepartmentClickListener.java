/*
 * Callback for when a department tree node is chosen from a list row.
 */
package com.ys7.ezm.ui.adapter.org;

/**
 * 功能描述: 某个部门的点击
 */
public interface MtDepartmentClickListener {
    void onDepartmentClick(MtTreeNode node);
}
