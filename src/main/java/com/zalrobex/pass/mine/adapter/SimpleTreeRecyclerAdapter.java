/*
 * Binds tree Nodes to list_item rows that each hold a checkbox, an optional icon and a label.
 * TreeRecyclerAdapter supplies the node for each position. Ticking a box passes the new state to
 * setNodeChecked and then notifies onItemClick. The row set by setSelectPos is drawn white and the
 * rest grey, and a flagclass of 3 hides every checkbox.
 */
package com.zalrobex.pass.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.mine.bean.Node;

import java.util.List;

public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    /**
     * -1 matches no position, so no row is highlighted until setSelectPos is called, and the
     * caller must refresh the list for the change to show.
     */
    private int selectPos = -1;

    private int flagclass;

    private Context context;

    class MyHoder extends RecyclerView.ViewHolder {

        public CheckBox cb;
        public TextView label;
        public ImageView icon;
        public RelativeLayout rlAll;

        public MyHoder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);

            rlAll = itemView.findViewById(R.id.rl_all);
        }
    }

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context,
                                     List<Node> datas, int defaultExpandLevel, int expandedIcoId,
                                     int collapsedIcoId,int flagclass) {
        super(mTree, context, datas, defaultExpandLevel, expandedIcoId,
                collapsedIcoId);
        this.flagclass=flagclass;

        this.context = context;
    }

    @Override
    public void onBindViewHolder(final Node node,
                                 final RecyclerView.ViewHolder viewHolder, final int position) {
        final MyHoder myHolder = (MyHoder) viewHolder;

        if (selectPos == position) {
            myHolder.rlAll.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            myHolder.rlAll.setBackgroundColor(context.getResources().getColor(R.color.colorF6F6F6));
        }

        myHolder.cb.setVisibility(View.VISIBLE);
        // A new listener is attached on every bind because holders are recycled and must act on
        // the node now bound. It reads the box state after the click has toggled it.
        myHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNodeChecked(node, myHolder.cb.isChecked());
                // onItemClick comes from the parent class and must be set before any box is
                // tapped.
                onItemClick.itemCheckClick();
            }
        });

        // A click listener does not fire on setChecked, so restoring the state here on rebind
        // leaves the node unchanged.
        if(node.isChecked()){
            myHolder.cb.setChecked(true);
        }else{
            myHolder.cb.setChecked(false);
        }

        // INVISIBLE keeps the icon's space, so the label stays in the same place whether or not
        // the node has an icon.
        if (node.getIcon() == -1) {
            myHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            myHolder.icon.setVisibility(View.VISIBLE);
            myHolder.icon.setImageResource(node.getIcon());
        }
        myHolder.label.setText(node.getName());

        // This runs after the VISIBLE call above, so with flagclass 3 the box is hidden again on
        // every bind.
        if (flagclass==3){
            myHolder.cb.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.list_item, null);
        return new MyHoder(view);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    /**
     * This constructor leaves flagclass at 0, so the checkboxes stay visible.
     */
    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context,
                                     List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
        this.context = context;
    }
}
