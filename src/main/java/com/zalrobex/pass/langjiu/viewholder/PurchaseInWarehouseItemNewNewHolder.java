/*
 * Shows one purchase goods-receipt row from an InPurchaseOrderOneBean.RecordsBean on
 * item_newnew_order. The constructor binds the view fields, and bindData fills the document
 * number, shipper, buyer, dates and a status label. The business-type string switches between
 * showing the order-number row and showing the button.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.utils.TextCN;

/**
 * 采购入库-仓库（新新）
 */

public class PurchaseInWarehouseItemNewNewHolder extends BaseViewHolder<InPurchaseOrderOneBean.RecordsBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.btn_delete)
    Button btnStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_nc_po_no)
    TextView tv_nc_po_no;
    @BindView(R.id.to_right)
    TextView tvToRight;


    public PurchaseInWarehouseItemNewNewHolder(ViewGroup parent) {
        super(parent, R.layout.item_newnew_order);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(InPurchaseOrderOneBean.RecordsBean bean) {
        tvOrderId.setText(bean.getNo());
        tvShipper.setText("[" + bean.getSellerCode() + "] " + bean.getSellerName());
        // TextUtils.isEmpty covers both null and empty strings, so a missing ship date reads as
        // "无" rather than "null".
        tvDate.setText(TextUtils.isEmpty(bean.getOutDate()) ? "无" : bean.getOutDate());

        //有业务类型时显示订单编号
        if (!ObjectUtils.isEmpty(bean.getBusinessTypeStr())) {
            // A non-empty business type (ObjectUtils.isEmpty is true for null and empty) shows the
            // order-number row, which falls back to "无" when the order number itself is empty.
            tv_nc_po_no.setVisibility(View.VISIBLE);
            tv_nc_po_no.setText(TextUtils.isEmpty(bean.getOrderNo()) ? "无" : bean.getOrderNo());
        } else {
            tv_nc_po_no.setVisibility(View.GONE);
        }
        tvAccept.setText("[" + bean.getBuyerCode() + "] " + bean.getBuyerName());
        tv_end_date.setText(!TextUtils.isEmpty(bean.getInDate()) ? bean.getInDate() : "无");
        // The status string is passed through TextCN.changeNo before it is shown on the right-hand
        // label.
        tvToRight.setText(TextCN.changeNo(bean.getOrderStatusStr()));

        //根据字段判断是否显示按钮
        if (!ObjectUtils.isEmpty(bean.getBusinessTypeStr())) {
            // The button is the inverse of the order-number row: rows with a business type hide
            // it, rows without one show it.
            btnStatus.setVisibility(View.GONE);
        } else {
            btnStatus.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void setListener(InPurchaseOrderOneBean.RecordsBean bean) {
    }
}
