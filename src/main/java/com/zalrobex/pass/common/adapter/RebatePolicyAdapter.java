/*
 * Lists rebate policy schemes by their names, each row with a select button registered for the
 * adapter's child-click listener.
 */
package com.zalrobex.pass.common.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyBean;
import com.zalrobex.pass.R;

import java.util.List;

/**
 * @describe  返利政策adapter
 */
public class RebatePolicyAdapter extends BaseQuickAdapter<RebatePolicyBean, BaseViewHolder> {
    private Context context;
    private int number;
    public RebatePolicyAdapter(Context context, List<RebatePolicyBean> list) {
        super(R.layout.item_rebate_policy, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,  RebatePolicyBean item) {
        // The caller finds the chosen scheme from the position passed to its child-click callback.
        helper.addOnClickListener(R.id.bt_select);
        helper.setText(R.id.tv_rebate_policy, item.getSchemeName());
    }
}
