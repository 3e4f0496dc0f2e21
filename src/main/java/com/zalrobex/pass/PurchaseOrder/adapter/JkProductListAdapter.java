/*
 * Binds document product rows with the product name, planned box and bottle counts, and outbound
 * counts, and picks the label prefix by the finish flag. Only bt_detail is registered for child
 * clicks.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoDetailNew;

import java.util.List;

public class JkProductListAdapter extends BaseQuickAdapter<SalesOutDocumentInfoDetailNew.Product, BaseViewHolder> {

    private Context context;
    /**
     * convert unboxes this value, so setFinish must receive a non-null value before the first
     * bind.
     */
    private Boolean isFinish;

    public JkProductListAdapter(Context context, List<SalesOutDocumentInfoDetailNew.Product> datas) {
        super(R.layout.item_jk_product_list, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOutDocumentInfoDetailNew.Product item) {

        helper.addOnClickListener(R.id.bt_detail);
        helper.setText(R.id.tv_product_name, item.getProductName());
        // Finished documents use the exchanged-count prefix and all others use the pending prefix.
        // The numbers shown are the same in both cases.
        if (isFinish) {
            helper.setText(R.id.tv_suitcase, "兑换箱:" + item.getOrderPlanBoxNum())
                    .setText(R.id.tv_box_per_bottle, "兑换提:" + item.getOrderNum());
        } else {
            helper.setText(R.id.tv_suitcase, "待兑换箱:" + item.getOrderPlanBoxNum())
                    .setText(R.id.tv_box_per_bottle, "待兑换提:" + item.getOrderNum());
        }
        helper.setText(R.id.tv_real_suitcase, item.getOrderOutBoxNum() + "")
                .setText(R.id.tv_real_box_per_bottle, item.getOutNum());
    }

    /**
     * Does not refresh the list. Rows already bound keep their old prefix until they bind again.
     */
    public void setFinish(Boolean finish) {
        isFinish = finish;
    }
}
