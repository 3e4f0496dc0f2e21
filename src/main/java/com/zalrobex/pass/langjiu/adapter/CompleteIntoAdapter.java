/*
 * Binds each received line to an item_goods row inside convertItem: name, received count in 提, and
 * a visible right arrow. The ViewHolder keeps the three views found in a row, and fillHolder adds
 * nothing per position.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.IntoVoucherDetailsBean;

import java.util.List;

/**
 * Lists the goods already received on an in-warehouse voucher by name and count. The arrow shows
 * that a row opens its codes; the screen's ListView item click does that.
 */
public class CompleteIntoAdapter extends AbstractAdapter<IntoVoucherDetailsBean.ReceivedListBean, CompleteIntoAdapter.ViewHolder> {

    public CompleteIntoAdapter(List<IntoVoucherDetailsBean.ReceivedListBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, IntoVoucherDetailsBean.ReceivedListBean itemBean) {
        holder.tvName.setText(itemBean.getName());
        // A null count shows as 0: null gives 已入库：0提, 5 gives 已入库：5提.
        holder.tvCount.setText("已入库：" + (itemBean.getCount() == null ? "0" : itemBean.getCount()) + "提");
        // Set on every bind instead of left to the layout, since item_goods is also used by
        // adapters that hide the arrow.
        holder.ivMore.setImageResource(R.drawable.ic_right);
        holder.ivMore.setVisibility(View.VISIBLE);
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
        return R.layout.item_goods;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvCount;
        ImageView ivMore;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvCount = view.findViewById(R.id.tv_count);
            ivMore = view.findViewById(R.id.iv_more);
        }
    }
}
