/*
 * Fills each incoming-warehouse row with four texts, each after a fixed label. The texts are the
 * number, the product id and getProductPre, the getCreateDateYmdHMS timestamp, and the seller
 * organisation name.
 */
package com.zalrobex.pass.langjiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InitializeInWarehouseInfo;

import java.util.List;

public class InitializeInWarehouseAdapter extends BaseQuickAdapter<InitializeInWarehouseInfo, BaseViewHolder> {

    public InitializeInWarehouseAdapter(@Nullable List<InitializeInWarehouseInfo> data) {
        super(R.layout.item_initialize_in_warehouse, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InitializeInWarehouseInfo info) {

        // Each value is concatenated directly after its label, and the product id is wrapped in
        // square brackets ahead of getProductPre.
        helper.setText(R.id.tv_order_id, "单据号：" + info.getNo())
                .setText(R.id.tv_goods_name, "产品：[" + info.getProductId() + "] " + info.getProductPre())
                .setText(R.id.tv_date, "收货时间：" + info.getCreateDateYmdHMS())
                .setText(R.id.tv_shipper, "发货单位：" + info.getSellerOrgName());
    }

}
