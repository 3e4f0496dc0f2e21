/*
 * Fills the sale-out product row layout for products without codes, showing the name, the
 * specification and the planned case and bottle counts. The detail button gets a click listener
 * but is then hidden. The remaining-quantity field is always set to 0.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.ProductOrderDetailCombineBean;
import com.zalrobex.pass.R;

import java.util.List;

public class SaleOutNoCodeProductListAdapter extends BaseQuickAdapter<ProductOrderDetailCombineBean.TakeOrderProductVOS, BaseViewHolder> {

    private Context context;

    public SaleOutNoCodeProductListAdapter(Context context, List<ProductOrderDetailCombineBean.TakeOrderProductVOS> datas) {
        super(R.layout.item_sale_out_product_list, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductOrderDetailCombineBean.TakeOrderProductVOS item) {
        helper.addOnClickListener(R.id.bt_detail);
        // setGone with false hides the detail button, so the listener registered just above has no
        // visible view to receive taps in this list.
        helper.setGone(R.id.bt_detail, false);
        //数据绑定
        helper.setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_product_spec, item.getPackScaleExpression()) //规格
                //剩余未提货数
                .setText(R.id.tv_remain_quantity, 0 + "");
        // When a planned count is present, the same value fills both the planned label and the
        // actual field. For example, a chest count of 5 shows "计划数量(箱):5" and "5". When the value
        // is empty, those views are not set here.
        if (!ObjectUtils.isEmpty(item.getChestNum())) {//计划数箱
            helper.setText(R.id.tv_suitcase, "计划数量(箱):" + item.getChestNum())
                    .setText(R.id.tv_real_suitcase, item.getChestNum() + "");
        }
        if (!ObjectUtils.isEmpty(item.getTotalBottleNum())) {//计划数提
            helper.setText(R.id.tv_box_per_bottle, "计划提:" + item.getTotalBottleNum())
                    .setText(R.id.tv_real_box_per_bottle, item.getTotalBottleNum() + "");
        }
    }
}
