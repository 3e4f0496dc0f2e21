/*
 * Binds rebate gift rows with the product name, the code in parentheses and the calculated gift
 * count after an asterisk. For example, a count of 4 shows *4.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyBean;
import com.zalrobex.pass.R;

import java.util.List;

public class ProductRebatedetailListAdapter extends BaseQuickAdapter<RebatePolicyBean.RebateDetail, BaseViewHolder> {
    private Context context;

    public ProductRebatedetailListAdapter(Context context, List<RebatePolicyBean.RebateDetail> datas) {
        super(R.layout.item_product_rebate_detail_list, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RebatePolicyBean.RebateDetail item) {
        // getProduct is read twice here, so every detail entry needs a non-null product.
        helper.setText(R.id.tv_gift_name, item.getProduct().getProductName())
                .setText(R.id.tv_gift_code, "(编码" + item.getProduct().getProductCode()+")")
                .setText(R.id.tv_gift_amount, "*" + item.getGiftCalculatedNum());
    }
}
