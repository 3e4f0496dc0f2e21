/*
 * Shows inbound order products in item_detail_num rows with image, name, counts and a clickable
 * row area. Row text depends on outWarehouseType: 600 puts the product code in the first slot with
 * a code label, any other value shows out and in counts. setOutWarehouseType redraws every row.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.utils.GlideUtils;

import java.util.List;

public class PurchaseInVerifyandInAdapter extends BaseQuickAdapter<InDetailBean.ProductlistBean, BaseViewHolder> {
    private Context context;
    private int haveCode;

    /**
     * 0 until setOutWarehouseType is called, so rows start in the non-600 form.
     */
    private int outWarehouseType;//出库单类型

    public PurchaseInVerifyandInAdapter(Context context, List<InDetailBean.ProductlistBean> data, int haveCode) {
        super(R.layout.item_detail_num, data);
        this.context = context;
        this.haveCode = haveCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, InDetailBean.ProductlistBean item) {
        // Clicks on item_rly_pro reach BaseQuickAdapter's item child click listener.
        helper.addOnClickListener(R.id.item_rly_pro);
        if (outWarehouseType != 600) {
            helper.setText(R.id.item_tv_product_name, "【" + item.getProductCode() + "】" + item.getProductName())
                    .setText(R.id.tv_01, item.getOutNum() + "提")
                    .setText(R.id.tv_02, item.getInNum() + "提");
        } else {

            // tv_name01 is only set in this branch; the other branch leaves that label as the
            // layout defines it.
            helper.setText(R.id.item_tv_product_name, item.getProductName())
                    .setText(R.id.tv_name01, "产品编码：")
                    .setText(R.id.tv_01, item.getProductCode())
                    .setText(R.id.tv_02, item.getInNum() + "提");

        }

        // The add image shows only when getGifts is 0; any other value hides it.
        if (item.getGifts() == 0) {
            helper.setVisible(R.id.item_iv_product_add, true);
        } else {
            helper.setVisible(R.id.item_iv_product_add, false);
        }
        // GlideUtils loads the product image URL into the row's picture view.
        GlideUtils.setImageSrc(context, helper.getView(R.id.item_iv_product_pic), item.getProductImgUrl());
    }

    public void setOutWarehouseType(int outWarehouseType) {
        this.outWarehouseType = outWarehouseType;
        // notifyDataSetChanged re-runs convert for shown rows so the new type takes effect.
        notifyDataSetChanged();
    }
}
