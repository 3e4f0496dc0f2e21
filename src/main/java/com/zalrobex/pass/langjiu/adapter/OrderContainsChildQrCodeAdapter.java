/*
 * Lists the tin codes of one box, one text row per code, and serves as the nested list under a box
 * row. It fills the hooks AbstractAdapter declares: the row layout id, a holder that binds its
 * view, and convertItem, which writes the item's code into the row.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.OrderContainsQrCodeBean;

import java.util.List;

public class OrderContainsChildQrCodeAdapter extends AbstractAdapter<OrderContainsQrCodeBean.TincodeBean,OrderContainsChildQrCodeAdapter.ViewHolder> {

    public OrderContainsChildQrCodeAdapter(List<OrderContainsQrCodeBean.TincodeBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, OrderContainsQrCodeBean.TincodeBean itemBean) {
        holder.tvOrderContainsBottleQrCode.setText(itemBean.getCode());
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_contains_bottle_qr_code;
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder {
        @BindView(R.id.tv_order_contains_bottle_qr_code)
        TextView tvOrderContainsBottleQrCode;

        /**
         * Binds the annotated field from the given view, so that view must come from a layout that
         * contains tv_order_contains_bottle_qr_code.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
