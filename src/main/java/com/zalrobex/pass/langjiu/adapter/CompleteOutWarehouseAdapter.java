/*
 * Binds each delivered line to an item_goods row in convertItem: product name, delivered count in
 * 提, and the right arrow made visible. The ViewHolder holds the row's three views, and fillHolder
 * is left empty since nothing depends on the position.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.OutVoucherDetailsBean;

import java.util.List;

/**
 * Lists the goods already delivered on an out-warehouse voucher by name and count. The arrow
 * shows that a row opens its codes; the screen's ListView item click does that.
 */
public class CompleteOutWarehouseAdapter extends AbstractAdapter<OutVoucherDetailsBean.DeliveredListBean, CompleteOutWarehouseAdapter.ViewHolder> {

    public CompleteOutWarehouseAdapter(List<OutVoucherDetailsBean.DeliveredListBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, OutVoucherDetailsBean.DeliveredListBean itemBean) {
        holder.tvName.setText(itemBean.getName());
        // A null count is printed as 0, so a line with no count reads 已出库：0提 and one with 8 reads
        // 已出库：8提.
        holder.tvCount.setText("已出库：" + (itemBean.getCount() == null ? "0" : itemBean.getCount()) + "提");
        // Both arrow settings are applied on each bind because item_goods is shared with adapters
        // that set the arrow to GONE.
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
