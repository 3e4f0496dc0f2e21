/*
 * Binds each expected item of a receipt to an item_goods row in convertItem: product name,
 * expected count in 提, and the arrow hidden; fillHolder does nothing by position.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.ConfirmIntoStorageBean;

import java.util.List;

/**
 * Lists the goods a receipt is waiting for: product name and the shipped count in 提.
 */
public class NeedIntoGoodsAdapter extends AbstractAdapter<ConfirmIntoStorageBean.ItemsBean, NeedIntoGoodsAdapter.ViewHolder> {

    public NeedIntoGoodsAdapter(List<ConfirmIntoStorageBean.ItemsBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, ConfirmIntoStorageBean.ItemsBean item) {
        holder.tvName.setText(item.getProductName());
        // The count goes in as returned, so 24 shows as 应收：24提.
        holder.tvCount.setText("应收：" + item.getProCodeNum() + "提");
        // Hidden on every bind because these rows open nothing, while the shared item_goods layout
        // is shown with a visible arrow by the completed-goods adapters.
        holder.ivMore.setVisibility(View.GONE);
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
