package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.pass.R;

import java.util.List;

/**
 * Lists the goods waiting to be received once a delivery order number is verified. The server
 * sends each line as ready-made text, which is shown unchanged.
 */
public class VerifyOutWarehouseGoodsAdapter extends AbstractAdapter<String, VerifyOutWarehouseGoodsAdapter.ViewHolder> {

    public VerifyOutWarehouseGoodsAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, String goods) {
        holder.tvName.setText(goods);
        holder.tvCount.setVisibility(View.GONE);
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
