/*
 * Binds order product rows with the name and code, bottle count, model, voucher amount and image,
 * and controls a trash icon. The icon is visible only while isShowDelete is true and orderStatus
 * equals 1. Both setters refresh all rows.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.Utils;

import java.util.List;

public class PurchaseDetailWineProductListAdapter extends BaseQuickAdapter<PruchaseOrderDetailBean.OrderProductDetailVOS, BaseViewHolder> {
    private Context context;
    private boolean isShowDelete = true;
    /**
     * Starts at 0, so the trash icon stays hidden until setOrderStatus(1) is called.
     */
    private int orderStatus;

    public PurchaseDetailWineProductListAdapter(Context context, List<PruchaseOrderDetailBean.OrderProductDetailVOS> datas) {
        super(R.layout.item_product_wine, datas);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PruchaseOrderDetailBean.OrderProductDetailVOS data) {
        helper.addOnClickListener(R.id.item_rly_pro);
        // The tap on iv_rubbish is registered only while deletion is enabled.
        if (isShowDelete) {
            helper.addOnClickListener(R.id.iv_rubbish);
            helper.setGone(R.id.iv_rubbish, true);
        } else {
            helper.setGone(R.id.iv_rubbish, false);
        }
        // This check runs after the isShowDelete branch, so any status other than 1 hides the icon
        // even when deletion is on. For example, isShowDelete true with status 2 leaves it GONE.
        if (orderStatus != 1) {
            helper.setGone(R.id.iv_rubbish, false);
        }
        helper.setText(R.id.item_tv_product_name, data.getProductName() + "(" + data.getProductCode() + ")")
                .setText(R.id.item_tv_product_code, "数量：" + data.getTotalBottleNum() + "提")
                .setText(R.id.item_tv_product_guige, "规格：" + data.getProductModel())
                .setText(R.id.item_tv_product_num, "使用酒券金额：" + Utils.doubleKeep1(data.getProductAmount()));
        GlideUtils.setImageSrc(context, helper.getView(R.id.item_iv_product_pic), data.getProductImage());

    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        notifyDataSetChanged();
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyDataSetChanged();
    }

}
