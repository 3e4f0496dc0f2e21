/*
 * Lists simple products by name in the item_saleman row layout. The row container is registered as
 * the click target, and the row background is set from R.color.colorC8C8C8 on each bind.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.SelectSimpleProductBean;
import com.zalrobex.pass.R;

import java.util.List;

public class SimpleProduct extends BaseQuickAdapter<SelectSimpleProductBean, BaseViewHolder> {

    private Context context;

    public SimpleProduct(Context context, List<SelectSimpleProductBean> datas) {
        super(R.layout.item_saleman, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSimpleProductBean item) {
        helper.addOnClickListener(R.id.dalog_lly_one);
        //数据绑定
        helper.setText(R.id.dalog_tv_one, item.getProductName());
        // Setting the background on every bind gives each row, reused or new, the same colour.
        helper.setBackgroundColor(R.id.dalog_lly_one, context.getResources().getColor(R.color.colorC8C8C8));
    }
}
