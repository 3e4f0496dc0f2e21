/*
 * Lists goods from a voucher's TotallistBean items, one item_goods row per entry showing its name
 * and count. It supplies AbstractAdapter's hooks: the layout id, a holder bound through
 * ButterKnife, and convertItem, which fills each row.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.IntoVoucherDetailsBean;

import java.util.List;

public class OrderGoodsAdapter extends AbstractAdapter<IntoVoucherDetailsBean.TotallistBean, OrderGoodsAdapter.ViewHolder> {


    public OrderGoodsAdapter(List<IntoVoucherDetailsBean.TotallistBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, IntoVoucherDetailsBean.TotallistBean itemBean) {
        holder.tvName.setText(itemBean.getName());
        holder.tvCount.setText(itemBean.getCount());

        // The item_goods layout includes this image, but this adapter sets it to GONE for every
        // item, so the image takes no space in these rows.
        holder.ivMore.setVisibility(View.GONE);
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_goods;
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
