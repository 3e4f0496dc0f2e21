/*
 * Shows the goods lines of a sales out-warehouse order, one row per item in the
 * item_out_goods_new_details layout. The base adapter is given the layout id, a holder factory and
 * convertItem, which fills one row from one item: name, unit price, count and line total.
 * Visibility of the iv_right image is set by a flag fixed at construction.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;
import com.zalrobex.pass.utils.FormatPriceUtil;

import java.util.List;

public class OutOrderDetailsNewAdapter extends AbstractAdapter<SalesOutWarehouseOrderBean.ItemsBean, OutOrderDetailsNewAdapter.ViewHolder> {


    /**
     * Fixed for the adapter's lifetime; decides iv_right visibility for every row alike.
     */
    private boolean isShowRight;

    public OutOrderDetailsNewAdapter(List<SalesOutWarehouseOrderBean.ItemsBean> data, boolean isShowRight) {
        super(data);
        this.isShowRight = isShowRight;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertItem(ViewHolder holder, SalesOutWarehouseOrderBean.ItemsBean item) {

        holder.tvName.setText(item.getProductName());
        // getPrice is text, so it must hold a number: Double.parseDouble throws on null or
        // non-numeric input.
        double price = Double.parseDouble(item.getPrice());
        // Plain double concatenation, so 12.5 shows as "￥12.5" and 12 as "￥12.0".
        holder.tvPrice.setText("￥" + price);
        holder.tvNmuber.setText(item.getProCodeNum() + "提");
        // Total is unit price times getProCodeNum, e.g. 12.5 × 4 = 50.0, passed through
        // FormatPriceUtil with the false flag.
        holder.tvCount.setText("金额：￥" + FormatPriceUtil.formatPrice(price * item.getProCodeNum(), false));
        if (isShowRight) {
            holder.iv_right.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the image takes no room; every call sets visibility
            // explicitly in one branch or the other.
            holder.iv_right.setVisibility(View.GONE);
        }


    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_out_goods_new_details;
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {
    }

    static class ViewHolder {
        @BindView(R.id.lly_gdetail)
        RelativeLayout llyGdetail;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_number)
        TextView tvNmuber;
        @BindView(R.id.iv_right)
        ImageView iv_right;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
