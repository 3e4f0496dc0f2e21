/*
 * Lists DWbean entries by unit name in the item_saleman row layout, with the same click target as
 * the salesman list. The host therefore picks one unit per tap through its item-child click
 * listener.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.DWbean;
import com.zalrobex.pass.R;

import java.util.List;

public class SelectDetailAdapter extends BaseQuickAdapter<DWbean, BaseViewHolder> {
    private Context context;

    public SelectDetailAdapter(Context context, List<DWbean> datas) {
        super(R.layout.item_saleman, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DWbean item) {
        helper.addOnClickListener(R.id.dalog_lly_one);
        //数据绑定
        helper.setText(R.id.dalog_tv_one, item.getUnitName());
    }
}
