/*
 * Lists products together with a wine voucher amount. Each row shows the name with its code in
 * brackets, the pack count, the model, an image and the voucher total. Taps on the row and on the
 * iv_rubbish view reach the host through child click listeners, which report the row position.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;

import java.util.List;

public class WineProductListAdapter extends BaseQuickAdapter<ShareProductBean, BaseViewHolder> {

    private Context context;

    public WineProductListAdapter(Context context, List<ShareProductBean> datas) {
        super(R.layout.item_product_wine, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProductBean item) {
        helper.addOnClickListener(R.id.item_rly_pro)
                .addOnClickListener(R.id.iv_rubbish);
        //数据绑定
        helper.setText(R.id.item_tv_product_name, item.getProductName() + "(" + item.getProductCode() + ")")
                .setText(R.id.item_tv_product_code, "数量：" + item.getPackNum() + "提")
                .setText(R.id.item_tv_product_guige, "规格：" + item.getProductModel())
        ;
        // The voucher amount is the rebate price per pack times the pack count. For example, a
        // rebate price of 20 with 3 packs gives 60.
        helper.setText(R.id.item_tv_product_num, "使用酒券金额：" + (item.getRebatePrice() * item.getPackNum()));
        GlideUtils.setImageSrc(context, helper.getView(R.id.item_iv_product_pic), item.getProductImages());
    }
}
