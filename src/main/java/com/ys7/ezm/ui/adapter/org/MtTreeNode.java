/*
 * Node of an organization tree holding an MtCorporationOrg, its parent, children, depth and
 * expanded/visible flags. addChild links parent and depth, and flatten turns a tree into a
 * depth-first list.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.http.response.bean.MtCorporationOrg;

import java.util.ArrayList;
import java.util.List;

public class MtTreeNode {
    private MtTreeNode parent;
    private boolean expanded = false;
    private boolean visible = true;
    /**
     * Created lazily by getChildren and addChild, so getChildren never returns null.
     */
    private List<MtTreeNode> children = null;
    private MtCorporationOrg org;
    private int level;

    public MtTreeNode() {
    }

    public MtTreeNode(MtCorporationOrg org) {
        this.org = org;
    }

    public MtTreeNode getParent() {
        return parent;
    }

    public void setParent(MtTreeNode parent) {
        this.parent = parent;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public List<MtTreeNode> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void addChild(MtTreeNode node) {
        if (children == null) {
            children = new ArrayList<>();
        }
        node.setParent(this);
        // Depth is fixed when the child is attached: root 0, child 1, grandchild 2. Descendants
        // already under node keep their old levels.
        node.setLevel(this.getLevel() + 1);
        children.add(node);
    }

    /**
     * Unlike addChild, this sets neither parent nor level on the given nodes.
     */
    public void setChildren(List<MtTreeNode> children) {
        this.children = children;
    }

    public MtCorporationOrg getOrg() {
        return org;
    }

    public void setOrg(MtCorporationOrg org) {
        this.org = org;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Flattens hierarchical tree to list.
     */
    public static List<MtTreeNode> flatten(MtTreeNode root) {
        // Pre-order: for root R with children A (which has child A1) and B, the result is [R, A,
        // A1, B].
        return collect(new ArrayList<MtTreeNode>(), root);
    }

    /**
     * Adds passed node and all its children to collector recursively.
     */
    private static List<MtTreeNode> collect(List<MtTreeNode> collector, MtTreeNode node) {
        collector.add(node);

        // getChildren allocates an empty list on each leaf during the walk.
        if (node.getChildren() != null) {
            for (MtTreeNode child : node.getChildren()) {
                collect(collector, child);
            }
        }

        return collector;
    }

}
