package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.TargetBean;

import java.util.List;

/**
 * Lists the out-warehouse targets (stores, terminals, group-buy customers) to pick from. The list
 * is used as given, so the screen adds to it and calls notifyDataSetChanged; the ListView's own
 * item click handles the choice.
 */
public class TargetAdapter extends AbstractAdapter<TargetBean, TargetAdapter.ViewHolder> {

    public TargetAdapter(List<TargetBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, TargetBean bean) {
        String name = bean.getSTORENAME() == null ? "" : bean.getSTORENAME();
        // TYPE "2" is a group-buy customer, which the screen handles differently.
        if ("2".equals(bean.getTYPE())) {
            name += "（团购）";
        }
        holder.tvTarget.setText(name);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_target;
    }

    static class ViewHolder {
        TextView tvTarget;

        ViewHolder(View view) {
            tvTarget = view.findViewById(R.id.tv_target);
        }
    }
}
