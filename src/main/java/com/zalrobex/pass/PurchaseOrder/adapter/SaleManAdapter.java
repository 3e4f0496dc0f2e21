/*
 * Lists salesmen by user name in the shared item_saleman row layout. The row container is
 * registered as a child click target, so the host's item-child click listener receives the tap and
 * can pick that salesman by position.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.SaleManBean;
import com.zalrobex.pass.R;

import java.util.List;

public class SaleManAdapter extends BaseQuickAdapter<SaleManBean, BaseViewHolder> {
    private Context context;

    public SaleManAdapter(Context context, List<SaleManBean> datas) {
        super(R.layout.item_saleman, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleManBean item) {
        helper.addOnClickListener(R.id.dalog_lly_one);
        //数据绑定
        helper.setText(R.id.dalog_tv_one, item.getUserName());
    }
}
