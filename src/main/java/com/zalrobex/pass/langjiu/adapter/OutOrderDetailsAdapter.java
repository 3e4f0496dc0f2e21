/*
 * Lists the products of a sales out-of-warehouse order, one item_out_goods_details row per
 * ItemsBean, showing name, spec, quantity and price. It supplies AbstractAdapter's hooks: the
 * layout id, a ButterKnife-bound holder, and convertItem, which writes the row texts.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;

import java.util.List;

public class OutOrderDetailsAdapter extends AbstractAdapter<SalesOutWarehouseOrderBean.ItemsBean, OutOrderDetailsAdapter.ViewHolder> {

    public OutOrderDetailsAdapter(List<SalesOutWarehouseOrderBean.ItemsBean> list) {
        super(list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertItem(ViewHolder holder, SalesOutWarehouseOrderBean.ItemsBean itemBean) {
        holder.tvName.setText(itemBean.getProductName());
        // Spec, quantity and price are joined to fixed prefixes as they are, so a quantity of 12
        // shows as "x12".
        holder.tvStandard.setText("规格："+itemBean.getSku());
        holder.tvCount.setText("x"+itemBean.getProCodeNum());
        holder.tvPrice.setText("价格："+itemBean.getPrice());
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_out_goods_details;
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder {
        @BindView(R.id.iv_image_url)
        ImageView ivImageUrl;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_standard)
        TextView tvStandard;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        /**
         * All five annotated views are bound here, the image included, so the row layout must
         * contain each of their ids.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
