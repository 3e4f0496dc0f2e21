/*
 * Lists order product details in the rebate gift row layout, showing the product name, the code in
 * parentheses and the total bottle count after an asterisk. It reads OrderProductDetailVOS
 * directly rather than a rebate detail entry.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.R;

import java.util.List;

public class PurchaseOrderDetailRebatedetailListAdapter extends BaseQuickAdapter<PruchaseOrderDetailBean.OrderProductDetailVOS, BaseViewHolder> {
    private Context context;

    public PurchaseOrderDetailRebatedetailListAdapter(Context context, List<PruchaseOrderDetailBean.OrderProductDetailVOS> datas) {
        super(R.layout.item_product_rebate_detail_list, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PruchaseOrderDetailBean.OrderProductDetailVOS item) {
        // No click listeners are registered, so these rows are display-only.
        helper.setText(R.id.tv_gift_name, item.getProductName())
                .setText(R.id.tv_gift_code, "(编码" + item.getProductCode() + ")")
                .setText(R.id.tv_gift_amount, "*" + item.getTotalBottleNum());
    }
}
