/*
 * Supplies ReceiveComResultBean.Records rows to an AdapterView, each showing the company code in
 * brackets followed by the company name. getView inflates item_target only when no recycled view
 * is passed in. Otherwise it reuses the ViewHolder stored in that view's tag. setList swaps the
 * backing list and asks the widget to redraw.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;

import java.util.List;

public class TargetPruAdapter extends BaseAdapter {

    private Context context;
    private List<ReceiveComResultBean.Records> list;

    public TargetPruAdapter(Context context, List<ReceiveComResultBean.Records> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; count and item lookups read it directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row caches its TextView in the tag, so reuse skips findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_target, parent, false);
            viewHolder.tvTarget = convertView.findViewById(R.id.tv_target);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row view's id is reset to its current position on every call, e.g. 2 for the third
        // row, even for a reused view.
        convertView.setId(position);
        // Example: code C01 and name North give (C01)North; a null part shows as the text null.
        viewHolder.tvTarget.setText("(" + list.get(position).getCompanyCode() + ")" + list.get(position).getCompanyName());
        return convertView;
    }

    /**
     * Returns the live list, not a copy; editing it without notifyDataSetChanged leaves shown rows
     * stale.
     */
    public List<ReceiveComResultBean.Records> getList() {
        return list;
    }

    /**
     * Stores the new reference and notifies observers so the widget requests its rows again.
     */
    public void setList(List<ReceiveComResultBean.Records> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvTarget;
    }
}
