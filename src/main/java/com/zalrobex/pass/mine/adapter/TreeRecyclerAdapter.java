package com.zalrobex.pass.mine.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrobex.pass.mine.bean.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tree lists: links a flat list of nodes into a tree (a node whose pId equals another
 * node's id is its child; any other node is a root), shows the expanded part of it in tree order
 * and indents each row by its level. Tapping a row with children expands or collapses it; every
 * tap is then reported to the OnTreeNodeClickListener. Nodes with children get the expanded or
 * collapsed icon; leaves keep icon -1.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Called after a row's checkbox changed the check state of the tree. */
    public interface OnItemClick {
        void itemCheckClick();
    }

    protected Context mContext;
    protected RecyclerView mTree;
    /** Every node, in tree order. */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** The rows shown: the nodes whose ancestors are all expanded. */
    protected List<Node> mNodes = new ArrayList<>();
    protected OnItemClick onItemClick = () -> {
    };
    private OnTreeNodeClickListener onTreeNodeClickListener;
    private int iconExpand = -1;
    private int iconNoExpand = -1;

    /**
     * @param defaultExpandLevel nodes above this level start expanded (0: only the roots show)
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                               int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        buildTree(datas, defaultExpandLevel);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    @SuppressWarnings("unchecked")
    private void buildTree(List<Node> datas, int defaultExpandLevel) {
        mAllNodes.clear();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        for (Node node : datas) {
            node.getChildren().clear();
            node.setParent(null);
        }
        for (Node child : datas) {
            if (child.getpId() == null) {
                continue;
            }
            for (Node parent : datas) {
                if (parent != child && child.getpId().equals(parent.getId())) {
                    parent.getChildren().add(child);
                    child.setParent(parent);
                    break;
                }
            }
        }
        for (Node node : datas) {
            if (node.isRoot()) {
                addInTreeOrder(node, defaultExpandLevel);
            }
        }
        refreshVisible();
    }

    @SuppressWarnings("unchecked")
    private void addInTreeOrder(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        node.setExpand(node.getLevel() < defaultExpandLevel);
        List<Node> children = node.getChildren();
        for (Node child : children) {
            addInTreeOrder(child, defaultExpandLevel);
        }
    }

    /** Recomputes the shown rows and the expand icons. */
    private void refreshVisible() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            if (node.isLeaf()) {
                node.setIcon(-1);
            } else {
                node.setIcon(node.isExpand() ? iconExpand : iconNoExpand);
            }
            if (node.isParentExpand()) {
                mNodes.add(node);
            }
        }
    }

    /** Expands or collapses the shown row at this position (rows without children are left as they are). */
    public void expandOrCollapse(int position) {
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            refreshVisible();
            notifyDataSetChanged();
        }
    }

    /**
     * Checks or unchecks a node with everything below it; each ancestor ends up checked when any
     * of its children is checked.
     */
    @SuppressWarnings("unchecked")
    public void setNodeChecked(Node node, boolean checked) {
        setChildrenChecked(node, checked);
        Node parent = node.getParent();
        while (parent != null) {
            boolean anyChecked = false;
            for (Object o : parent.getChildren()) {
                if (((Node) o).isChecked()) {
                    anyChecked = true;
                    break;
                }
            }
            parent.setChecked(anyChecked);
            parent = parent.getParent();
        }
        notifyDataSetChanged();
    }

    private void setChildrenChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            setChildrenChecked((Node) child, checked);
        }
    }

    /** Every node in tree order, shown or not. */
    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /** The checked nodes in tree order. */
    public List<Node> getCheckedNodes() {
        List<Node> checked = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isChecked()) {
                checked.add(node);
            }
        }
        return checked;
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick == null ? () -> {
        } : onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        int indent = (int) (node.getLevel() * 20 * mContext.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Node clicked = mNodes.get(pos);
                expandOrCollapse(pos);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(clicked, pos);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    /** Binds one row; the base has already set its indent and its tap handling. */
    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mNodes.size();
    }
}
