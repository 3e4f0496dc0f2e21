/*
 * Fills sale-out product rows with planned and picked quantities, the remaining count and any
 * error message. Two fields set by the host, type and ifHaveOrder, decide whether planned figures
 * appear. When type is 3 or ifHaveOrder is 0, the planned labels and the remaining count show
 * "--". Each setter stores its value and rebinds all rows.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.ProductOrderDetailCombineBean;
import com.zalrobex.pass.R;

import java.util.List;

public class SaleOutProductListAdapter extends BaseQuickAdapter<ProductOrderDetailCombineBean.TakeOrderProductVOS, BaseViewHolder> {

    private Context context;
    private int type;
    /**
     * Starts at -1, which is not the hiding value 0. Planned figures therefore show until
     * setIfHaveOrder(0) is called, unless type is 3.
     */
    private int ifHaveOrder = -1;

    public SaleOutProductListAdapter(Context context, List<ProductOrderDetailCombineBean.TakeOrderProductVOS> datas) {
        super(R.layout.item_sale_out_product_list, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductOrderDetailCombineBean.TakeOrderProductVOS item) {
        helper.addOnClickListener(R.id.bt_detail);
        //数据绑定
        helper.setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_product_spec, item.getPackScaleExpression()); //规格

        // The planned label is written only when a chest count is present. Inside, the same type
        // and ifHaveOrder test chooses between "--" and the number.
        if (!ObjectUtils.isEmpty(item.getChestNum())) {//计划数箱
            if (type == 3 || ifHaveOrder == 0) {
                helper.setText(R.id.tv_suitcase, "计划数量(箱):--");
            } else {
                helper.setText(R.id.tv_suitcase, "计划数量(箱):" + item.getChestNum());
            }
        }
        if (!ObjectUtils.isEmpty(item.getTotalBottleNum())) {//计划数提
            if (type == 3 || ifHaveOrder == 0) {
                helper.setText(R.id.tv_box_per_bottle, "计划提:--");
            } else {
                helper.setText(R.id.tv_box_per_bottle, "计划提:" + item.getTotalBottleNum());
            }
        }
        //剩余未提货数
        if (type == 3 || ifHaveOrder == 0) {
            helper.setText(R.id.tv_remain_quantity, "--");
        } else {
            // Remaining is planned bottles minus picked bottles. For example, 10 planned and 4
            // picked shows 6.
            helper.setText(R.id.tv_remain_quantity, (item.getTotalBottleNum() - item.getPickedBottleNum()) + "");
        }
        if (!ObjectUtils.isEmpty(item.getPickedBottleNum())) {//实际提
            helper.setText(R.id.tv_real_box_per_bottle, item.getPickedBottleNum() + "");
        }
        if (!ObjectUtils.isEmpty(item.getPickedChestNum())) {//实际箱
            helper.setText(R.id.tv_real_suitcase, item.getPickedChestNum() + "");
        }
        if (!StringUtils.isEmpty(item.getErrorMsg())) {//异常
            helper.setGone(R.id.tv_exception, true);
            // When there is an error message, a nonzero error code count takes priority: a count
            // of 3 shows "包含异常数码*3". A count of 0 shows the message text itself. With no message,
            // the label is hidden.
            if (item.getErrorCodeCount() != 0) {
                helper.setText(R.id.tv_exception, "包含异常数码*" + item.getErrorCodeCount());
            } else {
                helper.setText(R.id.tv_exception, item.getErrorMsg());
            }
        } else {
            helper.setGone(R.id.tv_exception, false);
        }
    }

    public void setIfHaveOrder(int ifHaveOrder) {
        this.ifHaveOrder = ifHaveOrder;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
