package com.zalrobex.pass.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree list (e.g. a product class or a permission): its id, its parent id, its
 * label, the bean it stands for, its icon and its check state. TreeRecyclerAdapter links the
 * nodes (parent, children) and keeps their expand state.
 *
 * @param <T> type of the ids
 * @param <B> type of the bean
 */
public class Node<T, B> {

    private T id;
    private T pId;//父节点 id，根节点为 "0"
    private String name;//显示文字
    private B bean;//节点对应的数据
    private int icon = -1;//图标资源 id，-1 表示无图标
    private boolean isChecked;//复选框状态
    private boolean isExpand;//是否展开
    private Node<T, B> parent;
    private List<Node<T, B>> children = new ArrayList<>();

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public B getBean() {
        return bean;
    }

    public int getIcon() {
        return icon;
    }

    public T getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public T getpId() {
        return pId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Node<T, B> getParent() {
        return parent;
    }

    public void setParent(Node<T, B> parent) {
        this.parent = parent;
    }

    public List<Node<T, B>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** Depth in the tree: 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Collapsing a node also collapses everything below it. */
    public void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            for (Node<T, B> child : children) {
                child.setExpand(false);
            }
        }
    }

    /** Visible when every ancestor is expanded. */
    public boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
