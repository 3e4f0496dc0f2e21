/*
 * Lists boxes with their QR codes. Each box row shows its box code above a nested list of the tin
 * codes it contains. convertItem writes the box code, then gives the row's MyListView a new
 * OrderContainsChildQrCodeAdapter over the bean's tincode list, so the two adapters together make
 * a two-level display.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.OrderContainsQrCodeBean;
import com.zalrobex.pass.langjiu.util.MyListView;

import java.util.List;

public class OrderContainsQrCodeAdapter extends AbstractAdapter<OrderContainsQrCodeBean, OrderContainsQrCodeAdapter.ViewHolder> {

    public OrderContainsQrCodeAdapter(List<OrderContainsQrCodeBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, OrderContainsQrCodeBean itemBean) {
        holder.tvBoxQrCode.setText(itemBean.getBoxcode());
        // A new child adapter is created every time a row is filled, so a reused row view shows
        // the tin codes of the box it now holds rather than those of the previous one.
        OrderContainsChildQrCodeAdapter adapter = new OrderContainsChildQrCodeAdapter(itemBean.getTincode());
        holder.mlvBoxQrCode.setAdapter(adapter);
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_contains_box_qr_code;
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder {

        @BindView(R.id.tv_box_qr_code)
        TextView tvBoxQrCode;
        @BindView(R.id.mlv_box_qr_code)
        MyListView mlvBoxQrCode;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
