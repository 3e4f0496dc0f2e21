/*
 * Feeds an AdapterView with SelectDealerBean.ChannelArchivesVoListBean rows, each showing the
 * channel code in brackets and then the channel name. It inflates item_target only when there is
 * no recycled view and otherwise takes the cached holder from the view's tag. setList replaces the
 * data and refreshes the widget.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.login.bean.SelectDealerBean;

import java.util.List;

public class TargetPruChildAdapter extends BaseAdapter {
    private Context context;
    private List<SelectDealerBean.ChannelArchivesVoListBean> list;

    public TargetPruChildAdapter(Context context, List<SelectDealerBean.ChannelArchivesVoListBean> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        // A null list makes this throw, so callers must pass a list, even an empty one.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and tagged with its holder; a recycled row already carries
        // one.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_target, parent , false);
            viewHolder.tvTarget = convertView.findViewById(R.id.tv_target);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every call overwrites the row view's id with the position it now shows, e.g. 0 for the
        // first row.
        convertView.setId(position);
        // Example: channel code K7 and name East produce (K7)East; null values print as null.
        viewHolder.tvTarget.setText("(" + list.get(position).getChannelCode() + ")" + list.get(position).getChannelName());
        return convertView;
    }

    /**
     * Hands out the same list object the adapter displays.
     */
    public List<SelectDealerBean.ChannelArchivesVoListBean> getList() {
        return list;
    }

    /**
     * Swaps the reference without copying, then calls notifyDataSetChanged so rows are rebuilt
     * from the new list.
     */
    public void setList(List<SelectDealerBean.ChannelArchivesVoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvTarget;

    }
}
